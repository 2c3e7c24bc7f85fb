/*
 * Hub screen for ringtone creation with three buttons: language choice, the list of created
 * ringtones, and a create dialog that picks text or voice mode. On start it asks for system
 * write-settings access on API 23 and above, then for runtime permissions. Once every permission
 * is granted, onSuccess creates the app's ringtone folder; a refusal finishes the activity.
 * Navigation from the buttons may pass through the shared interstitial when the splash flags allow
 * it; unlike the language screen, these paths keep this activity on the back stack. A banner loads
 * once after the first layout, and back always returns to Name_Ringtone_Main_Activity.
 */
package com.torlenor.magiccallerScreen.Ringtone.Activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.torlenor.magiccallerScreen.FNCY_CALLERSCREEN_Help;
import com.torlenor.magiccallerScreen.R;
import com.torlenor.magiccallerScreen.Ringtone.Utils.MyUtils;
import com.torlenor.magiccallerScreen.activity.CallerScreen_SplashScreenActivity;
import com.torlenor.magiccallerScreen.databinding.ActivityRintoneCreationSubBinding;
import com.torlenor.magiccallerScreen.databinding.DialogSelectionBinding;
import com.torlenor.magiccallerScreen.utils.NewHelperResizer;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

public class Ringtone_Creation_Sub_Activity extends AppCompatActivity {

    /**
     * Static handle to the "MyPrefs" preferences, the same file RingtoneLanguage_Activity reads.
     * It is assigned in clicks, so it is null until this activity has been created.
     */
    public static SharedPreferences shareprefkey;
    ActivityRintoneCreationSubBinding sc;
    /**
     * REQUEST_CODE tags the runtime permission request handled in onRequestPermissionsResult;
     * WRITE_SETTINGS_PERMISSION tags the system settings screen handled in onActivityResult.
     */
    int REQUEST_CODE = 101, WRITE_SETTINGS_PERMISSION = 102;
    private FrameLayout adContainerView;
    private PublisherAdView admobadView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sc = ActivityRintoneCreationSubBinding.inflate(getLayoutInflater());
        setContentView(sc.getRoot());
        // checkWriteSetting may start the system settings screen; control then comes back through
        // onActivityResult, while the rest of onCreate still runs now.
        checkWriteSetting();
        resize();
        clicks();

