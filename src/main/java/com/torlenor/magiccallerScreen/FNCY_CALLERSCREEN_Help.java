package com.torlenor.magiccallerScreen;

import android.content.Context;

import com.ayoubfletcher.consentsdk.ConsentSDK;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;
import com.torlenor.magiccallerScreen.activity.CallerScreen_SplashScreenActivity;

/**
 * The interstitial every screen shows before it navigates. Screens check isLoaded() first and
 * otherwise navigate at once, calling loadInterstitial() for the next time.
 */
public class FNCY_CALLERSCREEN_Help {
    public static InterstitialAd interstitialAd;

    public static void loadInterstitial(Context context) {
        interstitialAd = new InterstitialAd(context.getApplicationContext());
        interstitialAd.setAdUnitId(CallerScreen_SplashScreenActivity.util_interstitial);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                CallerScreen_SplashScreenActivity.interstitialloaded = false;
            }
        });
        interstitialAd.loadAd(ConsentSDK.getAdRequest(context));
    }
}
