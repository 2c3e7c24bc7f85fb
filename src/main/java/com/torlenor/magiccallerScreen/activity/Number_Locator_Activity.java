/*
 * Shows a menu screen with four tiles, a back button and a native ad slot, and sends each tile to
 * its own screen. Every tile click and every back press goes through the same interstitial gate:
 * when the splash activity's static adlods equals 1 and its numberlocation flag is true, the
 * shared interstitial in FNCY_CALLERSCREEN_Help is shown first if it is loaded, and the navigation
 * or finish runs only after the ad is closed. Otherwise the action runs at once. The first two
 * tiles also need an active network connection, and the native ad container stays hidden until an
 * ad actually arrives.
 */
package com.torlenor.magiccallerScreen.activity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ayoubfletcher.consentsdk.ConsentSDK;
import com.torlenor.magiccallerScreen.FNCY_CALLERSCREEN_Help;
import com.torlenor.magiccallerScreen.R;
import com.torlenor.magiccallerScreen.databinding.ActivityNumberLocatorBinding;
import com.torlenor.magiccallerScreen.utils.HelperResizer;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.ArrayList;
import java.util.List;

/**
 * The four tile listeners differ only in their target activity and in whether they check the
 * network first, so a change to the gate has to be made in each listener and in onBackPressed.
 */
public class Number_Locator_Activity extends AppCompatActivity {

    /**
     * Created in onCreate before anything else reads it; resize and every click listener reach
     * their views through this binding.
     */
    ActivityNumberLocatorBinding sc;

    /**
     * Assigned in loadNativeAds from the builder, and read again inside the loader's own callbacks
     * to query isLoading, so those callbacks depend on this field already being set.
     */
    private AdLoader adLoader;
    /**
     * Container for the native ad; kept GONE until onUnifiedNativeAdLoaded reveals it.
     */
    private FrameLayout flNativeAds;
    /**
     * The ad layout whose asset views are registered in initNativeAdvanceAds and filled in
     * populateNativeAdView.
     */
    private UnifiedNativeAdView nativeAdView;
    private List<UnifiedNativeAd> mNativeAds = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflation and setContentView must come before resize and initNativeAdvanceAds, because
        // both look up views that exist only once this layout is attached.
        sc = ActivityNumberLocatorBinding.inflate(getLayoutInflater());
        setContentView(sc.getRoot());
        resize();


        // Uses findViewById on the content set above, then starts the native ad request, so the ad
        // loads while the user is on this screen.
        initNativeAdvanceAds();

