/*
 * A settings screen for the answer and reject buttons of the call screen. Each ThemeModel is one
 * ViewPager page. The arrow buttons move between pages and never go past either end. "Set theme"
 * saves the theme at the current page index through AppSharedPref. The chosen video, or a bundled
 * clip when none is saved, plays muted behind the pages.
 */
package com.torlenor.magiccallerScreen.activity.selectTheme;

import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.torlenor.magiccallerScreen.FNCY_CALLERSCREEN_Help;
import com.torlenor.magiccallerScreen.R;
import com.torlenor.magiccallerScreen.activity.CallerScreen_SplashScreenActivity;
import com.torlenor.magiccallerScreen.databinding.FancyCallerscreenActivitySelectThemeBinding;
import com.torlenor.magiccallerScreen.model.ThemeModel;
import com.torlenor.magiccallerScreen.utils.AppSharedPref;
import com.torlenor.magiccallerScreen.utils.HelperResizer;

import java.util.ArrayList;

/**
 * Choice of the answer/reject buttons of the incoming-call screen: one page per ThemeModel over the
 * current call-screen video; "set theme" saves the page shown.
 */
public class CallerScreen_SelectThemeActivity extends AppCompatActivity {

    private FancyCallerscreenActivitySelectThemeBinding sc;
    private final ArrayList<ThemeModel> themes = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sc = FancyCallerscreenActivitySelectThemeBinding.inflate(getLayoutInflater());
        setContentView(sc.getRoot());

        HelperResizer.getheightandwidth(getApplicationContext());
        HelperResizer.setSize(sc.localBack, 66, 66, true);

        // Page order is list order, so page 0 is the two-button theme and page 1 the one-button
        // theme; btnSetTheme depends on this index match.
        themes.add(new ThemeModel(R.drawable.ic_accept, R.drawable.ic_decline, 2));
        themes.add(new ThemeModel(R.drawable.ic_accept, R.drawable.ic_decline, 1));
        sc.vp.setAdapter(new SelectThemePagerAdapter(this, themes));

        sc.localBack.setOnClickListener(v -> onBackPressed());
        // Clamped at 0, so on the first page the back arrow keeps the pager where it is.
        sc.ibBack.setOnClickListener(v -> sc.vp.setCurrentItem(Math.max(sc.vp.getCurrentItem() - 1, 0)));
        // Clamped at the last index; with two themes, forward from page 1 gives min(2, 1) = 1 and
        // the pager stays.
        sc.ibFor.setOnClickListener(v -> sc.vp.setCurrentItem(Math.min(sc.vp.getCurrentItem() + 1, themes.size() - 1)));
        sc.btnSetTheme.setOnClickListener(v -> {
            // getCurrentItem is always a valid index here because the pager has exactly one page
            // per theme.
            AppSharedPref.getInstance(this).setTheme(themes.get(sc.vp.getCurrentItem()));
            Toast.makeText(this, "Theme set.", Toast.LENGTH_SHORT).show();
            finishWithAd();
        });

        // The buttons are shown over the video the call screen plays when no contact has its own.
        String commonTheme = AppSharedPref.getInstance(this).getCommonTheme();
        // An empty saved value falls back to the vid_4 raw resource, addressed by an
        // android.resource URI built from the package name and resource id.
        sc.videoView.setVideoURI(commonTheme.isEmpty()
                ? Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.vid_4) : Uri.parse(commonTheme));
        sc.videoView.setOnPreparedListener(mediaPlayer -> {
            // Muted and looping, since the video is only a backdrop.
            mediaPlayer.setVolume(0f, 0f);
            mediaPlayer.setLooping(true);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starting here rather than in onCreate also restarts playback each time the screen comes
        // back to the front.
        sc.videoView.start();
    }

    private void finishWithAd() {
        // The close runs as the callback of afterInterstitial, with the splash flag
        // callerscreenselecttheme passed along.
        FNCY_CALLERSCREEN_Help.afterInterstitial(this, CallerScreen_SplashScreenActivity.callerscreenselecttheme, () -> finish());
    }
}
