/*
 * Shows where the device is. Once permission is held, it listens for location fixes. For each fix
 * it writes the latitude and longitude, and the city, state and country of the geocoder's first
 * match. It checks the permission itself and calls start, which also opens the location settings
 * when GPS is off. Updates run until onDestroy, so each new fix rewrites all five fields.
 */
package com.torlenor.magiccallerScreen.activity;

import static com.torlenor.magiccallerScreen.FNCY_CALLERSCREEN_Help.afterInterstitial;
import static com.torlenor.magiccallerScreen.FNCY_CALLERSCREEN_Help.loadBanner;
import static com.torlenor.magiccallerScreen.activity.CallerScreen_SplashScreenActivity.adlods;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.torlenor.magiccallerScreen.Location.CurrentLocation;
import com.torlenor.magiccallerScreen.R;
import com.torlenor.magiccallerScreen.databinding.ActivityNumberLiveLocationBinding;
import com.torlenor.magiccallerScreen.utils.HelperResizer;

import java.util.Locale;

/** The device's current location: city, state and country from the geocoder, latitude, longitude. */
public class Number_Live_Location_Activity extends AppCompatActivity implements CurrentLocation.Listener {
    ActivityNumberLiveLocationBinding sc;
    Geocoder geocoder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sc = ActivityNumberLiveLocationBinding.inflate(getLayoutInflater());
        setContentView(sc.getRoot());
        resize();
        loadBanner(this, sc.adViewContainer);
        geocoder = new Geocoder(this, Locale.getDefault());
        // Stays until the first fix or a refusal replaces it; the state, country and coordinates
        // keep whatever the layout gives them until then.
        sc.city.setText(R.string.nl_waiting_for_location);
        if (CurrentLocation.granted(this)) {
            start();
        } else {
            // The answer comes back through onRequestPermissionsResult.
            CurrentLocation.ask(this);
        }
        sc.localBack.setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != CurrentLocation.REQUEST_LOCATION) {
            return;
        }
        if (CurrentLocation.granted(this)) {
            start();
        } else {
            // No fix will come, so the city line carries the permission message.
            sc.city.setText(R.string.nl_location_permission_needed);
            Toast.makeText(this, R.string.nl_location_permission_needed, Toast.LENGTH_SHORT).show();
        }
    }

    /** Listens for fixes; with GPS off the user is sent to the location settings to turn it on. */
    private void start() {
        LocationManager manager = (LocationManager) getSystemService(LOCATION_SERVICE);
        // Only the GPS provider is checked. With GPS off the settings screen is opened, and
        // listening is still started whether or not the user turns GPS on.
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        }
        CurrentLocation.start(this, this);
    }

    @Override
    public void onLocationChanged(@NonNull Location location) {
        // The coordinates are formatted with Locale.US so the decimal separator is always a dot,
        // and then placed into the localized label format.
        sc.latitude.setText(getString(R.string.nl_latitude_format,
                String.format(Locale.US, "%.6f", location.getLatitude())));
        sc.longitude.setText(getString(R.string.nl_longitude_format,
                String.format(Locale.US, "%.6f", location.getLongitude())));
        // A null match turns every place field into the unknown text.
        Address address = CurrentLocation.first(geocoder, location.getLatitude(), location.getLongitude());
        sc.city.setText(getString(R.string.nl_city_format, orUnknown(address == null ? null : address.getLocality())));
        sc.state.setText(getString(R.string.nl_state_format, orUnknown(address == null ? null : address.getAdminArea())));
        sc.country.setText(getString(R.string.nl_country_format, orUnknown(address == null ? null : address.getCountryName())));
    }

    private String orUnknown(String text) {
        // A null part and an empty part both show the unknown text.
        return text == null || text.isEmpty() ? getString(R.string.nl_unknown) : text;
    }

    @Override
    protected void onDestroy() {
        // Stops the updates begun by start.
        CurrentLocation.stop(this, this);
        super.onDestroy();
    }

    private void resize() {
        HelperResizer.getheightandwidth(getApplicationContext());
        HelperResizer.setSize(sc.linearSelectcontact, 1080, 150, true);
        HelperResizer.setSize(sc.localBack, 66, 66, true);
        HelperResizer.setSize(sc.imglatitude, 80, 80, true);
        HelperResizer.setSize(sc.imglongitude, 80, 80, true);
    }

    @Override
    public void onBackPressed() {
        // The condition is true only when adlods is 1 and this screen's flag is set; finish is the
        // callback.
        afterInterstitial(this, adlods == 1 && CallerScreen_SplashScreenActivity.numberlivelocation, () -> finish());
    }
}
