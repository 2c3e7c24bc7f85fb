/*
 * Shows two seek bars bound to the ring and music stream volumes, plus a banner ad. Each bar takes
 * its maximum and starting position from AudioManager, and each later change is written back to
 * that stream at once. Back always returns to the settings screen.
 */
package com.torlenor.magiccallerScreen.Ringtone.Activity;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;

import com.torlenor.magiccallerScreen.R;
import com.torlenor.magiccallerScreen.activity.CallerScreen_SettingsActivity;
import com.torlenor.magiccallerScreen.activity.CallerScreen_SplashScreenActivity;
import com.torlenor.magiccallerScreen.databinding.ActivityVolumeControlBinding;
import com.torlenor.magiccallerScreen.utils.NewHelperResizer;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

public class VolumeControl_Activity extends AppCompatActivity {

    ActivityVolumeControlBinding sc;

    private FrameLayout adContainerView;
    private PublisherAdView admobadView;
    /**
     * Guards the banner so it loads only on the first global layout pass.
     */
    private boolean initialLayoutComplete = false;
    int currentmediavol;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sc = ActivityVolumeControlBinding.inflate(getLayoutInflater());
        setContentView(sc.getRoot());
        resize();
        sc.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        adContainerView =
                findViewById(R.id.ad_view_container);
        ViewTreeObserver viewTreeObserver = adContainerView.getViewTreeObserver();
        // The banner needs the container's laid-out width, so it is loaded from the first layout
        // callback and not in onCreate.
        viewTreeObserver.addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (!initialLayoutComplete) {
                            initialLayoutComplete = true;
                            loadBanner(getAdSize());
                        }
                    }
                });

        final AudioManager audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Max and progress are set before the listeners are attached, so setting the starting
        // position does not write a volume back.
        sc.mediaseek.setMax(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        sc.mediaseek.setProgress(audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        Log.d("TAG", "onCreate: "+audio.getStreamVolume(AudioManager.STREAM_MUSIC));

        sc.ringseek.setMax(audio.getStreamMaxVolume(AudioManager.STREAM_RING));
        sc.ringseek.setProgress(audio.getStreamVolume(AudioManager.STREAM_RING));
        // This bar's range is 0 to the ring stream's maximum, so its progress can be passed to
        // setStreamVolume unchanged.
        sc.ringseek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // Runs on every progress change, including each step of a drag. FLAG_PLAY_SOUND
                // plays a sound for the new level.
                audio.setStreamVolume(AudioManager.STREAM_RING, progress,
                        AudioManager.FLAG_PLAY_SOUND);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        sc.mediaseek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // Same mapping as the ring bar, but for the music stream.
                audio.setStreamVolume(AudioManager.STREAM_MUSIC, progress,
                        AudioManager.FLAG_PLAY_SOUND);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

    }

    private void resize() {
        NewHelperResizer.getheightandwidth(getApplicationContext());

        // Each view gets a fixed width and height pair. getheightandwidth is called first, before
        // these calls.
        NewHelperResizer.setSize(sc.topbar, 1080, 150, true);
        NewHelperResizer.setSize(sc.back, 66, 66, true);
        NewHelperResizer.setSize(sc.mainbox, 1013, 375, true);
        NewHelperResizer.setSize(sc.ringbox, 382, 84, true);
        NewHelperResizer.setSize(sc.mediabox, 382, 84, true);


    }

    @Override
    public void onBackPressed() {
        // Back opens the settings screen directly and finishes this one, instead of popping the
        // back stack.
        Intent i = new Intent(getApplicationContext(), CallerScreen_SettingsActivity.class);
        startActivity(i);
        finish();

    }

    private void loadBanner(AdSize adSize) {
        admobadView = new PublisherAdView(this);
        // Uses the same static banner id as the other screens.
        admobadView.setAdUnitId(CallerScreen_SplashScreenActivity.banner);
        adContainerView.addView(admobadView);


        admobadView.setAdSizes(adSize);
        // Start loading the ad in the background.
        PublisherAdRequest adRequest =
                new PublisherAdRequest.Builder()
                        .addTestDevice("YOUR_TEST_DEVICE_ID")
                        .build();
        admobadView.loadAd(adRequest);
    }

    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = adContainerView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // Converts the width from pixels to dp for the adaptive banner. For example, 720 px at
        // density 2.0 gives 360.
        int adWidth = (int) (adWidthPixels / density);

        return AdSize.getCurrentOrientationBannerAdSizeWithWidth(this, adWidth);
    }

}
