/*
 * Holds typed references to the six required child views of the
 * fancy_callerscreen_activity_default_bgactivity layout, among them a RecyclerView and a
 * ProgressBar. Both inflate overloads create the tree and route it through bind, which can also
 * wrap a tree inflated elsewhere. bind checks each id in a fixed order. It either throws for the
 * first one missing or returns a holder built from all of them and the root.
 */
package com.torlenor.magiccallerScreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlenor.magiccallerScreen.R;

public final class FancyCallerscreenActivityDefaultBgactivityBinding implements ViewBinding {
  /**
   * The view given to bind, cast to RelativeLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView HomeBack;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final RecyclerView defaultbgrclv;

  @NonNull
  public final TextView findTxt;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final LinearLayout topBar;

  private FancyCallerscreenActivityDefaultBgactivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView HomeBack, @NonNull FrameLayout adViewContainer,
      @NonNull RecyclerView defaultbgrclv, @NonNull TextView findTxt,
      @NonNull ProgressBar progressbar, @NonNull LinearLayout topBar) {
    this.rootView = rootView;
    this.HomeBack = HomeBack;
    this.adViewContainer = adViewContainer;
    this.defaultbgrclv = defaultbgrclv;
    this.findTxt = findTxt;
    this.progressbar = progressbar;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FancyCallerscreenActivityDefaultBgactivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FancyCallerscreenActivityDefaultBgactivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, LayoutInflater returns the layout's own root, which is what bind
    // expects; a true attachToParent then adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.fancy_callerscreen_activity_default_bgactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FancyCallerscreenActivityDefaultBgactivityBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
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

      id = R.id.defaultbgrclv;
      RecyclerView defaultbgrclv = rootView.findViewById(id);
      if (defaultbgrclv == null) {
        break missingId;
      }

      id = R.id.find_txt;
      TextView findTxt = rootView.findViewById(id);
      if (findTxt == null) {
        break missingId;
      }

      // Checked after find_txt; if find_txt and progressbar are both missing, only find_txt is
      // reported.
      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.top_bar;
      LinearLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; the cast throws ClassCastException
      // if the root is not a RelativeLayout.
      return new FancyCallerscreenActivityDefaultBgactivityBinding((RelativeLayout) rootView, HomeBack,
          adViewContainer, defaultbgrclv, findTxt, progressbar, topBar);
    }
    // id holds the lookup that failed, for example R.id.defaultbgrclv when the first two views
    // were found, and its name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
