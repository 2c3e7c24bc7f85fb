/*
 * Lists every .mp3 file found under external storage, sorted by title and filterable by typed
 * text, so the user can pick one for the music editor. onCreate first runs the permission chain
 * (checkWriteSetting, then checkPermissions, then onSuccess), sets up the banner, and starts a
 * SongFinder scan that fills the shared songs list off the main thread. A tap on a row may show an
 * interstitial first, then opens Music_Edit_Activity with the song path under request code 100.
 * When the editor returns RESULT_OK, its data is passed straight back to this screen's caller. If
 * a required permission is refused, the screen closes.
 */
package com.torlenor.magiccallerScreen.Ringtone.Activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.torlenor.magiccallerScreen.FNCY_CALLERSCREEN_Help;
import com.torlenor.magiccallerScreen.R;
import com.torlenor.magiccallerScreen.Ringtone.Adapter.SongAdapter;
import com.torlenor.magiccallerScreen.Ringtone.Models.Songs;
import com.torlenor.magiccallerScreen.Ringtone.Utils.MyUtils;
import com.torlenor.magiccallerScreen.activity.CallerScreen_SplashScreenActivity;
import com.torlenor.magiccallerScreen.databinding.ActivitySelectMusicBinding;
import com.torlenor.magiccallerScreen.utils.NewHelperResizer;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Locale;

public class Select_Music_Activity extends AppCompatActivity {

    ActivitySelectMusicBinding sc;
    ImageView back;

    TextView title;

    ListView music_list;

    EditText search;

    LinearLayout search_lay;

    ProgressDialog progress;

    private FrameLayout adContainerView;
    private PublisherAdView admobadView;

    /**
     * Rank table for NameASS: a character's index here is its sort weight, so digits come before
     * uppercase and uppercase before lowercase. Characters not in the string get -1 and sort
     * before all of them.
     */
    String ASSORDER = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";

    /**
     * Filled by SongFinder's background work and read by the adapter and the click handler. The
     * click handler's position indexes this list directly.
     */
    ArrayList<Songs> songs = new ArrayList<>();
    SongAdapter adapter;

    /**
     * The global layout listener fires on every layout pass, so this flag lets the banner load
     * only once.
     */
    private boolean initialLayoutComplete = false;
    /**
     * Request code for the runtime permission dialog. The settings screen uses 102 and the music
     * editor uses 100, and the result callbacks tell them apart by these values.
     */
    int REQUEST_CODE = 101;
    int WRITE_SETTINGS_PERMISSION = 102;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sc = ActivitySelectMusicBinding.inflate(getLayoutInflater());
        setContentView(sc.getRoot());
        // Runs before the views are looked up. On API 23 and above it may send the user to the
        // system write-settings page, and the rest of onCreate still goes on behind it.
        checkWriteSetting();
        title = findViewById(R.id.title);
        back = findViewById(R.id.back);
        search = findViewById(R.id.search);
        music_list = findViewById(R.id.music_list);


        adContainerView =
                findViewById(R.id.ad_view_container);
        ViewTreeObserver viewTreeObserver = adContainerView.getViewTreeObserver();
        // The container's width is only known after layout, so the ad size is taken on the first
        // layout pass and not directly in onCreate.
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

        // getheightandwidth is called inside resize before any of its setSize calls.
        resize();
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        songs.clear();
        // This first scan may find nothing while storage access is still missing.
        // onRequestPermissionsResult starts a second scan once every permission is granted.
        new SongFinder().execute();

