package com.torlenor.magiccallerScreen.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.torlenor.magiccallerScreen.FNCY_CALLERSCREEN_Help;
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

        // finishAffinity closes every activity in this task, not only this screen.
        sc.exit.setOnClickListener(v -> finishAffinity());

        // Starts hidden, and loadNativeAd is called only when the splash config turns the exit ad
        // on.
        sc.flNativeAds.setVisibility(View.GONE);
        if (CallerScreen_SplashScreenActivity.exitactivity) {
            FNCY_CALLERSCREEN_Help.loadNativeAd(this, CallerScreen_SplashScreenActivity.nativeexitid, sc.flNativeAds, sc.adView, null);
        }
    }

    @Override
    public void onBackPressed() {
        // A missing extra counts as false, so by default back leads to the main screen.
        if (!getIntent().getBooleanExtra("fromPermission", false)) {
            startActivity(new Intent(getApplicationContext(), CallerScreen_MainActivity.class));
        }
        finish();
    }
}
