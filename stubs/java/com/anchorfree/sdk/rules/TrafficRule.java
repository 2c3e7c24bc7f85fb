/*
 * Stand-in for the VPN SDK (com.anchorfree), written for this build: only the members the app
 * calls. The tunnel and its backend are not rebuilt. A rule that sends the DNS of some domains past the tunnel.
 */
package com.anchorfree.sdk.rules;

import java.util.List;

public final class TrafficRule {
    private TrafficRule() {
    }

    public static final class Builder {
        private Builder() {
        }

        public static Builder bypass() {
            return new Builder();
        }

        /**
         * The domains are dropped; the SDK rule bypasses them.
         */
        public TrafficRule fromDomains(List<String> domains) {
            return new TrafficRule();
        }
    }
}
