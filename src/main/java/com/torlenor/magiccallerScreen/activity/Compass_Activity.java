/*
 * Turns sensor readings into a heading and shows the current location. The last accelerometer and
 * magnetometer readings are kept in two arrays. Each event updates one of them, and the heading is
 * recomputed once both have arrived. Sensors are registered in onResume and released in onPause.
 * Location updates start at once or after the permission answer, and stop in onDestroy. Back waits
 * for an interstitial only when adlods is 1 and the compass flag is set.
 */
package com.torlenor.magiccallerScreen.activity;

import static com.torlenor.magiccallerScreen.FNCY_CALLERSCREEN_Help.afterInterstitial;
import static com.torlenor.magiccallerScreen.FNCY_CALLERSCREEN_Help.loadBanner;
import static com.torlenor.magiccallerScreen.activity.CallerScreen_SplashScreenActivity.adlods;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.torlenor.magiccallerScreen.Location.CurrentLocation;
import com.torlenor.magiccallerScreen.R;
import com.torlenor.magiccallerScreen.databinding.ActivityCompassBinding;
import com.torlenor.magiccallerScreen.utils.HelperResizer;

import java.util.Locale;

/**
 * Compass: the heading from the accelerometer and magnetometer turns the rose and shows as degrees
 * with its direction; the device's latitude and longitude show below.
 */
public class Compass_Activity extends AppCompatActivity implements SensorEventListener, CurrentLocation.Listener {
    ActivityCompassBinding sc;
    private SensorManager sensorManager;
    private Sensor accelerometer;
    private Sensor magnetometer;
    /**
     * These hold the latest reading of each sensor, reused until that sensor reports again.
     */
    private final float[] gravity = new float[3];
    private final float[] geomagnetic = new float[3];
    private boolean hasGravity;
    private boolean hasGeomagnetic;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        sc = ActivityCompassBinding.inflate(getLayoutInflater());
        setContentView(sc.getRoot());
        resize();
        loadBanner(this, sc.adViewContainer);
        // A null key listener makes the coordinate fields read-only while still showing text.
        sc.latitude.setKeyListener(null);
        sc.longitude.setKeyListener(null);
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        // With either sensor missing, the message stays and onResume never registers, so the
        // heading is never updated.
        if (accelerometer == null || magnetometer == null) {
            sc.text.setText(R.string.lt_compass_not_available);
        } else {
            sc.text.setText("");
        }
        CurrentLocation.startOrAsk(this, this);
        sc.localBack.setOnClickListener(view -> onBackPressed());
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (accelerometer != null && magnetometer != null) {
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);
            sensorManager.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_UI);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // unregisterListener(this) releases both sensors at once. It is also called when nothing
        // was registered.
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            // The values are copied because the system may reuse the event and its array after
            // this call returns.
            System.arraycopy(event.values, 0, gravity, 0, 3);
            hasGravity = true;
        } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            System.arraycopy(event.values, 0, geomagnetic, 0, 3);
            hasGeomagnetic = true;
        }
        float[] rotation = new float[9];
        // getRotationMatrix returns false when the readings cannot give a usable matrix, for
        // example in free fall. That frame is then skipped.
        if (!hasGravity || !hasGeomagnetic || !SensorManager.getRotationMatrix(rotation, null, gravity, geomagnetic)) {
            return;
        }
        float[] orientation = new float[3];
        SensorManager.getOrientation(rotation, orientation);
        // orientation[0] is the azimuth in radians from -π to π. Adding 360 and taking % 360 maps
        // it to 0–359. For example, -90.4° rounds to -90 and gives 270. -0.4° rounds to 0 and
        // gives 360 % 360 = 0.
        int azimuth = ((int) Math.round(Math.toDegrees(orientation[0])) + 360) % 360;
        sc.compass.updateAzimuth(azimuth);
        String[] directions = getResources().getStringArray(R.array.lt_compass_directions);
        // Each direction covers 45°, and % 8 folds the top bucket back to index 0. For example,
        // 338/45 = 7.51 rounds to 8 and gives 0. 100/45 = 2.22 gives 2. The array needs at least 8
        // entries.
        sc.text.setText(getString(R.string.lt_heading_format, azimuth, directions[Math.round(azimuth / 45f) % 8]));
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Location starts only when this is the location request and the permission is now
        // granted. A denial leaves the fields empty.
        if (requestCode == CurrentLocation.REQUEST_LOCATION && CurrentLocation.granted(this)) {
            CurrentLocation.start(this, this);
        }
    }

    @Override
    public void onLocationChanged(@NonNull Location location) {
        // Locale.US keeps '.' as the decimal separator whatever the device language. Six decimals
        // are shown, for example 48.858370.
        sc.latitude.setText(String.format(Locale.US, "%.6f", location.getLatitude()));
        sc.longitude.setText(String.format(Locale.US, "%.6f", location.getLongitude()));
    }

    @Override
    protected void onDestroy() {
        // Location updates are stopped before super.onDestroy.
        CurrentLocation.stop(this, this);
        super.onDestroy();
    }

    private void resize() {
        HelperResizer.getheightandwidth(this.getApplicationContext());
        HelperResizer.setSize(sc.linearSelectcontact, 1080, 150, true);
        HelperResizer.setSize(sc.localBack, 66, 66, true);
        HelperResizer.setSize(sc.compass, 800, 800, true);
        HelperResizer.setSize(sc.imglatitude, 80, 80, true);
        HelperResizer.setSize(sc.imglongitude, 80, 80, true);
    }

    @Override
    public void onBackPressed() {
        // finish runs only after afterInterstitial's callback fires, so leaving waits for the ad
        // when one is shown.
        afterInterstitial(this, adlods == 1 && CallerScreen_SplashScreenActivity.compass, () -> finish());
    }
}
