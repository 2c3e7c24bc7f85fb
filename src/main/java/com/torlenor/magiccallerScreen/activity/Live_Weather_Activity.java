/*
 * Fetches the current weather for the device's position and fills the weather panel. onCreate
 * hides the panel behind a progress indicator and starts location updates. The first fix stops
 * them and sends one asynchronous HTTP request, built from the weather_base_url resource. The
 * reply is read on OkHttp's worker thread and then handed to the UI thread, where show fills the
 * fields or failed reports the error. The panel becomes visible only after show has read every
 * value it needs.
 */
package com.torlenor.magiccallerScreen.activity;

import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.torlenor.magiccallerScreen.Location.CurrentLocation;
import com.torlenor.magiccallerScreen.R;
import com.torlenor.magiccallerScreen.databinding.ActivityLiveWeatherBinding;
import com.torlenor.magiccallerScreen.utils.HelperResizer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Live weather for the device's position, asked of the weather service named by the
 * weather_base_url resource (current weather by latitude/longitude, metric units, JSON).
 */
public class Live_Weather_Activity extends AppCompatActivity implements CurrentLocation.Listener {
    ActivityLiveWeatherBinding sc;
    /**
     * Set by the first fix, so a fix delivered after stop still cannot send a second request.
     */
    private boolean asked;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        sc = ActivityLiveWeatherBinding.inflate(getLayoutInflater());
        setContentView(sc.getRoot());
        resize();
        // INVISIBLE rather than GONE keeps the panel's space in the layout while it is empty.
        sc.weathermainlay.setVisibility(View.INVISIBLE);
        sc.progress.setVisibility(View.VISIBLE);
        CurrentLocation.startOrAsk(this, this);
        sc.localBack.setOnClickListener(view -> onBackPressed());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != CurrentLocation.REQUEST_LOCATION) {
            return;
        }
        if (CurrentLocation.granted(this)) {
            CurrentLocation.start(this, this);
        } else {
            // No fix will come, so the spinner is hidden and the panel stays invisible.
            sc.progress.setVisibility(View.GONE);
            Toast.makeText(this, R.string.lt_location_permission_needed, Toast.LENGTH_SHORT).show();
        }
    }

    /** The first fix is enough: the weather of that place is asked once. */
    @Override
    public void onLocationChanged(@NonNull Location location) {
        CurrentLocation.stop(this, this);
        if (asked) {
            return;
        }
        asked = true;
        // Four decimals, about 11 m, are enough for weather. Locale.US keeps dots in the query,
        // e.g. "weather?lat=12.3457&lon=-45.6789&units=metric".
        String url = getString(R.string.weather_base_url) + String.format(Locale.US,
                "weather?lat=%.4f&lon=%.4f&units=metric", location.getLatitude(), location.getLongitude());
        // enqueue runs the call off the main thread; a new client is built for the request, and
        // this screen sends at most one.
        new OkHttpClient().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // OkHttp callbacks come on a background thread, so the UI work is posted to the UI
                // thread.
                runOnUiThread(() -> failed());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here, off the UI thread, before anything is decided.
                String body = response.body().string();
                JSONObject weather = null;
                // An HTTP error status and a body that isn't JSON both leave weather null.
                if (response.isSuccessful()) {
                    try {
                        weather = new JSONObject(body);
                    } catch (JSONException ignored) {
                    }
                }
                // Copied into a local that is assigned once, because the lambda below may only
                // capture effectively final variables.
                JSONObject result = weather;
                runOnUiThread(() -> {
                    // show returns false when a required key is missing, and that is reported the
                    // same way as no usable reply.
                    if (result == null || !show(result)) {
                        failed();
                    }
                });
            }
        });
    }

    private boolean show(JSONObject weather) {
        try {
            JSONObject main = weather.getJSONObject("main");
            JSONObject sys = weather.getJSONObject("sys");
            sc.city.setText(weather.getString("name"));
            sc.date.setText(new SimpleDateFormat("EEE, dd MMM yyyy", Locale.getDefault()).format(new Date()));
            // Math.round gives a long, which %d accepts; 21.5 rounds to 22 and -0.5 to 0.
            sc.temprature.setText(String.format(Locale.getDefault(), "%d°C", Math.round(main.getDouble("temp"))));
            sc.feelslike.setText(String.format(Locale.getDefault(), "%d°C", Math.round(main.getDouble("feels_like"))));
            sc.wind.setText(String.format(Locale.getDefault(), "%.1f m/s", weather.getJSONObject("wind").getDouble("speed")));
            sc.humadity.setText(String.format(Locale.getDefault(), "%d%%", main.getInt("humidity")));
            sc.pressure.setText(String.format(Locale.getDefault(), "%d hPa", main.getInt("pressure")));
            // Visibility arrives in metres, so 10000 shows as "10.0 km".
            sc.visibility.setText(String.format(Locale.getDefault(), "%.1f km", weather.getInt("visibility") / 1000f));
            sc.cloudecover.setText(String.format(Locale.getDefault(), "%d%%", weather.getJSONObject("clouds").getInt("all")));
            // Sunrise and sunset are UTC seconds; shown in the place's own time (offset in seconds).
            SimpleDateFormat time = new SimpleDateFormat("hh:mm a", Locale.getDefault());
            // The formatter works in UTC, so adding the place's offset gives its local clock time
            // whatever the device's zone is. For example, sunrise 3600 (01:00 UTC) with timezone
            // 19800 gives 23400 s, which shows as 06:30 AM.
            time.setTimeZone(TimeZone.getTimeZone("UTC"));
            // A missing timezone counts as 0, and the times then show in UTC.
            long offset = weather.optLong("timezone", 0);
            sc.sunrice.setText(time.format(new Date((sys.getLong("sunrise") + offset) * 1000)));
            sc.sunset.setText(time.format(new Date((sys.getLong("sunset") + offset) * 1000)));
            // Only the first entry of the weather array chooses the icon and its description.
            String condition = weather.getJSONArray("weather").getJSONObject(0).getString("main");
            sc.cloudIc.setImageResource(icon(condition));
            sc.cloudIc.setContentDescription(condition);
        } catch (JSONException e) {
            // Returning before the visibility changes keeps a half-filled panel hidden, although
            // some fields may already hold new text.
            return false;
        }
        sc.progress.setVisibility(View.GONE);
        sc.weathermainlay.setVisibility(View.VISIBLE);
        return true;
    }

    private static int icon(String condition) {
        // Matches exactly and is case-sensitive. Snow shares the rain icon, and any other
        // condition gets the clouds icon.
        switch (condition) {
            case "Clear":
                return R.drawable.lt_weather_clear;
            case "Rain":
            case "Drizzle":
            case "Thunderstorm":
            case "Snow":
                return R.drawable.lt_weather_rain;
            default:
                return R.drawable.lt_weather_clouds;
        }
    }

    private void failed() {
        // Hides the spinner but leaves the panel invisible, so nothing partial is shown.
        sc.progress.setVisibility(View.GONE);
        Toast.makeText(this, R.string.lt_weather_not_available, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        // Covers leaving before the first fix, while the updates are still running.
        CurrentLocation.stop(this, this);
        super.onDestroy();
    }

    private void resize() {
        HelperResizer.getheightandwidth(this.getApplicationContext());
        HelperResizer.setSize(sc.linearSelectcontact, 1080, 150, true);
        HelperResizer.setSize(sc.localBack, 66, 66, true);
        HelperResizer.setSize(sc.cloudIc, 250, 250, true);
    }
}
