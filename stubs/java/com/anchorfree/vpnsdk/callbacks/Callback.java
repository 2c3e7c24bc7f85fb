/*
 * Stand-in for the VPN SDK (com.anchorfree), written for this build: only the members the app
 * calls. The tunnel and its backend are not rebuilt. An asynchronous answer, delivered on the main thread.
 */
package com.anchorfree.vpnsdk.callbacks;

import com.anchorfree.vpnsdk.exceptions.VpnException;

public interface Callback<T> {
    void success(T result);

    void failure(VpnException e);
}
