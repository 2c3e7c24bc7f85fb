/*
 * Menu of the name-ringtone tools. onCreate fills the static language list and preferences that
 * other ringtone screens read, so those statics are set only once this screen has been created.
 * Both buttons open their screen through afterInterstitial. Back returns to GetStart_Activity.
 */
package com.torlenor.magiccallerScreen.Ringtone.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.torlenor.magiccallerScreen.FNCY_CALLERSCREEN_Help;
import com.torlenor.magiccallerScreen.R;
import com.torlenor.magiccallerScreen.activity.CallerScreen_SplashScreenActivity;
import com.torlenor.magiccallerScreen.activity.GetStart_Activity;
import com.torlenor.magiccallerScreen.databinding.ActivityNameRingtoneMainBinding;
import com.torlenor.magiccallerScreen.utils.NewHelperResizer;

/**
 * Entry of the Name Ringtone Maker: "create ringtone" and "my name ringtones", plus a native ad.
 * It fills the statics the language screen and the ringtone list read.
 */
public class Name_Ringtone_Main_Activity extends AppCompatActivity {

    /** Speech languages shown by RingtoneLanguage_Activity (names; codes in ringtone_language_codes). */
    public static String[] language;
    /** "MyPrefs": "key" holds the chosen language position. */
    public static SharedPreferences languageSharedPref;
    /** Debounce for the ringtone list rows. */
    public static long lastClickTime = 0;
    /**
     * Rows compare the time of a click with lastClickTime and ignore clicks closer than this many
     * milliseconds.
     */
    public static final long MIN_CLICK_INTERVAL = 1000;

    ActivityNameRingtoneMainBinding sc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sc = ActivityNameRingtoneMainBinding.inflate(getLayoutInflater());
        setContentView(sc.getRoot());

        // Must be set before RingtoneLanguage_Activity reads language.
        language = getResources().getStringArray(R.array.ringtone_languages);
        // The same "MyPrefs" file that Ringtone_Creation_Activity reads the language position
        // from.
        languageSharedPref = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);

        resize();
        sc.localBack.setOnClickListener(v -> onBackPressed());
        sc.createRingtone.setOnClickListener(v -> open(new Intent(getApplicationContext(), Ringtone_Creation_Sub_Activity.class)));
        sc.myNameRingtone.setOnClickListener(v -> open(new Intent(getApplicationContext(), MyCreated_Ringtone_List_Activity.class).putExtra("myring", false)));

        // The native ad loads only when the nameringtonemain switch is on; otherwise its container
        // is GONE and takes no space.
        if (CallerScreen_SplashScreenActivity.nameringtonemain) {
            FNCY_CALLERSCREEN_Help.loadNativeAd(this, CallerScreen_SplashScreenActivity.nativeid_nameringtonemaker, sc.flNativeAds, sc.adView, null);
        } else {
            sc.flNativeAds.setVisibility(View.GONE);
        }
    }

    private void open(Intent intent) {
        // The interstitial condition is adlods == 0 together with the nameringtonemain switch. The
        // intent starts only in the callback.
        FNCY_CALLERSCREEN_Help.afterInterstitial(this, CallerScreen_SplashScreenActivity.adlods == 0 && CallerScreen_SplashScreenActivity.nameringtonemain,
                () -> startActivity(intent));
    }

    private void resize() {
        // Screen size is read before the size calls that follow.
        NewHelperResizer.getheightandwidth(getApplicationContext());
        NewHelperResizer.setWidth(getApplicationContext(), sc.mainbacklay, 1026);
        NewHelperResizer.setSize(sc.localBack, 66, 66, true);
        NewHelperResizer.setSize(sc.sc2Txt, 653, 80, true);
        NewHelperResizer.setSize(sc.createRingtone, 395, 394, true);
        NewHelperResizer.setSize(sc.myNameRingtone, 395, 394, true);
    }

    @Override
    public void onBackPressed() {
        // CLEAR_TOP brings back a GetStart_Activity already in the task and closes the screens
        // above it; finish also closes this one.
        startActivity(new Intent(getApplicationContext(), GetStart_Activity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }
}
