/*
 * Shows the device's live position. onCreate starts location updates at once, asking for
 * permission if needed, and a progress indicator stays up until the first fix. For each fix the
 * latitude, longitude and reverse-geocoded address are written. The updates are not stopped while
 * the screen is open, so every new fix redraws all three fields until onDestroy stops them.
 */
package com.torlenor.magiccallerScreen.activity;

import static com.torlenor.magiccallerScreen.FNCY_CALLERSCREEN_Help.afterInterstitial;
import static com.torlenor.magiccallerScreen.FNCY_CALLERSCREEN_Help.loadBanner;
import static com.torlenor.magiccallerScreen.activity.CallerScreen_SplashScreenActivity.adlods;

import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.torlenor.magiccallerScreen.Location.CurrentLocation;
import com.torlenor.magiccallerScreen.R;
import com.torlenor.magiccallerScreen.databinding.ActivityLiveLocationForWactivityBinding;
import com.torlenor.magiccallerScreen.utils.HelperResizer;

import java.util.Locale;

/** The device's current position: its address, latitude and longitude, kept up to date. */
public class LiveLocation_For_W_Activity extends AppCompatActivity implements CurrentLocation.Listener {
    ActivityLiveLocationForWactivityBinding sc;
    Geocoder geocoder;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        sc = ActivityLiveLocationForWactivityBinding.inflate(getLayoutInflater());
        setContentView(sc.getRoot());
        resize();
        loadBanner(this, sc.adViewContainer);
        geocoder = new Geocoder(this, Locale.getDefault());
        // This placeholder stays until the first fix or a refused permission replaces it.
        sc.address.setText(R.string.lt_waiting_for_location);
        sc.latitude.setText("");
        sc.longitude.setText("");
        sc.progress.setVisibility(View.VISIBLE);
        CurrentLocation.startOrAsk(this, this);
        sc.localBack.setOnClickListener(view -> onBackPressed());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the location request started by startOrAsk is handled here.
        if (requestCode != CurrentLocation.REQUEST_LOCATION) {
            return;
        }
        if (CurrentLocation.granted(this)) {
            CurrentLocation.start(this, this);
        } else {
            // Without permission no fix will come, so the spinner is hidden and the address field
            // says why.
            sc.progress.setVisibility(View.GONE);
            sc.address.setText(R.string.lt_location_permission_needed);
            Toast.makeText(this, R.string.lt_location_permission_needed, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onLocationChanged(@NonNull Location location) {
        // Runs on every fix, but only the first one changes what is visible.
        sc.progress.setVisibility(View.GONE);
        sc.latitude.setText(String.format(Locale.US, "%.6f", location.getLatitude()));
        sc.longitude.setText(String.format(Locale.US, "%.6f", location.getLongitude()));
        // Geocoded again for each fix. A null result shows the not-found text instead of leaving
        // the previous address.
        String address = CurrentLocation.address(geocoder, location.getLatitude(), location.getLongitude());
        sc.address.setText(address != null ? address : getString(R.string.lt_address_not_found));
    }

    @Override
    protected void onDestroy() {
        // Stops the updates begun in onCreate or after the permission grant.
        CurrentLocation.stop(this, this);
        super.onDestroy();
    }

    private void resize() {
        HelperResizer.getheightandwidth(this.getApplicationContext());
        HelperResizer.setSize(sc.linearSelectcontact, 1080, 150, true);
        HelperResizer.setSize(sc.localBack, 66, 66, true);
        HelperResizer.setSize(sc.liveimage, 300, 300, true);
        HelperResizer.setSize(sc.imglatitude, 80, 80, true);
        HelperResizer.setSize(sc.imglongitude, 80, 80, true);
    }

    @Override
    public void onBackPressed() {
        // The condition is true only when adlods is 1 and this screen's flag is set; finish is the
        // callback.
        afterInterstitial(this, adlods == 1 && CallerScreen_SplashScreenActivity.livelocationmain, () -> finish());
    }
}
