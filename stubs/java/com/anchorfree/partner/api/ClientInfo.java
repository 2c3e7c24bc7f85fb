/*
 * Stand-in for the VPN SDK (com.anchorfree), written for this build: only the members the app
 * calls. The tunnel and its backend are not rebuilt. The backend's address and carrier id; only the carrier id is kept.
 */
package com.anchorfree.partner.api;

public final class ClientInfo {
    private final String carrierId;

    private ClientInfo(Builder builder) {
        carrierId = builder.carrierId;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getCarrierId() {
        return carrierId;
    }

    public static final class Builder {
        private String carrierId;

        public Builder baseUrl(String baseUrl) {
            return this;
        }

        public Builder carrierId(String carrierId) {
            this.carrierId = carrierId;
            return this;
        }

        public ClientInfo build() {
            return new ClientInfo(this);
        }
    }
}
