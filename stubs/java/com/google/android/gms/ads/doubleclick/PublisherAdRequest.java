/*
 * Stand-in for the Google Mobile Ads SDK (pre-v20 API), written for this build: only the members
 * the app calls. No ad ever fills: every load ends in its failure callback and the app goes on.
 */
package com.google.android.gms.ads.doubleclick;

import java.util.ArrayList;
import java.util.List;

public final class PublisherAdRequest {
    private final List<String> testDevices;

    private PublisherAdRequest(Builder builder) {
        testDevices = builder.testDevices;
    }

    public List<String> getTestDevices() {
        return testDevices;
    }

    public static final class Builder {
        private final List<String> testDevices = new ArrayList<>();

        public Builder addTestDevice(String deviceId) {
            testDevices.add(deviceId);
            return this;
        }

        public PublisherAdRequest build() {
            return new PublisherAdRequest(this);
        }
    }
}
