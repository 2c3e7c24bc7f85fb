/*
 * Stand-in for the VPN SDK (com.anchorfree), written for this build: only the members the app
 * calls. The tunnel and its backend are not rebuilt. The VPN permission was taken back.
 */
package com.anchorfree.vpnsdk.exceptions;

public class VpnPermissionRevokedException extends VpnException {
    public VpnPermissionRevokedException(String message) {
        super(message);
    }
}
