/*
 * Wraps the compass layout, whose root is a RelativeLayout, by holding typed references to its
 * fifteen required children. These include a CompassView, two EditTexts for latitude and
 * longitude, their icons, and nested ConstraintLayout and LinearLayout containers. inflate builds
 * the tree and calls bind. bind resolves each ID in order and either builds the binding through
 * the private constructor or throws naming the first ID it could not find.
 */
package com.torlenor.magiccallerScreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlenor.magiccallerScreen.Location.CompassView;
import com.torlenor.magiccallerScreen.R;

public final class ActivityCompassBinding implements ViewBinding {
  /**
   * getRoot returns this; bind casts the root view to RelativeLayout, so a layout with a different
   * top element fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  /**
   * Typed as the app's own CompassView, so the view under the compass ID must be that class or a
   * subclass for the lookup to succeed.
   */
  @NonNull
  public final CompassView compass;

  @NonNull
  public final ImageView compassic;

  @NonNull
  public final RelativeLayout compasslay;

  @NonNull
  public final LinearLayout compasstxtbg;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imglatitude;

  @NonNull
  public final ImageView imglongitude;

  /**
   * latitude and longitude are editable fields; this class only holds them and reads or parses
   * none of their text.
   */
  @NonNull
  public final EditText latitude;

  @NonNull
  public final LinearLayout latlongbg;

  @NonNull
  public final LinearLayout linearSelectcontact;

  @NonNull
  public final ImageView localBack;

  @NonNull
  public final EditText longitude;

  @NonNull
  public final ConstraintLayout maingpsbacklay;

  @NonNull
  public final TextView text;

  /**
   * Reachable only from bind, which has already checked each argument against null.
   */
  private ActivityCompassBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull CompassView compass,
      @NonNull ImageView compassic, @NonNull RelativeLayout compasslay,
      @NonNull LinearLayout compasstxtbg, @NonNull ConstraintLayout constraintLayout,
      @NonNull ImageView imglatitude, @NonNull ImageView imglongitude, @NonNull EditText latitude,
      @NonNull LinearLayout latlongbg, @NonNull LinearLayout linearSelectcontact,
      @NonNull ImageView localBack, @NonNull EditText longitude,
      @NonNull ConstraintLayout maingpsbacklay, @NonNull TextView text) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.compass = compass;
    this.compassic = compassic;
    this.compasslay = compasslay;
    this.compasstxtbg = compasstxtbg;
    this.constraintLayout = constraintLayout;
    this.imglatitude = imglatitude;
    this.imglongitude = imglongitude;
    this.latitude = latitude;
    this.latlongbg = latlongbg;
    this.linearSelectcontact = linearSelectcontact;
    this.localBack = localBack;
    this.longitude = longitude;
    this.maingpsbacklay = maingpsbacklay;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root that bind expects; when parent
    // is non-null it still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_compass, parent, false);
    // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompassBinding bind(@NonNull View rootView) {
    // After a failed lookup this holds the missing view's ID, which the exception message uses.
    int id;
    // Each null check exits this labelled block; only a break skips the return at its end and
    // reaches the throw.
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = rootView.findViewById(id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.compass;
      // A view of another class under this ID would throw a ClassCastException at this assignment,
      // not break out of the block.
      CompassView compass = rootView.findViewById(id);
      if (compass == null) {
        break missingId;
      }

      id = R.id.compassic;
      ImageView compassic = rootView.findViewById(id);
      if (compassic == null) {
        break missingId;
      }

      id = R.id.compasslay;
      RelativeLayout compasslay = rootView.findViewById(id);
      if (compasslay == null) {
        break missingId;
      }

      id = R.id.compasstxtbg;
      LinearLayout compasstxtbg = rootView.findViewById(id);
      if (compasstxtbg == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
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
      EditText latitude = rootView.findViewById(id);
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
      EditText longitude = rootView.findViewById(id);
      if (longitude == null) {
        break missingId;
      }

      id = R.id.maingpsbacklay;
      ConstraintLayout maingpsbacklay = rootView.findViewById(id);
      if (maingpsbacklay == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found their views.
      return new ActivityCompassBinding((RelativeLayout) rootView, adViewContainer, compass,
          compassic, compasslay, compasstxtbg, constraintLayout, imglatitude, imglongitude,
          latitude, latlongbg, linearSelectcontact, localBack, longitude, maingpsbacklay, text);
    }
    // Resolves the numeric ID to its readable resource name; this call throws
    // Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
