/*
 * Binds the inflated activity_ringtone_language layout, holding seven required views, a
 * RecyclerView among them, as non-null final fields. Both inflate methods create the tree and call
 * bind. bind checks each id in order and either returns a new instance through the private
 * constructor or throws for the first id missing.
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

public final class ActivityRingtoneLanguageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final RelativeLayout back;

  @NonNull
  public final ImageView ivback;

  /**
   * This class sets neither an adapter nor a layout manager on this RecyclerView; it only keeps
   * the reference.
   */
  @NonNull
  public final RecyclerView languagerecycleview;

  @NonNull
  public final RelativeLayout popupbox;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout topbar;

  /**
   * Private, so every instance comes from bind after all seven lookups succeed; the argument order
   * there must match these parameters.
   */
  private ActivityRingtoneLanguageBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull RelativeLayout back,
      @NonNull ImageView ivback, @NonNull RecyclerView languagerecycleview,
      @NonNull RelativeLayout popupbox, @NonNull TextView title, @NonNull LinearLayout topbar) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.back = back;
    this.ivback = ivback;
    this.languagerecycleview = languagerecycleview;
    this.popupbox = popupbox;
    this.title = title;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRingtoneLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRingtoneLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root rather than parent. Attaching is
    // done by addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ringtone_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRingtoneLanguageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Leaving this labeled block by a break means a lookup returned null, and id then holds that
    // view's id.
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = rootView.findViewById(id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.back;
      RelativeLayout back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.ivback;
      ImageView ivback = rootView.findViewById(id);
      if (ivback == null) {
        break missingId;
      }

      id = R.id.languagerecycleview;
      RecyclerView languagerecycleview = rootView.findViewById(id);
      if (languagerecycleview == null) {
        break missingId;
      }

      id = R.id.popupbox;
      RelativeLayout popupbox = rootView.findViewById(id);
      if (popupbox == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topbar;
      LinearLayout topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      // Casting rootView requires a RelativeLayout root; any other root type throws
      // ClassCastException here.
      return new ActivityRingtoneLanguageBinding((RelativeLayout) rootView, adViewContainer, back,
          ivback, languagerecycleview, popupbox, title, topbar);
    }
    // getResourceName turns the integer id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
