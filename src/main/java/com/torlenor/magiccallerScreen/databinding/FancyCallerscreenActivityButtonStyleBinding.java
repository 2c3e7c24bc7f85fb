/*
 * Provides typed access to the fancy_callerscreen_activity_button_style layout: a RelativeLayout
 * root holding an ImageView, a FrameLayout, a RecyclerView, a TextView and a LinearLayout. inflate
 * builds the tree and feeds it to bind. bind resolves all five children by id in declaration order
 * and throws a NullPointerException naming the first absent one. Otherwise it returns a holder
 * whose fields are final.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlenor.magiccallerScreen.R;

public final class FancyCallerscreenActivityButtonStyleBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind fills it by casting its argument, so the layout root must
   * be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView HomeBack;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final RecyclerView buttonstylerclv;

  @NonNull
  public final TextView findTxt;

  @NonNull
  public final LinearLayout topBar;

  private FancyCallerscreenActivityButtonStyleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView HomeBack, @NonNull FrameLayout adViewContainer,
      @NonNull RecyclerView buttonstylerclv, @NonNull TextView findTxt,
      @NonNull LinearLayout topBar) {
    this.rootView = rootView;
    this.HomeBack = HomeBack;
    this.adViewContainer = adViewContainer;
    this.buttonstylerclv = buttonstylerclv;
    this.findTxt = findTxt;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FancyCallerscreenActivityButtonStyleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FancyCallerscreenActivityButtonStyleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Getting back the root rather than the parent depends on this false; when attachToParent is
    // true the next lines add the root, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fancy_callerscreen_activity_button_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FancyCallerscreenActivityButtonStyleBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // The Java field is HomeBack while the resource id is Home_back; the lookup goes by the id.
      id = R.id.Home_back;
      ImageView HomeBack = rootView.findViewById(id);
      if (HomeBack == null) {
        break missingId;
      }

      id = R.id.ad_view_container;
      FrameLayout adViewContainer = rootView.findViewById(id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.buttonstylerclv;
      RecyclerView buttonstylerclv = rootView.findViewById(id);
      if (buttonstylerclv == null) {
        break missingId;
      }

      id = R.id.find_txt;
      TextView findTxt = rootView.findViewById(id);
      if (findTxt == null) {
        break missingId;
      }

      id = R.id.top_bar;
      LinearLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      return new FancyCallerscreenActivityButtonStyleBinding((RelativeLayout) rootView, HomeBack,
          adViewContainer, buttonstylerclv, findTxt, topBar);
    }
    // Turns the failing numeric id into its resource name; a missing top_bar yields a message
    // ending in id/top_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
