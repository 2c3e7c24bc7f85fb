/*
 * Holds typed references to the four required views of the local-video selection layout and its
 * RelativeLayout root. Both inflate methods end in bind, which looks the IDs up in a fixed order.
 * It either returns a fully populated holder or throws, naming the first ID it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlenor.magiccallerScreen.R;

public final class FancyCallerscreenActivitySelectLocalVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final ImageView localBack;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final LinearLayout topBar;

  private FancyCallerscreenActivitySelectLocalVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull ImageView localBack,
      @NonNull RecyclerView rv, @NonNull LinearLayout topBar) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.localBack = localBack;
    this.rv = rv;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached root: with no parent, there are no container layout params.
   */
  @NonNull
  public static FancyCallerscreenActivitySelectLocalVideoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FancyCallerscreenActivitySelectLocalVideoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's root rather than the parent; attaching
    // happens through addView only when asked.
    View root = inflater.inflate(R.layout.fancy_callerscreen_activity_select_local_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants. The declared type of each local decides
   * the cast, so a view of another class under one of these IDs throws ClassCastException at that
   * assignment.
   */
  @NonNull
  public static FancyCallerscreenActivitySelectLocalVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = rootView.findViewById(id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.local_back;
      ImageView localBack = rootView.findViewById(id);
      if (localBack == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.top_bar;
      LinearLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      return new FancyCallerscreenActivitySelectLocalVideoBinding((RelativeLayout) rootView,
          adViewContainer, localBack, rv, topBar);
    }
    // id still holds the ID whose lookup failed, for example top_bar if only that view is absent,
    // and getResourceName expands it for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
