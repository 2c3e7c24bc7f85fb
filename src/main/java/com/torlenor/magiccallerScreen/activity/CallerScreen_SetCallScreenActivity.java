/*
 * Plays a muted, looping preview of the video passed in the "uri" extra, and lets the user apply
 * it as the common call theme or go on to pick contacts for it. Applying saves the uri through
 * AppSharedPref and then checks that the app is the default dialer. If it is not, the screen asks
 * for the dialer role and stays open. When the static ad flags on
 * CallerScreen_SplashScreenActivity allow it, an already loaded shared interstitial is shown
 * first, and the next step (finishing, or opening CallerScreen_SelectContactActivity with the same
 * uri) runs when that ad closes. Otherwise a fresh interstitial load starts and the step runs at
 * once.
 */
package com.torlenor.magiccallerScreen.activity;

import android.app.role.RoleManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.telecom.TelecomManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.torlenor.magiccallerScreen.FNCY_CALLERSCREEN_Help;
import com.torlenor.magiccallerScreen.databinding.FancyCallerscreenActivitySetCallScreenBinding;
import com.torlenor.magiccallerScreen.utils.AppSharedPref;
import com.torlenor.magiccallerScreen.utils.HelperResizer;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

public class CallerScreen_SetCallScreenActivity extends AppCompatActivity {
    private PublisherAdView admobadView;
    private FrameLayout adContainerView;
    private boolean initialLayoutComplete = false;

    /**
     * Video chosen on the previous screen, read in getIntentData. It is saved as the common theme
     * and forwarded under the "uri" extra to the contact picker.
     */
    Uri uri = null;
    private FancyCallerscreenActivitySetCallScreenBinding screen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the setSize calls below, which pass fixed pairs such as 173 by 173 for each
        // call button and 922 by 128 for the bar.
        HelperResizer.getheightandwidth(getApplicationContext());
        screen = FancyCallerscreenActivitySetCallScreenBinding.inflate(getLayoutInflater());
        setContentView(screen.getRoot());


        CallerScreen_SplashScreenActivity.ladsload = 1;
        HelperResizer.setSize(screen.btnPickCall, 173, 173, true);
        HelperResizer.setSize(screen.btnRejectCall, 173, 173, true);
        HelperResizer.setSize(screen.relativeCallscreen, 922, 128, true);
        HelperResizer.setSize(screen.btnSelectContact, 136, 136, true);
        HelperResizer.setSize(screen.btnSetToAll, 673, 128, true);


        screen.btnSetToAll.setOnClickListener(view -> {
            // The theme is saved and the toast shown before the dialer check, so the choice is
            // kept even when checkDefaultHandler returns false and the role request opens instead
            // of this screen closing.
            AppSharedPref.getInstance(CallerScreen_SetCallScreenActivity.this).setCommonTheme(uri);
            Toast.makeText(CallerScreen_SetCallScreenActivity.this, "Theme set.", Toast.LENGTH_SHORT).show();
            if (checkDefaultHandler()) {
                // Ad gate: adlods must be 0 and callerscreensetscreen true. With adlods at 1, for
                // example, the screen just finishes.
                if (CallerScreen_SplashScreenActivity.adlods == 0 && CallerScreen_SplashScreenActivity.callerscreensetscreen) {
                    try {
                        if (FNCY_CALLERSCREEN_Help.interstitialAd.isLoaded()) {
                            // Replaces the listener on the shared interstitial so that finishing
                            // waits until the user dismisses the ad; a new load is queued for the
                            // next use.
                            FNCY_CALLERSCREEN_Help.interstitialAd.setAdListener(new AdListener() {
                                @Override
                                public void onAdClosed() {
                                    FNCY_CALLERSCREEN_Help.loadInterstitial(getApplicationContext());
                                    finish();
                                    CallerScreen_SplashScreenActivity.interstitialloaded = false;
                                }
                            });
                            // Stays true while the ad is on screen and is reset to false in
                            // onAdClosed.
                            CallerScreen_SplashScreenActivity.interstitialloaded = true;
                            FNCY_CALLERSCREEN_Help.interstitialAd.show();
                        } else {
                            FNCY_CALLERSCREEN_Help.loadInterstitial(getApplicationContext());
                            finish();
                        }
                    } catch (Exception e) {
                        FNCY_CALLERSCREEN_Help.loadInterstitial(getApplicationContext());
                        finish();
                    }
                } else {
                    finish();
                }
            }
        });
        // Same ad gate as above. Every branch ends by starting the contact picker with the uri
        // bundled as "uri" and request code 10. In the ad branch that start waits for the ad to
        // close.
        screen.btnSelectContact.setOnClickListener(view -> {
            if (CallerScreen_SplashScreenActivity.adlods == 0 && CallerScreen_SplashScreenActivity.callerscreensetscreen) {
                try {
                    if (FNCY_CALLERSCREEN_Help.interstitialAd.isLoaded()) {
                        FNCY_CALLERSCREEN_Help.interstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                FNCY_CALLERSCREEN_Help.loadInterstitial(getApplicationContext());
                                Intent intent = new Intent(getApplicationContext(), CallerScreen_SelectContactActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("uri", uri);
                                startActivityForResult(intent.putExtras(bundle), 10);
                                CallerScreen_SplashScreenActivity.interstitialloaded = false;
                            }
                        });
                        CallerScreen_SplashScreenActivity.interstitialloaded = true;
                        FNCY_CALLERSCREEN_Help.interstitialAd.show();
                    } else {
                        FNCY_CALLERSCREEN_Help.loadInterstitial(getApplicationContext());
                        Intent intent = new Intent(CallerScreen_SetCallScreenActivity.this, CallerScreen_SelectContactActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("uri", uri);
                        startActivityForResult(intent.putExtras(bundle), 10);
                    }
                } catch (Exception e) {
                    FNCY_CALLERSCREEN_Help.loadInterstitial(getApplicationContext());
                    Intent intent = new Intent(CallerScreen_SetCallScreenActivity.this, CallerScreen_SelectContactActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("uri", uri);
                    startActivityForResult(intent.putExtras(bundle), 10);
                }
            } else {
                Intent intent = new Intent(CallerScreen_SetCallScreenActivity.this, CallerScreen_SelectContactActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("uri", uri);
                startActivityForResult(intent.putExtras(bundle), 10);
            }
        });
        // Runs last, after the binding and listeners exist. If the extras or the uri are missing
        // it calls finish, but onCreate still returns normally.
        getIntentData();
    }


