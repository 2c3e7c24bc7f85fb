/*
 * Shows a vertical list of languages taken from the static Name_Ringtone_Main_Activity.language
 * list, sizes the top bar, back icon and popup box, and loads an adaptive banner once the ad
 * container has first been laid out. Leaving the screen, by the back view or the system back key,
 * always opens Ringtone_Creation_Sub_Activity and finishes this one. On that path an interstitial
 * is shown first only when the static flags in CallerScreen_SplashScreenActivity allow it and the
 * shared interstitial is loaded. The binding must be inflated and set as content before resize and
 * setdata, since both work on its views.
 */
package com.torlenor.magiccallerScreen.Ringtone.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torlenor.magiccallerScreen.FNCY_CALLERSCREEN_Help;
import com.torlenor.magiccallerScreen.R;
import com.torlenor.magiccallerScreen.Ringtone.Adapter.LanguageAdapter;
import com.torlenor.magiccallerScreen.activity.CallerScreen_SplashScreenActivity;
import com.torlenor.magiccallerScreen.databinding.ActivityRingtoneLanguageBinding;
import com.torlenor.magiccallerScreen.utils.NewHelperResizer;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

public class RingtoneLanguage_Activity extends AppCompatActivity {
    ActivityRingtoneLanguageBinding sc;
    LanguageAdapter languageAdapter;
    private FrameLayout adContainerView;
    private PublisherAdView admobadView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sc = ActivityRingtoneLanguageBinding.inflate(getLayoutInflater());
        setContentView(sc.getRoot());

        resize();
        setdata();

        adContainerView = findViewById(R.id.ad_view_container);
        // Global layout fires on every layout pass, so initialLayoutComplete makes the banner load
        // only once; waiting for layout lets getAdSize read the container's measured width instead
        // of zero.
        adContainerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (!initialLayoutComplete) {
                    initialLayoutComplete = true;
                    loadBanner(getAdSize());
                }
            }
        });


        sc.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * A missing "languagePosition" reads as -1. The adapter receives the static language list held
     * by Name_Ringtone_Main_Activity, not a list built here.
     */
    private void setdata() {
        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        int languagePosition = sharedPreferences.getInt("languagePosition", -1);
        Toast.makeText(getApplicationContext(), " " + languagePosition, Toast.LENGTH_SHORT).show();
        languageAdapter = new LanguageAdapter(getApplicationContext(), Name_Ringtone_Main_Activity.language);
        sc.languagerecycleview.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        sc.languagerecycleview.setAdapter(languageAdapter);

    }

    /**
     * getheightandwidth runs before the setSize calls, the same order used in every resize in
     * these activities.
     */
    private void resize() {
        NewHelperResizer.getheightandwidth(getApplicationContext());
        NewHelperResizer.setSize(sc.topbar, 1080, 150, true);
        NewHelperResizer.setSize(sc.ivback, 66, 66, true);
        NewHelperResizer.setSize(sc.popupbox, 817, 1254, true);

    }

    /**
     * An interstitial is tried only when adlods is 1 and the language flag is true. If it is
     * loaded, navigation waits for onAdClosed; otherwise navigation happens at once and a new
     * interstitial load is started. Every branch ends in Ringtone_Creation_Sub_Activity plus
     * finish.
     */
    @Override
    public void onBackPressed() {

        if (CallerScreen_SplashScreenActivity.adlods == 1) {
            if (CallerScreen_SplashScreenActivity.language) {
                try {
                    if (FNCY_CALLERSCREEN_Help.interstitialAd.isLoaded()) {
                        FNCY_CALLERSCREEN_Help.interstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                FNCY_CALLERSCREEN_Help.loadInterstitial(getApplicationContext());
                                startActivity(new Intent(getApplicationContext(), Ringtone_Creation_Sub_Activity.class));
                                finish();
                                CallerScreen_SplashScreenActivity.interstitialloaded = false;
                            }
                        });

                        // Set just before show and cleared again in onAdClosed, so the shared flag
                        // is true only while the ad is on screen.
                        CallerScreen_SplashScreenActivity.interstitialloaded = true;

                        FNCY_CALLERSCREEN_Help.interstitialAd.show();
                    } else {
                        FNCY_CALLERSCREEN_Help.loadInterstitial(getApplicationContext());
                        startActivity(new Intent(getApplicationContext(), Ringtone_Creation_Sub_Activity.class));
                        finish();
                    }
                } catch (NullPointerException e) {
                    FNCY_CALLERSCREEN_Help.loadInterstitial(getApplicationContext());
                    startActivity(new Intent(getApplicationContext(), Ringtone_Creation_Sub_Activity.class));
                    finish();
                }

            } else {
                startActivity(new Intent(getApplicationContext(), Ringtone_Creation_Sub_Activity.class));
                finish();
            }
        } else {
            startActivity(new Intent(getApplicationContext(), Ringtone_Creation_Sub_Activity.class));
            finish();
        }
    }

    /**
     * Called once, from the first layout pass. The view is added to the container before its size
     * is set and the request is sent.
     */
    private void loadBanner(AdSize adSize) {
        admobadView = new PublisherAdView(this);
        admobadView.setAdUnitId(CallerScreen_SplashScreenActivity.banner);
        adContainerView.addView(admobadView);

        admobadView.setAdSizes(adSize);

        PublisherAdRequest publisherAdRequest = new PublisherAdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
        admobadView.loadAd(publisherAdRequest);


    }

    /**
     * Converts the container width from pixels to dp, e.g. 1080 px at density 2.75 gives 392.7,
     * truncated to 392. A width of 0 means the container is not measured yet, so the full screen
     * width is used.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float desinsity = outMetrics.density;

        float widthpixels = adContainerView.getWidth();

        if (widthpixels == 0) {
            widthpixels = outMetrics.widthPixels;
        }
        int adwidth = (int) (widthpixels / desinsity);

        return AdSize.getCurrentOrientationBannerAdSizeWithWidth(this, adwidth);
    }

    private boolean initialLayoutComplete = false;
}
