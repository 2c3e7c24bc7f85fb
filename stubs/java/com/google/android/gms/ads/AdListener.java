/*
 * Stand-in for the Google Mobile Ads SDK (pre-v20 API), written for this build: only the members
 * the app calls. No ad ever fills: every load ends in its failure callback and the app goes on.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }

    /** Older form of the failure callback; the newer one hands the code on to it. */
    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
        onAdFailedToLoad(loadAdError.getCode());
    }
}
