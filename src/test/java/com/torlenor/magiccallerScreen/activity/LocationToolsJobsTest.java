/*
 * Robolectric tests drive the location hub and its four screens: live location, address lookup,
 * compass and weather. Before each test, location permission is granted and GPS is enabled; each
 * screen is opened from its hub tile, and fixes are fed through the shadow LocationManager.
 * Geocoder results are set on each screen's own geocoder, and the views are read through its sc
 * holder. The weather test starts a local HTTP server that the @After method stops.
 */
package com.torlenor.magiccallerScreen.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import com.sun.net.httpserver.HttpServer;
import com.torlenor.magiccallerScreen.Location.CurrentLocation;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.Locale;

import servers.WeatherServer;

@RunWith(RobolectricTestRunner.class)
public class LocationToolsJobsTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private LocationManager locationManager;
    /**
     * Stays null unless a test starts the weather server.
     */
    private HttpServer server;

    @Before
    public void locationOn() {
        // Fine and coarse location are both granted so screens skip their permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // GPS is enabled, otherwise the hub sends each tile to location settings.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    @After
    public void stopServer() {
        // Only one test starts a server, so the stop is guarded.
        if (server != null) {
            server.stop(0);
        }
    }

    /** Taps a tile of the location hub and starts the screen it asks for, as the system would. */
    private <T extends Activity> T openFromHub(int tile, Class<T> screen) {
        Location_Activity hub = Robolectric.buildActivity(Location_Activity.class).setup().get();
        hub.findViewById(tile).performClick();
        // The hub starts the screen, and the test builds it from that same intent.
        Intent next = shadowOf(hub).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    private void deviceAt(double latitude, double longitude) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        // The fix carries the current time.
        fix.setTime(System.currentTimeMillis());
        shadowOf(locationManager).simulateLocation(fix);
        // Idling delivers the simulated fix to listeners on the main looper before assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Address address(String line) {
        Address address = new Address(Locale.US);
        address.setAddressLine(0, line);
        return address;
    }

    @Test
    public void liveLocationShowsAddressAndCoordinatesOfTheFix() {
        LiveLocation_For_W_Activity screen = openFromHub(com.torlenor.magiccallerScreen.R.id.livelocation,
                LiveLocation_For_W_Activity.class);
        // Until a fix arrives, the progress overlay is shown.
        assertEquals(View.VISIBLE, screen.sc.progress.getVisibility());
        shadowOf(screen.geocoder).setFromLocation(Collections.singletonList(address("Baker Street 221B, London")));

        deviceAt(51.5238, -0.1586);

        assertEquals(View.GONE, screen.sc.progress.getVisibility());
        assertEquals("Baker Street 221B, London", screen.sc.address.getText().toString());
        // Coordinates are shown with six decimals.
        assertEquals("51.523800", screen.sc.latitude.getText().toString());
        assertEquals("-0.158600", screen.sc.longitude.getText().toString());
    }

    @Test
    public void findAddressFillsMyPositionLooksThePointUpAndClears() {
        Find_Address_Activity screen = openFromHub(com.torlenor.magiccallerScreen.R.id.findaddress,
                Find_Address_Activity.class);
        shadowOf(screen.geocoder).setFromLocation(Collections.singletonList(address("Marine Drive, Mumbai")));

        // Pressing this fills the coordinate fields from the next fix.
        screen.sc.getaddress.performClick();
        deviceAt(18.9432, 72.8235);
        assertEquals("18.943200", screen.sc.latitude.getText().toString());
        assertEquals("72.823500", screen.sc.longitude.getText().toString());
        // The lookup geocodes the typed coordinates into the address field.
        screen.sc.findaddress.performClick();
        assertEquals("Marine Drive, Mumbai", screen.sc.address.getText().toString());

        screen.sc.clear.performClick();
        // Concatenation is empty only if all three fields were cleared.
        assertEquals("", screen.sc.latitude.getText().toString() + screen.sc.longitude.getText() + screen.sc.address.getText());
    }

    @Test
    public void findAddressRejectsEmptyOrOutOfRangeValues() {
        Find_Address_Activity screen = openFromHub(com.torlenor.magiccallerScreen.R.id.findaddress,
                Find_Address_Activity.class);
        shadowOf(screen.geocoder).setFromLocation(Collections.singletonList(address("Somewhere")));
        // The address starts empty, so it stays empty unless a lookup actually runs.
        screen.sc.address.setText("");

        screen.sc.latitude.setText("45");
        screen.sc.findaddress.performClick();
        // A missing longitude gives the enter-values message, not a lookup.
        assertEquals(app.getString(com.torlenor.magiccallerScreen.R.string.lt_enter_lat_long), ShadowToast.getTextOfLatestToast());

        // Pairs beyond ±90 latitude or ±180 longitude, or not numeric, get the out-of-range
        // message. The toast is reset each time so a stale one cannot pass.
        for (String[] point : new String[][]{{"90.5", "10"}, {"-91", "10"}, {"10", "180.1"}, {"10", "abc"}}) {
            screen.sc.latitude.setText(point[0]);
            screen.sc.longitude.setText(point[1]);
            ShadowToast.reset();
            screen.sc.findaddress.performClick();
            assertEquals(point[0] + "," + point[1],
                    app.getString(com.torlenor.magiccallerScreen.R.string.lt_lat_long_out_of_range), ShadowToast.getTextOfLatestToast());
        }
        // No rejected pair reached the geocoder.
        assertEquals("", screen.sc.address.getText().toString());

        screen.sc.latitude.setText("-90");
        screen.sc.longitude.setText("180");
        screen.sc.findaddress.performClick();
        // The bounds -90 and 180 are accepted, so the range checks are inclusive.
        assertEquals("Somewhere", screen.sc.address.getText().toString());
    }

    @Test
    public void compassTurnsToTheHeadingAndShowsPosition() {
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Sensor magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        ShadowSensorManager shadowSensors = shadowOf(sensors);
        // Both sensors are registered before the screen opens so it can subscribe to them.
        shadowSensors.addSensor(accelerometer);
        shadowSensors.addSensor(magnetometer);
        Compass_Activity screen = openFromHub(com.torlenor.magiccallerScreen.R.id.compassmap, Compass_Activity.class);

        // Lying flat, magnetic north to the device's left: its top points east.
        shadowSensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setValues(new float[]{0f, 0f, 9.81f}).build());
        shadowSensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(magnetometer).setValues(new float[]{-30f, 0f, -40f}).build());
        deviceAt(28.6139, 77.209);

        // The heading text is 90° E, and the dial turns by minus the heading.
        assertEquals("90° E", screen.sc.text.getText().toString());
        assertEquals(-90f, screen.sc.compass.getRotation(), 0.01f);
        assertEquals("28.613900", screen.sc.latitude.getText().toString());
        assertEquals("77.209000", screen.sc.longitude.getText().toString());
    }

    /** Runs the main looper until the weather screen's progress overlay goes, or 10 s pass. */
    private static void awaitWeather(Live_Weather_Activity screen) throws InterruptedException {
        // Gives up silently after 10 s; the assertions that follow then report the failure.
        long end = System.currentTimeMillis() + 10_000;
        while (screen.sc.progress.getVisibility() == View.VISIBLE && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void liveWeatherShowsTheNearestPlacesWeather() throws Exception {
        // Serves a canned weather reply for the request the screen makes.
        server = WeatherServer.start();
        Live_Weather_Activity screen = openFromHub(com.torlenor.magiccallerScreen.R.id.liveweather, Live_Weather_Activity.class);

        deviceAt(19.076, 72.8777);
        awaitWeather(screen);

        // Every field comes from the server's reply, with units and formats added by the screen.
        assertEquals("Mumbai", screen.sc.city.getText().toString());
        assertEquals("29°C", screen.sc.temprature.getText().toString());
        assertEquals("35°C", screen.sc.feelslike.getText().toString());
        assertEquals("6.2 m/s", screen.sc.wind.getText().toString());
        assertEquals("84%", screen.sc.humadity.getText().toString());
        assertEquals("1005 hPa", screen.sc.pressure.getText().toString());
        assertEquals("3.0 km", screen.sc.visibility.getText().toString());
        assertEquals("90%", screen.sc.cloudecover.getText().toString());
        assertEquals("06:00 AM", screen.sc.sunrice.getText().toString());
        assertEquals("07:16 PM", screen.sc.sunset.getText().toString());
        assertEquals("Rain", screen.sc.cloudIc.getContentDescription());
    }

    @Test
    public void liveWeatherFailureShowsAMessage() throws Exception {
        // No server is started here, so the fetch fails; the overlay must still go, and a toast
        // must explain.
        Live_Weather_Activity screen = openFromHub(com.torlenor.magiccallerScreen.R.id.liveweather, Live_Weather_Activity.class);

        deviceAt(51.5, -0.12);
        awaitWeather(screen);

        assertEquals(View.GONE, screen.sc.progress.getVisibility());
        assertEquals(app.getString(com.torlenor.magiccallerScreen.R.string.lt_weather_not_available), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutPermissionTheScreenAsksAndExplainsARefusal() {
        // Fine location is denied, so the screen must ask for it.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LiveLocation_For_W_Activity screen = Robolectric.buildActivity(LiveLocation_For_W_Activity.class).setup().get();

        // The request uses CurrentLocation.REQUEST_LOCATION as its code, and the refusal below
        // answers it.
        assertEquals(CurrentLocation.REQUEST_LOCATION, shadowOf(screen).getLastRequestedPermission().requestCode);
        screen.onRequestPermissionsResult(CurrentLocation.REQUEST_LOCATION,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_DENIED});

        // After a refusal, the overlay hides and the address field explains the missing
        // permission.
        assertEquals(View.GONE, screen.sc.progress.getVisibility());
        assertEquals(app.getString(com.torlenor.magiccallerScreen.R.string.lt_location_permission_needed),
                screen.sc.address.getText().toString());
    }

    @Test
    public void hubSendsToLocationSettingsWhenGpsIsOff() {
        // With GPS off, every tile leads to the location source settings instead of its screen.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        Location_Activity hub = Robolectric.buildActivity(Location_Activity.class).setup().get();

        for (int tile : new int[]{com.torlenor.magiccallerScreen.R.id.liveweather, com.torlenor.magiccallerScreen.R.id.livelocation,
                com.torlenor.magiccallerScreen.R.id.findaddress, com.torlenor.magiccallerScreen.R.id.compassmap}) {
            hub.findViewById(tile).performClick();
            assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(hub).getNextStartedActivity().getAction());
        }
        // Each click starts only the settings screen, so nothing is left queued.
        assertTrue(shadowOf(hub).getNextStartedActivity() == null);
    }
}
