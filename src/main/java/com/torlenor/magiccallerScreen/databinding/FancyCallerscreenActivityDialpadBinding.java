/*
 * Binds the fancy_callerscreen_activity_dialpad layout, whose RelativeLayout root holds eight
 * required children, including a ViewPager and three ImageViews. inflate builds the tree and
 * passes it to bind. bind fetches each child by id in declaration order and aborts with a
 * NullPointerException naming the first one not found. Otherwise it stores them all, with the
 * root, in final fields of a new instance, which callers read directly and whose root they get
 * through getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.torlenor.magiccallerScreen.R;

public final class FancyCallerscreenActivityDialpadBinding implements ViewBinding {
  /**
   * Layout root handed to bind; it must be a RelativeLayout, because bind casts it before building
   * the instance.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView HomeBack;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final LinearLayout bottomlay;

  @NonNull
  public final ImageView contacts;

  @NonNull
  public final TextView findTxt;

  @NonNull
  public final ImageView keypad;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final ViewPager viewpager;

  private FancyCallerscreenActivityDialpadBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView HomeBack, @NonNull FrameLayout adViewContainer,
      @NonNull LinearLayout bottomlay, @NonNull ImageView contacts, @NonNull TextView findTxt,
      @NonNull ImageView keypad, @NonNull LinearLayout topBar, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.HomeBack = HomeBack;
    this.adViewContainer = adViewContainer;
    this.bottomlay = bottomlay;
    this.contacts = contacts;
    this.findTxt = findTxt;
    this.keypad = keypad;
    this.topBar = topBar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FancyCallerscreenActivityDialpadBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FancyCallerscreenActivityDialpadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes inflate return the new root rather than parent, so bind sees the
    // layout root; attaching then happens only if attachToParent is true, and parent must not be
    // null in that case.
    View root = inflater.inflate(R.layout.fancy_callerscreen_activity_dialpad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FancyCallerscreenActivityDialpadBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // The field HomeBack maps to the id Home_back; each later check overwrites id before its
      // lookup, so id always names the current one.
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

      id = R.id.bottomlay;
      LinearLayout bottomlay = rootView.findViewById(id);
      if (bottomlay == null) {
        break missingId;
      }

      id = R.id.contacts;
      ImageView contacts = rootView.findViewById(id);
      if (contacts == null) {
        break missingId;
      }

      id = R.id.find_txt;
      TextView findTxt = rootView.findViewById(id);
      if (findTxt == null) {
        break missingId;
      }

      id = R.id.keypad;
      ImageView keypad = rootView.findViewById(id);
      if (keypad == null) {
        break missingId;
      }

      id = R.id.top_bar;
      LinearLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      // Final check: control reaches the constructor call only when the viewpager is found too.
      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      return new FancyCallerscreenActivityDialpadBinding((RelativeLayout) rootView, HomeBack,
          adViewContainer, bottomlay, contacts, findTxt, keypad, topBar, viewpager);
    }
    // For example, with the first five views found but keypad absent, id is R.id.keypad and the
    // message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
