/*
 * Stand-in for the VPN SDK (com.anchorfree), written for this build: only the members the app
 * calls. The tunnel and its backend are not rebuilt. How the backend login authenticates.
 */
package com.anchorfree.partner.api.auth;

public final class AuthMethod {
    private AuthMethod() {
    }

    /** A login with no credentials: the backend issues an anonymous user for the device. */
    public static AuthMethod anonymous() {
        return new AuthMethod();
    }
}
