/*
 * Shows a two-column grid of background images whose file names come from a form POST to a remote
 * endpoint, and saves a chosen image to shared picture storage. onCreate starts catagorysogn: its
 * background step calls getimageList, and its UI-thread step parses data.posts[].file_name into
 * defultimage and builds the grid adapter. The adapter can call back through downloadimg, which
 * checks storage permissions and starts DownloadsImage. That task decodes the image, writes it to
 * two files, records the name in preferences and refreshes the adapter. An adaptive banner is
 * created once, after the first global layout gives the ad container a width.
 */
package com.torlenor.magiccallerScreen.PhotoDialPad;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.torlenor.magiccallerScreen.PhotoDialPad.Adapter.CallerScreen_Default_BG_Adapter;
import com.torlenor.magiccallerScreen.PhotoDialPad.Interface.CallerScreen_DownloadImgInterface;
import com.torlenor.magiccallerScreen.R;
import com.torlenor.magiccallerScreen.activity.CallerScreen_SplashScreenActivity;
import com.torlenor.magiccallerScreen.databinding.FancyCallerscreenActivityDefaultBgactivityBinding;
import com.torlenor.magiccallerScreen.utils.HelperResizer;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CallerScreen_DefaultBGActivity extends AppCompatActivity implements CallerScreen_DownloadImgInterface {
    FancyCallerscreenActivityDefaultBgactivityBinding binding;
    CallerScreen_Default_BG_Adapter callerScreenDefault_bg_adapter;

    /**
     * File names from the last parsed server reply. It is cleared and refilled on each successful
     * parse, and this same list object is passed to the adapter.
     */
    ArrayList<String> defultimage = new ArrayList<>();
    ProgressBar progress;
    /**
     * Static, so it outlives the activity. Each permitted download request appends the image's
     * base name, and this class only ever adds to it, so downloading one image twice adds it
     * twice.
     */
    public static ArrayList<String> images = new ArrayList<>();
    /**
     * Base name of the most recently requested image. It is overwritten by each downloadimg call,
     * but it is also passed to the task as a parameter, so a task already running keeps its own
     * name.
     */
    String imagename;
    /**
     * Built once, when the class loads, from the public Pictures directory plus a fixed subfolder
     * name.
     */
    public static File downloadimageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/Magic Caller Screen");
    /**
     * Preferences wrapper created in onCreate; DownloadsImage writes the saved background's file
     * name through it.
     */
    CallerScreen_Appprefclass callerScreenAppprefclass;

    private FrameLayout adContainerView;
    private PublisherAdView admobadView;
    /**
     * The layout listener stays registered and fires on every layout pass; this flag makes the
     * banner get created only on the first one.
     */
    private boolean initialLayoutComplete = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FancyCallerscreenActivityDefaultBgactivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The request starts before any adapter exists, so the grid stays empty until
        // onPostExecute installs one. The argument is only logged by the task; getimageList does
        // not send it.
        new catagorysogn().execute(String.valueOf(FirebaseMessaging.getInstance().getToken()));
        callerScreenAppprefclass = new CallerScreen_Appprefclass(getApplicationContext());
        adContainerView = findViewById(R.id.ad_view_container);
        // The container's width is zero until it has been laid out, so the banner size is computed
        // in the first global-layout callback rather than here.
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

        binding.HomeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Synchronously POSTs a form with package and password fields and returns the raw reply body.
     * It returns null on any I/O failure or any status outside 200–299. It blocks, and in this
     * class it is called only from doInBackground.
     */
    public String getimageList(String token) {
        try {
            OkHttpClient client = new OkHttpClient();
            FormBody formBody = new FormBody.Builder()
                    .add("package", "CallerScrren_Dialer_Bg")
                    .add("password", "YOUR_API_PASSWORD")
                    .build();

            Request request = new Request.Builder()
                    .url("http://backgrounds.example/getvideostatusfortest.php")
                    .post(formBody)
                    .build();

            Response response = null;
            try {
                response = client.newCall(request).execute();
                // A non-2xx reply is closed before throwing, so its connection is released. The
                // inner catch then throws again and the outer catch turns that into a null return.
                if (!response.isSuccessful()) {
                    response.close();
                    throw new IOException("Unexpected code " + response);
                }
                return response.body().string();
            } catch (IOException e) {
                e.printStackTrace();
                // no response at all (e.g. offline) is reported like a failed one
                if (response == null || !response.isSuccessful()) {
                    throw new IOException("Unexpected code " + response);
                }
                // the body broke off while being read: it is closed and can't be read again
                throw e;
            }
        } catch (IOException e) {
            // Every failure path ends here, so the caller gets null instead of an exception.
            e.printStackTrace();
            Log.d("TAG", "getVideoList: " + e.getMessage());
        }
        return null;
    }

    /**
     * Runs getimageList off the UI thread and then, on the UI thread, builds the grid from the
     * reply.
     */
    public class catagorysogn extends AsyncTask<String, Void, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... strings) {
            Log.d("TAG", "doInBackground: " + strings[0]);
            return getimageList(strings[0]);
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // A null reply means the request failed. The grid is left as it was and the user is
            // not told.
            if (result != null) {
                try {
                    // The expected shape is an object whose data.posts array holds objects with a
                    // file_name string. For example, posts with file_name values a and b make
                    // defultimage [a, b], shown as one row of two cells. A missing key or a body
                    // that isn't JSON throws JSONException, and the adapter is then not replaced.
                    JSONObject jsonObject = new JSONObject(result);
                    JSONObject data = jsonObject.getJSONObject("data");
                    JSONArray posts = data.getJSONArray("posts");
                    defultimage.clear();
                    for (int i = 0; i < posts.length(); i++) {
                        JSONObject datafile = posts.getJSONObject(i);
                        String file_name = datafile.getString("file_name");
                        Log.d("TAG", "onPostExecute: " + file_name);
                        defultimage.add(file_name);
                    }
                    Log.d("TAG", "onPostExecute: " + defultimage);
                    // A new layout manager and a new adapter are made on every successful reply.
                    binding.defaultbgrclv.setLayoutManager(new GridLayoutManager(CallerScreen_DefaultBGActivity.this, 2));
                    // The activity is passed as the download callback, so the adapter can reach
                    // downloadimg and setIm.
                    callerScreenDefault_bg_adapter = new CallerScreen_Default_BG_Adapter(CallerScreen_DefaultBGActivity.this, defultimage, CallerScreen_DefaultBGActivity.this);
                    binding.defaultbgrclv.setAdapter(callerScreenDefault_bg_adapter);
                } catch (JSONException e) {
                    Log.e("TAG", "onPostExecute: " + e.getMessage());
                    e.printStackTrace();
                }
            }

        }
    }


    @Override
    public void downloadimg(String image) {

        // If either the read or the write storage permission is missing, both are requested (each
        // with request code 123) and nothing is downloaded on this call.
        if (ContextCompat.checkSelfPermission(CallerScreen_DefaultBGActivity.this,
                Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(CallerScreen_DefaultBGActivity.this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(CallerScreen_DefaultBGActivity.this,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},123);
            ActivityCompat.requestPermissions(CallerScreen_DefaultBGActivity.this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},123);
            Toast.makeText(CallerScreen_DefaultBGActivity.this, "Need Permission to access storage for Downloading Image", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(CallerScreen_DefaultBGActivity.this, "Downloading Image...", Toast.LENGTH_SHORT).show();


            Log.d("TAG", "downloadimg: " + image);
            // For …/dir/pic.png, imgname is pic.png, which is only logged, and imagename is pic.
            // The last dot must come after the last slash; otherwise substring gets an end index
            // below its start and throws StringIndexOutOfBoundsException.
            String imgname = image.substring(image.lastIndexOf('/') + 1);
            imagename = image.substring(image.lastIndexOf('/') + 1, image.lastIndexOf('.'));
            images.add(imagename);
            Log.d("TAG", "downloadimg: " + imgname);
            Log.d("TAG", "downloadimg: " + imagename);
            new DownloadsImage().execute(image, imagename);
        }
    }

    @Override
    public void setIm(ProgressBar progress) {
        this.progress = progress;
    }

    /**
     * Yields true only when the image was decoded and both files were written, flushed, closed and
     * sent to scanning without an exception. onPostExecute turns the result into a toast.
     */
    class DownloadsImage extends AsyncTask<String, Void, Boolean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Boolean doInBackground(String... strings) {
            URL url = null;
            try {
                url = new URL(strings[0]);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
            Bitmap myBitmap = null;
            // Try-with-resources closes the connection's stream. A failed download or a body that
            // can't be decoded leaves myBitmap null, and the task reports false.
            try (InputStream in = url.openConnection().getInputStream()) {
                myBitmap = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (myBitmap == null) {
                return false;
            }

            // The folder is Pictures/<app_name> in shared storage, with a CallImage subfolder. The
            // mkdirs results are not checked. If a folder can't be made, opening the streams
            // fails, compress then throws on the null stream, and the catch below returns false.
            File BGfolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES + "/" + getResources().getString(R.string.app_name));
            File callImageFolder = new File(BGfolder.getAbsolutePath() + File.separator + "CallImage");

            if (!BGfolder.exists()) {
                BGfolder.mkdirs();
            }
            if (!callImageFolder.exists()) {
                callImageFolder.mkdirs();
                Log.d("TAG", "doInBackground: foldercreate");
            }

            // the image is kept under its own name and also as the current call background
            String filename = strings[1] + ".jpg";
            Log.d("TAG", "doInBackground: " + filename);
            // For imagename pic, the files are <app_name>/pic.jpg and
            // <app_name>/CallImage/Image.jpg. The second file is overwritten by every download;
            // the first only by another image with the same base name.
            File file = new File(BGfolder, filename);
            File changebgfile = new File(callImageFolder, "Image.jpg");

            // The preference is set before anything is written, so it names this file even when
            // the writes below fail.
            callerScreenAppprefclass.setBackgroundName(filename);

            FileOutputStream fileOutputStream = null;
            FileOutputStream fileOutputStreamchnage = null;
            try {
                fileOutputStream = new FileOutputStream(file);
                fileOutputStreamchnage = new FileOutputStream(changebgfile);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            try {
                // Quality 100. Whatever the source format was, both files hold JPEG data, matching
                // their .jpg names.
                myBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                myBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStreamchnage);
                fileOutputStream.flush();
                fileOutputStreamchnage.flush();
                // These closes run again in finally; closing a FileOutputStream that is already
                // closed has no effect.
                fileOutputStream.close();
                fileOutputStreamchnage.close();
                // Scanning registers both files with the media store. The callbacks are empty, so
                // nothing waits for the scan to finish.
                MediaScannerConnection.scanFile(CallerScreen_DefaultBGActivity.this, new String[]{file.getAbsolutePath()}, null,
                        new MediaScannerConnection.OnScanCompletedListener() {
                            @Override
                            public void onScanCompleted(String path, Uri uri) {

                            }
                        });
                MediaScannerConnection.scanFile(CallerScreen_DefaultBGActivity.this, new String[]{changebgfile.getAbsolutePath()}, null,
                        new MediaScannerConnection.OnScanCompletedListener() {
                            @Override
                            public void onScanCompleted(String path, Uri uri) {

                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            } finally {
                // Covers the path where an exception skipped the closes above; errors raised while
                // closing are ignored.
                try {
                    if (fileOutputStream != null) fileOutputStream.close();
                    if (fileOutputStreamchnage != null) fileOutputStreamchnage.close();
                } catch (IOException ignored) {
                }
            }
            return true;

        }

        @Override
        protected void onPostExecute(Boolean saved) {
            super.onPostExecute(saved);
            // The grid is refreshed after every attempt, saved or not.
            callerScreenDefault_bg_adapter.notifyDataSetChanged();
            showToast(saved ? "Image Saved!" : "Image not saved!");
        }
    }

    void showToast(String s) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show();
    }


    /**
     * Creates the banner with the ad unit held in CallerScreen_SplashScreenActivity.banner, adds
     * it to the container, sizes it and starts loading. The request names one test device.
     */
    private void loadBanner(AdSize adSize) {
        admobadView = new PublisherAdView(this);
        admobadView.setAdUnitId(CallerScreen_SplashScreenActivity.banner);
        adContainerView.addView(admobadView);

        admobadView.setAdSizes(adSize);

        PublisherAdRequest adRequest =
                new PublisherAdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
        admobadView.loadAd(adRequest);
    }

    /**
     * Converts the container width from pixels to dp for the adaptive banner. For example, a 1080
     * px container at density 2.75 gives 392.7, which is truncated to 392 dp.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = adContainerView.getWidth();

        // A zero width means the container hasn't been laid out yet, so the full screen width is
        // used instead.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationBannerAdSizeWithWidth(this, adWidth);
    }
}
