/*
 * Stand-in for the VPN SDK (com.anchorfree), written for this build: only the members the app
 * calls. The tunnel and its backend are not rebuilt.
 */
package com.anchorfree.sdk;

import com.anchorfree.partner.api.ClientInfo;

public final class UnifiedSDK {
    private static UnifiedSDK instance;

    private final ClientInfo clientInfo;

    private UnifiedSDK(ClientInfo clientInfo) {
        this.clientInfo = clientInfo;
    }

    public static synchronized UnifiedSDK getInstance(ClientInfo clientInfo) {
        if (instance == null) {
            instance = new UnifiedSDK(clientInfo);
        }
        return instance;
    }

    public static synchronized void clearInstances() {
        instance = null;
    }
}
