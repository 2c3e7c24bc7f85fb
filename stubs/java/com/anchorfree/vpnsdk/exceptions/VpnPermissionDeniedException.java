/*
 * Stand-in for the VPN SDK (com.anchorfree), written for this build: only the members the app
 * calls. The tunnel and its backend are not rebuilt. The user refused the VPN permission.
 */
package com.anchorfree.vpnsdk.exceptions;

public class VpnPermissionDeniedException extends VpnException {
    public VpnPermissionDeniedException(String message) {
        super(message);
    }
}
