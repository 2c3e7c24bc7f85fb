/*
 * Hub screen for the photo caller-screen feature. Its tiles open the dial pad, button style and
 * default background screens, pick and crop a gallery image to use as the background, or pin a
 * launcher shortcut to the dial pad. Every navigation, and the back press, goes through one gate:
 * when the splash-screen flags adlods == 1 and callscreenphotodilar are set and the shared
 * interstitial is loaded, the ad is shown first and the action waits for onAdClosed; otherwise the
 * action runs at once. Picking an image takes two trips through onActivityResult: the gallery
 * result starts the crop screen, and the crop result is decoded, saved as Image.jpg and recorded
 * in preferences. An adaptive banner is loaded after the first layout, sized to the container's
 * measured width.
 */
package com.torlenor.magiccallerScreen.PhotoDialPad;

import static com.torlenor.magiccallerScreen.FNCY_CALLERSCREEN_Help.interstitialAd;
import static com.torlenor.magiccallerScreen.activity.CallerScreen_SplashScreenActivity.adlods;
import static com.torlenor.magiccallerScreen.activity.CallerScreen_SplashScreenActivity.banner;
import static com.torlenor.magiccallerScreen.activity.CallerScreen_SplashScreenActivity.callscreenphotodilar;
import static com.torlenor.magiccallerScreen.activity.CallerScreen_SplashScreenActivity.interstitialloaded;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.ayoubfletcher.consentsdk.ConsentSDK;
import com.torlenor.magiccallerScreen.FNCY_CALLERSCREEN_Help;
import com.torlenor.magiccallerScreen.PhotoDialPad.Utils.CallerScreen_Android11FolderUtils;
import com.torlenor.magiccallerScreen.R;
import com.torlenor.magiccallerScreen.activity.CallerScreen_SplashScreenActivity;
import com.torlenor.magiccallerScreen.databinding.FancyCallerscreenActivityPhotoMainBinding;
import com.torlenor.magiccallerScreen.utils.HelperResizer;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.image_cropp.C_Image;
import com.image_cropp.CropImageView;

import java.io.FileDescriptor;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The ad-gating flags and the interstitial are static fields shared with other screens, so their
 * state persists across activities and is not owned by this one.
 */
public class CallerScreen_Photo_MainActivity extends AppCompatActivity {

    /**
     * The global-layout listener fires on every layout pass, not just the first; this flag makes
     * the banner load exactly once, since each loadBanner call adds another view to the container.
     */
    private boolean initialLayoutComplete = false;
    private FrameLayout adContainerView;

    /**
     * Assigned in onCreate before resize or any listener touches the views, so nothing may read it
     * earlier.
     */
    FancyCallerscreenActivityPhotoMainBinding binding;
    /**
     * Created in onCreate; onActivityResult writes the chosen background name through it after a
     * crop.
     */
    CallerScreen_Appprefclass callerScreenAppprefclass;

    /**
     * Separates the gallery pick from the crop screen's request code when results come back to
     * onActivityResult.
     */
    private static final int REQUEST_CODE_GALLERY = 123;
    private List<UnifiedNativeAd> mNativeAds = new ArrayList<>();
    private FrameLayout flNativeAds;
    private AdLoader adLoader;
    private UnifiedNativeAdView nativeAdView;
    private PublisherAdView admobadView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be inflated and set as content view before resize, which sizes views
        // taken from it.
        binding = FancyCallerscreenActivityPhotoMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Asks on every creation; if any permission is denied, onRequestPermissionsResult closes
        // the screen.
        checkPermissions();
        callerScreenAppprefclass = new CallerScreen_Appprefclass(getApplicationContext());
        // Runs after setContentView, because HelperResizer sizes the views already attached
        // through the binding.
        resize();
        adContainerView = findViewById(R.id.ad_view_container);

