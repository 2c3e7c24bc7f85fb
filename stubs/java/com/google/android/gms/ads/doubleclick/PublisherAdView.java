/*
 * Stand-in for the Google Mobile Ads SDK (pre-v20 API), written for this build: only the members
 * the app calls. No ad ever fills: a banner load does nothing, so its slot stays empty.
 */
package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdSize;

/** A banner slot; it stays empty. */
public class PublisherAdView extends FrameLayout {
    public PublisherAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSizes(AdSize... adSizes) {
    }

    /**
     * Does nothing; the SDK throws if size or unit id is unset.
     */
    public void loadAd(PublisherAdRequest adRequest) {
    }
}
