/*
 * Stand-in for the VPN SDK (com.anchorfree), written for this build: only the members the app
 * calls. The tunnel and its backend are not rebuilt. An error answer of the partner backend, with its content ("NOT_AUTHORIZED", "TRAFFIC_EXCEED", ...).
 */
package com.anchorfree.sdk.exceptions;

import com.anchorfree.vpnsdk.exceptions.VpnException;

public class PartnerApiException extends VpnException {
    public static final String CODE_NOT_AUTHORIZED = "NOT_AUTHORIZED";

    private final String content;

    public PartnerApiException(String content) {
        super("Partner API error: " + content);
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
