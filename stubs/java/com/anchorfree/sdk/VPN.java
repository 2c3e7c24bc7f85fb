/*
 * Stand-in for the VPN SDK (com.anchorfree), written for this build: only the members the app
 * calls. The tunnel and its backend are not rebuilt. The tunnel: start moves IDLE -> CONNECTING_CREDENTIALS -> CONNECTED,
 * stop goes back to IDLE. No packets are routed; the traffic counts are the device's bytes
 * (android.net.TrafficStats totals) since the session started, reported each second while
 * connected.
 */
package com.anchorfree.sdk;

import android.net.TrafficStats;

import com.anchorfree.sdk.exceptions.PartnerApiException;
import com.anchorfree.vpnsdk.callbacks.CompletableCallback;
import com.anchorfree.vpnsdk.callbacks.TrafficListener;
import com.anchorfree.vpnsdk.callbacks.VpnStateListener;
import com.anchorfree.vpnsdk.vpnservice.VPNState;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Without any connection work, start passes through CONNECTING_CREDENTIALS and reaches CONNECTED
 * within the same main-thread step, so listeners see both states back to back. The byte counts
 * come from TrafficStats device totals, so they include every app's traffic, not only a tunnel's.
 * State and listeners are static, so every VPN instance shares them.
 */
public final class VPN {
    static volatile VPNState state = VPNState.IDLE;
    static final List<TrafficListener> trafficListeners = new CopyOnWriteArrayList<>();
    static final List<VpnStateListener> stateListeners = new CopyOnWriteArrayList<>();
    private static long txStart;
    private static long rxStart;
    private static final Runnable TICK = new Runnable() {
        @Override
        public void run() {
            if (state == VPNState.CONNECTED && !trafficListeners.isEmpty()) {
                reportTraffic();
                UnifiedSDK.main().postDelayed(this, 1000);
            }
        }
    };

    private final Backend backend;

    VPN(Backend backend) {
        this.backend = backend;
    }

    public void start(final SessionConfig config, final CompletableCallback callback) {
        UnifiedSDK.main().post(() -> {
            if (!backend.isLoggedIn()) {
                callback.error(new PartnerApiException(PartnerApiException.CODE_NOT_AUTHORIZED));
                return;
            }
            if (state != VPNState.CONNECTED) {
                setState(VPNState.CONNECTING_CREDENTIALS);
                txStart = bytes(TrafficStats.getTotalTxBytes());
                rxStart = bytes(TrafficStats.getTotalRxBytes());
                setState(VPNState.CONNECTED);
                UnifiedSDK.main().removeCallbacks(TICK);
                UnifiedSDK.main().post(TICK);
            }
            callback.complete();
        });
    }

    public void stop(final String reason, final CompletableCallback callback) {
        UnifiedSDK.main().post(() -> {
            if (state != VPNState.IDLE) {
                setState(VPNState.DISCONNECTING);
                UnifiedSDK.main().removeCallbacks(TICK);
                setState(VPNState.IDLE);
            }
            callback.complete();
        });
    }

    static void addTrafficListener(TrafficListener listener) {
        trafficListeners.add(listener);
        if (state == VPNState.CONNECTED) {
            UnifiedSDK.main().removeCallbacks(TICK);
            UnifiedSDK.main().post(TICK);
        }
    }

    private static void setState(VPNState next) {
        state = next;
        for (VpnStateListener listener : new ArrayList<>(stateListeners)) {
            listener.vpnStateChanged(next);
        }
    }

    private static void reportTraffic() {
        long tx = Math.max(0, bytes(TrafficStats.getTotalTxBytes()) - txStart);
        long rx = Math.max(0, bytes(TrafficStats.getTotalRxBytes()) - rxStart);
        for (TrafficListener listener : trafficListeners) {
            listener.onTrafficUpdate(tx, rx);
        }
    }

    /** TrafficStats answers UNSUPPORTED (-1) where it keeps no counts. */
    private static long bytes(long count) {
        return Math.max(0, count);
    }
}
