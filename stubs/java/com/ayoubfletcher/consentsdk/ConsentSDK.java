/*
 * Stand-in for ConsentSDK (GDPR consent for ads), written for this build: only the members the app
 * calls. It cannot tell where the user is, so isUserLocationWithinEea answers false; the splash
 * screen calls checkConsent only when that is true, so the app never reaches it. If called, it
 * shows a plain dialog and either button reports true.
 */
package com.ayoubfletcher.consentsdk;

import android.app.AlertDialog;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public class ConsentSDK {
    public static ConsentSDK consentSDK;

    private final Context context;
    private final String privacyPolicyUrl;

    private ConsentSDK(Builder builder) {
        context = builder.context;
        privacyPolicyUrl = builder.privacyPolicyUrl;
    }

    public static boolean isUserLocationWithinEea(Context context) {
        return false;
    }

    public static AdRequest getAdRequest(Context context) {
        return new AdRequest();
    }

    public void checkConsent(final ConsentCallback callback) {
        Builder.dialog = new AlertDialog.Builder(context)
                .setTitle("Ads consent")
                .setMessage("Ads in this app may be personalized. Privacy policy: " + privacyPolicyUrl)
                .setCancelable(false)
                .setPositiveButton("Agree", (d, which) -> callback.onResult(true))
                .setNegativeButton("Disagree", (d, which) -> callback.onResult(true))
                .create();
        Builder.dialog.show();
    }

    public interface ConsentCallback {
        void onResult(boolean isRequestLocationInEeaOrUnknown);
    }

    public static class Builder {
        public static AlertDialog dialog;

        private final Context context;
        private String privacyPolicyUrl;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder addCustomLogTag(String tag) {
            return this;
        }

        public Builder addPrivacyPolicy(String url) {
            privacyPolicyUrl = url;
            return this;
        }

        public Builder addPublisherId(String publisherId) {
            return this;
        }

        public ConsentSDK build() {
            return new ConsentSDK(this);
        }
    }
}
