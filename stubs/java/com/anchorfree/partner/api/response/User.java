/*
 * Stand-in for the VPN SDK (com.anchorfree), written for this build: only the members the app
 * calls. The tunnel and its backend are not rebuilt. The user the backend login returns.
 */
package com.anchorfree.partner.api.response;

public final class User {
}
