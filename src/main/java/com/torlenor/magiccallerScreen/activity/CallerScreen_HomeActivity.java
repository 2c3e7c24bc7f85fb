/*
 * Shows the app's call-screen videos and routes a tap by where the video lives. The grid is filled
 * once in onCreate from BUNDLED_VIDEOS, each entry wrapped as an android.resource URI, and handed
 * to a DiffUtil-backed adapter. itemClicked opens a resource URI directly. Any other address is
 * mapped to a file in APP_PUBLIC_DIR and either opened or queued for download, and onResume
 * rebinds the grid so a finished download shows. Every screen this one opens goes through
 * openWithAd, which is gated by the callerscreenhomeactivity flag.
 */
package com.torlenor.magiccallerScreen.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.torlenor.magiccallerScreen.FNCY_CALLERSCREEN_Help;
import com.torlenor.magiccallerScreen.R;
import com.torlenor.magiccallerScreen.activity.selectTheme.CallerScreen_SelectThemeActivity;
import com.torlenor.magiccallerScreen.adapter.OnlineVideoListAdapter;
import com.torlenor.magiccallerScreen.databinding.FancyCallerscreenActivityHomeBinding;
import com.torlenor.magiccallerScreen.model.FNCY_Model_online;
import com.torlenor.magiccallerScreen.utils.HelperResizer;
import com.torlenor.magiccallerScreen.utils.Utils;
import com.torlenor.magiccallerScreen.widgetdesign.RoundImageView;

import java.io.File;
import java.util.ArrayList;

/**
 * The call-screen theme list: the bundled videos (res/raw) in a two-column grid. A tap on a video
 * that is on the device opens CallerScreen_SetCallScreenActivity with it; one that is not yet in
 * the "Call Screen" folder is downloaded there first. Also opens the local video picker, the
 * button-theme screen and Settings.
 */
public class CallerScreen_HomeActivity extends AppCompatActivity implements OnlineVideoListAdapter.CallBack {

    /** The call-screen videos bundled with the app. */
    private static final int[] BUNDLED_VIDEOS = {R.raw.vid_4};

    private FancyCallerscreenActivityHomeBinding sc;
    private OnlineVideoListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sc = FancyCallerscreenActivityHomeBinding.inflate(getLayoutInflater());
        setContentView(sc.getRoot());

        // The screen size is read before the setSize calls below, which take design sizes where
        // 1080 spans the full-width top bar.
        HelperResizer.getheightandwidth(getApplicationContext());
        HelperResizer.setSize(sc.topBar, 1080, 146, true);
        HelperResizer.setSize(sc.HomeBack, 66, 66, true);

        sc.HomeBack.setOnClickListener(v -> onBackPressed());
        sc.gallerySelect.setOnClickListener(v -> openWithAd(new Intent(this, CallerScreen_SelectLocalVideoActivity.class)));
        sc.themeBtn.setOnClickListener(v -> openWithAd(new Intent(this, CallerScreen_SelectThemeActivity.class)));
        sc.settingBtn.setOnClickListener(v -> openWithAd(new Intent(this, CallerScreen_SettingsActivity.class)));
        CallerScreen_MainActivity.showVpnButton(this, sc.vpn);

        sc.rv.setLayoutManager(new GridLayoutManager(this, 2));
        // Rows count as the same item when their filenames match. They are rebound when their
        // toString output differs.
        adapter = new OnlineVideoListAdapter(this, new DiffUtil.ItemCallback<FNCY_Model_online>() {
            @Override
            public boolean areItemsTheSame(@NonNull FNCY_Model_online oldItem, @NonNull FNCY_Model_online newItem) {
                return oldItem.getFilename().equals(newItem.getFilename());
            }

            @Override
            public boolean areContentsTheSame(@NonNull FNCY_Model_online oldItem, @NonNull FNCY_Model_online newItem) {
                return oldItem.toString().equals(newItem.toString());
            }
        }, this);
        sc.rv.setAdapter(adapter);
        ArrayList<FNCY_Model_online> videos = new ArrayList<>();
        for (int video : BUNDLED_VIDEOS) {
            videos.add(new FNCY_Model_online("android.resource://" + getPackageName() + "/" + video, false, 0));
        }
        adapter.submitList(videos);

        FNCY_CALLERSCREEN_Help.loadBanner(this, sc.adViewContainer);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A download may have finished meanwhile: rebind so its download badge goes away.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void itemClicked(FNCY_Model_online model_online, RoundImageView download) {
        String filename = model_online.getFilename();
        // Bundled resources are always present, so they open without any file lookup.
        if (filename.contains("android.resource://")) {
            openSetCallScreen(Uri.parse(filename));
            return;
        }
        // The same place OnlineVideoListAdapter looks for the file and Utils.downloadFile saves it.
        String name = filename.substring(filename.lastIndexOf('/') + 1);
        File file;
        // From Android 10 (Q) the file goes in the app-specific external folder. Older versions
        // use the shared public folder of the same name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            file = new File(getExternalFilesDir(Utils.APP_PUBLIC_DIR), name);
        } else {
            file = new File(Environment.getExternalStoragePublicDirectory(Utils.APP_PUBLIC_DIR), name);
        }
        // Only existence is checked, so a file already at that path is opened as it is.
        if (file.exists()) {
            openSetCallScreen(Uri.fromFile(file));
        } else {
            // The download runs in the background and nothing opens now. The user taps again once
            // it has finished.
            Utils.downloadFile(this, name, Uri.parse(filename), Utils.APP_PUBLIC_DIR);
            Toast.makeText(this, "Downloading...", Toast.LENGTH_SHORT).show();
        }
    }

    private void openSetCallScreen(Uri uri) {
        Bundle bundle = new Bundle();
        // CallerScreen_SetCallScreenActivity reads the video under the "uri" key.
        bundle.putParcelable("uri", uri);
        openWithAd(new Intent(this, CallerScreen_SetCallScreenActivity.class).putExtras(bundle));
    }

    /** Shows the shared interstitial when one is loaded, then opens the screen. */
    private void openWithAd(final Intent intent) {
        // When callerscreenhomeactivity is false, the interstitial is not asked for. The screen
        // opens as soon as afterInterstitial runs the callback.
        FNCY_CALLERSCREEN_Help.afterInterstitial(this, CallerScreen_SplashScreenActivity.callerscreenhomeactivity, () -> startActivity(intent));
    }
}
