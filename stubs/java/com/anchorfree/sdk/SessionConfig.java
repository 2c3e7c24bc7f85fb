/*
 * Stand-in for the VPN SDK (com.anchorfree), written for this build: only the members the app
 * calls. The tunnel and its backend are not rebuilt. What one VPN session asks for.
 */
package com.anchorfree.sdk;

import com.anchorfree.sdk.rules.TrafficRule;

import java.util.List;

public final class SessionConfig {
    private SessionConfig() {
    }

    public static final class Builder {
        public Builder withReason(String reason) {
            return this;
        }

        public Builder withTransport(String transport) {
            return this;
        }

        public Builder withTransportFallback(List<String> transports) {
            return this;
        }

        public Builder withVirtualLocation(String location) {
            return this;
        }

        public Builder addDnsRule(TrafficRule rule) {
            return this;
        }

        /**
         * Keeps none of the settings passed above, unlike the SDK, whose session uses them.
         */
        public SessionConfig build() {
            return new SessionConfig();
        }
    }
}
