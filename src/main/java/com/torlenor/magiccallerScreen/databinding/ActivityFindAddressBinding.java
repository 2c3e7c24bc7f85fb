/*
 * Wraps an inflated activity_find_address view tree, holding its RelativeLayout root and fourteen
 * child views found once by id. Both inflate overloads build the tree with LayoutInflater and pass
 * it to bind. bind checks every required child in a fixed order and only then calls the private
 * constructor. After construction every reference is final, so callers read views from the public
 * fields instead of searching the tree again. A tree lacking any listed id makes bind throw rather
 * than return a partly filled binding.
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

import com.torlenor.magiccallerScreen.R;

/**
 * View binding for the activity_find_address layout.
 *
 * @see com.torlenor.magiccallerScreen.R.layout#activity_find_address
 */
public final class ActivityFindAddressBinding implements ViewBinding {
  /**
   * Private and typed RelativeLayout because bind casts the view it receives to that class;
   * callers reach it only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView findaddress;

  @NonNull
  public final ImageView getaddress;

  @NonNull
  public final ImageView imglatitude;

  @NonNull
  public final ImageView imglongitude;

  /**
   * An EditText, so its text is whatever the user typed and may be empty; nothing in this class
   * reads or checks it.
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

  /**
   * Private so the only route to an instance is bind, which has already proved every argument
   * non-null; the constructor just stores them.
   */
  private ActivityFindAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull TextView address, @NonNull ImageView clear,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView findaddress,
      @NonNull ImageView getaddress, @NonNull ImageView imglatitude, @NonNull ImageView imglongitude,
      @NonNull EditText latitude, @NonNull LinearLayout latlongbg,
      @NonNull LinearLayout linearSelectcontact, @NonNull ImageView localBack,
      @NonNull EditText longitude, @NonNull ConstraintLayout maingpsbacklay) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.address = address;
    this.clear = clear;
    this.constraintLayout = constraintLayout;
    this.findaddress = findaddress;
    this.getaddress = getaddress;
    this.imglatitude = imglatitude;
    this.imglongitude = imglongitude;
    this.latitude = latitude;
    this.latlongbg = latlongbg;
    this.linearSelectcontact = linearSelectcontact;
    this.localBack = localBack;
    this.longitude = longitude;
    this.maingpsbacklay = maingpsbacklay;
  }

  /**
   * Returns the exact view bind was given, so the whole tree is handed on from here rather than
   * rebuilt.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the XML root's layout attributes are not turned into layout params;
    // there is no parent to generate them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the real parent with attach set to false lets LayoutInflater build layout params
    // suited to that parent while leaving the attach step to the code below.
    View root = inflater.inflate(R.layout.activity_find_address, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown after the root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityFindAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw after it, skipping the
    // constructor; reaching the return means all fourteen lookups found a view.
    missingId: {
      id = R.id.ad_view_container;
      // findViewById searches the root and its descendants, and the result is cast to the declared
      // type, so a view with this id but another class throws ClassCastException here instead of
      // being reported missing.
      FrameLayout adViewContainer = rootView.findViewById(id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.clear;
      ImageView clear = rootView.findViewById(id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.findaddress;
      ImageView findaddress = rootView.findViewById(id);
      if (findaddress == null) {
        break missingId;
      }

      id = R.id.getaddress;
      ImageView getaddress = rootView.findViewById(id);
      if (getaddress == null) {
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

      // The cast requires the given root itself to be a RelativeLayout; any other root class
      // throws ClassCastException here even after every child was found.
      return new ActivityFindAddressBinding((RelativeLayout) rootView, adViewContainer, address,
          clear, constraintLayout, findaddress, getaddress, imglatitude, imglongitude, latitude,
          latlongbg, linearSelectcontact, localBack, longitude, maingpsbacklay);
    }
    // id holds the first id that failed; for example, if both clear and latitude are missing,
    // clear is checked earlier and is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full package:type/entry form, so the message names the exact
    // layout id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
