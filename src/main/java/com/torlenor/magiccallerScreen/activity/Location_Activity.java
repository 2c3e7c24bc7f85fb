/*
 * Shows a menu of four location tools (live weather, live location, address finder, compass) plus
 * a back arrow, sizes its views, and fills a banner ad at the bottom. Each tool tap first checks
 * that the GPS provider is on and otherwise opens the system location settings. When the splash
 * screen's static flags allow it (adlods equal to 1 and locationactivity true), the shared
 * interstitial is shown first and the target screen opens only after it closes. Back navigation
 * goes through the same interstitial gate before finishing. The banner is requested once, after
 * the first layout pass gives its container a real width.
 */
package com.torlenor.magiccallerScreen.activity;

import static com.torlenor.magiccallerScreen.FNCY_CALLERSCREEN_Help.interstitialAd;
import static com.torlenor.magiccallerScreen.FNCY_CALLERSCREEN_Help.loadInterstitial;
import static com.torlenor.magiccallerScreen.activity.CallerScreen_SplashScreenActivity.adlods;
import static com.torlenor.magiccallerScreen.activity.CallerScreen_SplashScreenActivity.interstitialloaded;

import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ayoubfletcher.consentsdk.ConsentSDK;
import com.torlenor.magiccallerScreen.R;
import com.torlenor.magiccallerScreen.databinding.ActivityLocationBinding;
import com.torlenor.magiccallerScreen.utils.HelperResizer;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.ArrayList;
import java.util.List;

public class Location_Activity extends AppCompatActivity {
    /**
     * View binding for the layout; it is inflated in onCreate before resize and the click handlers
     * read child views from it.
     */
    ActivityLocationBinding sc;
    private FrameLayout flNativeAds;
    private AdLoader adLoader;
    private UnifiedNativeAdView nativeAdView;
    private List<UnifiedNativeAd> mNativeAds = new ArrayList<>();
    private PublisherAdView admobadView;
    private FrameLayout adContainerView;
    /**
     * Guards the global layout listener, which fires on every layout pass; without it each pass
     * would build a new banner view and replace the previous one.
     */
    private boolean initialLayoutComplete = false;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must be inflated before resize(), which reads the bound views.
        sc = ActivityLocationBinding.inflate(getLayoutInflater());
        setContentView(sc.getRoot());
        resize();
        adContainerView = findViewById(R.id.ad_view_container);

