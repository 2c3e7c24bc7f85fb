/*
 * Turns a typed latitude and longitude into an address. The coordinate fields can be typed by hand
 * or filled from one location fix. getaddress asks CurrentLocation for updates and requests
 * permission first if needed, onRequestPermissionsResult starts them once permission is granted,
 * and the first fix stops the updates and writes both coordinates. findaddress then checks the two
 * fields and reverse-geocodes them with the Geocoder made in onCreate, while clear empties all
 * three fields. Updates are stopped again in onDestroy, and leaving goes through
 * afterInterstitial.
 */
package com.torlenor.magiccallerScreen.activity;

import static com.torlenor.magiccallerScreen.FNCY_CALLERSCREEN_Help.afterInterstitial;
import static com.torlenor.magiccallerScreen.FNCY_CALLERSCREEN_Help.loadBanner;
import static com.torlenor.magiccallerScreen.activity.CallerScreen_SplashScreenActivity.adlods;

import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.torlenor.magiccallerScreen.Location.CurrentLocation;
import com.torlenor.magiccallerScreen.R;
import com.torlenor.magiccallerScreen.databinding.ActivityFindAddressBinding;
import com.torlenor.magiccallerScreen.utils.HelperResizer;

import java.util.Locale;

/**
 * The address of a point: the user types its latitude and longitude (or getaddress fills them with
 * the device's position) and findaddress looks it up; clear empties the fields.
 */
public class Find_Address_Activity extends AppCompatActivity implements CurrentLocation.Listener {
    ActivityFindAddressBinding sc;
    Geocoder geocoder;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        sc = ActivityFindAddressBinding.inflate(getLayoutInflater());
        setContentView(sc.getRoot());
        resize();
        loadBanner(this, sc.adViewContainer);
        // Made once and reused by every lookup; addresses come back in the device's default
        // language.
        geocoder = new Geocoder(this, Locale.getDefault());

        sc.getaddress.setOnClickListener(view -> CurrentLocation.startOrAsk(this, this));
        sc.findaddress.setOnClickListener(view -> findAddress());
        sc.clear.setOnClickListener(view -> {
            sc.latitude.setText("");
            sc.longitude.setText("");
            sc.address.setText("");
        });
        sc.localBack.setOnClickListener(view -> onBackPressed());
    }

    private void findAddress() {
        String lat = sc.latitude.getText().toString().trim();
        String lon = sc.longitude.getText().toString().trim();
        // Checked before parsing so that an empty field gets its own message rather than the range
        // message.
        if (lat.isEmpty() || lon.isEmpty()) {
            Toast.makeText(this, R.string.lt_enter_lat_long, Toast.LENGTH_SHORT).show();
            return;
        }
        double latitude;
        double longitude;
        try {
            latitude = Double.parseDouble(lat);
            longitude = Double.parseDouble(lon);
        } catch (NumberFormatException e) {
            latitude = Double.NaN;
            longitude = Double.NaN;
        }
        // Written as a negated AND because every comparison with NaN is false, so NaN fails the
        // test and is rejected. For example, 91 and 10 fail on latitude, and 45 and -181 fail on
        // longitude.
        if (!(latitude >= -90 && latitude <= 90 && longitude >= -180 && longitude <= 180)) {
            Toast.makeText(this, R.string.lt_lat_long_out_of_range, Toast.LENGTH_SHORT).show();
            return;
        }
        // A null result means the geocoder found no address for the point.
        String address = CurrentLocation.address(geocoder, latitude, longitude);
        sc.address.setText(address != null ? address : getString(R.string.lt_address_not_found));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Other request codes belong to other permission requests and are left to the superclass.
        if (requestCode != CurrentLocation.REQUEST_LOCATION) {
            return;
        }
        if (CurrentLocation.granted(this)) {
            CurrentLocation.start(this, this);
        } else {
            Toast.makeText(this, R.string.lt_location_permission_needed, Toast.LENGTH_SHORT).show();
        }
    }

    /** One fix fills the fields; the user then looks the point up. */
    @Override
    public void onLocationChanged(@NonNull Location location) {
        // Stopping first makes this a single fix, so later movement doesn't overwrite the
        // coordinates once they are written.
        CurrentLocation.stop(this, this);
        // Locale.US keeps a dot as the decimal separator, so findAddress can read the text back
        // with Double.parseDouble; a comma locale would give "12,345678", which fails to parse.
        // Six decimals of latitude is about 0.1 m.
        sc.latitude.setText(String.format(Locale.US, "%.6f", location.getLatitude()));
        sc.longitude.setText(String.format(Locale.US, "%.6f", location.getLongitude()));
    }

    @Override
    protected void onDestroy() {
        // Stops the updates if the screen closes before a fix has arrived.
        CurrentLocation.stop(this, this);
        super.onDestroy();
    }

    private void resize() {
        HelperResizer.getheightandwidth(this.getApplicationContext());
        HelperResizer.setSize(sc.linearSelectcontact, 1080, 150, true);
        HelperResizer.setSize(sc.localBack, 66, 66, true);
        HelperResizer.setSize(sc.imglatitude, 80, 80, true);
        HelperResizer.setSize(sc.imglongitude, 80, 80, true);
        HelperResizer.setSize(sc.getaddress, 150, 150, true);
        HelperResizer.setSize(sc.findaddress, 150, 150, true);
        HelperResizer.setSize(sc.clear, 150, 150, true);
    }

    @Override
    public void onBackPressed() {
        // The condition is true only when adlods is 1 and this screen's flag is set; finish is
        // handed over as the callback.
        afterInterstitial(this, adlods == 1 && CallerScreen_SplashScreenActivity.findadress, () -> finish());
    }
}
