/*
 * Shows a start screen whose five feature tiles each open another screen, sometimes after a shared
 * interstitial ad, with an adaptive banner ad at the bottom. onCreate inflates the view binding,
 * scales the views through HelperResizer, and waits for the first global layout before calling
 * loadBanner with the size from getAdSize, because the container width is only known after layout.
 * Each tile handler reads the static flags adlods and getstart on
 * CallerScreen_SplashScreenActivity to decide whether to show the interstitial held in
 * FNCY_CALLERSCREEN_Help. When the ad is shown, navigation waits for onAdClosed; otherwise it
 * happens at once. Pressing back sets adlods to 1, so the ad gate in these handlers fails while it
 * stays 1.
 */
package com.torlenor.magiccallerScreen.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.torlenor.magiccallerScreen.FNCY_CALLERSCREEN_Help;
import com.torlenor.magiccallerScreen.PhotoDialPad.CallerScreen_Photo_MainActivity;
import com.torlenor.magiccallerScreen.R;
import com.torlenor.magiccallerScreen.Ringtone.Activity.Name_Ringtone_Main_Activity;
import com.torlenor.magiccallerScreen.databinding.ActivityGetStartBinding;
import com.torlenor.magiccallerScreen.utils.HelperResizer;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import es.dmoral.toasty.Toasty;

public class GetStart_Activity extends AppCompatActivity {

    /**
     * Holds the activity itself; only the theme handler uses it, for the connectivity check and
     * the warning toast.
     */
    Context context = this;
    /**
     * Set in onCreate before any other step; every view except the ad container is reached through
     * this binding.
     */
    ActivityGetStartBinding sc;

    /**
     * Replaced by a new instance on each loadBanner call and kept in a field so it lives past that
     * call.
     */
    private PublisherAdView admobadView;
    private FrameLayout adContainerView;

