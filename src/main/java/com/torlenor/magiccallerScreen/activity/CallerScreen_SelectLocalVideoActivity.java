/*
 * Shows the video files returned by Utils.getVideoFiles in a two-column grid. When a file is
 * tapped, opens CallerScreen_SetCallScreenActivity with that file's uri in a "uri" extra. The
 * adapter reports taps through the CallBack interface this activity implements. As on the contact
 * screen, a banner ad is created on the first layout pass of its container and sized from that
 * container's width.
 */
package com.torlenor.magiccallerScreen.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.torlenor.magiccallerScreen.R;
import com.torlenor.magiccallerScreen.adapter.OfflineVideoListAdapter;
import com.torlenor.magiccallerScreen.databinding.FancyCallerscreenActivitySelectLocalVideoBinding;
import com.torlenor.magiccallerScreen.model.FileSelectionModel;
import com.torlenor.magiccallerScreen.utils.HelperResizer;
import com.torlenor.magiccallerScreen.utils.Utils;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

public class CallerScreen_SelectLocalVideoActivity extends AppCompatActivity implements OfflineVideoListAdapter.CallBack {

    private FancyCallerscreenActivitySelectLocalVideoBinding screen;

    private PublisherAdView admobadView;
    private FrameLayout adContainerView;
    /**
     * Guards the layout listener so the banner is built only once, although the listener keeps
     * firing on later layouts.
     */
    private boolean initialLayoutComplete = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HelperResizer.getheightandwidth(getApplicationContext());
        screen = FancyCallerscreenActivitySelectLocalVideoBinding.inflate(getLayoutInflater());
        setContentView(screen.getRoot());
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        HelperResizer.setSize(screen.localBack, 89, 89, true);
        // Find the ad container.
        adContainerView = findViewById(R.id.ad_view_container);
        // Since we're loading the banner based on the adContainerView size, we need to wait until this
        // view is laid out before we can get the width.
        adContainerView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (!initialLayoutComplete) {
                            initialLayoutComplete = true;
                            loadBanner(getAdSize());
                        }
                    }
                });


        HelperResizer.setSize(screen.topBar, 1080, 146, true);
        screen.localBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Two columns per row. The list is submitted once in onCreate and not refreshed while this
        // screen stays open.
        screen.rv.setLayoutManager(new GridLayoutManager(this, 2));
        OfflineVideoListAdapter adapter = new OfflineVideoListAdapter(new DiffUtil.ItemCallback<FileSelectionModel>() {
            @Override
            public boolean areItemsTheSame(@NonNull FileSelectionModel oldItem, @NonNull FileSelectionModel newItem) {
                // Items are identified by their absolute file, so the same path is treated as the
                // same row. Content changes are detected through toString.
                return oldItem.getAbsoluteFile().equals(newItem.getAbsoluteFile());
            }

            @Override
            public boolean areContentsTheSame(@NonNull FileSelectionModel oldItem, @NonNull FileSelectionModel newItem) {
                return oldItem.toString().equals(newItem.toString());
            }
        }, this);

        screen.rv.setAdapter(adapter);
        adapter.submitList(Utils.getVideoFiles(this));
    }


    /**
     * Load the banner ad.
     */
    private void loadBanner(AdSize adSize) {
        // Create an ad request.
        admobadView = new PublisherAdView(this);
        admobadView.setAdUnitId(CallerScreen_SplashScreenActivity.banner);
        adContainerView.addView(admobadView);
        admobadView.setAdSizes(adSize);
        PublisherAdRequest adRequest =
                new PublisherAdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
        admobadView.loadAd(adRequest);


    }

    /**
     * Gets an adaptive ad size based on the allotted width for the banner ad.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = adContainerView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            // A width of 0 means the container has not been measured yet, so the whole display
            // width is used.
            adWidthPixels = outMetrics.widthPixels;
        }

        // Worked example: 720 px at density 2.0 gives 360 dp for the adaptive banner width.
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationBannerAdSizeWithWidth(this, adWidth);
    }


    @Override
    public void itemClicked(FileSelectionModel file) {
        // fromgallery is set to 1 before the next screen starts. This activity does not finish, so
        // backing out of the next screen returns to the grid.
        CallerScreen_SplashScreenActivity.fromgallery = 1;
        Bundle bundle = new Bundle();
        // Uri.fromFile produces a file-scheme uri for the tapped file, passed under the same "uri"
        // key the contact screen reads.
        bundle.putParcelable("uri", Uri.fromFile(file));
        startActivity(new Intent(this, CallerScreen_SetCallScreenActivity.class).putExtras(bundle));
    }


    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow closes this screen like back.
        finish();
        return super.onSupportNavigateUp();
    }
}