        music_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {

                // The interstitial is only tried when both static flags from the splash screen
                // allow it. Otherwise the editor opens at once.
                if (CallerScreen_SplashScreenActivity.adlods == 0 && CallerScreen_SplashScreenActivity.selectmusic) {

                    try {
                        if (FNCY_CALLERSCREEN_Help.interstitialAd.isLoaded()) {


                            // The editor only opens once the ad is closed. The closed ad is
                            // reloaded so that a later tap has one ready.
                            FNCY_CALLERSCREEN_Help.interstitialAd.setAdListener(new AdListener() {
                                public void onAdClosed() {


                                    FNCY_CALLERSCREEN_Help.loadInterstitial(getApplicationContext());


                                    Intent intent = new Intent(getApplicationContext(), Music_Edit_Activity.class);
                                    intent.putExtra("mp", songs.get(position).getPath());
                                    startActivityForResult(intent, 100);

                                    CallerScreen_SplashScreenActivity.interstitialloaded=  false;

                                }
                            });


                            // Set just before show() and cleared in onAdClosed, so the static flag
                            // is true exactly while the ad is on screen.
                            CallerScreen_SplashScreenActivity.interstitialloaded=  true;
                            FNCY_CALLERSCREEN_Help.interstitialAd.show();


                        } else {
                            // No ad is ready, so a load is started for next time and the editor
                            // opens without waiting.
                            FNCY_CALLERSCREEN_Help.loadInterstitial(getApplicationContext());



                            Intent intent = new Intent(getApplicationContext(), Music_Edit_Activity.class);
                            intent.putExtra("mp", songs.get(position).getPath());
                            startActivityForResult(intent, 100);


                        }
                    } catch (NullPointerException e) {

                        // Reached when the static interstitial is null or throws. The pick still
                        // goes through, so an ad failure never blocks choosing a song.
                        FNCY_CALLERSCREEN_Help.loadInterstitial(getApplicationContext());


                        Intent intent = new Intent(getApplicationContext(), Music_Edit_Activity.class);
                        intent.putExtra("mp", songs.get(position).getPath());
                        startActivityForResult(intent, 100);

                    }

                } else {
                    Intent intent = new Intent(getApplicationContext(), Music_Edit_Activity.class);
                    intent.putExtra("mp", songs.get(position).getPath());
                    startActivityForResult(intent, 100);

                }
            }
        });

    }

    private void resize() {
        NewHelperResizer.getheightandwidth(getApplicationContext());

        NewHelperResizer.setSize(sc.topbar, 1080, 150, true);
        NewHelperResizer.setSize(sc.back, 66, 66, true);
        NewHelperResizer.setSize(sc.searchbox, 1037, 125, true);
        NewHelperResizer.setSize(sc.searchIcon, 85, 85, true);

    }

    /**
     * onPreExecute clears the list and shows a modal progress dialog on the main thread.
     * doInBackground walks storage, and onPostExecute sorts the list, binds it and dismisses the
     * dialog.
     */
    class SongFinder extends AsyncTask<String, String, String> {

        public void onPreExecute() {
            super.onPreExecute();
            songs.clear();
            progress = new ProgressDialog(Select_Music_Activity.this, R.style.MyAlertDialogStyle);
            progress.setTitle("Loading....");
            progress.setCancelable(false);
            progress.show();
        }

        public void onPostExecute(String unused) {
            // Sorting happens on the main thread after the scan, so the adapter always gets the
            // list already ordered.
            Collections.sort(songs, new NameASS());
            progress.dismiss();
            adapter = new SongAdapter(getApplicationContext(), songs);
            music_list.setAdapter(adapter);
            search.addTextChangedListener(new TextWatcher() {
                public void afterTextChanged(Editable editable) {
                    // The query is lowercased with the device locale before it goes to the
                    // adapter's filter.
                    adapter.filter(search.getText().toString().toLowerCase(Locale.getDefault()));
                }

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }
            });
            progress.dismiss();
            super.onPostExecute(unused);
        }

        public String doInBackground(String... params) {
            // Starts at the root of external storage and recurses through every folder below it.
            checkDictionary(new File("" + Environment.getExternalStorageDirectory()));
            return null;
        }
    }

    /**
     * Compares titles character by character on their ASSORDER rank. For example, "Abc" against
     * "abc" compares 'A' (10) with 'a' (36), giving -26, so "Abc" sorts first.
     */
    public class NameASS implements Comparator<Songs> {
        NameASS() {
        }

        // Orders titles character by character using the position in ASSORDER.
        public int compare(Songs first, Songs second) {
            int index = 0;
            int firstOrder = 0;
            int secondOrder = 0;
            // Walks the shared prefix and stops at the first position whose ranks differ. Two
            // characters missing from ASSORDER both rank -1 and so count as equal.
            while (index < Math.min(first.getTitle().length(), second.getTitle().length()) && firstOrder == secondOrder) {
                firstOrder = ASSORDER.indexOf(first.getTitle().charAt(index));
                secondOrder = ASSORDER.indexOf(second.getTitle().charAt(index));
                index++;
            }
            // If the shared prefix matched, the shorter title comes first. For example, "ab"
            // against "abc" returns 2 - 3 = -1, and an empty title sorts before any non-empty one.
            if (firstOrder == secondOrder && first.getTitle().length() != second.getTitle().length()) {
                return first.getTitle().length() - second.getTitle().length();
            }
            return firstOrder - secondOrder;
        }
    }


    /**
     * Depth-first walk that appends each matching file to songs. Each level has its own try, so an
     * exception inside one folder only ends that folder's listing, while the parent's loop goes on
     * with its next entry.
     */
    public void checkDictionary(File folder) {
        try {
            for (File s : folder.listFiles()) {
                // Folders are recursed into first. A file is kept when its name ends in the
                // lowercase ".mp3", so ".MP3" names are not matched, and the path and name are
                // stored in a Songs.
                if (s.isDirectory())
                    checkDictionary(s);
                else if ((s.isFile() || s.canRead() || (s.getTotalSpace() > 0)) && s.getName().endsWith(".mp3")) {
                    songs.add(new Songs(s.getAbsolutePath(), s.getName()));

                    Log.d("TAG", "checkDictionary: " + s.getName());
                }


            }
        } catch (Exception e) {
            // Catches, for example, the NullPointerException raised when listFiles returns null
            // for a folder that cannot be listed.
            Log.e("Songs_Freg", e.toString());

        }

    }

    private void loadBanner(AdSize adSize) {
        admobadView = new PublisherAdView(this);
        // The ad unit id comes from the splash screen's static banner field.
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

        // Pixels are turned into density-independent units. For example, 1080 px at density 2.75
        // gives 392.
        int adWidth = (int) (adWidthPixels / density);

        return AdSize.getCurrentOrientationBannerAdSizeWithWidth(this, adWidth);
    }

    @Override
    public void onBackPressed() {
        // Finishing without setResult means the caller receives RESULT_CANCELED.
        finish();
    }

    @Override
    protected void onDestroy() {
        // A scan still running ends after this screen; its dialog goes with the screen.
        if (progress != null) {
            progress.dismiss();
        }
        super.onDestroy();
    }

    public void checkWriteSetting() {
        try {
            // API 22 and below have no runtime write-settings grant, so this goes straight to the
            // permission step.
            if (android.os.Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
                checkPermissions();
            } else {
                if (!Settings.System.canWrite(this)) {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                    intent.setData(Uri.parse("package:" + getPackageName()));
                    // The answer arrives in onActivityResult under code 102, where canWrite is
                    // checked again.
                    startActivityForResult(intent, WRITE_SETTINGS_PERMISSION);
                } else {
                    checkPermissions();
                }
            }
        } catch (Exception ignored) {
        }
    }

    private void checkPermissions() {
        String[] permissions = {
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_CONTACTS,
                Manifest.permission.WRITE_CONTACTS,
                Manifest.permission.RECORD_AUDIO
        };
        // Runtime requests only exist above API 22. On older versions the permissions are granted
        // at install, so onSuccess runs directly.
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.LOLLIPOP_MR1) { //LOLLIPOP_MR1 - (API 22)
            requestPermissions(permissions, REQUEST_CODE);
        } else {
            onSuccess();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The music cutter's saved cut goes back to the screen that asked for a song.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
        // Leaving the settings page without granting write access closes this screen. Granting it
        // moves on to the runtime permission request.
        if (requestCode == WRITE_SETTINGS_PERMISSION) {
            if (Settings.System.canWrite(this)) {
                checkPermissions();
            } else {
                Toast.makeText(this, "Important permission not given", Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // As on the sub screen: every permission must be granted. Once storage can be read, the
        // scan runs again, since the first one in onCreate had no access.
        if (requestCode == REQUEST_CODE) {
            // An empty result array means the request was cancelled, and that is treated the same
            // as a refusal.
            if (grantResults.length > 0) {
                for (int value : grantResults) {
                    if (value != PackageManager.PERMISSION_GRANTED) {
                        finish();
                        return;
                    }
                }
                onSuccess();
                new SongFinder().execute();
            } else {
                finish();
            }
        }
    }

    public void onSuccess() {
        // Creates the app's ringtone folder, named from the app_name and ringtone string
        // resources.
        MyUtils.create_folder_with_sub_folder(getResources().getString(R.string.app_name), getResources().getString(R.string.ringtone));

    }

}
