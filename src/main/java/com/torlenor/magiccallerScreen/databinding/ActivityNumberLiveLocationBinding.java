/*
 * Gives typed access to seventeen views of the number location layout: text views, image views,
 * linear layouts and three ConstraintLayouts, all under a RelativeLayout root. The inflate methods
 * build the layout and pass the new root to bind, or bind can be called on an existing root. bind
 * looks the ids up in a fixed order and throws NullPointerException for the first missing one, so
 * each field of a returned instance is non-null. The class sets no text or listeners; it only
 * holds the view references.
 */
package com.torlenor.magiccallerScreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlenor.magiccallerScreen.R;

public final class ActivityNumberLiveLocationBinding implements ViewBinding {
    /**
     * Private and exposed through getRoot as the same object that was passed to bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout adViewContainer;

    @NonNull
    public final TextView city;

    @NonNull
    public final LinearLayout citybacklay;

    /**
     * Uses ConstraintLayout from the androidx constraintlayout library. The view at this id must
     * be that class or a subclass, or bind throws ClassCastException.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;

    /**
     * A separate id from constraintLayout. Both must exist in the layout, and each is checked on
     * its own.
     */
    @NonNull
    public final ConstraintLayout constraintLayout2;

    @NonNull
    public final TextView country;

    @NonNull
    public final ImageView imagepostaladd;

    @NonNull
    public final ImageView imgcurrentlocation;

    @NonNull
    public final ImageView imglatitude;

    @NonNull
    public final ImageView imglongitude;

    /**
     * This field is the TextView itself; bind sets no text on it, and the same holds for
     * longitude, city, state and country.
     */
    @NonNull
    public final TextView latitude;

    @NonNull
    public final LinearLayout latlongbg;

    /**
     * The same R.id constant is used by the name ringtone binding. Each binding searches only
     * under its own root, so the two never find each other's views.
     */
    @NonNull
    public final LinearLayout linearSelectcontact;

    @NonNull
    public final ImageView localBack;

    @NonNull
    public final TextView longitude;

    /**
     * The third ConstraintLayout, checked second to last in bind. A layout that declares this id
     * with a different view type fails here with ClassCastException.
     */
    @NonNull
    public final ConstraintLayout maingpsbacklay;

    @NonNull
    public final TextView state;

    /**
     * Private, so only bind builds an instance, after all seventeen lookups have succeeded.
     * Arguments are stored as passed.
     */
    private ActivityNumberLiveLocationBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout adViewContainer, @NonNull TextView city,
            @NonNull LinearLayout citybacklay, @NonNull ConstraintLayout constraintLayout,
            @NonNull ConstraintLayout constraintLayout2, @NonNull TextView country,
            @NonNull ImageView imagepostaladd, @NonNull ImageView imgcurrentlocation,
            @NonNull ImageView imglatitude, @NonNull ImageView imglongitude,
            @NonNull TextView latitude, @NonNull LinearLayout latlongbg,
            @NonNull LinearLayout linearSelectcontact, @NonNull ImageView localBack,
            @NonNull TextView longitude, @NonNull ConstraintLayout maingpsbacklay,
            @NonNull TextView state) {
        this.rootView = rootView;
        this.adViewContainer = adViewContainer;
        this.city = city;
        this.citybacklay = citybacklay;
        this.constraintLayout = constraintLayout;
        this.constraintLayout2 = constraintLayout2;
        this.country = country;
        this.imagepostaladd = imagepostaladd;
        this.imgcurrentlocation = imgcurrentlocation;
        this.imglatitude = imglatitude;
        this.imglongitude = imglongitude;
        this.latitude = latitude;
        this.latlongbg = latlongbg;
        this.linearSelectcontact = linearSelectcontact;
        this.localBack = localBack;
        this.longitude = longitude;
        this.maingpsbacklay = maingpsbacklay;
        this.state = state;
    }

    /**
     * Returns the root given to bind, typed as RelativeLayout so callers can use it without a
     * cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNumberLiveLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNumberLiveLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps the returned view as the new root. The parent, if any, only supplies layout
        // params for it.
        View root = inflater.inflate(R.layout.activity_number_live_location, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true. The root is added before
            // bind, so it stays in parent even if bind then throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNumberLiveLocationBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A failed lookup breaks out of this block with id set to the view that was not found.
        // Example: if latitude and state are both missing, the checks stop at latitude, the
        // eleventh lookup, and state is never looked for.
        missingId: {
            id = R.id.ad_view_container;
            FrameLayout adViewContainer = rootView.findViewById(id);
            if (adViewContainer == null) {
                break missingId;
            }

            id = R.id.city;
            TextView city = rootView.findViewById(id);
            if (city == null) {
                break missingId;
            }

            id = R.id.citybacklay;
            LinearLayout citybacklay = rootView.findViewById(id);
            if (citybacklay == null) {
                break missingId;
            }

            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = rootView.findViewById(id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.constraintLayout2;
            ConstraintLayout constraintLayout2 = rootView.findViewById(id);
            if (constraintLayout2 == null) {
                break missingId;
            }

            id = R.id.country;
            TextView country = rootView.findViewById(id);
            if (country == null) {
                break missingId;
            }

            id = R.id.imagepostaladd;
            ImageView imagepostaladd = rootView.findViewById(id);
            if (imagepostaladd == null) {
                break missingId;
            }

            id = R.id.imgcurrentlocation;
            ImageView imgcurrentlocation = rootView.findViewById(id);
            if (imgcurrentlocation == null) {
                break missingId;
            }

            id = R.id.imglatitude;
            ImageView imglatitude = rootView.findViewById(id);
            if (imglatitude == null) {
                break missingId;
            }

            id = R.id.imglongitude;
            ImageView imglongitude = rootView.findViewById(id);
            if (imglongitude == null) {
                break missingId;
            }

            id = R.id.latitude;
            TextView latitude = rootView.findViewById(id);
            if (latitude == null) {
                break missingId;
            }

            id = R.id.latlongbg;
            LinearLayout latlongbg = rootView.findViewById(id);
            if (latlongbg == null) {
                break missingId;
            }

            id = R.id.linear_selectcontact;
            LinearLayout linearSelectcontact = rootView.findViewById(id);
            if (linearSelectcontact == null) {
                break missingId;
            }

            id = R.id.local_back;
            ImageView localBack = rootView.findViewById(id);
            if (localBack == null) {
                break missingId;
            }

            id = R.id.longitude;
            TextView longitude = rootView.findViewById(id);
            if (longitude == null) {
                break missingId;
            }

            id = R.id.maingpsbacklay;
            ConstraintLayout maingpsbacklay = rootView.findViewById(id);
            if (maingpsbacklay == null) {
                break missingId;
            }

            id = R.id.state;
            TextView state = rootView.findViewById(id);
            if (state == null) {
                break missingId;
            }

            // The cast happens only after every lookup has passed. A root of another type fails
            // here with ClassCastException rather than the missing-view message.
            return new ActivityNumberLiveLocationBinding((RelativeLayout) rootView, adViewContainer,
                    city, citybacklay, constraintLayout, constraintLayout2, country,
                    imagepostaladd, imgcurrentlocation, imglatitude, imglongitude, latitude,
                    latlongbg, linearSelectcontact, localBack, longitude, maingpsbacklay, state);
        }
        // Turns the failed int id into its full resource name, ending in id/latitude in the
        // example above, so the message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