        // Number locator tile: checks the network first, then applies the interstitial gate before
        // opening Number_LocatorMain_Activity.
        sc.numberlocator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no connection only a toast appears; no ad is shown and no screen opens.
                if (!isNetworkConnected()) {
                    Toast.makeText(getApplicationContext(), "Please Check Youre Internet Connection.", Toast.LENGTH_SHORT).show();
                } else {
                    // Both flags are static fields of the splash activity, read at click time, so
                    // whatever values they hold then decide whether an ad can appear.
                    if (CallerScreen_SplashScreenActivity.adlods == 1) {
                        if (CallerScreen_SplashScreenActivity.numberlocation) {
                            try {
                                // If interstitialAd is null, calling isLoaded throws a
                                // NullPointerException; the catch below then asks for a fresh
                                // interstitial and opens the screen directly.
                                if (FNCY_CALLERSCREEN_Help.interstitialAd.isLoaded()) {
                                    // The listener is replaced just before show, so closing the ad
                                    // runs this tile's navigation and not the action left by an
                                    // earlier click or back press.
                                    FNCY_CALLERSCREEN_Help.interstitialAd
                                            .setAdListener(new AdListener() {
                                                public void onAdClosed() {
                                                    // Closing the ad asks for a new interstitial
                                                    // straight away, so one may be ready by the next
                                                    // gated action.
                                                    FNCY_CALLERSCREEN_Help
                                                            .loadInterstitial(getApplicationContext());
                                                    startActivity(new Intent(
                                                            getApplicationContext(),
                                                            Number_LocatorMain_Activity.class));
                                                    // Cleared after the ad closes, matching the true
                                                    // that is set just before show, so the flag is true
                                                    // only while this ad is on screen.
                                                    CallerScreen_SplashScreenActivity.interstitialloaded = false;
                                                }
                                            });
                                    CallerScreen_SplashScreenActivity.interstitialloaded = true;

                                    FNCY_CALLERSCREEN_Help.interstitialAd.show();

                                } else {
                                    // With no ad ready yet, the screen is not held back: it asks
                                    // for one for later use and navigates at once.
                                    FNCY_CALLERSCREEN_Help
                                            .loadInterstitial(getApplicationContext());
                                    startActivity(new Intent(getApplicationContext(),
                                            Number_LocatorMain_Activity.class));
                                }
                            } catch (NullPointerException e) {
                                FNCY_CALLERSCREEN_Help.loadInterstitial(getApplicationContext());
                                startActivity(new Intent(getApplicationContext(),
                                        Number_LocatorMain_Activity.class));
                            }
                        } else {
                            startActivity(new Intent(getApplicationContext(), Number_LocatorMain_Activity.class));
                        }
                    } else {
                        startActivity(new Intent(getApplicationContext(), Number_LocatorMain_Activity.class));
                    }
                }
            }
        });

        // Live location tile: same network check and ad gate as the tile above, with
        // Number_Live_Location_Activity as the target.
        sc.location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isNetworkConnected()) {
                    Toast.makeText(getApplicationContext(), "Please Check Youre Internet Connection.", Toast.LENGTH_SHORT).show();
                } else {
                    if (CallerScreen_SplashScreenActivity.adlods == 1) {
                        if (CallerScreen_SplashScreenActivity.numberlocation) {
                            try {
                                if (FNCY_CALLERSCREEN_Help.interstitialAd.isLoaded()) {
                                    FNCY_CALLERSCREEN_Help.interstitialAd
                                            .setAdListener(new AdListener() {
                                                public void onAdClosed() {
                                                    FNCY_CALLERSCREEN_Help
                                                            .loadInterstitial(getApplicationContext());
                                                    startActivity(new Intent(
                                                            getApplicationContext(),
                                                            Number_Live_Location_Activity.class));
                                                    CallerScreen_SplashScreenActivity.interstitialloaded = false;
                                                }
                                            });
                                    CallerScreen_SplashScreenActivity.interstitialloaded = true;

                                    FNCY_CALLERSCREEN_Help.interstitialAd.show();

                                } else {
                                    FNCY_CALLERSCREEN_Help.loadInterstitial(getApplicationContext());
                                    startActivity(new Intent(getApplicationContext(), Number_Live_Location_Activity.class));
                                }
                            } catch (NullPointerException e) {
                                FNCY_CALLERSCREEN_Help.loadInterstitial(getApplicationContext());
                                startActivity(new Intent(getApplicationContext(), Number_Live_Location_Activity.class));
                            }
                        } else {
                            startActivity(new Intent(getApplicationContext(), Number_Live_Location_Activity.class));
                        }
                    } else {
                        startActivity(new Intent(getApplicationContext(), Number_Live_Location_Activity.class));
                    }
                }
            }
        });

        // STD codes tile: the same ad gate, but without a network check, so it opens even when
        // offline.
        sc.stdcodes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When adlods is not 1 the tile opens its screen directly, whatever numberlocation
                // holds.
                if (CallerScreen_SplashScreenActivity.adlods == 1) {
                    if (CallerScreen_SplashScreenActivity.numberlocation) {
                        try {
                            if (FNCY_CALLERSCREEN_Help.interstitialAd.isLoaded()) {
                                FNCY_CALLERSCREEN_Help.interstitialAd
                                        .setAdListener(new AdListener() {
                                            public void onAdClosed() {
                                                FNCY_CALLERSCREEN_Help
                                                        .loadInterstitial(getApplicationContext());
                                                startActivity(new Intent(
                                                        getApplicationContext(),
                                                        STD_Codes_Activity.class));
                                                CallerScreen_SplashScreenActivity.interstitialloaded = false;
                                            }
                                        });
                                CallerScreen_SplashScreenActivity.interstitialloaded = true;

                                FNCY_CALLERSCREEN_Help.interstitialAd.show();

                            } else {
                                FNCY_CALLERSCREEN_Help.loadInterstitial(getApplicationContext());
                                startActivity(new Intent(getApplicationContext(), STD_Codes_Activity.class));
                            }
                        } catch (NullPointerException e) {
                            FNCY_CALLERSCREEN_Help.loadInterstitial(getApplicationContext());
                            startActivity(new Intent(getApplicationContext(), STD_Codes_Activity.class));
                        }
                    } else {
                        startActivity(new Intent(getApplicationContext(), STD_Codes_Activity.class));
                    }
                } else {
                    startActivity(new Intent(getApplicationContext(), STD_Codes_Activity.class));
                }
            }
        });

        // ISD codes tile: also gated without a network check, and its target is
        // ISD_Codes_Activity.
        sc.isdcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CallerScreen_SplashScreenActivity.adlods == 1) {
                    if (CallerScreen_SplashScreenActivity.numberlocation) {
                        try {
                            if (FNCY_CALLERSCREEN_Help.interstitialAd.isLoaded()) {
                                FNCY_CALLERSCREEN_Help.interstitialAd
                                        .setAdListener(new AdListener() {
                                            public void onAdClosed() {
                                                FNCY_CALLERSCREEN_Help
                                                        .loadInterstitial(getApplicationContext());
                                                startActivity(new Intent(
                                                        getApplicationContext(),
                                                        ISD_Codes_Activity.class));
                                                CallerScreen_SplashScreenActivity.interstitialloaded = false;
                                            }
                                        });
                                CallerScreen_SplashScreenActivity.interstitialloaded = true;

                                FNCY_CALLERSCREEN_Help.interstitialAd.show();

                            } else {
                                FNCY_CALLERSCREEN_Help.loadInterstitial(getApplicationContext());
                                startActivity(new Intent(getApplicationContext(), ISD_Codes_Activity.class));
                            }
                        } catch (NullPointerException e) {
                            FNCY_CALLERSCREEN_Help.loadInterstitial(getApplicationContext());
                            startActivity(new Intent(getApplicationContext(), ISD_Codes_Activity.class));
                        }
                    } else {
                        startActivity(new Intent(getApplicationContext(), ISD_Codes_Activity.class));
                    }
                } else {
                    startActivity(new Intent(getApplicationContext(), ISD_Codes_Activity.class));
                }
            }
        });

        // The on-screen back icon goes through onBackPressed, so it gets the same interstitial
        // gate as the system back key.
        sc.localBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }


    /**
     * Returns true only when an active network exists and reports itself connected; with no active
     * network the null check short-circuits and gives false.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(
                Context.CONNECTIVITY_SERVICE);

        // getActiveNetworkInfo is called twice, once for the null test and once for isConnected.
        return cm.getActiveNetworkInfo() != null
                && cm.getActiveNetworkInfo().isConnected();
    }

    /**
     * Passes fixed size arguments for each view to HelperResizer; the four tiles get the same
     * pair, 395 and 394, so they stay the same size as one another.
     */
    private void resize() {
        // Runs with the application context before any of the setSize or setWidth calls below.
        HelperResizer.getheightandwidth(getApplicationContext());

        HelperResizer.setSize(sc.linearSelectcontact, 1080, 150, true);

        HelperResizer.setSize(sc.localBack, 66, 66, true);

        // Only the width is set for this container, unlike the other views, which get both
        // dimensions.
        HelperResizer.setWidth(getApplicationContext(), sc.mainbacklay, 1026);

        HelperResizer.setSize(sc.sc2Txt, 651, 72, true);

        HelperResizer.setSize(sc.location, 395, 394, true);
        HelperResizer.setSize(sc.isdcode, 395, 394, true);
        HelperResizer.setSize(sc.stdcodes, 395, 394, true);
        HelperResizer.setSize(sc.numberlocator, 395, 394, true);


    }


    /**
     * super.onBackPressed is not called here; the activity closes only through finish on one of
     * the branches below.
     */
    @Override
    public void onBackPressed() {

        if (CallerScreen_SplashScreenActivity.adlods == 1) {

            // With both flags set, a loaded interstitial delays the finish until the ad is
            // dismissed.
            if (CallerScreen_SplashScreenActivity.numberlocation) {
                try {
                    if (FNCY_CALLERSCREEN_Help.interstitialAd.isLoaded()) {
                        FNCY_CALLERSCREEN_Help.interstitialAd
                                .setAdListener(new AdListener() {
                                    public void onAdClosed() {
                                        FNCY_CALLERSCREEN_Help
                                                .loadInterstitial(getApplicationContext());
                                        // finish runs inside onAdClosed, so the activity stays on
                                        // screen behind the ad until the user closes it.
                                        finish();
                                        CallerScreen_SplashScreenActivity.interstitialloaded = false;
                                    }
                                });
                        // Set before show, as in the tile listeners, and cleared in onAdClosed
                        // above.
                        CallerScreen_SplashScreenActivity.interstitialloaded = true;
                        FNCY_CALLERSCREEN_Help.interstitialAd.show();

                    } else {
                        // With no ad ready, it asks for a new interstitial and closes at once.
                        FNCY_CALLERSCREEN_Help.loadInterstitial(getApplicationContext());
                        finish();
                    }
                } catch (NullPointerException e) {
                    // Reached when interstitialAd is null; it behaves like the not-loaded branch.
                    FNCY_CALLERSCREEN_Help.loadInterstitial(getApplicationContext());
                    finish();
                }

            } else {
                finish();
            }

        } else {
            finish();
        }

    }




    /**
     * Hides the ad container, registers each asset view with the native ad view so the SDK knows
     * where the headline, body, call to action, icon and media belong, and then starts loading.
     */
    private void initNativeAdvanceAds() {


        flNativeAds = findViewById(R.id.flNativeAds);

        // Stays hidden when no ad loads, because visibility changes only in the load callback.
        flNativeAds.setVisibility(View.GONE);

        nativeAdView = findViewById(R.id.ad_view);

        // The media view gets no content in populateNativeAdView; registering it here lets
        // setNativeAd connect the ad's media to it.
        nativeAdView
                .setMediaView(nativeAdView.findViewById(R.id.ad_media));
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_icon));

        loadNativeAds();

    }

    /**
     * Fills the registered asset views from the loaded ad and binds the ad to the view. The
     * headline and body views are cast to TextView and the call-to-action view to Button, so the
     * layout must use those view types.
     */
    private void populateNativeAdView(UnifiedNativeAd nativeAd,
                                      UnifiedNativeAdView adView) {
        // Every native ad returns a video controller, even one without video, so the callbacks can
        // be attached without a check.
        VideoController vc = nativeAd.getVideoController();

        vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
            @Override
            public void onVideoEnd() {
                super.onVideoEnd();
            }
        });

        ((TextView) adView.getHeadlineView()).setText(
                nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(
                nativeAd.getCallToAction());

        NativeAd.Image icon = nativeAd.getIcon();

        // A missing icon hides the view with INVISIBLE rather than GONE, so it still takes up
        // layout space and the other assets keep their positions.
        if (icon == null)
            adView.getIconView().setVisibility(View.INVISIBLE);
        else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    icon.getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // Called after every asset is filled, which binds the ad to this view for its impressions
        // and clicks.
        adView.setNativeAd(nativeAd);
    }

    /**
     * Builds a loader for the unit id held by the splash activity, with video set to start with
     * sound, and sends one request built by ConsentSDK.
     */
    private void loadNativeAds() {


        // setStartMuted(false) makes video ads start playing with sound.
        VideoOptions videoOptions =
                new VideoOptions.Builder().setStartMuted(false).build();

        NativeAdOptions adOptions
                = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();

        // The ad unit id is read from a static field of the splash activity when this method runs.
        AdLoader.Builder builder = new AdLoader.Builder(this, CallerScreen_SplashScreenActivity.nativeid_numberlocator);

        adLoader = builder.forUnifiedNativeAd(
                new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {


                        // While isLoading is true the ad that arrives is not displayed; only when
                        // the loader reports no load in progress is the container revealed and
                        // filled.
                        if (adLoader.isLoading()) {


                        } else {

                            // The container becomes visible before the views are filled, in the
                            // same callback.
                            flNativeAds.setVisibility(View.VISIBLE);
                            populateNativeAdView(unifiedNativeAd, nativeAdView);
                            return;
                        }
                    }
                }).withAdListener(new AdListener() {
            // A failed load only logs, so the container keeps the GONE state set in
            // initNativeAdvanceAds.
            @Override
            public void onAdFailedToLoad(int errorCode) {

                Log.e("CANDLUM_MainActivity",
                        "The previous native ad failed to load. Attempting to"
                                + " load another.");

                if (adLoader.isLoading()) {


                } else {


                }
            }
        }).withNativeAdOptions(adOptions).build();

        // adLoader is already assigned from build() at this point, so callbacks that read it
        // during this request find it set.
        adLoader.loadAd(ConsentSDK.getAdRequest(this));
    }


}