    /**
     * This array is not read; the location check uses its own four permissions.
     */
    String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_CONTACTS,
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.READ_PHONE_STATE
    };
    /**
     * Starts false for each new instance. The global layout listener is never removed and runs on
     * every later layout pass, including passes caused by adding the banner, so this flag is what
     * stops repeat loads.
     */
    private boolean initialLayoutComplete = false;

    @Override


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflation and setContentView must come before resize() and findViewById, since both read
        // views from this layout.
        sc = ActivityGetStartBinding.inflate(getLayoutInflater());
        setContentView(sc.getRoot());

        resize();
        // getAdSize reads this container's width, which is 0 until layout has run, so the banner
        // load is deferred to the layout listener below.
        adContainerView = findViewById(R.id.ad_view_container);
        adContainerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Load the banner only once, after the first layout pass.
                if (!initialLayoutComplete) {
                    initialLayoutComplete = true;

                    loadBanner(getAdSize());
                }
            }
        });


        // Theme tile: the only tile that checks connectivity first, and the only one that calls
        // finish() when it navigates, so back from the home screen does not return here.
        sc.selecttheme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!CallerScreen_MainActivity.isconnectivity(context)) {
                    Toasty.warning(context, "Check Your Internet Connection").show();
                } else {

                    // Ad gate: both static flags must allow it. adlods is set to 1 by
                    // onBackPressed in this class; when the gate fails, home opens with no ad.
                    if (CallerScreen_SplashScreenActivity.adlods == 0 && CallerScreen_SplashScreenActivity.getstart) {
                        try {


                            // If interstitialAd is null, isLoaded throws NullPointerException, and
                            // the catch below falls back to requesting an ad and navigating
                            // directly.
                            if (FNCY_CALLERSCREEN_Help.interstitialAd.isLoaded()) {

                                // The listener is replaced on each tap, so the destination chosen
                                // by the latest tap is the one opened when the ad closes.
                                FNCY_CALLERSCREEN_Help.interstitialAd.setAdListener(new AdListener() {
                                    @Override
                                    public void onAdClosed() {
                                        FNCY_CALLERSCREEN_Help.loadInterstitial(getApplicationContext());
                                        startActivity(new Intent(getApplicationContext(), CallerScreen_HomeActivity.class));
                                        finish();
                                        CallerScreen_SplashScreenActivity.interstitialloaded = false;
                                    }
                                });


                                // The flag is set just before show() and stays true until
                                // onAdClosed resets it to false.
                                CallerScreen_SplashScreenActivity.interstitialloaded = true;
                                FNCY_CALLERSCREEN_Help.interstitialAd.show();


                            } else {
                                // The ad is not ready, so a fresh load is requested for a later
                                // tap, and navigation does not wait for it.
                                FNCY_CALLERSCREEN_Help.loadInterstitial(getApplicationContext());

                                Intent i = new Intent(GetStart_Activity.this, CallerScreen_HomeActivity.class);
                                startActivity(i);
                                finish();

                            }

                        } catch (NullPointerException e) {
                            FNCY_CALLERSCREEN_Help.loadInterstitial(getApplicationContext());
                            Intent i = new Intent(GetStart_Activity.this, CallerScreen_HomeActivity.class);
                            startActivity(i);
                            finish();

                        }


                    } else {
                        Intent i = new Intent(GetStart_Activity.this, CallerScreen_HomeActivity.class);
                        startActivity(i);
                        finish();
                    }

                }

            }
        });

        // Dialer tile: the same gate as the theme tile, but with no connectivity check and no
        // finish(), so this screen stays on the back stack.
        sc.phonedialer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CallerScreen_SplashScreenActivity.adlods == 0 && CallerScreen_SplashScreenActivity.getstart) {
                    try {


                        if (FNCY_CALLERSCREEN_Help.interstitialAd.isLoaded()) {

                            FNCY_CALLERSCREEN_Help.interstitialAd.setAdListener(new AdListener() {
                                @Override
                                public void onAdClosed() {
                                    // A new interstitial is requested before the next screen
                                    // starts, so a later gated tap can find one loaded.
                                    FNCY_CALLERSCREEN_Help.loadInterstitial(getApplicationContext());
                                    startActivity(new Intent(getApplicationContext(), CallerScreen_Photo_MainActivity.class));
                                    CallerScreen_SplashScreenActivity.interstitialloaded = false;
                                }
                            });


                            CallerScreen_SplashScreenActivity.interstitialloaded = true;
                            FNCY_CALLERSCREEN_Help.interstitialAd.show();


                        } else {
                            FNCY_CALLERSCREEN_Help.loadInterstitial(getApplicationContext());

                            startActivity(new Intent(getApplicationContext(), CallerScreen_Photo_MainActivity.class));

                        }

                    } catch (NullPointerException e) {
                        FNCY_CALLERSCREEN_Help.loadInterstitial(getApplicationContext());
                        startActivity(new Intent(getApplicationContext(), CallerScreen_Photo_MainActivity.class));

                    }


                } else {
                    startActivity(new Intent(getApplicationContext(), CallerScreen_Photo_MainActivity.class));
                }

            }
        });
        sc.livelocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Location tile: the ad and navigation path runs only once all four runtime
                // permissions checked by checkAllGranted are held.
                if (checkAllGranted()) {
                    if (CallerScreen_SplashScreenActivity.adlods == 0 && CallerScreen_SplashScreenActivity.getstart) {
                        try {


                            if (FNCY_CALLERSCREEN_Help.interstitialAd.isLoaded()) {

                                FNCY_CALLERSCREEN_Help.interstitialAd.setAdListener(new AdListener() {
                                    @Override
                                    public void onAdClosed() {
                                        FNCY_CALLERSCREEN_Help.loadInterstitial(getApplicationContext());
                                        startActivity(new Intent(getApplicationContext(), Location_Activity.class));
                                        CallerScreen_SplashScreenActivity.interstitialloaded = false;
                                    }
                                });


                                CallerScreen_SplashScreenActivity.interstitialloaded = true;
                                FNCY_CALLERSCREEN_Help.interstitialAd.show();


                            } else {
                                FNCY_CALLERSCREEN_Help.loadInterstitial(getApplicationContext());
                                startActivity(new Intent(getApplicationContext(), Location_Activity.class));

                            }

                        } catch (NullPointerException e) {
                            FNCY_CALLERSCREEN_Help.loadInterstitial(getApplicationContext());
                            startActivity(new Intent(getApplicationContext(), Location_Activity.class));

                        }


                    } else {
                        startActivity(new Intent(getApplicationContext(), Location_Activity.class));
                    }
                } else {
                    // Asks for the same four permissions with request code 101.
                    // onRequestPermissionsResult only delegates to super, so after granting them
                    // the user must tap the tile again; that second tap then passes
                    // checkAllGranted.
                    requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.READ_PHONE_STATE}, 101);
                }



            }
        });
        // Number locator tile: it follows the dialer tile's pattern and keeps this screen on the
        // back stack.
        sc.number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (CallerScreen_SplashScreenActivity.adlods == 0 && CallerScreen_SplashScreenActivity.getstart) {
                    try {


                        if (FNCY_CALLERSCREEN_Help.interstitialAd.isLoaded()) {

                            FNCY_CALLERSCREEN_Help.interstitialAd.setAdListener(new AdListener() {
                                @Override
                                public void onAdClosed() {
                                    FNCY_CALLERSCREEN_Help.loadInterstitial(getApplicationContext());
                                    startActivity(new Intent(getApplicationContext(), Number_Locator_Activity.class));

                                    CallerScreen_SplashScreenActivity.interstitialloaded = false;
                                }
                            });


                            CallerScreen_SplashScreenActivity.interstitialloaded = true;
                            FNCY_CALLERSCREEN_Help.interstitialAd.show();


                        } else {
                            FNCY_CALLERSCREEN_Help.loadInterstitial(getApplicationContext());
                            startActivity(new Intent(getApplicationContext(), Number_Locator_Activity.class));

                        }

                    } catch (NullPointerException e) {
                        FNCY_CALLERSCREEN_Help.loadInterstitial(getApplicationContext());
                        startActivity(new Intent(getApplicationContext(), Number_Locator_Activity.class));

                    }


                } else {
                    startActivity(new Intent(getApplicationContext(), Number_Locator_Activity.class));
                }
            }
        });
        // Ringtone tile: it follows the same gated pattern and opens Name_Ringtone_Main_Activity.
        sc.ringtonestart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (CallerScreen_SplashScreenActivity.adlods == 0 && CallerScreen_SplashScreenActivity.getstart) {
                    try {


                        if (FNCY_CALLERSCREEN_Help.interstitialAd.isLoaded()) {

                            FNCY_CALLERSCREEN_Help.interstitialAd.setAdListener(new AdListener() {
                                @Override
                                public void onAdClosed() {
                                    FNCY_CALLERSCREEN_Help.loadInterstitial(getApplicationContext());
                                    Intent i = new Intent(getApplicationContext(), Name_Ringtone_Main_Activity.class);

                                    startActivity(i);
                                    CallerScreen_SplashScreenActivity.interstitialloaded = false;
                                }
                            });


                            CallerScreen_SplashScreenActivity.interstitialloaded = true;
                            FNCY_CALLERSCREEN_Help.interstitialAd.show();


                        } else {
                            FNCY_CALLERSCREEN_Help.loadInterstitial(getApplicationContext());
                            Intent i = new Intent(getApplicationContext(), Name_Ringtone_Main_Activity.class);

                            startActivity(i);
                        }

                    } catch (NullPointerException e) {
                        FNCY_CALLERSCREEN_Help.loadInterstitial(getApplicationContext());
                        Intent i = new Intent(getApplicationContext(), Name_Ringtone_Main_Activity.class);

                        startActivity(i);
                    }


                } else {
                    Intent i = new Intent(getApplicationContext(), Name_Ringtone_Main_Activity.class);

                    startActivity(i);
                }
            }
        });

        // The on-screen back button goes through the overridden onBackPressed, so both back routes
        // set the flag and return to the main screen.
        sc.localBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }




    /**
     * Adds nothing beyond the superclass; the banner is not paused here.
     */
    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    public void onBackPressed() {

        // super.onBackPressed is not called. This screen is replaced by an explicit start of
        // CallerScreen_MainActivity followed by finish(), and the flag turns off the tile ad gate
        // while it stays 1.
        CallerScreen_SplashScreenActivity.adlods = 1;
        startActivity(new Intent(getApplicationContext(), CallerScreen_MainActivity.class));
         finish();
    }

    /**
     * getheightandwidth is called first with the application context, ahead of every setter. All
     * five feature tiles get the same 395 by 394 size, so they stay uniform.
     */
    private void resize() {
        HelperResizer.getheightandwidth(getApplicationContext());
        HelperResizer.setSize(sc.linearSelectcontact, 1080, 150, true);
        HelperResizer.setSize(sc.localBack, 66, 66, true);
        HelperResizer.setWidth(getApplicationContext(), sc.mainbacklay, 1026);
        HelperResizer.setSize(sc.sc2Txt, 682, 29, true);
        HelperResizer.setSize(sc.selecttheme, 395, 394, true);
        HelperResizer.setSize(sc.livelocation, 395, 394, true);
        HelperResizer.setSize(sc.number, 395, 394, true);
        HelperResizer.setSize(sc.phonedialer, 395, 394, true);
        HelperResizer.setSize(sc.ringtonestart, 395, 394, true);


    }

    /**
     * Only delegates to super; no code resumes after a permission grant, so navigation waits for
     * another tap.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Checks the same four permissions requested at the location tile, in order: CAMERA,
     * ACCESS_COARSE_LOCATION, ACCESS_NETWORK_STATE, READ_PHONE_STATE. It returns false at the
     * first one missing and true only when all four are granted.
     */
    public boolean checkAllGranted() {

        if (checkSelfPermission(Manifest.permission.CAMERA) !=
                PackageManager.PERMISSION_GRANTED) {

            return false;


        }
        if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        if (checkSelfPermission(Manifest.permission.ACCESS_NETWORK_STATE) !=
                PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        if (checkSelfPermission(Manifest.permission.READ_PHONE_STATE) !=
                PackageManager.PERMISSION_GRANTED) {
            return false;
        }


        return true;
    }





    // Shows a banner ad in the ad container.
    private void loadBanner(AdSize adSize) {

        // Create a new ad view.
        admobadView = new PublisherAdView(this);
        // The ad unit id comes from the static banner field on CallerScreen_SplashScreenActivity.
        admobadView.setAdUnitId(CallerScreen_SplashScreenActivity.banner);
        admobadView.setBackgroundColor(getResources().getColor(android.R.color.holo_blue_light));


        // Replace ad container with new ad view.
        adContainerView.removeAllViews();
        // Clearing the container first keeps it holding exactly one ad view if this method runs
        // again.
        adContainerView.addView(admobadView);

        // Set the ad view to the ad size.
        admobadView.setAdSizes(adSize);
        // The request is built with one registered test device id added to it.
        PublisherAdRequest adRequest = new PublisherAdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .build();

        admobadView.loadAd(adRequest);


    }

    /**
     * Converts the container width to dp for the adaptive banner. For example, a width of 1080 px
     * at density 2.75 gives 1080 / 2.75 = 392.7, which the int cast truncates to 392 dp; the
     * banner size is then chosen for that width in the current orientation.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        // The container's int pixel width is widened to float so the density division keeps its
        // fraction until the cast.
        float adWidthPixels = adContainerView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // The cast truncates rather than rounds, so the width never exceeds the measured space.
        int adWidth = (int) (adWidthPixels / density);

        // Get adaptive ad size and return it.
        return AdSize.getCurrentOrientationBannerAdSizeWithWidth(this, adWidth);
    }


}
