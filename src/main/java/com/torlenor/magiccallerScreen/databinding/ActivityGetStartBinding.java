/*
 * Holds the inflated activity_get_start tree: its RelativeLayout root plus ten child views, seven
 * of them ImageViews, each looked up once by id. inflate creates the tree and defers to bind. bind
 * checks the ten ids in a fixed order and builds the object only when all are present. Otherwise
 * it throws, naming the first id it could not find.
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

/**
 * View binding for the activity_get_start layout.
 *
 * @see com.torlenor.magiccallerScreen.R.layout#activity_get_start
 */
public final class ActivityGetStartBinding implements ViewBinding {
  /**
   * Private, exposed only through getRoot, and typed RelativeLayout because bind casts the
   * incoming root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final LinearLayout linearSelectcontact;

  @NonNull
  public final ImageView livelocation;

  @NonNull
  public final ImageView localBack;

  @NonNull
  public final LinearLayout mainbacklay;

  @NonNull
  public final ImageView number;

  @NonNull
  public final ImageView phonedialer;

  @NonNull
  public final ImageView ringtonestart;

  /**
   * The field name comes from the id sc2_txt with the underscore dropped and the next letter
   * capitalised; it is an ImageView despite the name.
   */
  @NonNull
  public final ImageView sc2Txt;

  @NonNull
  public final ImageView selecttheme;

  /**
   * Private so instances come only from bind, after every view has been checked for null.
   */
  private ActivityGetStartBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull LinearLayout linearSelectcontact,
      @NonNull ImageView livelocation, @NonNull ImageView localBack,
      @NonNull LinearLayout mainbacklay, @NonNull ImageView number, @NonNull ImageView phonedialer,
      @NonNull ImageView ringtonestart, @NonNull ImageView sc2Txt,
      @NonNull ImageView selecttheme) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.linearSelectcontact = linearSelectcontact;
    this.livelocation = livelocation;
    this.localBack = localBack;
    this.mainbacklay = mainbacklay;
    this.number = number;
    this.phonedialer = phonedialer;
    this.ringtonestart = ringtonestart;
    this.sc2Txt = sc2Txt;
    this.selecttheme = selecttheme;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach; the root then gets no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so LayoutInflater can create matching layout params; attaching is
    // left to the next step.
    View root = inflater.inflate(R.layout.activity_get_start, parent, false);
    // With attachToParent true, a null parent fails at addView, so callers must supply one in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetStartBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the throw below, so the constructor runs only
    // when all ten views were found.
    missingId: {
      id = R.id.ad_view_container;
      // The generic findViewById result is cast to the declared type; a view with this id but
      // another class throws ClassCastException rather than being reported missing.
      FrameLayout adViewContainer = rootView.findViewById(id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.linear_selectcontact;
      LinearLayout linearSelectcontact = rootView.findViewById(id);
      if (linearSelectcontact == null) {
        break missingId;
      }

      id = R.id.livelocation;
      ImageView livelocation = rootView.findViewById(id);
      if (livelocation == null) {
        break missingId;
      }

      id = R.id.local_back;
      ImageView localBack = rootView.findViewById(id);
      if (localBack == null) {
        break missingId;
      }

      id = R.id.mainbacklay;
      LinearLayout mainbacklay = rootView.findViewById(id);
      if (mainbacklay == null) {
        break missingId;
      }

      id = R.id.number;
      ImageView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.phonedialer;
      ImageView phonedialer = rootView.findViewById(id);
      if (phonedialer == null) {
        break missingId;
      }

      id = R.id.ringtonestart;
      ImageView ringtonestart = rootView.findViewById(id);
      if (ringtonestart == null) {
        break missingId;
      }

      id = R.id.sc2_txt;
      ImageView sc2Txt = rootView.findViewById(id);
      if (sc2Txt == null) {
        break missingId;
      }

      id = R.id.selecttheme;
      ImageView selecttheme = rootView.findViewById(id);
      if (selecttheme == null) {
        break missingId;
      }

      // The cast needs the bound root itself to be a RelativeLayout, otherwise ClassCastException
      // is thrown even with every child present.
      return new ActivityGetStartBinding((RelativeLayout) rootView, adViewContainer,
          linearSelectcontact, livelocation, localBack, mainbacklay, number, phonedialer,
          ringtonestart, sc2Txt, selecttheme);
    }
    // id still holds the failing id; if both number and selecttheme are absent, number is checked
    // first and is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
