/*
 * Stand-in for the VPN SDK (com.anchorfree), written for this build: only the members the app
 * calls. The tunnel and its backend are not rebuilt. The partner backend: an anonymous login is granted to any carrier id;
 * with none the backend answers NOT_AUTHORIZED.
 */
package com.anchorfree.sdk;

import android.text.TextUtils;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.partner.api.auth.AuthMethod;
import com.anchorfree.partner.api.response.User;
import com.anchorfree.sdk.exceptions.PartnerApiException;
import com.anchorfree.vpnsdk.callbacks.Callback;

public final class Backend {
    private final ClientInfo clientInfo;
    private boolean loggedIn;

    Backend(ClientInfo clientInfo) {
        this.clientInfo = clientInfo;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    /**
     * The method is ignored: every login here is treated as anonymous.
     */
    public void login(final AuthMethod method, final Callback<User> callback) {
        UnifiedSDK.main().post(() -> {
            if (clientInfo == null || TextUtils.isEmpty(clientInfo.getCarrierId())) {
                callback.failure(new PartnerApiException(PartnerApiException.CODE_NOT_AUTHORIZED));
                return;
            }
            loggedIn = true;
            callback.success(new User());
        });
    }
}
