/*
 * Lists the file names in the assets folder Dialer and shows them in a two-column grid;
 * CallerScreen_ButtonStyleAdapter handles taps on a style. Both the top-bar back button and the
 * system back button go through onBackPressed. That method may show an interstitial before the
 * screen finishes.
 */
package com.torlenor.magiccallerScreen.PhotoDialPad;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.torlenor.magiccallerScreen.FNCY_CALLERSCREEN_Help;
import com.torlenor.magiccallerScreen.PhotoDialPad.Adapter.CallerScreen_ButtonStyleAdapter;
import com.torlenor.magiccallerScreen.activity.CallerScreen_SplashScreenActivity;
import com.torlenor.magiccallerScreen.databinding.FancyCallerscreenActivityButtonStyleBinding;
import com.torlenor.magiccallerScreen.utils.HelperResizer;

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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FancyCallerscreenActivityButtonStyleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        FNCY_CALLERSCREEN_Help.loadBanner(this, binding.adViewContainer);

        // Runs before the setSize calls that follow, the same order every screen here uses.
        HelperResizer.getheightandwidth(getApplicationContext());
        HelperResizer.setSize(binding.topBar, 1080, 150, true);
        HelperResizer.setSize(binding.HomeBack, 66, 66, true);

        // The style previews, in the order of the keypad's style indexes.
        try {
            // On an IOException the list stays empty and the grid shows nothing; an empty folder
            // gives the same result.
            dialerlist.addAll(Arrays.asList(getAssets().list("Dialer")));
        } catch (IOException e) {
            Log.e("TAG", "onCreate: " + e.getMessage());
        }
        // Two columns per row.
        binding.buttonstylerclv.setLayoutManager(new GridLayoutManager(this, 2));
        callerScreenButtonStyleAdapter = new CallerScreen_ButtonStyleAdapter(this, dialerlist);
        binding.buttonstylerclv.setAdapter(callerScreenButtonStyleAdapter);

        binding.HomeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The top-bar back button shares the system back button's ad-then-finish path.
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The interstitial condition is adlods == 0 together with the buttonstyle switch. finish
        // is passed as the callback, so the screen closes through afterInterstitial and not
        // through super.onBackPressed.
        FNCY_CALLERSCREEN_Help.afterInterstitial(this, CallerScreen_SplashScreenActivity.adlods == 0 && CallerScreen_SplashScreenActivity.buttonstyle,
                () -> finish());
    }
}
