package com.torlenor.magiccallerScreen.PhotoDialPad;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.torlenor.magiccallerScreen.FNCY_CALLERSCREEN_Help;
import com.torlenor.magiccallerScreen.PhotoDialPad.Adapter.CallerScreen_ButtonStyleAdapter;
import com.torlenor.magiccallerScreen.R;
import com.torlenor.magiccallerScreen.activity.CallerScreen_SplashScreenActivity;
import com.torlenor.magiccallerScreen.databinding.FancyCallerscreenActivityButtonStyleBinding;
import com.torlenor.magiccallerScreen.utils.HelperResizer;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Grid of the keypad button styles in assets/Dialer; a tap on one selects that style for the
 * keypad (CallerScreen_ButtonStyleAdapter.clicked).
 */
public class CallerScreen_ButtonStyleActivity extends AppCompatActivity {
    FancyCallerscreenActivityButtonStyleBinding binding;
    CallerScreen_ButtonStyleAdapter callerScreenButtonStyleAdapter;
    ArrayList<String> dialerlist = new ArrayList<>();

    private FrameLayout adContainerView;
    private PublisherAdView admobadView;
    private boolean initialLayoutComplete = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FancyCallerscreenActivityButtonStyleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        adContainerView = findViewById(R.id.ad_view_container);
        ViewTreeObserver vto = adContainerView.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (!initialLayoutComplete) {
                    initialLayoutComplete = true;
                    loadBanner(getAdSize());
                }
            }
        });

        HelperResizer.getheightandwidth(getApplicationContext());
        HelperResizer.setSize(binding.topBar, 1080, 150, true);
        HelperResizer.setSize(binding.HomeBack, 66, 66, true);

        // The style previews, in the order of the keypad's style indexes.
        try {
            dialerlist.addAll(Arrays.asList(getAssets().list("Dialer")));
        } catch (IOException e) {
            Log.e("TAG", "onCreate: " + e.getMessage());
        }
        binding.buttonstylerclv.setLayoutManager(new GridLayoutManager(this, 2));
        callerScreenButtonStyleAdapter = new CallerScreen_ButtonStyleAdapter(this, dialerlist);
        binding.buttonstylerclv.setAdapter(callerScreenButtonStyleAdapter);

        binding.HomeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        if (CallerScreen_SplashScreenActivity.adlods == 0 && CallerScreen_SplashScreenActivity.buttonstyle) {
            try {
                if (FNCY_CALLERSCREEN_Help.interstitialAd.isLoaded()) {
                    FNCY_CALLERSCREEN_Help.interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            FNCY_CALLERSCREEN_Help.loadInterstitial(getApplicationContext());
                            finish();
                            CallerScreen_SplashScreenActivity.interstitialloaded = false;
                        }
                    });
                    CallerScreen_SplashScreenActivity.interstitialloaded = true;
                    FNCY_CALLERSCREEN_Help.interstitialAd.show();
                } else {
                    FNCY_CALLERSCREEN_Help.loadInterstitial(getApplicationContext());
                    finish();
                }
            } catch (NullPointerException e) {
                FNCY_CALLERSCREEN_Help.loadInterstitial(getApplicationContext());
                finish();
            }
        } else {
            finish();
        }
    }

    private void loadBanner(AdSize adSize) {
        admobadView = new PublisherAdView(this);
        admobadView.setAdUnitId(CallerScreen_SplashScreenActivity.banner);
        adContainerView.addView(admobadView);

        admobadView.setAdSizes(adSize);

        PublisherAdRequest adRequest =
                new PublisherAdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
        admobadView.loadAd(adRequest);
    }

    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = adContainerView.getWidth();

        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationBannerAdSizeWithWidth(this, adWidth);
    }
}