        // Load the banner once the container has been laid out and its width is known.
        ViewTreeObserver viewTreeObserver = adContainerView.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (!initialLayoutComplete) {
                            initialLayoutComplete = true;
                            // Deferred to layout time because getAdSize reads
                            // adContainerView.getWidth(), which is 0 before the first measure.
                            loadBanner(getAdSize());
                        }
                    }
                });

        binding.dialpad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ad gate: both splash-screen flags must be set, or the dial pad opens straight
                // away with no ad and no reload.
                if (adlods == 1 && callscreenphotodilar) {
                    try {
                        // interstitialAd is a static shared field; if it is null, isLoaded throws
                        // a NullPointerException, and the catch below falls back to opening the
                        // screen directly.
                        if (interstitialAd.isLoaded()) {
                            // The listener is replaced on each tap, so the onAdClosed that runs
                            // always opens the screen for the tile just tapped, not one set up by
                            // an earlier tap.
                            interstitialAd.setAdListener(new AdListener() {
                                @Override
                                public void onAdClosed() {
                                    // Starts a fresh interstitial load as soon as this one closes,
                                    // so the next gated action has a chance to show an ad.
                                    FNCY_CALLERSCREEN_Help.loadInterstitial(CallerScreen_Photo_MainActivity.this.getApplicationContext());
                                    Intent intent = new Intent(CallerScreen_Photo_MainActivity.this, CallerScreen_DialpadActivity.class);
                                    startActivity(intent);
                                    // Cleared once the ad is gone; it was set true just before
                                    // show(), so other code reading the static flag can tell an
                                    // interstitial is on screen.
                                    interstitialloaded = false;
                                }
                            });
                            interstitialloaded = true;
                            interstitialAd.show();
                        } else {
                            // When no ad is ready, a load is started for next time and navigation
                            // is not held back waiting for it.
                            FNCY_CALLERSCREEN_Help.loadInterstitial(CallerScreen_Photo_MainActivity.this.getApplicationContext());
                            Intent intent = new Intent(CallerScreen_Photo_MainActivity.this, CallerScreen_DialpadActivity.class);
                            startActivity(intent);
                        }
                    } catch (NullPointerException e) {
                        // Reached when the shared interstitial is null; a load is still requested
                        // so later taps can find one.
                        FNCY_CALLERSCREEN_Help.loadInterstitial(CallerScreen_Photo_MainActivity.this.getApplicationContext());
                        Intent intent = new Intent(CallerScreen_Photo_MainActivity.this, CallerScreen_DialpadActivity.class);
                        startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(CallerScreen_Photo_MainActivity.this, CallerScreen_DialpadActivity.class);
                    startActivity(intent);
                }
            }
        });

        // Same gate as the dial pad tile, ending in the button style screen.
        binding.buttonstyle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adlods == 1 && callscreenphotodilar) {
                    try {
                        if (interstitialAd.isLoaded()) {
                            interstitialAd.setAdListener(new AdListener() {
                                @Override
                                public void onAdClosed() {
                                    FNCY_CALLERSCREEN_Help.loadInterstitial(CallerScreen_Photo_MainActivity.this.getApplicationContext());
                                    Intent intent = new Intent(CallerScreen_Photo_MainActivity.this, CallerScreen_ButtonStyleActivity.class);
                                    startActivity(intent);
                                    interstitialloaded = false;
                                }
                            });
                            interstitialloaded = true;
                            interstitialAd.show();
                        } else {
                            FNCY_CALLERSCREEN_Help.loadInterstitial(CallerScreen_Photo_MainActivity.this.getApplicationContext());
                            Intent intent = new Intent(CallerScreen_Photo_MainActivity.this, CallerScreen_ButtonStyleActivity.class);
                            startActivity(intent);
                        }
                    } catch (NullPointerException e) {
                        FNCY_CALLERSCREEN_Help.loadInterstitial(CallerScreen_Photo_MainActivity.this.getApplicationContext());
                        Intent intent = new Intent(CallerScreen_Photo_MainActivity.this, CallerScreen_ButtonStyleActivity.class);
                        startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(CallerScreen_Photo_MainActivity.this, CallerScreen_ButtonStyleActivity.class);
                    startActivity(intent);
                }
            }
        });

        // Same gate again, ending in the default background screen.
        binding.defaultbg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adlods == 1 && callscreenphotodilar) {
                    try {
                        if (interstitialAd.isLoaded()) {
                            interstitialAd.setAdListener(new AdListener() {
                                @Override
                                public void onAdClosed() {
                                    FNCY_CALLERSCREEN_Help.loadInterstitial(CallerScreen_Photo_MainActivity.this.getApplicationContext());
                                    Intent intent = new Intent(CallerScreen_Photo_MainActivity.this, CallerScreen_DefaultBGActivity.class);
                                    startActivity(intent);
                                    interstitialloaded = false;
                                }
                            });
                            interstitialloaded = true;
                            interstitialAd.show();
                        } else {
                            FNCY_CALLERSCREEN_Help.loadInterstitial(CallerScreen_Photo_MainActivity.this.getApplicationContext());
                            Intent intent = new Intent(CallerScreen_Photo_MainActivity.this, CallerScreen_DefaultBGActivity.class);
                            startActivity(intent);
                        }
                    } catch (NullPointerException e) {
                        FNCY_CALLERSCREEN_Help.loadInterstitial(CallerScreen_Photo_MainActivity.this.getApplicationContext());
                        Intent intent = new Intent(CallerScreen_Photo_MainActivity.this, CallerScreen_DefaultBGActivity.class);
                        startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(CallerScreen_Photo_MainActivity.this, CallerScreen_DefaultBGActivity.class);
                    startActivity(intent);
                }
            }
        });

        // Pinning goes through the launcher's own confirmation, with no ad gate in front of it.
        binding.createshortcut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createshortcut();
            }
        });

        binding.choosebg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_PICK on the external images collection lets the user choose one image;
                // the reply comes back to onActivityResult with REQUEST_CODE_GALLERY.
                Intent galleryIntent = new Intent(Intent.ACTION_PICK);
                galleryIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(galleryIntent, REQUEST_CODE_GALLERY);
            }
        });
        binding.location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        binding.numberLocator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // Routing the on-screen back button through onBackPressed gives it the same ad gate as the
        // system back key.
        binding.HomeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Same gate as the tiles, but the final action is finish(); with an ad showing, the screen
        // closes only after the ad is dismissed.
        if (adlods == 1 && callscreenphotodilar) {
            try {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            FNCY_CALLERSCREEN_Help.loadInterstitial(getApplicationContext());
                            // finish() comes before the flag is cleared, but both happen in the
                            // same callback, so the order has no visible effect.
                            finish();
                            interstitialloaded = false;
                        }
                    });
                    interstitialloaded = true;
                    interstitialAd.show();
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

    /**
     * HelperResizer.getheightandwidth must run first so setSize has the screen dimensions to scale
     * against; each setSize call passes a width and height pair, e.g. 395 by 394 for each of the
     * five tiles.
     */
    public void resize() {
        HelperResizer.getheightandwidth(getApplicationContext());
        HelperResizer.setSize(binding.topBar, 1080, 150, true);
        HelperResizer.setSize(binding.HomeBack, 66, 66, true);
        HelperResizer.setSize(binding.dialpad, 395, 394, true);
        HelperResizer.setSize(binding.buttonstyle, 395, 394, true);
        HelperResizer.setSize(binding.choosebg, 395, 394, true);
        HelperResizer.setSize(binding.createshortcut, 395, 394, true);
        HelperResizer.setSize(binding.defaultbg, 395, 394, true);
        HelperResizer.setSize(binding.mainbacklay, 1026, 1746, true);
        HelperResizer.setSize(binding.sc2Txt, 806, 36, true);
    }

    /**
     * One request covers the storage permissions and READ_CONTACTS; request code 101 is what
     * onRequestPermissionsResult matches.
     */
    private void checkPermissions() {
        String[] PERMISSIONS_STORAGE = {
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_CONTACTS
        };
        // SDK_INT above LOLLIPOP_MR1 means API 23 or later, where runtime permissions and
        // Activity.requestPermissions exist; older devices got these at install time, so nothing
        // is asked.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            requestPermissions(PERMISSIONS_STORAGE, 101);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the request made by checkPermissions is handled here; other request codes pass
        // through untouched.
        if (requestCode == 101) {

            // An empty array means the request was interrupted without an answer, which is treated
            // the same as a denial.
            if (grantResults.length > 0) {
                // Any single denial closes the screen; for example, results of GRANTED, DENIED,
                // GRANTED finish on the second entry without checking the third.
                for (int grantResult : grantResults) {
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        finish();
                        return;
                    }
                }
                // all permissions granted

            } else {
                finish();
                return;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Two requests come back here: the gallery pick, and the crop screen, whose result
        // carries the cropped image.
        if (requestCode == REQUEST_CODE_GALLERY) {
            // A cancelled pick leaves the current background as it is; only RESULT_OK moves on to
            // cropping.
            if (resultCode == Activity.RESULT_OK) {
                // The same ad gate as the tiles, placed between picking and cropping.
                if (adlods == 1 && callscreenphotodilar) {
                    try {
                        if (interstitialAd.isLoaded()) {
                            interstitialAd.setAdListener(new AdListener() {
                                @Override
                                public void onAdClosed() {
                                    FNCY_CALLERSCREEN_Help.loadInterstitial(CallerScreen_Photo_MainActivity.this.getApplicationContext());
                                    // The anonymous listener captures data, so the picked image
                                    // URI is still at hand when the ad closes; the crop screen
                                    // then opens with guidelines on, and its result comes back
                                    // under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
                                    C_Image.activity(data.getData()).setGuidelines(CropImageView.Guidelines.ON).start(CallerScreen_Photo_MainActivity.this);
                                    interstitialloaded = false;
                                }
                            });
                            interstitialloaded = true;
                            interstitialAd.show();
                        } else {
                            FNCY_CALLERSCREEN_Help.loadInterstitial(getApplicationContext());
                            // Without a loaded ad, cropping starts at once from this activity, so
                            // the crop result is delivered back here.
                            C_Image.activity(data.getData()).setGuidelines(CropImageView.Guidelines.ON).start(this);
                        }
                    } catch (NullPointerException e) {
                        FNCY_CALLERSCREEN_Help.loadInterstitial(getApplicationContext());
                        C_Image.activity(data.getData()).setGuidelines(CropImageView.Guidelines.ON).start(this);
                    }
                } else {
                    // With the gate off, cropping starts directly, with no interstitial load
                    // requested.
                    C_Image.activity(data.getData()).setGuidelines(CropImageView.Guidelines.ON).start(this);
                }
            }
        } else if (requestCode == C_Image.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            // Result of the crop screen
            C_Image.ActivityResult result = C_Image.getActivityResult(data);
            // On success the cropped image's URI is read back from the crop result, decoded into
            // memory and written out as a JPEG.
            if (resultCode == RESULT_OK) {
                Uri resultUri = result.getUri();
                Bitmap bitmap = uriToBitmap(resultUri);
                Log.d("CheckingBitmap", "onActivityResult: " + resultUri + " bitmap : " + bitmap);
                // The folder is the public Pictures directory plus a subfolder named after the
                // app's app_name string, and the file name is always Image.jpg.
                CallerScreen_Android11FolderUtils.saveimagejpg(this,
                        bitmap,
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/" + getResources().getString(R.string.app_name),
                        "Image.jpg");
                // Only the file name is stored; code that shows the background has to rebuild the
                // folder path the same way to find the file.
                callerScreenAppprefclass.setBackgroundName("Image.jpg");
            } else if (resultCode == C_Image.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                result.getError();
            }
        }
    }

    /**
     * Opens the URI read-only through the ContentResolver and decodes the whole image at full
     * resolution; it returns null if opening throws an IOException or if BitmapFactory cannot
     * decode the data.
     */
    private Bitmap uriToBitmap(Uri selectedFileUri) {
        Bitmap bitmap = null;
        try {
            ParcelFileDescriptor parcelFileDescriptor =
                    getContentResolver().openFileDescriptor(selectedFileUri, "r");
            FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
            bitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor);
            // The descriptor is closed only after decoding, since BitmapFactory reads straight
            // from it.
            parcelFileDescriptor.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Pinning needs launcher support; when it is absent, the user just sees a toast and nothing
     * else happens.
     */
    private void createshortcut() {
        if (ShortcutManagerCompat.isRequestPinShortcutSupported(getApplicationContext())) {
            // Shortcut intents need an action, so ACTION_MAIN is set on the intent that opens the
            // dial pad screen.
            Intent myIntent = new Intent(getApplicationContext(), CallerScreen_DialpadActivity.class).setAction(Intent.ACTION_MAIN);

            // The shortcut id is fixed at "#1", so repeated requests refer to the same shortcut
            // rather than creating more with new ids.
            ShortcutInfoCompat pinShortcutInfo =
                    new ShortcutInfoCompat.Builder(getApplicationContext(), "#1").setIntent(myIntent)
                            .setShortLabel("Call Shortcut")
                            .setIcon(IconCompat.createWithResource(getApplicationContext(), R.mipmap.ic_launcher))
                            .build();
            // The null callback means no result is delivered back about whether the user accepted
            // the pin.
            ShortcutManagerCompat.requestPinShortcut(getApplicationContext(), pinShortcutInfo, null);
        } else {
            Toast.makeText(this, "launcher does not support short cut icon", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The native ad container is hidden until an ad arrives; the asset views are registered first,
     * so populateNativeAdView can read them back with getHeadlineView and the others.
     */
    private void initNativeAdvanceAds() {
        flNativeAds = findViewById(R.id.flNativeAds);
        flNativeAds.setVisibility(View.GONE);

        nativeAdView = findViewById(R.id.ad_view);
        // The MediaView will display a video asset if one is present in the ad, and the
        // first image asset otherwise.
        nativeAdView.setMediaView(nativeAdView.findViewById(R.id.ad_media));

        // Register the view used for each individual asset.
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_icon));
        loadNativeAds();
    }

    /**
     * Fills the registered asset views from the ad; the casts require the layout to use a TextView
     * for the headline and body, a Button for the call to action and an ImageView for the icon.
     */
    private void populateNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        // The videocontroller will tell you when video playback is finished or paused.
        VideoController vc = nativeAd.getVideoController();
        // The callback only calls the superclass on video end, so playback ending changes nothing
        // on screen.
        vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
            @Override
            public void onVideoEnd() {
                super.onVideoEnd();
            }
        });

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());

        // Some assets are not guaranteed to be in every UnifiedNativeAd.
        NativeAd.Image icon = nativeAd.getIcon();

        // With no icon the view is made INVISIBLE rather than GONE, so it still takes its space
        // and the layout does not shift.
        if (icon == null) {
            adView.getIconView().setVisibility(View.INVISIBLE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(icon.getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        // Assign native adAdaptor to the native adAdaptor view.
        adView.setNativeAd(nativeAd);
    }

    /**
     * Builds a loader for the ad unit id kept as a static field on the splash screen, with video
     * set to start with sound on.
     */
    private void loadNativeAds() {

        VideoOptions videoOptions =
                new VideoOptions.Builder().setStartMuted(false).build();

        NativeAdOptions adOptions =
                new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();

        AdLoader.Builder builder = new AdLoader.Builder(this, CallerScreen_SplashScreenActivity.nativeid_photomain);
        adLoader =
                builder.forUnifiedNativeAd(
                        new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                            @Override
                            // OnUnifiedNativeAdLoadedListener implementation.
                            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                                // The ad is shown only once the loader reports it has stopped
                                // loading, and it goes into the single nativeAdView.
                                if (!adLoader.isLoading()) {
                                    flNativeAds.setVisibility(View.VISIBLE);
                                    populateNativeAdView(unifiedNativeAd, nativeAdView);
                                }
                            }
                        })
                        .withAdListener(
                                new AdListener() {
                                    @Override
                                    public void onAdFailedToLoad(int errorCode) {
                                        getResources();
                                        Log.e("CANDLUM_MainActivity", "The previous native ad failed to load. Attempting to load another.");
                                        adLoader.isLoading();
                                    }
                                })
                        .withNativeAdOptions(adOptions)
                        .build();
        // The ad request comes from ConsentSDK.getAdRequest, which builds it for this activity.
        adLoader.loadAd(ConsentSDK.getAdRequest(this));
    }

    /**
     * Each call makes a new PublisherAdView and adds it to the container, which is why onCreate
     * guards the call with initialLayoutComplete.
     */
    private void loadBanner(AdSize adSize) {
        admobadView = new PublisherAdView(this);
        admobadView.setAdUnitId(banner);
        adContainerView.addView(admobadView);
        // The size is set after the view is added but before loadAd, since a banner cannot load
        // without a size.
        admobadView.setAdSizes(adSize);
        // The request registers one device id as a test device with addTestDevice.
        PublisherAdRequest adRequest = new PublisherAdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
        admobadView.loadAd(adRequest);
    }

    /**
     * Works out an adaptive banner size from the container's width in dp.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        // Dividing a pixel width by the screen density below gives the dp width the adaptive
        // banner size expects.
        float density = outMetrics.density;
        // getWidth() returns pixels, and 0 if the container has not been measured yet.
        float adWidthPixels = adContainerView.getWidth();

        // Falls back to the full screen width when the container width is still 0.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // For example, a 1080 px container at density 2.75 gives 392.7, and the int cast truncates
        // this to 392 dp.
        int adWidth = (int) (adWidthPixels / density);

        // The returned AdSize matches the current orientation, with a height chosen by the library
        // for that 392-style dp width.
        return AdSize.getCurrentOrientationBannerAdSizeWithWidth(this, adWidth);
    }
}