        adContainerView = findViewById(R.id.ad_view_container);
        // Same once-only banner scheme as the language screen: the flag blocks later layout passes
        // from loading more banners.
        adContainerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (!initialLayoutComplete) {
                    initialLayoutComplete = true;
                    loadBanner(getAdSize());
                }
            }
        });

    }

    private void clicks() {
        sc.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        shareprefkey = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        // Logs the stored "key" (0 if absent) and "lng" (en_US if absent) each time the screen is
        // created.
        Log.e("", "Key " + shareprefkey.getInt("key", 0));
        Log.e("", "Language" + shareprefkey.getString("lng", "en_US"));

        sc.btnLng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The interstitial is tried only when adlods is 0 and ringtonecreatesub is true;
                // every other case opens the language screen at once without finishing this one.
                if (CallerScreen_SplashScreenActivity.adlods == 0) {
                    if (CallerScreen_SplashScreenActivity.ringtonecreatesub) {
                        try {
                            if (FNCY_CALLERSCREEN_Help.interstitialAd.isLoaded()) {
                                FNCY_CALLERSCREEN_Help.interstitialAd.setAdListener(new AdListener() {
                                    @Override
                                    public void onAdClosed() {
                                        FNCY_CALLERSCREEN_Help.loadInterstitial(getApplicationContext());
                                        startActivity(new Intent(getApplicationContext(), RingtoneLanguage_Activity.class));
                                        CallerScreen_SplashScreenActivity.interstitialloaded = false;
                                    }
                                });

                                // Marks the interstitial as showing; onAdClosed clears the flag
                                // after starting the next screen.
                                CallerScreen_SplashScreenActivity.interstitialloaded = true;

                                FNCY_CALLERSCREEN_Help.interstitialAd.show();
                            } else {
                                FNCY_CALLERSCREEN_Help.loadInterstitial(getApplicationContext());
                                startActivity(new Intent(getApplicationContext(), RingtoneLanguage_Activity.class));
                            }
                        } catch (NullPointerException e) {
                            FNCY_CALLERSCREEN_Help.loadInterstitial(getApplicationContext());
                            startActivity(new Intent(getApplicationContext(), RingtoneLanguage_Activity.class));
                        }

                    } else {
                        startActivity(new Intent(getApplicationContext(), RingtoneLanguage_Activity.class));
                    }
                } else {
                    startActivity(new Intent(getApplicationContext(), RingtoneLanguage_Activity.class));
                }
            }
        });
        // Opens the created-ringtone list with "myring" set to false, behind the same ad gating as
        // the language button.
        sc.btnList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CallerScreen_SplashScreenActivity.adlods == 0) {
                    if (CallerScreen_SplashScreenActivity.ringtonecreatesub) {
                        try {
                            if (FNCY_CALLERSCREEN_Help.interstitialAd.isLoaded()) {
                                FNCY_CALLERSCREEN_Help.interstitialAd.setAdListener(new AdListener() {
                                    @Override
                                    public void onAdClosed() {
                                        FNCY_CALLERSCREEN_Help.loadInterstitial(getApplicationContext());
                                        startActivity(new Intent(getApplicationContext(), MyCreated_Ringtone_List_Activity.class).putExtra("myring", false));
                                        CallerScreen_SplashScreenActivity.interstitialloaded = false;
                                    }
                                });

                                CallerScreen_SplashScreenActivity.interstitialloaded = true;

                                FNCY_CALLERSCREEN_Help.interstitialAd.show();
                            } else {
                                FNCY_CALLERSCREEN_Help.loadInterstitial(getApplicationContext());
                                startActivity(new Intent(getApplicationContext(), MyCreated_Ringtone_List_Activity.class).putExtra("myring", false));
                            }
                        } catch (NullPointerException e) {
                            FNCY_CALLERSCREEN_Help.loadInterstitial(getApplicationContext());
                            startActivity(new Intent(getApplicationContext(), MyCreated_Ringtone_List_Activity.class).putExtra("myring", false));
                        }

                    } else {
                        startActivity(new Intent(getApplicationContext(), MyCreated_Ringtone_List_Activity.class).putExtra("myring", false));
                    }
                } else {
                    startActivity(new Intent(getApplicationContext(), MyCreated_Ringtone_List_Activity.class).putExtra("myring", false));
                }
            }
        });

        sc.btnCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                creatclick();
            }
        });
    }


    /**
     * Builds the text-or-voice choice dialog. Android requires requestWindowFeature to run before
     * setContentView, so the no-title request must stay ahead of the content call. The transparent
     * background lets only the inflated layout show.
     */
    public void creatclick() {
        final Dialog dialog = new Dialog(this);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        DialogSelectionBinding dialogBinding = DialogSelectionBinding.inflate(getLayoutInflater());
        dialog.setContentView(dialogBinding.getRoot());

        // Looked up on the dialog after setContentView; before that call these lookups would
        // return null.
        ImageView btnText = dialog.findViewById(R.id.btntext);
        ImageView btnVoice = dialog.findViewById(R.id.btnvoice);
        // getheightandwidth is called again before sizing the dialog's views, keeping the setSize
        // calls after it.
        NewHelperResizer.getheightandwidth(getApplicationContext());
        NewHelperResizer.setSize(dialogBinding.laymain, 784, 525, true);
        NewHelperResizer.setSize(dialogBinding.dialogtxt, 543, 78, true);
        NewHelperResizer.setSize(btnText, 307, 307, true);
        NewHelperResizer.setSize(btnVoice, 307, 307, true);


        // Text option: opens the creator in text mode.
        btnText.setOnClickListener(view -> {
            // The dialog is closed before any ad or navigation so it does not stay over this
            // activity while the next screen or the ad opens.
            dialog.dismiss();
            // Text mode sends "text" = true to Ringtone_Creation_Activity. Each branch still
            // starts that screen: at once, or after the ad closes.
            if (CallerScreen_SplashScreenActivity.adlods == 0) {
                if (CallerScreen_SplashScreenActivity.ringtonecreatesub) {
                    try {
                        if (FNCY_CALLERSCREEN_Help.interstitialAd.isLoaded()) {
                            FNCY_CALLERSCREEN_Help.interstitialAd.setAdListener(new AdListener() {
                                @Override
                                public void onAdClosed() {
                                    FNCY_CALLERSCREEN_Help.loadInterstitial(getApplicationContext());
                                    startActivity(new Intent(getApplicationContext(), Ringtone_Creation_Activity.class).putExtra("text", true));
                                    CallerScreen_SplashScreenActivity.interstitialloaded = false;
                                }
                            });

                            CallerScreen_SplashScreenActivity.interstitialloaded = true;

                            FNCY_CALLERSCREEN_Help.interstitialAd.show();
                        } else {
                            FNCY_CALLERSCREEN_Help.loadInterstitial(getApplicationContext());
                            startActivity(new Intent(getApplicationContext(), Ringtone_Creation_Activity.class).putExtra("text", true));
                        }
                    } catch (NullPointerException e) {
                        FNCY_CALLERSCREEN_Help.loadInterstitial(getApplicationContext());
                        startActivity(new Intent(getApplicationContext(), Ringtone_Creation_Activity.class).putExtra("text", true));
                    }

                } else {
                    startActivity(new Intent(getApplicationContext(), Ringtone_Creation_Activity.class).putExtra("text", true));
                }
            } else {
                startActivity(new Intent(getApplicationContext(), Ringtone_Creation_Activity.class).putExtra("text", true));
            }

        });
        // Voice option: opens the creator in voice mode.
        btnVoice.setOnClickListener(view -> {
            // inside this method we are calling a dismiss
            // method to close our dialog box.
            dialog.dismiss();

            // Voice mode takes the same ad path as text mode, with "text" = false as the only
            // difference.
            if (CallerScreen_SplashScreenActivity.adlods == 0) {
                if (CallerScreen_SplashScreenActivity.ringtonecreatesub) {
                    try {
                        if (FNCY_CALLERSCREEN_Help.interstitialAd.isLoaded()) {
                            FNCY_CALLERSCREEN_Help.interstitialAd.setAdListener(new AdListener() {
                                @Override
                                public void onAdClosed() {
                                    FNCY_CALLERSCREEN_Help.loadInterstitial(getApplicationContext());
                                    startActivity(new Intent(getApplicationContext(), Ringtone_Creation_Activity.class).putExtra("text", false));
                                    CallerScreen_SplashScreenActivity.interstitialloaded = false;
                                }
                            });

                            CallerScreen_SplashScreenActivity.interstitialloaded = true;

                            FNCY_CALLERSCREEN_Help.interstitialAd.show();
                        } else {
                            FNCY_CALLERSCREEN_Help.loadInterstitial(getApplicationContext());
                            startActivity(new Intent(getApplicationContext(), Ringtone_Creation_Activity.class).putExtra("text", false));
                        }
                    } catch (NullPointerException e) {
                        FNCY_CALLERSCREEN_Help.loadInterstitial(getApplicationContext());
                        startActivity(new Intent(getApplicationContext(), Ringtone_Creation_Activity.class).putExtra("text", false));
                    }

                } else {
                    startActivity(new Intent(getApplicationContext(), Ringtone_Creation_Activity.class).putExtra("text", false));
                }
            } else {
                startActivity(new Intent(getApplicationContext(), Ringtone_Creation_Activity.class).putExtra("text", false));
            }
        });
        // Shown only after both option listeners are attached.
        dialog.show();
    }

    /**
     * mainbacklay gets only a width through setWidth; the others get width and height through
     * setSize.
     */
    private void resize() {
        NewHelperResizer.getheightandwidth(getApplicationContext());
        NewHelperResizer.setSize(sc.topbar, 1080, 150, true);
        NewHelperResizer.setSize(sc.back, 66, 66, true);
        NewHelperResizer.setWidth(getApplicationContext(), sc.mainbacklay, 1026);
        NewHelperResizer.setSize(sc.sc2Txt, 653, 80, true);
        NewHelperResizer.setSize(sc.btnCreate, 395, 394, true);
        NewHelperResizer.setSize(sc.btnList, 395, 394, true);
        NewHelperResizer.setSize(sc.btnLng, 395, 394, true);
    }

    /**
     * Back skips ads and always reopens Name_Ringtone_Main_Activity, finishing this screen.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(getApplicationContext(), Name_Ringtone_Main_Activity.class));
        finish();
    }

    /**
     * On API 22 and below it goes straight to checkPermissions, which then calls onSuccess. On API
     * 23 and above without write access, it opens this package's write-settings page and waits for
     * onActivityResult; with access already granted it goes on to checkPermissions.
     */
    public void checkWriteSetting() {
        try {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
                checkPermissions();
            } else {
                if (!Settings.System.canWrite(this)) {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);

                    intent.setData(Uri.parse("package:" + getPackageName()));
                    startActivityForResult(intent, WRITE_SETTINGS_PERMISSION);
                } else {
                    checkPermissions();

                }
            }
        } catch (Exception exception) {

        }
    }

    /**
     * Only REQUEST_CODE is handled. Any entry not granted finishes the activity; for example,
     * results of granted, granted, denied stop at the third entry. An empty result array, as when
     * the request is cancelled, also finishes it. onSuccess runs only when all entries are
     * granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE) {
            if (grantResults.length > 0) {
                for (int value : grantResults) {
                    if (value != PackageManager.PERMISSION_GRANTED) {
                        finish();
                        return;
                    }
                }
                onSuccess();
            } else {
                finish();
            }
        }
    }

    /**
     * Requests storage, contact and audio recording permissions together under REQUEST_CODE.
     */
    private void checkPermissions() {
        String[] permissions = {
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_CONTACTS,
                Manifest.permission.WRITE_CONTACTS,
                Manifest.permission.RECORD_AUDIO
        };
        // On API 22 and below these permissions are granted at install, so no runtime request is
        // made and onSuccess runs directly.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            requestPermissions(permissions, REQUEST_CODE);
        } else {
            onSuccess();
        }
    }

    /**
     * After the settings screen returns, access is checked again with canWrite rather than
     * resultCode. Without it a toast is shown and the activity finishes; with it the runtime
     * permission step follows.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == WRITE_SETTINGS_PERMISSION) {
            if (!Settings.System.canWrite(this)) {
                Toast.makeText(this, "Important permission not given", Toast.LENGTH_SHORT).show();
                finish();
            } else {
                checkPermissions();
            }
        }
    }

    /**
     * Creates a folder named after the app_name string with a sub-folder named after the ringtone
     * string; it is reached only after the permission steps succeed.
     */
    public void onSuccess() {
        MyUtils.create_folder_with_sub_folder(getResources().getString(R.string.app_name), getResources().getString(R.string.ringtone));
    }

    /**
     * Called once from the first layout pass; the banner view is added to the container, then
     * sized, then given its request.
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
     * Converts the container width to dp for the adaptive banner, e.g. 720 px at density 2.0 gives
     * 360. A width of 0, meaning the container is not measured yet, falls back to the screen
     * width.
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

    /**
     * Guards the layout listener so loadBanner runs only on the first layout pass.
     */
    private boolean initialLayoutComplete = false;

}
