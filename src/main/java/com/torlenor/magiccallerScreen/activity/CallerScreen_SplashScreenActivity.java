/*
 * Runs the app's launch screen: it shows a logo and an animated image, loads cached ad unit ids
 * from preferences, and then, when a network is up, fetches a remote text config that overwrites
 * those ids and many public static feature flags. Control then always reaches next(), from the
 * fetch callback, its failure path or straight away when offline. next() either opens
 * ActivityConnectVpn first, based on the showit flag or the user's country against the fetched
 * country list, or goes to the consent check. The consent check, including the one run when
 * ActivityConnectVpn returns, ends in goToMain(). That shows either a splash interstitial or,
 * after a 30-second polling timer, an app-open ad before CallerScreen_MainActivity starts. The
 * static fields are the shared state that the parser writes and the rest of the flow reads.
 */
package com.torlenor.magiccallerScreen.activity;

import android.Manifest;
import android.app.Application;
import android.app.role.RoleManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.telecom.TelecomManager;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.ayoubfletcher.consentsdk.ConsentSDK;
import com.bumptech.glide.Glide;
import com.torlenor.magiccallerScreen.FNCY_CALLERSCREEN_Help;
import com.torlenor.magiccallerScreen.FNCY_CALLERSCREEN_MyApplication;
import com.torlenor.magiccallerScreen.R;
import com.torlenor.magiccallerScreen.databinding.FancyCallerscreenActivitySplashScreenBinding;
import com.torlenor.magiccallerScreen.utils.HelperResizer;
import com.torlenor.magiccallerScreen.utils.Utils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.bradaza.hydraclient.StartApplication;
import com.bradaza.hydraclient.activity.ActivityConnectVpn;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Launch activity holding the remote-config parser and the splash ad flow; most of its
 * configuration lives in public static fields so it outlives this activity and can be read from
 * other classes.
 */
public class CallerScreen_SplashScreenActivity extends AppCompatActivity {

    private static final int REQUEST_CODE = 110;
    /**
     * View binding for the splash layout; created in onCreate before any view access, and used by
     * resize() and the Glide load.
     */
    private FancyCallerscreenActivitySplashScreenBinding screen;

    /**
     * Ad unit id strings; each starts as "11" and is overwritten first from the "bdcPref"
     * preferences and then by the remote config, with "11" also being the fallback when a
     * preference key is missing.
     */
    public static String banner = "11";
    public static String fullscreen = "11";
    public static String util_interstitial = "11";
    public static String lib_full_id = "11";
    public static String native_lib = "11";
    public static String nativeid = "11";
    public static String pubid = "11";

    /**
     * More per-screen native ad ids plus the app-open id, loaded, parsed and persisted the same
     * way as the ids above.
     */
    public static String nativeexitid = "11";
    public static String nativeid_location = "11";
    public static String nativeid_numberlocator = "11";
    public static String nativeid_photomain = "11";
    public static String nativeid_vpn = "11";
    public static String nativeid_setting = "11";
    public static String nativeid_nameringtonemaker = "11";
    public static String appopen = "11";

    /**
     * showvpn is set only by the config key "showit" and is true when its value is "0"; when true,
     * next() opens ActivityConnectVpn without a country check.
     */
    public static boolean showvpn = false;
    public static boolean showpopup = true;
    public static boolean ringtonecreatesub = true;

    /**
     * Feature flags set from config keys of the same name, true only for a case-insensitive "true"
     * value. They are not saved to preferences, so after a failed or skipped fetch they keep
     * whatever value they already hold in this process.
     */
    public static boolean callerscreensetscreen = true;
    public static boolean editmusic = true;
    public static boolean nameringtonelist = true;
    public static boolean nameringtonemain = true;
    public static boolean callerscreensetting = true;
    public static boolean language = true;
    public static boolean callerscreenselecttheme = true;
    public static boolean callscreenphotodilar = true;
    public static boolean callerscreenmain = true;
    public static boolean callerscreenselectlocalvideo = true;
    public static boolean compass = true;
    public static boolean stdcodes = true;
    public static boolean numberloctormain = true;
    public static boolean callerscreensetcontect = true;
    public static boolean findadress = true;
    public static boolean locationactivity = true;
    public static boolean onfromlist = true;
    public static boolean livelocationmain = true;
    public static boolean numberlivelocation = true;
    public static boolean exitactivity = true;
    public static boolean dialpadactivity = true;
    public static boolean isdcodes = true;
    public static boolean buttonstyle = true;
    public static boolean callerscreenhomeactivity = true;
    public static boolean selectmusic = true;
    public static boolean defultbg = true;
    /**
     * Comma-separated country codes from the config key "countryList"; next() splits it without
     * trimming, so the entries must match getUserCountry() output exactly.
     */
    public static String countryList = "";
    public static boolean getstart = true;
    public static boolean showvpnbutton = true;
    /**
     * When true, loadInterstitial() uses a full-screen interstitial on the splash; when false, it
     * waits for an app-open ad through createTimer().
     */
    public static boolean appopen_fullscreen_on_splash = true;
    /**
     * Set together with appopen_fullscreen_on_splash by the parser: 0 when that flag is true and 1
     * when it is false; it is changed only when that key is present in the config.
     */
    public static int adlods = 0;
    /**
     * Result of the country rule in next(); forced to true when showvpn is set.
     */
    public static boolean hasMatch;
    public static boolean ringtonecreationactivity = true;
    public static boolean ringtoneplayactivity = true;
    public static boolean numberlocation = true;
    /**
     * Reset to true on every onCreate and set to false in the timer branches that leave for the
     * main screen.
     */
    public static boolean fisttimesplash = true;
    public static int fromgallery;
    public static boolean interstitialloaded;
    public static int ladsload;
    public static int lastpage;

