/*
 * Stand-in for the VPN SDK (com.anchorfree), written for this build: only the members the app
 * calls. The tunnel and its backend are not rebuilt. What one VPN session asks for.
 */
package com.anchorfree.sdk;

import com.anchorfree.sdk.rules.TrafficRule;

import java.util.ArrayList;
import java.util.List;

public final class SessionConfig {
    private final String reason;
    private final String transport;
    private final List<String> transportFallback;
    private final String virtualLocation;
    private final List<TrafficRule> dnsRules;

    private SessionConfig(Builder b) {
        reason = b.reason;
        transport = b.transport;
        transportFallback = b.transportFallback;
        virtualLocation = b.virtualLocation;
        dnsRules = b.dnsRules;
    }

    public String getReason() {
        return reason;
    }

    public String getTransport() {
        return transport;
    }

    public List<String> getTransportFallback() {
        return transportFallback;
    }

    public String getVirtualLocation() {
        return virtualLocation;
    }

    public List<TrafficRule> getDnsRules() {
        return dnsRules;
    }

    public static final class Builder {
        private String reason;
        private String transport;
        private List<String> transportFallback = new ArrayList<>();
        private String virtualLocation;
        private final List<TrafficRule> dnsRules = new ArrayList<>();

        public Builder withReason(String reason) {
            this.reason = reason;
            return this;
        }

        public Builder withTransport(String transport) {
            this.transport = transport;
            return this;
        }

        public Builder withTransportFallback(List<String> transports) {
            transportFallback = new ArrayList<>(transports);
            return this;
        }

        public Builder withVirtualLocation(String location) {
            virtualLocation = location;
            return this;
        }

        public Builder addDnsRule(TrafficRule rule) {
            dnsRules.add(rule);
            return this;
        }

        public SessionConfig build() {
            return new SessionConfig(this);
        }
    }
}
