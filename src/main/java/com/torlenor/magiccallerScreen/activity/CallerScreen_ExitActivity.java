package com.torlenor.magiccallerScreen.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.ayoubfletcher.consentsdk.ConsentSDK;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.torlenor.magiccallerScreen.databinding.FancyCallerscreenActivityExitBinding;

/**
 * Exit screen with a native ad: exit closes the app, back returns to the main screen unless it was
 * opened from the permission screen ("fromPermission"), which has no main screen behind it.
 */
public class CallerScreen_ExitActivity extends AppCompatActivity {

    FancyCallerscreenActivityExitBinding sc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sc = FancyCallerscreenActivityExitBinding.inflate(getLayoutInflater());
        setContentView(sc.getRoot());

        sc.exit.setOnClickListener(v -> finishAffinity());

        sc.flNativeAds.setVisibility(View.GONE);
        sc.adView.setHeadlineView(sc.adHeadline);
        sc.adView.setBodyView(sc.adBody);
        sc.adView.setCallToActionView(sc.adCallToAction);
        sc.adView.setIconView(sc.adIcon);
        sc.adView.setMediaView(sc.adMedia);
        if (CallerScreen_SplashScreenActivity.exitactivity) {
            new AdLoader.Builder(this, CallerScreen_SplashScreenActivity.nativeexitid)
                    .forUnifiedNativeAd(unifiedNativeAd -> {
                        sc.flNativeAds.setVisibility(View.VISIBLE);
                        sc.adView.setVisibility(View.VISIBLE);
                        CallerScreen_MainActivity.populateNativeAdView(unifiedNativeAd, sc.adView);
                    })
                    .withAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(int errorCode) {
                            sc.flNativeAds.setVisibility(View.GONE);
                        }
                    })
                    .build()
                    .loadAd(ConsentSDK.getAdRequest(this));
        }
    }

    @Override
    public void onBackPressed() {
        if (!getIntent().getBooleanExtra("fromPermission", false)) {
            startActivity(new Intent(getApplicationContext(), CallerScreen_MainActivity.class));
        }
        finish();
    }
}