        // Waiting for a layout pass lets getAdSize read the container's measured width; the
        // listener stays registered, so only the flag stops repeat loads.
        adContainerView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (!initialLayoutComplete) {
                            initialLayoutComplete = true;
                            loadBanner(getAdSize());
                        }
                    }
                });

        // On tap: if GPS is off, send the user to location settings; if the ad gate is closed,
        // open the weather screen directly; otherwise show a ready interstitial and defer
        // navigation to its close callback, or navigate at once when none is ready. The other
        // three tiles follow this same flow with different targets.
        sc.liveweather.setOnClickListener(view -> {
            if (checkgps()) {
                if (adlods == 1 && CallerScreen_SplashScreenActivity.locationactivity) {

                    try {
                        if (interstitialAd.isLoaded()) {
                            // The listener is attached before show() so that closing the ad
                            // requests the next interstitial, opens the target and clears
                            // interstitialloaded.
                            interstitialAd.setAdListener(new AdListener() {
                                @Override
                                public void onAdClosed() {
                                    loadInterstitial(getApplicationContext());
                                    startActivity(new Intent(getApplicationContext(), Live_Weather_Activity.class));
                                    interstitialloaded = false;
                                }
                            });
                            // Stays true while the interstitial is on screen and is reset in
                            // onAdClosed.
                            interstitialloaded = true;
                            interstitialAd.show();
                        } else {
                            // No ad is ready: a new load starts for a later tap, and navigation
                            // does not wait for it.
                            loadInterstitial(getApplicationContext());
                            startActivity(new Intent(getApplicationContext(), Live_Weather_Activity.class));
                        }
                    } catch (NullPointerException ignored) {
                        // Reached when the shared interstitialAd field is still null; handled the
                        // same way as an ad that is not loaded.
                        loadInterstitial(getApplicationContext());
                        startActivity(new Intent(getApplicationContext(), Live_Weather_Activity.class));
                    }
                } else {
                    startActivity(new Intent(getApplicationContext(), Live_Weather_Activity.class));
                }
            } else {
                // Nothing rechecks GPS when the user returns, so they must tap the tile again to
                // continue.
                startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
            }
        });

        // Same gate and flow as the weather tile, opening LiveLocation_For_W_Activity.
        sc.livelocation.setOnClickListener(view -> {
            if (checkgps()) {
                if (adlods == 1 && CallerScreen_SplashScreenActivity.locationactivity) {

                    try {
                        if (interstitialAd.isLoaded()) {
                            interstitialAd.setAdListener(new AdListener() {
                                @Override
                                public void onAdClosed() {
                                    loadInterstitial(getApplicationContext());
                                    startActivity(new Intent(getApplicationContext(), LiveLocation_For_W_Activity.class));
                                    interstitialloaded = false;
                                }
                            });
                            interstitialloaded = true;
                            interstitialAd.show();
                        } else {
                            loadInterstitial(getApplicationContext());
                            startActivity(new Intent(getApplicationContext(), LiveLocation_For_W_Activity.class));
                        }
                    } catch (NullPointerException ignored) {
                        loadInterstitial(getApplicationContext());
                        startActivity(new Intent(getApplicationContext(), LiveLocation_For_W_Activity.class));
                    }
                } else {
                    startActivity(new Intent(getApplicationContext(), LiveLocation_For_W_Activity.class));
                }
            } else {
                startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
            }
        });

        // Same gate and flow as the weather tile, opening Find_Address_Activity.
        sc.findaddress.setOnClickListener(view -> {
            if (checkgps()) {
                if (adlods == 1 && CallerScreen_SplashScreenActivity.locationactivity) {

                    try {
                        if (interstitialAd.isLoaded()) {
                            interstitialAd.setAdListener(new AdListener() {
                                @Override
                                public void onAdClosed() {
                                    loadInterstitial(getApplicationContext());
                                    startActivity(new Intent(getApplicationContext(), Find_Address_Activity.class));
                                    interstitialloaded = false;
                                }
                            });
                            interstitialloaded = true;
                            interstitialAd.show();
                        } else {
                            loadInterstitial(getApplicationContext());
                            startActivity(new Intent(getApplicationContext(), Find_Address_Activity.class));
                        }
                    } catch (NullPointerException ignored) {
                        loadInterstitial(getApplicationContext());
                        startActivity(new Intent(getApplicationContext(), Find_Address_Activity.class));
                    }
                } else {
                    startActivity(new Intent(getApplicationContext(), Find_Address_Activity.class));
                }
            } else {
                startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
            }
        });

        // Same gate and flow as the weather tile, opening Compass_Activity.
        sc.compassmap.setOnClickListener(view -> {
            if (checkgps()) {
                if (adlods == 1 && CallerScreen_SplashScreenActivity.locationactivity) {

                    try {
                        if (interstitialAd.isLoaded()) {
                            interstitialAd.setAdListener(new AdListener() {
                                @Override
                                public void onAdClosed() {
                                    loadInterstitial(getApplicationContext());
                                    startActivity(new Intent(getApplicationContext(), Compass_Activity.class));
                                    interstitialloaded = false;
                                }
                            });
                            interstitialloaded = true;
                            interstitialAd.show();
                        } else {
                            loadInterstitial(getApplicationContext());
                            startActivity(new Intent(getApplicationContext(), Compass_Activity.class));
                        }
                    } catch (NullPointerException ignored) {
                        loadInterstitial(getApplicationContext());
                        startActivity(new Intent(getApplicationContext(), Compass_Activity.class));
                    }
                } else {
                    startActivity(new Intent(getApplicationContext(), Compass_Activity.class));
                }
            } else {
                startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
            }
        });

        // Routes the on-screen back arrow through onBackPressed so it gets the same interstitial
        // handling as the system back key.
        sc.localBack.setOnClickListener(view -> onBackPressed());
    }

    /**
     * getheightandwidth is called before any setSize or setWidth call, and every size is given to
     * HelperResizer in the same fixed units. All four tool tiles receive the same 395 by 394 size.
     */
    private void resize() {
        HelperResizer.getheightandwidth(this.getApplicationContext());
        HelperResizer.setSize(sc.linearSelectcontact, 1080, 150, true);
        HelperResizer.setSize(sc.localBack, 66, 66, true);
        HelperResizer.setWidth(getApplicationContext(), sc.mainbacklay, 1026);
        HelperResizer.setSize(sc.sc2Txt, 705, 72, true);

        HelperResizer.setSize(sc.liveweather, 395, 394, true);
        HelperResizer.setSize(sc.livelocation, 395, 394, true);
        HelperResizer.setSize(sc.compassmap, 395, 394, true);
        HelperResizer.setSize(sc.findaddress, 395, 394, true);
    }

    /**
     * Only the GPS provider counts, so a device with just network location enabled is treated as
     * off. The Boolean result is unboxed by the callers' if tests.
     */
    public Boolean checkgps() {
        LocationManager service = (LocationManager) getSystemService(LOCATION_SERVICE);
        return service.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Ends with finish() rather than super.onBackPressed(); when an interstitial is shown,
     * finish() runs only from its close callback, so the screen stays open behind the ad.
     */
    @Override
    public void onBackPressed() {
        if (adlods == 1 && CallerScreen_SplashScreenActivity.locationactivity) {

            try {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            loadInterstitial(getApplicationContext());
                            finish();
                            interstitialloaded = false;
                        }
                    });
                    interstitialloaded = true;
                    interstitialAd.show();
                } else {
                    loadInterstitial(getApplicationContext());
                    finish();
                }
            } catch (NullPointerException ignored) {
                loadInterstitial(getApplicationContext());
                finish();
            }
        } else {
            finish();
        }
    }

    /**
     * Hides the native ad frame until an ad arrives and registers each asset view with the native
     * ad view before loading. It must run before loadNativeAds, whose callback uses flNativeAds
     * and nativeAdView.
     */
    private void initNativeAdvanceAds() {
        flNativeAds = findViewById(R.id.flNativeAds);
        flNativeAds.setVisibility(View.GONE);
        nativeAdView = findViewById(R.id.ad_view);
        nativeAdView.setMediaView(nativeAdView.findViewById(R.id.ad_media));
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_icon));
        loadNativeAds();
    }

    /**
     * Fills the headline, body and call-to-action text from the ad; the casts require those
     * registered views to be a TextView, a TextView and a Button.
     */
    private void populateNativeAdView(UnifiedNativeAd unifiedNativeAd, UnifiedNativeAdView unifiedNativeAdView) {
        unifiedNativeAd.getVideoController().setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
            @Override
            public void onVideoEnd() {
                super.onVideoEnd();
            }
        });
        ((TextView) unifiedNativeAdView.getHeadlineView()).setText(unifiedNativeAd.getHeadline());
        ((TextView) unifiedNativeAdView.getBodyView()).setText(unifiedNativeAd.getBody());
        ((Button) unifiedNativeAdView.getCallToActionView()).setText(unifiedNativeAd.getCallToAction());
        NativeAd.Image icon = unifiedNativeAd.getIcon();
        // A missing icon is made INVISIBLE rather than GONE, so its space in the layout is kept.
        if (icon == null) {
            unifiedNativeAdView.getIconView().setVisibility(View.INVISIBLE);
        } else {
            ((ImageView) unifiedNativeAdView.getIconView()).setImageDrawable(icon.getDrawable());
            unifiedNativeAdView.getIconView().setVisibility(View.VISIBLE);
        }
        // Binds the ad last, after every asset view holds its content.
        unifiedNativeAdView.setNativeAd(unifiedNativeAd);
    }

    private void loadNativeAds() {
        // Builds a loader for the native unit id held by the splash screen; the loaded callback
        // shows the frame and fills it only when the loader reports it is no longer loading.
        adLoader = new AdLoader.Builder(this, CallerScreen_SplashScreenActivity.nativeid_location).forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                if (!adLoader.isLoading()) {
                    flNativeAds.setVisibility(View.VISIBLE);
                    populateNativeAdView(unifiedNativeAd, nativeAdView);
                }
            }
        }).withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // A failed load is only logged here, and the frame stays hidden.
                Log.e("CANDLUM_MainActivity", "The previous native ad failed to load. Attempting to load another.");
                adLoader.isLoading();
            }
        }).withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(new VideoOptions.Builder().setStartMuted(false).build()).build()).build();
        adLoader.loadAd(ConsentSDK.getAdRequest(this));
    }

    /**
     * Creates a fresh banner view each call; clearing the container first keeps at most one banner
     * in it, and the sizes are set before loadAd as the request needs them.
     */
    private void loadBanner(final AdSize adSize) {
        admobadView = new PublisherAdView(this);
        admobadView.setAdUnitId(CallerScreen_SplashScreenActivity.banner);
        // This color fills the banner view's area until the ad content covers it.
        admobadView.setBackgroundColor(getResources().getColor(android.R.color.holo_blue_light));
        adContainerView.removeAllViews();
        adContainerView.addView(admobadView);
        admobadView.setAdSizes(adSize);
        // The request registers one test device id.
        PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .build();
        admobadView.loadAd(adRequest);
    }

    /**
     * Converts the banner width from pixels to density-independent units and asks for an adaptive
     * banner size at that width.
     */
    private AdSize getAdSize() {
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);
        float density = displayMetrics.density;
        float adWidthPixels = adContainerView.getWidth();
        // Container not laid out yet: fall back to the full screen width
        if (adWidthPixels == 0.0f) {
            adWidthPixels = displayMetrics.widthPixels;
        }
        // For example, a 1080 px container at density 2.75 gives 392.7, truncated to 392 dp.
        int adWidth = (int) (adWidthPixels / density);
        // Returns the anchored adaptive banner size for the current orientation at the computed
        // width.
        return AdSize.getCurrentOrientationBannerAdSizeWithWidth(this, adWidth);
    }
}