    /**
     * Holds the "bdcPref" file once getOnlineIds() runs; the editor below is used later from the
     * network callback thread to persist the fetched ids.
     */
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor myEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated before requestWindowFeature, which is harmless because inflating
        // does not attach any content to the window.
        screen = FancyCallerscreenActivitySplashScreenBinding.inflate(getLayoutInflater());
        // Android requires window features to be requested before setContentView, so this call and
        // the fullscreen flags must stay above it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(screen.getRoot());
        // Marks this launch as the first pass through the splash; the timer later clears it when
        // it hands off to the main screen.
        fisttimesplash = true;
        resize();
        Glide.with(getApplicationContext())
                .load(R.drawable.sp_gif)
                .into(screen.gif);
        // This local variable shadows the field of the same name and reads a different file,
        // "callerSP"; here it is used only for the two debug logs.
        SharedPreferences sharedPreferences = getSharedPreferences("callerSP", 0);
        Log.d("SPChecking", "onCreate: "+sharedPreferences.getString("limit_over_date", "nothingFound"));
        Log.d("SPChecking", "onCreate: "+sharedPreferences.getString("used", "nothingFound"));
        // Starts the config load, which is the only path onward from this screen; every branch
        // inside it ends by calling next().
        getOnlineIds();
    }

    /**
     * Reads the screen dimensions first, because setSize scales the given design sizes against
     * them; the three views are sized from fixed width and height pairs.
     */
    public void resize() {
        HelperResizer.getheightandwidth(getApplicationContext());
        HelperResizer.setSize(screen.logo, 643, 1106, true);
        HelperResizer.setSize(screen.spTxt, 667, 134, true);
        HelperResizer.setSize(screen.gif, 202, 143, true);
    }

    /**
     * Assigned only in loadInterstitial(); startNextActivity() calls isLoaded() on it, so it must
     * be assigned before that method runs.
     */
    InterstitialAd interstitialAd;

    /**
     * Leaves for CallerScreen_MainActivity: it shows the interstitial first when one is loaded,
     * otherwise it goes at once. Either way it asks the helper to preload the next interstitial
     * before leaving.
     */
    private void startNextActivity() {
        if (isFinishing()) {
            return;
        }

        // Returning early when the activity is already finishing keeps it from opening the main
        // screen a second time after another path has already left.
        if (interstitialAd.isLoaded()) {
            // after the ad is closed, start the next activity.
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {

                    FNCY_CALLERSCREEN_Help.loadInterstitial(getApplicationContext());
                    startActivity(new Intent(getApplicationContext(), CallerScreen_MainActivity.class));
                    finish();
                }
            });
            interstitialAd.show();
        } else {
            // no ad loaded, start the next activity right away.
            FNCY_CALLERSCREEN_Help.loadInterstitial(getApplicationContext());
            // The helper preload is requested before starting the main screen so an interstitial
            // can be ready later in the app.
            startActivity(new Intent(this, CallerScreen_MainActivity.class));
            finish();
        }
    }

    /**
     * Returns only the date as two-digit day, two-digit month and four-digit year separated by
     * slashes, formatted with the device's default locale and time zone.
     */
    public static String getCurrentDateAndTime() {
        // Get the current date and time
        Calendar calendar = Calendar.getInstance();
        Date date = calendar.getTime();

        // Format the date
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        // SimpleDateFormat is created per call, so concurrent callers never share one formatter
        // instance.
        String formattedDate = dateFormat.format(date);
        return formattedDate;
    }


    /**
     * Reports whether this package appears in the secure setting that lists enabled notification
     * listeners.
     */
    private boolean isNotificationServiceRunning() {
        ContentResolver contentResolver = getContentResolver();
        String enabledNotificationListeners =
                Settings.Secure.getString(contentResolver, "enabled_notification_listeners");
        String packageName = getPackageName();
        // The setting is one string of listener component names, so a substring test on the
        // package name is enough; a null setting means no listeners and yields false.
        return enabledNotificationListeners != null && enabledNotificationListeners.contains(packageName);
    }

    /**
     * Handles the multiple-permission request by checking the permissions again in a fixed order
     * instead of reading grantResults. The first one still missing produces its toast and nothing
     * else happens.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {

            case Utils.REQUEST_ID_MULTIPLE_PERMISSIONS: {
                // Order of checks is storage, microphone, contacts, call phone, then answer calls;
                // only one toast is shown per result, the first failure in this order.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(getApplicationContext(), "Call Screen Requires Access to Your Storage.", Toast.LENGTH_SHORT).show();
                } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(getApplicationContext(), "Call Screen Requires Access to Your Microphone.", Toast.LENGTH_SHORT).show();
                } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(getApplicationContext(), "Call Screen Requires Access to Your Contacts.", Toast.LENGTH_SHORT).show();
                } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(getApplicationContext(), "Call Screen Requires Access to Call.", Toast.LENGTH_SHORT).show();
                } else if (!(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) || ContextCompat.checkSelfPermission(this, Manifest.permission.ANSWER_PHONE_CALLS) == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "Here", Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(CallerScreen_SplashScreenActivity.this, CallerScreen_HomeActivity.class));
                    finish();
                } else {
                    Toast.makeText(getApplicationContext(), "Call Screen Requires Access to Answer Calls.", Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }

    /**
     * Builds the static ConsentSDK.consentSDK instance with the current pubid; it has to run
     * before checkConsent, which is called on that static instance.
     */
    private void initConsentSDK(Context context) {
        ConsentSDK.consentSDK = new ConsentSDK.Builder(this)
                .addCustomLogTag("CUSTOM_TAG")
                .addPrivacyPolicy(getString(R.string.privacy))
                .addPublisherId(pubid)
                .build();
    }


    /**
     * Reads the "isDone" flag from "consentpreff", false until setPref() has stored true.
     */
    boolean isConsentDone() {
        SharedPreferences preff = getSharedPreferences("consentpreff", MODE_PRIVATE);
        boolean done = preff.getBoolean("isDone", false);
        return done;
    }

    /**
     * Entry to the ad step; every consent path ends here.
     */
    private void goToMain() {
        loadInterstitial();

    }

    /**
     * True only when an active network exists and reports itself connected; a null active network
     * means offline.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }


    /**
     * Records that the consent step finished so later launches skip the consent dialog; apply()
     * writes asynchronously.
     */
    void setPref() {
        SharedPreferences preff = getSharedPreferences("consentpreff", MODE_PRIVATE);
        SharedPreferences.Editor editor = preff.edit();
        editor.putBoolean("isDone", true);
        editor.apply();
    }


    /**
     * Returns true when this app is already the default dialer; otherwise it starts the role
     * request and returns false without waiting for the user's answer.
     */
    public boolean checkDefaultHandler() {
        if (isAlreadyDefaultDialer(this)) {
            return true;
        }
        requestRole();
        return false;
    }

    /**
     * Compares this package name with the dialer package the telecom service reports; a null
     * report from the service simply gives false.
     */
    public boolean isAlreadyDefaultDialer(Context context) {
        TelecomManager telecomManager = (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
        return context.getPackageName().equals(telecomManager.getDefaultDialerPackage());
    }

    /**
     * From Android Q the role request is made directly; on older versions checkDefaultHandler()
     * first skips the request when the app is already the default dialer.
     */
    public void ask_for_dialer_permission() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            requestRole();
        } else {
            checkDefaultHandler();
        }
    }

    /**
     * From Android Q it asks RoleManager for the dialer role; before Q it uses the telecom
     * change-default-dialer intent. Both use request code 1, which onActivityResult does not
     * handle.
     */
    public void requestRole() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            RoleManager roleManager = (RoleManager) getSystemService(Context.ROLE_SERVICE);
            Intent intent = roleManager.createRequestRoleIntent(RoleManager.ROLE_DIALER);
            // The package name is also added as an extra keyed by the role name; the role request
            // intent itself comes from createRequestRoleIntent.
            intent.putExtra(RoleManager.ROLE_DIALER, getPackageName());
            startActivityForResult(intent, 1);
        } else {
            TelecomManager telecomManager = (TelecomManager) getSystemService(Context.TELECOM_SERVICE);
            // On pre-Q devices the system dialog opens only when this app is not already the
            // default dialer.
            if (!getPackageName().equals(telecomManager.getDefaultDialerPackage())) {
                Intent i = new Intent(TelecomManager.ACTION_CHANGE_DEFAULT_DIALER)
                        .putExtra(TelecomManager.EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME, getPackageName());
                startActivityForResult(i, 1);
            }
        }
    }


    /**
     * Loads cached ids, then fetches the remote config asynchronously and continues with next().
     * next() runs on the UI thread in every case: success, HTTP failure, exception while setting
     * up the call, or no network.
     */
    private void getOnlineIds() {

        // The field is set here, so the editor used by the background callback below writes to
        // "bdcPref".
        sharedPreferences = getSharedPreferences("bdcPref", 0);
        myEdit = sharedPreferences.edit();


        // Cached ids from the last successful fetch are loaded first, so a failed or skipped fetch
        // still leaves usable values; a key that was never stored gives "11".
        banner = sharedPreferences.getString("banner", "11");
        fullscreen = sharedPreferences.getString("fullscreen", "11");
        util_interstitial = sharedPreferences.getString("util_interstitial", "11");
        lib_full_id = sharedPreferences.getString("lib_full_id", "11");
        native_lib = sharedPreferences.getString("native_lib", "11");
        nativeid = sharedPreferences.getString("native", "11");

        nativeexitid = sharedPreferences.getString("nativeexitid", "11");
        nativeid_location = sharedPreferences.getString("nativeid_location", "11");
        nativeid_numberlocator = sharedPreferences.getString("nativeid_numberlocator", "11");
        nativeid_photomain = sharedPreferences.getString("nativeid_photomain", "11");
        nativeid_vpn = sharedPreferences.getString("nativeid_vpn", "11");
        nativeid_setting = sharedPreferences.getString("nativeid_setting", "11");
        nativeid_nameringtonemaker = sharedPreferences.getString("nativeid_nameringtonemaker", "11");
        appopen = sharedPreferences.getString("appopen", "11");
        pubid = sharedPreferences.getString("pubid", "11");


        // When offline, no request is made and the cached ids are used straight away.
        if (isNetworkAvailable()) {
            try {

                // A new client is built per call; enqueue runs the request on OkHttp's own
                // threads, so the callbacks below do not run on the UI thread.
                OkHttpClient client = new OkHttpClient();

                Request request = new Request.Builder()
                        .url("https://config.example/com.torlenor.magiccallerScreen_v7.txt")
                        .build();
                Call call = client.newCall(request);
                call.enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // next() starts activities and UI work, so it is posted to the main thread
                        // from OkHttp's callback thread.
                        CallerScreen_SplashScreenActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                next();
                            }
                        });
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // A non-2xx status is treated like a network failure: the response is
                        // closed and onFailure runs, so next() still runs exactly once.
                        if (!response.isSuccessful()) {
                            response.close();
                            onFailure(call, new IOException("Unexpected code " + response));
                            return;
                        }
                        // The response headers are only printed to standard output; they do not
                        // affect the parsing.
                        Headers responseHeaders = response.headers();
                        for (int i = 0, size = responseHeaders.size(); i < size; i++) {
                            System.out.println(responseHeaders.name(i) + ": " + responseHeaders.value(i));
                        }
                        // string() reads the whole body and closes it; trimming removes
                        // surrounding whitespace so the first and last entries parse cleanly.
                        String body = response.body().string().trim();


                        // entries are separated by '#', each as key$value
                        String[] entries = (body.trim()).split("#");
                        // Example: "banner_home$abc#showit$0#foo" sets banner to "abc" and showvpn
                        // to true, and skips "foo" because it has no '$'. "banner_home$" is
                        // skipped as well, because split drops the trailing empty part and leaves
                        // only one element.
                        for (int k = 0; k < entries.length; k++) {
                            // an entry with no value is skipped
                            if (entries[k].split("\\$").length < 2) continue;
                            // The key is the text before the first '$', trimmed. '$' is escaped
                            // because split takes a regex; any parts after the second one are
                            // ignored. A key repeated in the body takes its last value.
                            String check = entries[k].split("\\$")[0].trim();
                            // Config key names do not always match field names: banner_home,
                            // splash_interstitial, nativeid_exit, nativeid_home, showit,
                            // showlibbutton and crid feed banner, fullscreen, nativeexitid,
                            // nativeid, showvpn, showvpnbutton and StartApplication.key. Unknown
                            // keys fall to default and are ignored.
                            switch (check) {
                                case "banner_home":
                                    banner = entries[k].split("\\$")[1].trim();
                                    break;
                                case "isdcodes":
                                    if (entries[k].split("\\$")[1].trim().equalsIgnoreCase("true")) {
                                        isdcodes = true;
                                    } else {
                                        isdcodes = false;
                                    }
                                    break;
                                // Unlike the "true" flags, this key counts as enabled when its
                                // value is "0"; any other value, including "true", turns showpopup
                                // off.
                                case "showpopup":
                                    if (entries[k].split("\\$")[1].trim().equalsIgnoreCase("0")) {
                                        showpopup = true;
                                    } else {
                                        showpopup = false;
                                    }
                                    break;
                                case "buttonstyle":
                                    if (entries[k].split("\\$")[1].trim().equalsIgnoreCase("true")) {
                                        buttonstyle = true;
                                    } else {
                                        buttonstyle = false;
                                    }
                                    break;

                                // The value is stored as written, commas and spaces included;
                                // next() splits it later.
                                case "countryList":
                                    try {
                                        countryList = entries[k].split("\\$")[1].trim();
                                    } catch (Exception e) {
                                    }
                                    break;

                                // "0" selects the splash interstitial path with adlods 0; any
                                // other value selects the app-open ad path with adlods 1.
                                case "appopen_fullscreen_on_splash":
                                    if (entries[k].split("\\$")[1].trim().equalsIgnoreCase("0")) {
                                        appopen_fullscreen_on_splash = true;
                                        adlods = 0;
                                    } else {
                                        appopen_fullscreen_on_splash = false;
                                        adlods = 1;

                                    }
                                    break;

                                case "getstart":
                                    if (entries[k].split("\\$")[1].trim().equalsIgnoreCase("true")) {
                                        getstart = true;
                                    } else {
                                        getstart = false;
                                    }
                                    break;
                                case "ringtonecreatesub":
                                    if (entries[k].split("\\$")[1].trim().equalsIgnoreCase("true")) {
                                        ringtonecreatesub = true;
                                    } else {
                                        ringtonecreatesub = false;
                                    }
                                    break;
                                case "ringtonecreationactivity":
                                    if (entries[k].split("\\$")[1].trim().equalsIgnoreCase("true")) {
                                        ringtonecreationactivity = true;
                                    } else {
                                        ringtonecreationactivity = false;
                                    }
                                    break;
                                case "ringtoneplayactivity":
                                    if (entries[k].split("\\$")[1].trim().equalsIgnoreCase("true")) {
                                        ringtoneplayactivity = true;
                                    } else {
                                        ringtoneplayactivity = false;
                                    }
                                    break;

                                case "stdcodes":
                                    if (entries[k].split("\\$")[1].trim().equalsIgnoreCase("true")) {
                                        stdcodes = true;
                                    } else {
                                        stdcodes = false;
                                    }
                                    break;
                                case "dialpadactivity":
                                    if (entries[k].split("\\$")[1].trim().equalsIgnoreCase("true")) {
                                        dialpadactivity = true;
                                    } else {
                                        dialpadactivity = false;
                                    }
                                    break;
                                case "exitactivity":
                                    if (entries[k].split("\\$")[1].trim().equalsIgnoreCase("true")) {
                                        exitactivity = true;
                                    } else {
                                        exitactivity = false;
                                    }
                                    break;
                                case "defultbg":
                                    if (entries[k].split("\\$")[1].trim().equalsIgnoreCase("true")) {
                                        defultbg = true;
                                    } else {
                                        defultbg = false;
                                    }
                                    break;
                                case "editmusic":
                                    if (entries[k].split("\\$")[1].trim().equalsIgnoreCase("true")) {
                                        editmusic = true;
                                    } else {
                                        editmusic = false;
                                    }
                                    break;
                                case "nameringtonelist":
                                    if (entries[k].split("\\$")[1].trim().equalsIgnoreCase("true")) {
                                        nameringtonelist = true;
                                    } else {
                                        nameringtonelist = false;
                                    }
                                    break;
                                case "nameringtonemain":
                                    if (entries[k].split("\\$")[1].trim().equalsIgnoreCase("true")) {
                                        nameringtonemain = true;
                                    } else {
                                        nameringtonemain = false;
                                    }
                                    break;
                                case "callerscreensetting":
                                    if (entries[k].split("\\$")[1].trim().equalsIgnoreCase("true")) {
                                        callerscreensetting = true;
                                    } else {
                                        callerscreensetting = false;
                                    }
                                    break;
                                case "language":
                                    if (entries[k].split("\\$")[1].trim().equalsIgnoreCase("true")) {
                                        language = true;
                                    } else {
                                        language = false;
                                    }
                                    break;
                                case "callerscreenselecttheme":
                                    if (entries[k].split("\\$")[1].trim().equalsIgnoreCase("true")) {
                                        callerscreenselecttheme = true;
                                    } else {
                                        callerscreenselecttheme = false;
                                    }
                                    break;
                                case "callscreenphotodilar":
                                    if (entries[k].split("\\$")[1].trim().equalsIgnoreCase("true")) {
                                        callscreenphotodilar = true;
                                    } else {
                                        callscreenphotodilar = false;
                                    }
                                    break;
                                case "callerscreenmain":
                                    if (entries[k].split("\\$")[1].trim().equalsIgnoreCase("true")) {
                                        callerscreenmain = true;
                                    } else {
                                        callerscreenmain = false;
                                    }
                                    break;
                                case "callerscreenhomeactivity":
                                    if (entries[k].split("\\$")[1].trim().equalsIgnoreCase("true")) {
                                        callerscreenhomeactivity = true;
                                    } else {
                                        callerscreenhomeactivity = false;
                                    }
                                    break;
                                case "callerscreensetscreen":
                                    if (entries[k].split("\\$")[1].trim().equalsIgnoreCase("true")) {
                                        callerscreensetscreen = true;
                                    } else {
                                        callerscreensetscreen = false;
                                    }
                                    break;
                                case "callerscreensetcontect":
                                    if (entries[k].split("\\$")[1].trim().equalsIgnoreCase("true")) {
                                        callerscreensetcontect = true;
                                    } else {
                                        callerscreensetcontect = false;
                                    }
                                    break;
                                case "callerscreenselectlocalvideo":
                                    if (entries[k].split("\\$")[1].trim().equalsIgnoreCase("true")) {
                                        callerscreenselectlocalvideo = true;
                                    } else {
                                        callerscreenselectlocalvideo = false;
                                    }
                                    break;
                                case "findadress":
                                    if (entries[k].split("\\$")[1].trim().equalsIgnoreCase("true")) {
                                        findadress = true;
                                    } else {
                                        findadress = false;
                                    }
                                    break;
                                case "numberloctormain":
                                    if (entries[k].split("\\$")[1].trim().equalsIgnoreCase("true")) {
                                        numberloctormain = true;
                                    } else {
                                        numberloctormain = false;
                                    }
                                    break;
                                case "livelocationmain":
                                    if (entries[k].split("\\$")[1].trim().equalsIgnoreCase("true")) {
                                        livelocationmain = true;
                                    } else {
                                        livelocationmain = false;
                                    }
                                    break;
                                case "locationactivity":
                                    if (entries[k].split("\\$")[1].trim().equalsIgnoreCase("true")) {
                                        locationactivity = true;
                                    } else {
                                        locationactivity = false;
                                    }
                                    break;
                                case "compass":
                                    if (entries[k].split("\\$")[1].trim().equalsIgnoreCase("true")) {
                                        compass = true;
                                    } else {
                                        compass = false;
                                    }
                                    break;

                                case "onfromlist":
                                    if (entries[k].split("\\$")[1].trim().equalsIgnoreCase("true")) {
                                        onfromlist = true;
                                    } else {
                                        onfromlist = false;
                                    }
                                    break;
                                case "numberlocation":
                                    if (entries[k].split("\\$")[1].trim().equalsIgnoreCase("true")) {
                                        numberlocation = true;
                                    } else {
                                        numberlocation = false;
                                    }
                                    break;
                                // Same "0 means on" rule as showpopup: "0" sets showvpnbutton true
                                // and anything else sets it false.
                                case "showlibbutton":
                                    if (entries[k].split("\\$")[1].trim().equalsIgnoreCase("0")) {
                                        showvpnbutton = true;
                                    } else {
                                        showvpnbutton = false;
                                    }
                                    break;

                                case "numberlivelocation":
                                    if (entries[k].split("\\$")[1].trim().equalsIgnoreCase("true")) {
                                        numberlivelocation = true;
                                    } else {
                                        numberlivelocation = false;
                                    }
                                    break;

                                case "selectmusic":
                                    if (entries[k].split("\\$")[1].trim().equalsIgnoreCase("true")) {
                                        selectmusic = true;
                                    } else {
                                        selectmusic = false;
                                    }
                                    break;

                                case "nativeid_vpn":
                                    nativeid_vpn = entries[k].split("\\$")[1].trim();
                                    break;
                                // Writes straight into StartApplication's static flag, true only
                                // for a case-insensitive "true".
                                case "checkeverytime":
                                    if (entries[k].split("\\$")[1].trim().equalsIgnoreCase("true")) {
                                        StartApplication.checkeverytime = true;
                                    } else {
                                        StartApplication.checkeverytime = false;
                                    }
                                    break;
                                case "splash_interstitial":
                                    fullscreen = entries[k].split("\\$")[1].trim();
                                    break;
                                case "nativeid_exit":
                                    nativeexitid = entries[k].split("\\$")[1].trim();
                                    break;
                                case "nativeid_location":
                                    nativeid_location = entries[k].split("\\$")[1].trim();
                                    break;
                                case "nativeid_numberlocator":
                                    nativeid_numberlocator = entries[k].split("\\$")[1].trim();
                                    break;
                                case "nativeid_photomain":
                                    nativeid_photomain = entries[k].split("\\$")[1].trim();
                                    break;
                                case "nativeid_home":
                                    nativeid = entries[k].split("\\$")[1].trim();
                                    break;
                                case "nativeid_setting":
                                    nativeid_setting = entries[k].split("\\$")[1].trim();
                                    break;
                                case "nativeid_nameringtonemaker":
                                    nativeid_nameringtonemaker = entries[k].split("\\$")[1].trim();
                                    break;
                                case "appopen":
                                    appopen = entries[k].split("\\$")[1].trim();

                                    break;

                                case "native_lib":
                                    native_lib = entries[k].split("\\$")[1].trim();
                                    break;
                                case "lib_full_id":
                                    lib_full_id = entries[k].split("\\$")[1].trim();
                                    break;
                                case "util_interstitial":
                                    util_interstitial = entries[k].split("\\$")[1].trim();
                                    break;


                                // "0" sets showvpn, which makes next() open ActivityConnectVpn
                                // without any country check.
                                case "showit":
                                    if (entries[k].split("\\$")[1].trim().equalsIgnoreCase("0")) {
                                        showvpn = true;
                                    } else {
                                        showvpn = false;
                                    }
                                    break;
                                // The same value is written to both StartApplication country
                                // fields.
                                case "country":
                                    StartApplication.country = entries[k].split("\\$")[1].trim();
                                    StartApplication.country_inside = entries[k].split("\\$")[1].trim();
                                    break;
                                // Stored into StartApplication.key; the surrounding catch swallows
                                // any exception from the assignment.
                                case "crid":
                                    try {
                                        StartApplication.key = entries[k].split("\\$")[1].trim();
                                    } catch (Exception e) {
                                    }

                                    break;
                                case "pubid":
                                    pubid = entries[k].split("\\$")[1].trim();
                                    break;

                                default:
                                    break;
                            }
                        }

                        // Only the string ids are persisted, under the same keys getOnlineIds()
                        // reads at start. Note that nativeid is saved as "native", matching the
                        // read above.
                        myEdit.putString("banner", banner);
                        myEdit.putString("fullscreen", fullscreen);
                        myEdit.putString("util_interstitial", util_interstitial);
                        myEdit.putString("lib_full_id", lib_full_id);
                        myEdit.putString("native_lib", native_lib);
                        myEdit.putString("native", nativeid);

                        myEdit.putString("nativeexitid", nativeexitid);
                        myEdit.putString("nativeid_vpn", nativeid_vpn);
                        myEdit.putString("nativeid_location", nativeid_location);
                        myEdit.putString("nativeid_numberlocator", nativeid_numberlocator);
                        myEdit.putString("nativeid_photomain", nativeid_photomain);
                        myEdit.putString("nativeid_setting", nativeid_setting);
                        myEdit.putString("nativeid_nameringtonemaker", nativeid_nameringtonemaker);
                        myEdit.putString("appopen", appopen);
                        myEdit.putString("pubid", pubid);
                        // commit() writes synchronously on this background thread, so the saved
                        // values are on disk before next() is posted.
                        myEdit.commit();

                        // Posted only after parsing and saving, so next() sees the freshly fetched
                        // static values.
                        CallerScreen_SplashScreenActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                next();
                            }
                        });

                    }
                });
            } catch (Exception e) {
                // An exception while building or enqueuing the request falls back to the cached
                // values.
                next();

            }
        } else {
            // No network: continue with the ids loaded from preferences.
            next();
        }
    }

    /**
     * Picks the route after config loading. With showvpn set, or when the country rule matches, it
     * opens ActivityConnectVpn and resumes in onActivityResult with request code 100. Otherwise it
     * runs the consent step here and ends in goToMain().
     */
    void next() {

        // StartApplication is initialised before either branch, so ActivityConnectVpn is only ever
        // started after this call.
        StartApplication.initHydra();


        // hasMatch is forced true here, so classes reading it see a match even though no country
        // comparison ran.
        if (showvpn) {
            hasMatch=true;
            startActivityForResult(new Intent(getApplicationContext(), ActivityConnectVpn.class), 100);

        } else {
            // countryList is not trimmed per entry. "us,in" splits into "us" and "in", but "us,
            // in" gives " in", which never equals "in". An empty list gives one empty entry, which
            // never matches a two-letter code.
            String[] countrysepart = countryList.split(",");
            // Two-letter lowercase code from the SIM or the network, or null; a null code skips
            // the list check and goes straight to consent.
            String country = getUserCountry(this);

            if (country != null) {

                try {
                    // Exact, case-sensitive membership test against the lowercase code, so list
                    // entries must be lowercase to match.
                    hasMatch = Arrays.asList(countrysepart).contains(country);
                    // When onfromlist is false the rule is inverted: countries not in the list
                    // match. Example: list "us", country "in", onfromlist false gives hasMatch
                    // true.
                    if(!onfromlist){
                        hasMatch=!hasMatch;
                    }
                } catch (Exception e) {

                }
                if (hasMatch) {
                    startActivityForResult(new Intent(getApplicationContext(), ActivityConnectVpn.class), 100);
                } else {
                    // No match: the consent SDK is built now, because the checkConsent call below
                    // uses its static instance.
                    initConsentSDK(getApplicationContext());
                    // The consent dialog is shown only when consent was not yet recorded, a
                    // network is up and the SDK places the user in the EEA; in every other case
                    // the ad step starts at once.
                    if (!isConsentDone() && isNetworkAvailable() && ConsentSDK.isUserLocationWithinEea(getApplicationContext())) {
                        ConsentSDK.consentSDK.checkConsent(new ConsentSDK.ConsentCallback() {
                            @Override
                            public void onResult(boolean isRequestLocationInEeaOrUnknown) {
                                setPref();
                                // The dialog is closed through the SDK's static reference after
                                // the result arrives, before the ad step begins.
                                ConsentSDK.Builder.dialog.dismiss();
                                goToMain();
                            }
                        });
                    } else {
                        goToMain();
                    }
                }
            } else {
                // Same consent step as above, for when no country code could be read.
                initConsentSDK(getApplicationContext());
                if (!isConsentDone() && isNetworkAvailable() && ConsentSDK.isUserLocationWithinEea(getApplicationContext())) {
                    ConsentSDK.consentSDK.checkConsent(new ConsentSDK.ConsentCallback() {
                        @Override
                        public void onResult(boolean isRequestLocationInEeaOrUnknown) {
                            setPref();
                            ConsentSDK.Builder.dialog.dismiss();
                            goToMain();
                        }
                    });
                } else {
                    goToMain();
                }
            }
        }
    }

    /**
     * Prefers the SIM country ISO and falls back to the network country ISO, but only on non-CDMA
     * phones. Only values exactly two characters long are accepted, and they are lowercased with
     * Locale.US so the result is locale-independent, e.g. "US" becomes "us".
     */
    public String getUserCountry(Context context) {
        try {
            final TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            final String simCountry = tm.getSimCountryIso();
            // A null or wrong-length SIM value falls through to the network check rather than
            // being returned.
            if (simCountry != null && simCountry.length() == 2) {
                return simCountry.toLowerCase(Locale.US);
            } else if (tm.getPhoneType() != TelephonyManager.PHONE_TYPE_CDMA) {
                final String networkCountry = tm.getNetworkCountryIso();

                if (networkCountry != null && networkCountry.length() == 2) {
                    return networkCountry.toLowerCase(Locale.US);
                }
            }

        } catch (Exception e) {

        }
        // Reached when neither source gave a two-letter code or when a telephony call threw;
        // next() treats null as no country.
        return null;
    }

    /**
     * Continues the flow after ActivityConnectVpn (request code 100) whatever result it returns,
     * with the same consent step next() uses; other request codes, such as 1 from the dialer role
     * request, only reach the superclass.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the ActivityConnectVpn result continues to the consent and ad steps.
        if (requestCode == 100) {
            initConsentSDK(getApplicationContext());
            if (!isConsentDone() && isNetworkAvailable() && ConsentSDK.isUserLocationWithinEea(getApplicationContext())) {
                ConsentSDK.consentSDK.checkConsent(new ConsentSDK.ConsentCallback() {
                    @Override
                    public void onResult(boolean isRequestLocationInEeaOrUnknown) {
                        setPref();
                        ConsentSDK.Builder.dialog.dismiss();
                        goToMain();
                    }
                });
            } else {
                goToMain();
            }
        }
    }

    /**
     * Chooses one of two splash ad paths by appopen_fullscreen_on_splash. Each path ends with the
     * helper preloading an interstitial and CallerScreen_MainActivity starting, unless the
     * activity is destroyed first.
     */
    private void loadInterstitial() {

        // Interstitial path: the ad is shown as soon as it loads, and both closing it and a load
        // failure lead on to the main screen, so the user is not left waiting on the splash.
        if (appopen_fullscreen_on_splash) {
            interstitialAd = new InterstitialAd(CallerScreen_SplashScreenActivity.this);
            interstitialAd.setAdUnitId(fullscreen);

            // The listener is attached before loadAd so that load success and failure are both
            // caught.
            interstitialAd.setAdListener(new AdListener() {

                @Override
                public void onAdClosed() {
                    FNCY_CALLERSCREEN_Help.loadInterstitial(getApplicationContext());
                    finish();
                    startActivity(new Intent(CallerScreen_SplashScreenActivity.this, CallerScreen_MainActivity.class));
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    FNCY_CALLERSCREEN_Help.loadInterstitial(getApplicationContext());
                    finish();
                    startActivity(new Intent(CallerScreen_SplashScreenActivity.this, CallerScreen_MainActivity.class));
                }

                @Override
                public void onAdLoaded() {

                    // Showing from onAdLoaded means the splash stays visible until the ad either
                    // arrives or fails.
                    interstitialAd.show();


                }
            });
            // The request comes from ConsentSDK so it reflects the consent state the step before
            // recorded.
            interstitialAd.loadAd(ConsentSDK.getAdRequest(this));


        } else {
            // App-open path: a load starts only when no ad is cached yet, so a cached ad is not
            // replaced.
            if (!((FNCY_CALLERSCREEN_MyApplication) getApplication()).appOpenAdManager.isAdAvailable()) {

                ((FNCY_CALLERSCREEN_MyApplication) getApplication()).appOpenAdManager.loadAd(this);
            }

            // Polls every second for up to 30 seconds for the app-open ad to load or fail.
            createTimer(30);
        }

    }

    /**
     * Whole seconds left on the splash timer, rounded up; set to 0 in onFinish.
     */
    private long secondsRemaining;
    /**
     * Kept so onDestroy and the tick handlers can cancel it; stays null on the interstitial path.
     */
    private CountDownTimer splashCountDownTimer;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // leaving the splash screen ends its wait for the app-open ad
        if (splashCountDownTimer != null) {
            splashCountDownTimer.cancel();
        }
    }

    /**
     * Builds and starts a CountDownTimer of the given length with one-second ticks. Each tick may
     * leave early, when the network is gone or the app-open ad has failed or is available;
     * otherwise onFinish tries to show the ad at the end.
     */
    private void createTimer(long seconds) {
        splashCountDownTimer =
                new CountDownTimer(seconds * 1000, 1000) {
                    // Early exits call cancel(), which stops later ticks and onFinish, so the main
                    // screen is started only once from this timer.
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Rounds up, e.g. 29400 ms left gives 29 + 1 = 30. The first tick lands at
                        // or just under 30000 ms, which gives 30 or 31, so the checks below start
                        // from the second tick, giving the load about a second.
                        secondsRemaining = ((millisUntilFinished / 1000) + 1);
                        // Losing the network after the first tick ends the wait and opens the main
                        // screen without an app-open ad.
                        if (secondsRemaining < 30 && !isNetworkAvailable()) {
                            FNCY_CALLERSCREEN_Help.loadInterstitial(getApplicationContext());
                            finish();
                            startActivity(new Intent(CallerScreen_SplashScreenActivity.this, CallerScreen_MainActivity.class));
                            cancel();
                            return;
                        }
                        // A failed app-open load also ends the wait early, without showing an ad.
                        if (secondsRemaining < 30 && ((FNCY_CALLERSCREEN_MyApplication) getApplication()).appOpenAdManager.isFaildLoadingAd()) {
                            fisttimesplash = false;
                            FNCY_CALLERSCREEN_Help.loadInterstitial(getApplicationContext());
                            finish();
                            startActivity(new Intent(CallerScreen_SplashScreenActivity.this, CallerScreen_MainActivity.class));
                            cancel();
                        } else if (secondsRemaining < 30 && ((FNCY_CALLERSCREEN_MyApplication) getApplication()).appOpenAdManager.isAdAvailable()) {
                            fisttimesplash = false;
                            Application application = getApplication();

                            // If the application is not an instance of MyApplication,
                            // start the MainActivity without showing the app open ad.
                            if (!(application instanceof FNCY_CALLERSCREEN_MyApplication)) {
                                // When the Application is not the expected class, needToShow is
                                // cleared and the main screen opens without an ad.
                                FNCY_CALLERSCREEN_MyApplication.needToShow = false;
                                FNCY_CALLERSCREEN_Help.loadInterstitial(getApplicationContext());
                                finish();
                                startActivity(new Intent(CallerScreen_SplashScreenActivity.this, CallerScreen_MainActivity.class));
                                cancel();
                                return;
                            }

                            // Show the app open ad.
                            ((FNCY_CALLERSCREEN_MyApplication) application)
                                    .showAdIfAvailable(
                                            CallerScreen_SplashScreenActivity.this,
                                            new FNCY_CALLERSCREEN_MyApplication.OnShowAdCompleteListener() {
                                                @Override
                                                public void onShowAdComplete() {
                                                    fisttimesplash = false;
                                                    FNCY_CALLERSCREEN_Help.loadInterstitial(getApplicationContext());
                                                    finish();
                                                    startActivity(new Intent(CallerScreen_SplashScreenActivity.this, CallerScreen_MainActivity.class));
                                                }
                                            });

                            // Stops the timer once the ad has been handed off, so onFinish cannot
                            // start a second show.
                            cancel();
                        }
                    }

                    // Runs only if no tick cancelled the timer, after the full 30 seconds; it
                    // makes a final attempt to show the app-open ad.
                    @Override
                    public void onFinish() {
                        // Zero marks the countdown as finished for anything reading
                        // secondsRemaining.
                        secondsRemaining = 0;
                        // Unlike the tick path, this branch does not check isAdAvailable first and
                        // leaves it to showAdIfAvailable; the main screen opens from its
                        // completion callback.
                        Application application = getApplication();

                        // If the application is not an instance of MyApplication,
                        // start the MainActivity without showing the app open ad.
                        if (!(application instanceof FNCY_CALLERSCREEN_MyApplication)) {
                            fisttimesplash = false;
                            FNCY_CALLERSCREEN_Help.loadInterstitial(getApplicationContext());
                            finish();
                            startActivity(new Intent(CallerScreen_SplashScreenActivity.this, CallerScreen_MainActivity.class));
                            return;
                        }

                        // Show the app open ad.
                        ((FNCY_CALLERSCREEN_MyApplication) application)
                                .showAdIfAvailable(
                                        CallerScreen_SplashScreenActivity.this,
                                        new FNCY_CALLERSCREEN_MyApplication.OnShowAdCompleteListener() {
                                            @Override
                                            public void onShowAdComplete() {
                                                FNCY_CALLERSCREEN_Help.loadInterstitial(getApplicationContext());
                                                finish();
                                                startActivity(new Intent(CallerScreen_SplashScreenActivity.this, CallerScreen_MainActivity.class));
                                            }
                                        });
                    }
                };
        // The timer runs on the thread that created it; onDestroy cancels it so its callbacks do
        // not fire after the activity is gone.
        splashCountDownTimer.start();

    }

    /**
     * Static form of isNetworkAvailable() for callers outside this activity; true only for an
     * active, connected network.
     */
    public static boolean isconnectivity(Context context) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

}
