package com.torlenor.magiccallerScreen.Location;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The device's position for the location tools: the permission it needs, the fix (last known, then
 * GPS updates) and the address of a point.
 */
public class CurrentLocation {
    /**
     * onRequestPermissionsResult matches the permission answer against this code.
     */
    public static final int REQUEST_LOCATION = 102;

    /** A LocationListener for every SDK: before Android 11 (API 30) these three are abstract, and a listener without them fails when the framework calls one. */
    public interface Listener extends LocationListener {
        @Override
        default void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        default void onProviderEnabled(@NonNull String provider) {
        }

        @Override
        default void onProviderDisabled(@NonNull String provider) {
        }
    }

    /**
     * Only fine location counts as granted, even though ask() also requests coarse.
     */
    public static boolean granted(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    public static void ask(Activity activity) {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_LOCATION);
    }

    /** Starts the fixes when the permission is granted, else asks for it (the answer comes to onRequestPermissionsResult). */
    public static void startOrAsk(Activity activity, LocationListener listener) {
        if (granted(activity)) {
            start(activity, listener);
        } else {
            ask(activity);
        }
    }

    /** Hands the listener the last known fix at once, if any, then every new GPS fix until stop(). */
    @SuppressLint("MissingPermission")
    public static void start(Context context, LocationListener listener) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location last = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        // GPS may have no cached fix. The network provider is only asked when the device has one.
        if (last == null && manager.getAllProviders().contains(LocationManager.NETWORK_PROVIDER)) {
            last = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        // Updates come at most every 5000 ms or every 10 m, on the main thread. They are
        // registered before the cached fix is handed over, so a listener that calls stop() from
        // that first callback also removes them.
        manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 5000, 10, listener, Looper.getMainLooper());
        if (last != null) {
            listener.onLocationChanged(last);
        }
    }

    /**
     * Pass the same listener instance that was given to start().
     */
    public static void stop(Context context, LocationListener listener) {
        ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(listener);
    }

    /** The geocoder's first address for a point, or null when it knows none. */
    public static Address first(Geocoder geocoder, double latitude, double longitude) {
        List<Address> found;
        try {
            // The call blocks while the geocoder looks the point up. A latitude or longitude out
            // of range throws IllegalArgumentException, which is treated as no address.
            found = geocoder.getFromLocation(latitude, longitude, 1);
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
        return found == null || found.isEmpty() ? null : found.get(0);
    }

    /** The address of a point as one line, or null when the geocoder knows none. */
    public static String address(Geocoder geocoder, double latitude, double longitude) {
        Address address = first(geocoder, latitude, longitude);
        if (address == null) {
            return null;
        }
        List<String> parts = new ArrayList<>();
        // getMaxAddressLineIndex is -1 when there are no lines, so this loop then adds nothing.
        for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
            parts.add(address.getAddressLine(i));
        }
        // Without address lines, the result falls back to locality, region and country, skipping
        // any that are null.
        if (parts.isEmpty()) {
            for (String part : new String[]{address.getLocality(), address.getAdminArea(), address.getCountryName()}) {
                if (part != null) {
                    parts.add(part);
                }
            }
        }
        return parts.isEmpty() ? null : TextUtils.join(", ", parts);
    }
}
