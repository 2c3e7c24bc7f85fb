/*
 * Application class that creates one AppOpenAdManager on start. The splash calls
 * showAdIfAvailable, which shows a loaded ad and runs the listener when the ad closes. When no ad
 * is loaded, or needToShow is false, it runs the listener at once. Either way it starts loading
 * the next ad. The manager's flags keep loads from overlapping and a second show from starting
 * while one is on screen.
 */
package com.torlenor.magiccallerScreen;

import android.app.Activity;
import android.content.Context;

import com.ayoubfletcher.consentsdk.ConsentSDK;
import com.bradaza.hydraclient.StartApplication;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.torlenor.magiccallerScreen.activity.CallerScreen_SplashScreenActivity;

/**
 * The application: holds the app-open ad the splash may show before the main screen.
 */
public class FNCY_CALLERSCREEN_MyApplication extends StartApplication {
    /**
     * Static and shared. While it is false, no ad is shown: the listener runs and a load starts.
     */
    public static boolean needToShow = true;

    public AppOpenAdManager appOpenAdManager;

    @Override
    public void onCreate() {
        super.onCreate();
        appOpenAdManager = new AppOpenAdManager();
    }

    /**
     * Shows the app-open ad when one is loaded; the listener runs once the ad is closed, or at
     * once when there is none to show.
     */
    public void showAdIfAvailable(Activity activity, OnShowAdCompleteListener onShowAdCompleteListener) {
        appOpenAdManager.showAdIfAvailable(activity, onShowAdCompleteListener);
    }

    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }

    public class AppOpenAdManager {
        private InterstitialAd appOpenAd;
        /**
         * Set while a request is out, so a second loadAd call made meanwhile returns early.
         */
        private boolean isLoadingAd;
        /**
         * Records that the last request failed; the next loadAd clears it.
         */
        private boolean faildLoadingAd;
        private boolean isShowingAd;

        public boolean isAdAvailable() {
            return appOpenAd != null && appOpenAd.isLoaded();
        }

        public boolean isFaildLoadingAd() {
            return faildLoadingAd;
        }

        public void loadAd(Context context) {
            // No request is made while one is pending or an ad is already loaded.
            if (isLoadingAd || isAdAvailable()) {
                return;
            }
            isLoadingAd = true;
            faildLoadingAd = false;
            appOpenAd = new InterstitialAd(context);
            appOpenAd.setAdUnitId(CallerScreen_SplashScreenActivity.appopen);
            appOpenAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    isLoadingAd = false;
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    isLoadingAd = false;
                    faildLoadingAd = true;
                }
            });
            appOpenAd.loadAd(ConsentSDK.getAdRequest(context));
        }

        public void showAdIfAvailable(final Activity activity, final OnShowAdCompleteListener onShowAdCompleteListener) {
            // A call made while an ad is on screen returns without running its listener; only the
            // first caller's listener runs.
            if (isShowingAd) {
                return;
            }
            if (!needToShow || !isAdAvailable()) {
                onShowAdCompleteListener.onShowAdComplete();
                loadAd(activity);
                return;
            }
            // This replaces the load listener set in loadAd. It is safe only because the ad is
            // already loaded.
            appOpenAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    isShowingAd = false;
                    // Dropping the shown ad lets loadAd request a new one, since isAdAvailable is
                    // now false.
                    appOpenAd = null;
                    onShowAdCompleteListener.onShowAdComplete();
                    loadAd(activity);
                }
            });
            isShowingAd = true;
            appOpenAd.show();
        }
    }
}