    private void getIntentData() {
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            finish();
            return;
        } else {
            uri = extras.getParcelable("uri");
            if (uri == null) {
                finish();
                return;
            } else {
                // Width and height are only known once the player is prepared, so sizing happens
                // in the prepared callback.
                screen.vv.setVideoURI(uri);
                screen.vv.setOnPreparedListener(mediaPlayer -> {
                    // A 1920 by 1080 video is wider than tall and fills the parent. A 1080 by 1920
                    // or a square video takes the else branch and is sized through HelperResizer.
                    if (mediaPlayer.getVideoWidth() > mediaPlayer.getVideoHeight()) {
                        LinearLayout.LayoutParams lpv = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                        screen.vv.setLayoutParams(lpv);
                    } else {
                        HelperResizer.setSize(screen.vv, 1080, 1920, false);
                    }
                    // Volume and looping are set here because the MediaPlayer is only handed over
                    // in this callback.
                    mediaPlayer.setVolume(0f, 0f);
                    mediaPlayer.setLooping(true);
                });
                screen.vv.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        // Restarts playback whenever a completion is reported, as a second looping
                        // path alongside setLooping.
                        screen.vv.start();
                    }
                });
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate on first show and again on each return, for example from the contact
        // picker or the role dialog, so the preview resumes.
        screen.vv.start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onBackPressed() {
        // Back closes the screen directly, with no ad step.
        finish();
    }


    /**
     * Returns true only when the app is already the default dialer. A NoSuchMethodError from the
     * check is swallowed and treated as not default. In that case requestRole is launched and
     * false is returned, so callers keep the screen open.
     */
    public boolean checkDefaultHandler() {
        try {
            if (isAlreadyDefaultDialer(this)) {
                return true;
            }
        } catch (NoSuchMethodError e) {

        }
        requestRole();
        return false;
    }

    public boolean isAlreadyDefaultDialer(Context context) {
        // Compares this package name with TelecomManager's default dialer package. A null default
        // gives false, because equals is called on the package name.
        return context.getPackageName().equals(((TelecomManager) context.getSystemService(Context.TELECOM_SERVICE)).getDefaultDialerPackage());
    }


    public void ask_for_dialer_permission() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            requestRole();
        } else {
            checkDefaultHandler();
        }
    }

    /**
     * On Android Q and later this asks RoleManager for the dialer role. On older versions it sends
     * ACTION_CHANGE_DEFAULT_DIALER with the package name, and only when the app is not already the
     * default. Both paths use request code 1.
     */
    public void requestRole() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            RoleManager roleManager;
            roleManager = (RoleManager) getSystemService(Context.ROLE_SERVICE);
            Intent intent = roleManager.createRequestRoleIntent(RoleManager.ROLE_DIALER);
            intent.putExtra(RoleManager.ROLE_DIALER, getPackageName());
            startActivityForResult(intent, 1);
        } else if (!getPackageName().equals(((TelecomManager) getSystemService(Context.TELECOM_SERVICE)).getDefaultDialerPackage())) {
            Intent intent = new Intent(TelecomManager.ACTION_CHANGE_DEFAULT_DIALER).putExtra(TelecomManager.EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME, getPackageName());
            startActivityForResult(intent, 1);
        }
    }

    private void loadBanner(AdSize adSize) {
        // A new ad view is built and added to the container on every call, before its sizes are
        // set and the request is loaded.
        admobadView = new PublisherAdView(CallerScreen_SetCallScreenActivity.this);
        admobadView.setAdUnitId(CallerScreen_SplashScreenActivity.banner);
        adContainerView.addView(admobadView);
        admobadView.setAdSizes(adSize);
        PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .build();
        admobadView.loadAd(adRequest);
    }

    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        float density = displayMetrics.density;
        float adWidthPixels = adContainerView.getWidth();
        // A width of 0 means the container has not been laid out yet, so the full screen width in
        // pixels is used instead.
        if (adWidthPixels == 0) {
            adWidthPixels = displayMetrics.widthPixels;
        }
        // Pixels are converted to dp for the adaptive size. For example, 1080 px at density 2.75
        // gives 392 dp after truncation.
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationBannerAdSizeWithWidth(this, adWidth);
    }
}
