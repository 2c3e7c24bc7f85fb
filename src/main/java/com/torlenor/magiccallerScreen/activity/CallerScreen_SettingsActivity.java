/*
 * Lets the user change two switches stored in the AppSharedPref singleton, plus volume control.
 * The call-screen switch is an image rather than a checkable view. Each tap reads the stored
 * value, writes its inverse, and repaints from storage, so the image always matches the stored
 * value. The LED switch is a checkable view that writes on every change.
 */
package com.torlenor.magiccallerScreen.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.torlenor.magiccallerScreen.FNCY_CALLERSCREEN_Help;
import com.torlenor.magiccallerScreen.R;
import com.torlenor.magiccallerScreen.Ringtone.Activity.VolumeControl_Activity;
import com.torlenor.magiccallerScreen.databinding.FancyCallerscreenActivitySettingsBinding;
import com.torlenor.magiccallerScreen.utils.AppSharedPref;
import com.torlenor.magiccallerScreen.utils.HelperResizer;

/**
 * Settings: the call-screen switch and the LED flash on ring (both read by MyInCallService), and
 * volume control.
 */
public class CallerScreen_SettingsActivity extends AppCompatActivity {

    private FancyCallerscreenActivitySettingsBinding sc;
    private AppSharedPref pref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sc = FancyCallerscreenActivitySettingsBinding.inflate(getLayoutInflater());
        setContentView(sc.getRoot());
        // Both switches read and write through this one preference object.
        pref = AppSharedPref.getInstance(this);

        HelperResizer.getheightandwidth(getApplicationContext());
        HelperResizer.setSize(sc.settingBack, 66, 66, true);

        sc.settingBack.setOnClickListener(v -> onBackPressed());

        showCallScreenStatus();
        sc.tbCallScreen.setOnClickListener(v -> {
            // The saved value is flipped first, then showCallScreenStatus repaints the image from
            // storage.
            pref.setCallScreenStatus(!pref.getCallScreenStatus());
            showCallScreenStatus();
        });

        // The saved state is applied before the listener is attached, so setting it does not cause
        // a write.
        sc.tbLedFlash.setChecked(pref.getLed());
        sc.tbLedFlash.setOnCheckedChangeListener((button, isChecked) -> pref.setLed(isChecked));

        CallerScreen_MainActivity.showVpnButton(this, sc.vpn);
        // VolumeControl_Activity's back opens Settings again, so this one steps aside.
        sc.volumecontrol.setOnClickListener(v -> {
            startActivity(new Intent(this, VolumeControl_Activity.class));
            finish();
        });

        // The ad area stays hidden unless callerscreensetting is set and loadNativeAd fills it.
        sc.flNativeAds.setVisibility(View.GONE);
        if (CallerScreen_SplashScreenActivity.callerscreensetting) {
            FNCY_CALLERSCREEN_Help.loadNativeAd(this, CallerScreen_SplashScreenActivity.nativeid_setting, sc.flNativeAds, sc.adView, null);
        }
    }

    private void showCallScreenStatus() {
        sc.tbCallScreen.setImageResource(pref.getCallScreenStatus() ? R.drawable.on : R.drawable.off);
    }
}
