/*
 * Gives typed, non-null access to the views of the activity_location layout. inflate builds the
 * tree from that layout and passes its root to bind, which finds nine child views by id in a fixed
 * order and gives them with the root to the private constructor. A null lookup makes bind throw a
 * NullPointerException naming the first id not found, and the root must be a RelativeLayout
 * because bind casts it.
 */
package com.torlenor.magiccallerScreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlenor.magiccallerScreen.R;

public final class ActivityLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final ImageView compassmap;

  @NonNull
  public final ImageView findaddress;

  @NonNull
  public final LinearLayout linearSelectcontact;

  @NonNull
  public final ImageView livelocation;

  @NonNull
  public final ImageView liveweather;

  @NonNull
  public final ImageView localBack;

  @NonNull
  public final LinearLayout mainbacklay;

  /**
   * Declared as an ImageView, so the view with id sc2_txt must be an ImageView or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView sc2Txt;

  /**
   * Private, so bind is the only way to build an instance; its call passes the views by position
   * in field order.
   */
  private ActivityLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull ImageView compassmap,
      @NonNull ImageView findaddress, @NonNull LinearLayout linearSelectcontact,
      @NonNull ImageView livelocation, @NonNull ImageView liveweather, @NonNull ImageView localBack,
      @NonNull LinearLayout mainbacklay, @NonNull ImageView sc2Txt) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.compassmap = compassmap;
    this.findaddress = findaddress;
    this.linearSelectcontact = linearSelectcontact;
    this.livelocation = livelocation;
    this.liveweather = liveweather;
    this.localBack = localBack;
    this.mainbacklay = mainbacklay;
    this.sc2Txt = sc2Txt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root; the parent only
    // supplies LayoutParams, and attaching happens below.
    View root = inflater.inflate(R.layout.activity_location, parent, false);
    // attachToParent true needs a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order, so if several views are absent the message names the first,
      // ad_view_container before compassmap.
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = rootView.findViewById(R.id.ad_view_container);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.compassmap;
      ImageView compassmap = rootView.findViewById(R.id.compassmap);
      if (compassmap == null) {
        break missingId;
      }

      id = R.id.findaddress;
      ImageView findaddress = rootView.findViewById(R.id.findaddress);
      if (findaddress == null) {
        break missingId;
      }

      id = R.id.linear_selectcontact;
      LinearLayout linearSelectcontact = rootView.findViewById(R.id.linear_selectcontact);
      if (linearSelectcontact == null) {
        break missingId;
      }

      id = R.id.livelocation;
      ImageView livelocation = rootView.findViewById(R.id.livelocation);
      if (livelocation == null) {
        break missingId;
      }

      id = R.id.liveweather;
      ImageView liveweather = rootView.findViewById(R.id.liveweather);
      if (liveweather == null) {
        break missingId;
      }

      id = R.id.local_back;
      ImageView localBack = rootView.findViewById(R.id.local_back);
      if (localBack == null) {
        break missingId;
      }

      id = R.id.mainbacklay;
      LinearLayout mainbacklay = rootView.findViewById(R.id.mainbacklay);
      if (mainbacklay == null) {
        break missingId;
      }

      id = R.id.sc2_txt;
      ImageView sc2Txt = rootView.findViewById(R.id.sc2_txt);
      if (sc2Txt == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new ActivityLocationBinding((RelativeLayout) rootView, adViewContainer, compassmap,
          findaddress, linearSelectcontact, livelocation, liveweather, localBack, mainbacklay,
          sc2Txt);
    }
    // getResourceName turns the id kept by the failing step into its package:type/entry name, so
    // the message shows the id as written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
