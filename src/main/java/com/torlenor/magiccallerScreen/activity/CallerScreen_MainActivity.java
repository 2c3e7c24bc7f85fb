/*
 * Hub screen whose buttons either start another screen or show a dialog. Screen launches go
 * through openWithAd, gated by the callerscreenmain flag, which also decides whether a native ad
 * with sound is loaded. showVpnButton is static so Home and Settings can show the same button. It
 * reads the splash-screen flags and ad ids each time it is called. Back replaces this screen with
 * the exit screen, and that screen's back starts a new Main.
 */
package com.torlenor.magiccallerScreen.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.bradaza.hydraclient.activity.ActivityConnectionDetails;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.torlenor.magiccallerScreen.FNCY_CALLERSCREEN_Help;
import com.torlenor.magiccallerScreen.R;
import com.torlenor.magiccallerScreen.databinding.ActivityCallerScreenMainBinding;
import com.torlenor.magiccallerScreen.databinding.FancyCallerscreenActivityPrivacyPolicyBinding;
import com.torlenor.magiccallerScreen.databinding.FancyCallerscreenActivityRateUsBinding;
import com.torlenor.magiccallerScreen.utils.HelperResizer;

/**
 * The main hub: start opens the feature menu; settings, share, rate, privacy policy and VPN; back
 * opens the exit screen.
 */
public class CallerScreen_MainActivity extends AppCompatActivity {

    ActivityCallerScreenMainBinding sc;

    /**
     * Connectivity is decided entirely by the splash screen's check.
     */
    public static boolean isconnectivity(Context context) {
        return CallerScreen_SplashScreenActivity.isconnectivity(context);
    }

    /** The vpn button of Main, Home and Settings: shown when the config allows, it opens the VPN screen. */
    static void showVpnButton(Activity activity, View vpn) {
        // The flag is read on each call, so each screen reflects the value at the time it was
        // created.
        vpn.setVisibility(CallerScreen_SplashScreenActivity.showvpnbutton ? View.VISIBLE : View.GONE);
        // The VPN screen receives the two ad ids as the extras "NativeVid" and "fullscreen_Vid".
        vpn.setOnClickListener(v -> activity.startActivity(new Intent(activity.getApplicationContext(), ActivityConnectionDetails.class)
                .putExtra("NativeVid", CallerScreen_SplashScreenActivity.nativeid_vpn)
                .putExtra("fullscreen_Vid", CallerScreen_SplashScreenActivity.lib_full_id)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sc = ActivityCallerScreenMainBinding.inflate(getLayoutInflater());
        setContentView(sc.getRoot());
        resize();

        sc.start.setOnClickListener(v -> openWithAd(new Intent(getApplicationContext(), GetStart_Activity.class)));
        sc.seting.setOnClickListener(v -> openWithAd(new Intent(getApplicationContext(), CallerScreen_SettingsActivity.class)));
        sc.share.setOnClickListener(v -> {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            // The shared text is the store listing address built from this app's package name.
            share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
            startActivity(Intent.createChooser(share, "Share via"));
        });
        sc.rate.setOnClickListener(v -> showRateUs());
        sc.pp.setOnClickListener(v -> showPrivacyPolicy());
        showVpnButton(this, sc.vpn);

        // The ad container stays hidden unless callerscreenmain is set and loadNativeAd fills it.
        sc.flNativeAds.setVisibility(View.GONE);
        if (CallerScreen_SplashScreenActivity.callerscreenmain) {
            // setStartMuted(false) makes a video native ad play with its sound on from the start.
            FNCY_CALLERSCREEN_Help.loadNativeAd(this, CallerScreen_SplashScreenActivity.nativeid, sc.flNativeAds, sc.adView,
                    new NativeAdOptions.Builder().setVideoOptions(new VideoOptions.Builder().setStartMuted(false).build()).build());
        }
    }

    private void resize() {
        HelperResizer.getheightandwidth(getApplicationContext());
        HelperResizer.setSize(sc.logo, 643, 700, true);
        HelperResizer.setSize(sc.start, 540, 160, true);
    }

    /** Shows the shared interstitial when one is loaded, then opens the screen. */
    private void openWithAd(final Intent intent) {
        FNCY_CALLERSCREEN_Help.afterInterstitial(this, CallerScreen_SplashScreenActivity.callerscreenmain, () -> startActivity(intent));
    }

    private void showRateUs() {
        final Dialog dialog = new Dialog(this);
        FancyCallerscreenActivityRateUsBinding rate = FancyCallerscreenActivityRateUsBinding.inflate(getLayoutInflater());
        dialog.setContentView(rate.getRoot());
        rate.rateus.setOnClickListener(v -> {
            // The dialog is closed before the store opens, so it is gone when the user comes back.
            dialog.dismiss();
            try {
                // The market: scheme needs an installed store app. Without one,
                // ActivityNotFoundException is thrown and the web listing opens in a browser
                // instead.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
            }
        });
        rate.nothanks.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    private void showPrivacyPolicy() {
        Dialog dialog = new Dialog(this);
        FancyCallerscreenActivityPrivacyPolicyBinding policy = FancyCallerscreenActivityPrivacyPolicyBinding.inflate(getLayoutInflater());
        // The policy URL comes from the string resource privacy and starts loading before the
        // dialog is shown.
        policy.webview.loadUrl(getString(R.string.privacy));
        dialog.setContentView(policy.getRoot());
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(getApplicationContext(), CallerScreen_ExitActivity.class));
        // Finishing here keeps Main off the back stack behind the exit screen.
        finish();
    }
}
