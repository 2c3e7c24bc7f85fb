package com.torlenor.magiccallerScreen;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ayoubfletcher.consentsdk.ConsentSDK;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.torlenor.magiccallerScreen.activity.CallerScreen_SplashScreenActivity;

/**
 * The app's shared ads: the interstitial every screen shows before it navigates (afterInterstitial:
 * shown when loaded, else the screen navigates at once and loadInterstitial() asks for the next
 * one), the banner and the native ad of the screens.
 */
public class FNCY_CALLERSCREEN_Help {
    /**
     * Shared by all screens. It is null until the first loadInterstitial, a case afterInterstitial
     * treats as not loaded.
     */
    public static InterstitialAd interstitialAd;

    public static void loadInterstitial(Context context) {
        // Uses the application context so the ad holds no activity after that screen ends.
        interstitialAd = new InterstitialAd(context.getApplicationContext());
        interstitialAd.setAdUnitId(CallerScreen_SplashScreenActivity.util_interstitial);
        interstitialAd.loadAd(ConsentSDK.getAdRequest(context));
    }

    /**
     * The app's interstitial pattern: when show is true and an interstitial is loaded, it is shown
     * and next runs when it closes; when show is true and none is, the next one is requested and
     * next runs at once; when show is false next just runs.
     */
    public static void afterInterstitial(Context context, boolean show, Runnable next) {
        if (show) {
            try {
                if (interstitialAd.isLoaded()) {
                    // Replaces the listener of any earlier show, so only this next runs when the
                    // ad closes.
                    interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            // The next interstitial is requested before next runs, so it can load
                            // while the new screen opens.
                            loadInterstitial(context.getApplicationContext());
                            next.run();
                            // interstitialloaded stays true only while the ad is on screen, and is
                            // cleared after next has run.
                            CallerScreen_SplashScreenActivity.interstitialloaded = false;
                        }
                    });
                    CallerScreen_SplashScreenActivity.interstitialloaded = true;
                    interstitialAd.show();
                    return;
                }
                loadInterstitial(context.getApplicationContext());
            } catch (NullPointerException e) {
                loadInterstitial(context.getApplicationContext());
            }
        }
        // Runs at once when show is false or no ad was loaded. In both cases, next never waits for
        // an ad.
        next.run();
    }

    /** The adaptive banner the screens show in their ad container. */
    public static void loadBanner(Activity activity, FrameLayout container) {
        PublisherAdView adView = new PublisherAdView(activity);
        adView.setAdUnitId(CallerScreen_SplashScreenActivity.banner);
        container.addView(adView);
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // The width is given in dp. For example, 1080 px at density 2.625 gives 411.
        adView.setAdSizes(AdSize.getCurrentOrientationBannerAdSizeWithWidth(activity, (int) (metrics.widthPixels / metrics.density)));
        adView.loadAd(new PublisherAdRequest.Builder().build());
    }

    /**
     * Loads a native ad into adView (whose parts carry the ad_* ids) with the options, if any;
     * frame is shown once one has loaded and hidden when none does.
     */
    public static void loadNativeAd(Activity activity, String adUnitId, View frame, UnifiedNativeAdView adView, NativeAdOptions options) {
        // The asset views are registered before any ad arrives, so adView must contain views with
        // these ad_* ids.
        adView.setMediaView(adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_icon));
        AdLoader.Builder builder = new AdLoader.Builder(activity, adUnitId)
                .forUnifiedNativeAd(unifiedNativeAd -> {
                    frame.setVisibility(View.VISIBLE);
                    adView.setVisibility(View.VISIBLE);
                    populateNativeAdView(unifiedNativeAd, adView);
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        // Only frame is hidden on failure; adView keeps its visibility.
                        frame.setVisibility(View.GONE);
                    }
                });
        if (options != null) {
            builder.withNativeAdOptions(options);
        }
        builder.build().loadAd(ConsentSDK.getAdRequest(activity));
    }

    private static void populateNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        NativeAd.Image icon = nativeAd.getIcon();
        if (icon == null) {
            // INVISIBLE keeps the icon's space, so the layout does not shift when an ad has no
            // icon.
            adView.getIconView().setVisibility(View.INVISIBLE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(icon.getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        // Called after the asset views are filled, so the ad is bound to views that already show
        // its content.
        adView.setNativeAd(nativeAd);
    }
}
