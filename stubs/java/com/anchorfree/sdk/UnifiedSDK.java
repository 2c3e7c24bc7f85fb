/*
 * Stand-in for the VPN SDK (com.anchorfree), written for this build: only the members the app
 * calls. The tunnel and its backend are not rebuilt. One SDK instance until clearInstances(): getInstance(ClientInfo)
 * keeps the first ClientInfo it is given and ignores later ones. The state of the tunnel is process-wide. Every
 * answer comes later on the main thread, as the SDK's do.
 */
package com.anchorfree.sdk;

import android.os.Handler;
import android.os.Looper;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.vpnsdk.callbacks.Callback;
import com.anchorfree.vpnsdk.callbacks.TrafficListener;
import com.anchorfree.vpnsdk.callbacks.VpnStateListener;
import com.anchorfree.vpnsdk.vpnservice.VPNState;

public final class UnifiedSDK {
    private static UnifiedSDK instance;
    private static Handler main;

    private final Backend backend;
    private final VPN vpn;

    private UnifiedSDK(ClientInfo clientInfo) {
        backend = new Backend(clientInfo);
        vpn = new VPN(backend);
    }

    /** The main-thread handler every answer is posted to. */
    static synchronized Handler main() {
        if (main == null || main.getLooper() != Looper.getMainLooper()) {
            main = new Handler(Looper.getMainLooper());
        }
        return main;
    }

    public static synchronized UnifiedSDK getInstance(ClientInfo clientInfo) {
        if (instance == null) {
            instance = new UnifiedSDK(clientInfo);
        }
        return instance;
    }

    /** The instance built by getInstance(ClientInfo); there is none before that. */
    public static synchronized UnifiedSDK getInstance() {
        if (instance == null) {
            throw new IllegalStateException("UnifiedSDK is not initialised: call getInstance(ClientInfo) first");
        }
        return instance;
    }

    public static synchronized void clearInstances() {
        instance = null;
    }


    public Backend getBackend() {
        return backend;
    }

    public VPN getVPN() {
        return vpn;
    }

    public static void getVpnState(final Callback<VPNState> callback) {
        final VPNState state = VPN.state;
        main().post(() -> callback.success(state));
    }

    public static void addTrafficListener(TrafficListener listener) {
        VPN.addTrafficListener(listener);
    }

    public static void removeTrafficListener(TrafficListener listener) {
        VPN.trafficListeners.remove(listener);
    }

    public static void addVpnStateListener(VpnStateListener listener) {
        VPN.stateListeners.add(listener);
    }

    public static void removeVpnStateListener(VpnStateListener listener) {
        VPN.stateListeners.remove(listener);
    }
}
