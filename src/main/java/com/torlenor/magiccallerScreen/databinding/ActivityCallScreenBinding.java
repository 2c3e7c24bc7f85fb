/*
 * Wraps the call screen layout by holding a typed reference to its root ConstraintLayout and to
 * each required child view, so callers use fields instead of repeated lookups. Both inflate
 * overloads build the view tree and hand its root to bind. bind finds every child by resource ID
 * and passes all of them to the private constructor. Because instances come only from bind, every
 * field is set once and is non-null. A layout without any one of the IDs makes bind throw rather
 * than return a partial object.
 */
package com.torlenor.magiccallerScreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlenor.magiccallerScreen.R;

/**
 * Final and built only through bind, so a caller holding an instance can read any field without
 * null checks.
 */
public final class ActivityCallScreenBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view it is given to
   * ConstraintLayout, so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addCall;

  @NonNull
  public final ImageView callScLogo;

  @NonNull
  public final RecyclerView callsRv;

  @NonNull
  public final RelativeLayout callsRvBg;

  @NonNull
  public final LinearLayout dailer;

  /**
   * dailer0 through dailer9, together with dailerStar and dailerHash, are separate fields rather
   * than an array, and each is bound from its own ID; code that indexes them by digit must map the
   * digit to a field itself.
   */
  @NonNull
  public final TextView dailer0;

  @NonNull
  public final TextView dailer1;

  @NonNull
  public final TextView dailer2;

  @NonNull
  public final TextView dailer3;

  @NonNull
  public final TextView dailer4;

  @NonNull
  public final TextView dailer5;

  @NonNull
  public final TextView dailer6;

  @NonNull
  public final TextView dailer7;

  @NonNull
  public final TextView dailer8;

  @NonNull
  public final TextView dailer9;

  @NonNull
  public final TextView dailerDailedNumber;

  @NonNull
  public final TextView dailerHash;

  @NonNull
  public final TextView dailerStar;

  @NonNull
  public final ImageView hangup;

  @NonNull
  public final ImageView holdUnhold;

  @NonNull
  public final ImageView keypad;

  @NonNull
  public final ImageView mergeCall;

  @NonNull
  public final ImageView muteUnmute;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView number;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final ImageView speaker;

  @NonNull
  public final TextView time;

  /**
   * Private so that bind is the only way in; it stores the views it is given and checks nothing,
   * relying on bind having already rejected every null.
   */
  private ActivityCallScreenBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView addCall,
      @NonNull ImageView callScLogo, @NonNull RecyclerView callsRv,
      @NonNull RelativeLayout callsRvBg, @NonNull LinearLayout dailer, @NonNull TextView dailer0,
      @NonNull TextView dailer1, @NonNull TextView dailer2, @NonNull TextView dailer3,
      @NonNull TextView dailer4, @NonNull TextView dailer5, @NonNull TextView dailer6,
      @NonNull TextView dailer7, @NonNull TextView dailer8, @NonNull TextView dailer9,
      @NonNull TextView dailerDailedNumber, @NonNull TextView dailerHash,
      @NonNull TextView dailerStar, @NonNull ImageView hangup, @NonNull ImageView holdUnhold,
      @NonNull ImageView keypad, @NonNull ImageView mergeCall, @NonNull ImageView muteUnmute,
      @NonNull TextView name, @NonNull TextView number, @NonNull RelativeLayout relativeLayout,
      @NonNull RelativeLayout relativeLayout2, @NonNull ImageView speaker, @NonNull TextView time) {
    this.rootView = rootView;
    this.addCall = addCall;
    this.callScLogo = callScLogo;
    this.callsRv = callsRv;
    this.callsRvBg = callsRvBg;
    this.dailer = dailer;
    this.dailer0 = dailer0;
    this.dailer1 = dailer1;
    this.dailer2 = dailer2;
    this.dailer3 = dailer3;
    this.dailer4 = dailer4;
    this.dailer5 = dailer5;
    this.dailer6 = dailer6;
    this.dailer7 = dailer7;
    this.dailer8 = dailer8;
    this.dailer9 = dailer9;
    this.dailerDailedNumber = dailerDailedNumber;
    this.dailerHash = dailerHash;
    this.dailerStar = dailerStar;
    this.hangup = hangup;
    this.holdUnhold = holdUnhold;
    this.keypad = keypad;
    this.mergeCall = mergeCall;
    this.muteUnmute = muteUnmute;
    this.name = name;
    this.number = number;
    this.relativeLayout = relativeLayout;
    this.relativeLayout2 = relativeLayout2;
    this.speaker = speaker;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and nothing is
   * attached.
   */
  @NonNull
  public static ActivityCallScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root and not the
    // parent, which bind needs; passing parent still lets the inflater build the root's layout
    // params from it.
    View root = inflater.inflate(R.layout.activity_call_screen, parent, false);
    // With attachToParent true, parent must be non-null because it is dereferenced here; the view
    // is added only after inflation, so bind still receives the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallScreenBinding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup, so after a break it names the first required view
    // that was not found.
    int id;
    // Each null lookup breaks out of this labelled block. The block ends in a return, so the code
    // after it runs only after a break.
    missingId: {
      id = R.id.add_call;
      // findViewById checks rootView and its descendants and returns the first match; a view of a
      // different class under this ID would fail with a ClassCastException at this assignment.
      ImageView addCall = rootView.findViewById(id);
      if (addCall == null) {
        break missingId;
      }

      id = R.id.call_sc_logo;
      ImageView callScLogo = rootView.findViewById(id);
      if (callScLogo == null) {
        break missingId;
      }

      // The lookup order only decides which ID is reported when several are missing: if both
      // calls_rv and time were absent, the message would name calls_rv, because calls_rv is
      // checked first.
      id = R.id.calls_rv;
      RecyclerView callsRv = rootView.findViewById(id);
      if (callsRv == null) {
        break missingId;
      }

      id = R.id.calls_rv_bg;
      RelativeLayout callsRvBg = rootView.findViewById(id);
      if (callsRvBg == null) {
        break missingId;
      }

      id = R.id.dailer;
      LinearLayout dailer = rootView.findViewById(id);
      if (dailer == null) {
        break missingId;
      }

      id = R.id.dailer_0;
      TextView dailer0 = rootView.findViewById(id);
      if (dailer0 == null) {
        break missingId;
      }

      id = R.id.dailer_1;
      TextView dailer1 = rootView.findViewById(id);
      if (dailer1 == null) {
        break missingId;
      }

      id = R.id.dailer_2;
      TextView dailer2 = rootView.findViewById(id);
      if (dailer2 == null) {
        break missingId;
      }

      id = R.id.dailer_3;
      TextView dailer3 = rootView.findViewById(id);
      if (dailer3 == null) {
        break missingId;
      }

      id = R.id.dailer_4;
      TextView dailer4 = rootView.findViewById(id);
      if (dailer4 == null) {
        break missingId;
      }

      id = R.id.dailer_5;
      TextView dailer5 = rootView.findViewById(id);
      if (dailer5 == null) {
        break missingId;
      }

      id = R.id.dailer_6;
      TextView dailer6 = rootView.findViewById(id);
      if (dailer6 == null) {
        break missingId;
      }

      id = R.id.dailer_7;
      TextView dailer7 = rootView.findViewById(id);
      if (dailer7 == null) {
        break missingId;
      }

      id = R.id.dailer_8;
      TextView dailer8 = rootView.findViewById(id);
      if (dailer8 == null) {
        break missingId;
      }

      id = R.id.dailer_9;
      TextView dailer9 = rootView.findViewById(id);
      if (dailer9 == null) {
        break missingId;
      }

      id = R.id.dailer_dailed_number;
      TextView dailerDailedNumber = rootView.findViewById(id);
      if (dailerDailedNumber == null) {
        break missingId;
      }

      id = R.id.dailer_hash;
      TextView dailerHash = rootView.findViewById(id);
      if (dailerHash == null) {
        break missingId;
      }

      id = R.id.dailer_star;
      TextView dailerStar = rootView.findViewById(id);
      if (dailerStar == null) {
        break missingId;
      }

      id = R.id.hangup;
      ImageView hangup = rootView.findViewById(id);
      if (hangup == null) {
        break missingId;
      }

      id = R.id.hold_unhold;
      ImageView holdUnhold = rootView.findViewById(id);
      if (holdUnhold == null) {
        break missingId;
      }

      id = R.id.keypad;
      ImageView keypad = rootView.findViewById(id);
      if (keypad == null) {
        break missingId;
      }

      id = R.id.merge_call;
      ImageView mergeCall = rootView.findViewById(id);
      if (mergeCall == null) {
        break missingId;
      }

      id = R.id.mute_unmute;
      ImageView muteUnmute = rootView.findViewById(id);
      if (muteUnmute == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      // Two RelativeLayouts are bound by the IDs relativeLayout and relativeLayout2, which is how
      // their fields get these names.
      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = rootView.findViewById(id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.speaker;
      ImageView speaker = rootView.findViewById(id);
      if (speaker == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // Reached only when all 29 lookups succeeded; the root cast here is the last check that can
      // still fail.
      return new ActivityCallScreenBinding((ConstraintLayout) rootView, addCall, callScLogo,
          callsRv, callsRvBg, dailer, dailer0, dailer1, dailer2, dailer3, dailer4, dailer5, dailer6,
          dailer7, dailer8, dailer9, dailerDailedNumber, dailerHash, dailerStar, hangup, holdUnhold,
          keypad, mergeCall, muteUnmute, name, number, relativeLayout, relativeLayout2, speaker,
          time);
    }
    // getResourceName turns the numeric ID into its package:type/entry form so the message is
    // readable; it throws Resources.NotFoundException if no resource has that ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so any binding a caller receives is complete.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
