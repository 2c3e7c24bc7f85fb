/*
 * Stand-in for the VPN SDK (com.anchorfree), written for this build: only the members the app
 * calls. The tunnel and its backend are not rebuilt. Changes of the tunnel's state.
 */
package com.anchorfree.vpnsdk.callbacks;

import com.anchorfree.vpnsdk.exceptions.VpnException;
import com.anchorfree.vpnsdk.vpnservice.VPNState;

public interface VpnStateListener {
    void vpnStateChanged(VPNState state);

    void vpnError(VpnException e);
}
