/*
 * Stand-in for the Google Mobile Ads SDK (pre-v20 API), written for this build: only the members
 * the app calls. No ad ever fills: every load ends in its failure callback and the app goes on.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /** An adaptive banner: the given width in dp, a phone banner's height. */
    public static AdSize getCurrentOrientationBannerAdSizeWithWidth(Context context, int width) {
        return new AdSize(width, 50);
    }
}
