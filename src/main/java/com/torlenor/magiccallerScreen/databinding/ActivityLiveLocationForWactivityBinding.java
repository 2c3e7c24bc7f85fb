/*
 * Gives typed, non-null access to the views of the activity_live_location_for_wactivity layout.
 * Either inflate method builds the view tree from that layout and passes its root to bind. bind
 * looks up thirteen child views by id in a fixed order and hands them, with the root, to the
 * private constructor. When any lookup returns null, bind throws a NullPointerException naming the
 * first id not found, so an instance exists only with every field set. The root view must be a
 * RelativeLayout, because bind casts it to one.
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

/**
 * All fields are final and set once by the constructor, so each field keeps pointing at the same
 * view for the life of the binding object.
 */
public final class ActivityLiveLocationForWactivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final TextView address;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imglatitude;

  @NonNull
  public final ImageView imglongitude;

  @NonNull
  public final TextView latitude;

  @NonNull
  public final LinearLayout latlongbg;

  @NonNull
  public final LinearLayout linearSelectcontact;

  @NonNull
  public final ImageView liveimage;

  @NonNull
  public final ImageView localBack;

  @NonNull
  public final TextView longitude;

  @NonNull
  public final ConstraintLayout maingpsbacklay;

  @NonNull
  public final RelativeLayout progress;

  /**
   * Private, so bind is the only way to build one; the parameters follow the field order, and the
   * positional call in bind must keep that order.
   */
  private ActivityLiveLocationForWactivityBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull TextView address,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imglatitude,
      @NonNull ImageView imglongitude, @NonNull TextView latitude, @NonNull LinearLayout latlongbg,
      @NonNull LinearLayout linearSelectcontact, @NonNull ImageView liveimage,
      @NonNull ImageView localBack, @NonNull TextView longitude,
      @NonNull ConstraintLayout maingpsbacklay, @NonNull RelativeLayout progress) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.address = address;
    this.constraintLayout = constraintLayout;
    this.imglatitude = imglatitude;
    this.imglongitude = imglongitude;
    this.latitude = latitude;
    this.latlongbg = latlongbg;
    this.linearSelectcontact = linearSelectcontact;
    this.liveimage = liveimage;
    this.localBack = localBack;
    this.longitude = longitude;
    this.maingpsbacklay = maingpsbacklay;
    this.progress = progress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveLocationForWactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveLocationForWactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. The parent, when given, only supplies matching
    // LayoutParams. Attaching is left to the explicit addView below, so the view returned here is
    // the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_live_location_for_wactivity, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveLocationForWactivityBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are absent the exception names the
      // earliest, for example ad_view_container before address.
      id = R.id.ad_view_container;
      // findViewById searches the root and all its descendants. A view found under this id but of
      // another class fails the implicit cast with a ClassCastException instead of reaching the
      // null check.
      FrameLayout adViewContainer = rootView.findViewById(R.id.ad_view_container);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = rootView.findViewById(R.id.address);
      if (address == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(R.id.constraintLayout);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.imglatitude;
      ImageView imglatitude = rootView.findViewById(R.id.imglatitude);
      if (imglatitude == null) {
        break missingId;
      }

      id = R.id.imglongitude;
      ImageView imglongitude = rootView.findViewById(R.id.imglongitude);
      if (imglongitude == null) {
        break missingId;
      }

      id = R.id.latitude;
      TextView latitude = rootView.findViewById(R.id.latitude);
      if (latitude == null) {
        break missingId;
      }

      id = R.id.latlongbg;
      LinearLayout latlongbg = rootView.findViewById(R.id.latlongbg);
      if (latlongbg == null) {
        break missingId;
      }

      id = R.id.linear_selectcontact;
      LinearLayout linearSelectcontact = rootView.findViewById(R.id.linear_selectcontact);
      if (linearSelectcontact == null) {
        break missingId;
      }

      id = R.id.liveimage;
      ImageView liveimage = rootView.findViewById(R.id.liveimage);
      if (liveimage == null) {
        break missingId;
      }

      id = R.id.local_back;
      ImageView localBack = rootView.findViewById(R.id.local_back);
      if (localBack == null) {
        break missingId;
      }

      id = R.id.longitude;
      TextView longitude = rootView.findViewById(R.id.longitude);
      if (longitude == null) {
        break missingId;
      }

      id = R.id.maingpsbacklay;
      ConstraintLayout maingpsbacklay = rootView.findViewById(R.id.maingpsbacklay);
      if (maingpsbacklay == null) {
        break missingId;
      }

      id = R.id.progress;
      RelativeLayout progress = rootView.findViewById(R.id.progress);
      if (progress == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // the layout's root is not a RelativeLayout.
      return new ActivityLiveLocationForWactivityBinding((RelativeLayout) rootView, adViewContainer,
          address, constraintLayout, imglatitude, imglongitude, latitude, latlongbg,
          linearSelectcontact, liveimage, localBack, longitude, maingpsbacklay, progress);
    }
    // getResourceName turns the numeric id kept from the failed step into its package:type/entry
    // name, so the message shows the id as written in the layout rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
