/*
 * Stand-in for the VPN SDK (com.anchorfree), written for this build: only the members the app
 * calls. The tunnel and its backend are not rebuilt. A rule that sends the DNS of some domains past the tunnel.
 */
package com.anchorfree.sdk.rules;

import java.util.ArrayList;
import java.util.List;

public final class TrafficRule {
    private final String action;
    private final List<String> domains;

    private TrafficRule(String action, List<String> domains) {
        this.action = action;
        this.domains = domains;
    }

    public String getAction() {
        return action;
    }

    public List<String> getDomains() {
        return domains;
    }

    public static final class Builder {
        private final String action;

        private Builder(String action) {
            this.action = action;
        }

        public static Builder bypass() {
            return new Builder("bypass");
        }

        public TrafficRule fromDomains(List<String> domains) {
            return new TrafficRule(action, new ArrayList<>(domains));
        }
    }
}
