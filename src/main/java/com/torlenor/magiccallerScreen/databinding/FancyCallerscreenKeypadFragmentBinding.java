/*
 * Binds the keypad screen layout: thirteen TextViews, three ImageViews, two RelativeLayouts and a
 * RecyclerView, nineteen children in all. Inflation passes the root to bind, which checks each id
 * in alphabetical field order. bind stops at the first absent id and throws a NullPointerException
 * that names it. Only when every lookup succeeds does the private constructor store the views, so
 * every public field is non-null for the life of the binding.
 */
package com.torlenor.magiccallerScreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlenor.magiccallerScreen.R;

public final class FancyCallerscreenKeypadFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView call;

  @NonNull
  public final ImageView dialbg;

  @NonNull
  public final TextView dialnumber;

  @NonNull
  public final RelativeLayout dialpad;

  @NonNull
  public final TextView eight;

  @NonNull
  public final ImageView erase;

  @NonNull
  public final RelativeLayout eraseback;

  @NonNull
  public final TextView five;

  @NonNull
  public final TextView four;

  @NonNull
  public final TextView hash;

  @NonNull
  public final RecyclerView keypadrclv;

  @NonNull
  public final TextView nine;

  @NonNull
  public final TextView one;

  @NonNull
  public final TextView seven;

  @NonNull
  public final TextView six;

  @NonNull
  public final TextView star;

  @NonNull
  public final TextView three;

  @NonNull
  public final TextView two;

  @NonNull
  public final TextView zero;

  /**
   * Private; bind passes the views in the same alphabetical order as the fields, so any reordering
   * of these parameters must be matched at bind's return.
   */
  private FancyCallerscreenKeypadFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView call, @NonNull ImageView dialbg, @NonNull TextView dialnumber,
      @NonNull RelativeLayout dialpad, @NonNull TextView eight, @NonNull ImageView erase,
      @NonNull RelativeLayout eraseback, @NonNull TextView five, @NonNull TextView four,
      @NonNull TextView hash, @NonNull RecyclerView keypadrclv, @NonNull TextView nine,
      @NonNull TextView one, @NonNull TextView seven, @NonNull TextView six, @NonNull TextView star,
      @NonNull TextView three, @NonNull TextView two, @NonNull TextView zero) {
    this.rootView = rootView;
    this.call = call;
    this.dialbg = dialbg;
    this.dialnumber = dialnumber;
    this.dialpad = dialpad;
    this.eight = eight;
    this.erase = erase;
    this.eraseback = eraseback;
    this.five = five;
    this.four = four;
    this.hash = hash;
    this.keypadrclv = keypadrclv;
    this.nine = nine;
    this.one = one;
    this.seven = seven;
    this.six = six;
    this.star = star;
    this.three = three;
    this.two = two;
    this.zero = zero;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FancyCallerscreenKeypadFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FancyCallerscreenKeypadFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so root is the inflated keypad layout even when a
    // parent is given. Attachment, if requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fancy_callerscreen_keypad_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FancyCallerscreenKeypadFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported below.
    int id;
    // Each check follows the same pattern: set id, look it up, break on null. For example, if only
    // R.id.hash were absent, the lookups from call through four succeed and the block exits at
    // hash. The exception then names hash, and keypadrclv onward are never looked up.
    missingId: {
      id = R.id.call;
      ImageView call = rootView.findViewById(id);
      if (call == null) {
        break missingId;
      }

      id = R.id.dialbg;
      ImageView dialbg = rootView.findViewById(id);
      if (dialbg == null) {
        break missingId;
      }

      id = R.id.dialnumber;
      TextView dialnumber = rootView.findViewById(id);
      if (dialnumber == null) {
        break missingId;
      }

      id = R.id.dialpad;
      RelativeLayout dialpad = rootView.findViewById(id);
      if (dialpad == null) {
        break missingId;
      }

      id = R.id.eight;
      TextView eight = rootView.findViewById(id);
      if (eight == null) {
        break missingId;
      }

      id = R.id.erase;
      ImageView erase = rootView.findViewById(id);
      if (erase == null) {
        break missingId;
      }

      id = R.id.eraseback;
      RelativeLayout eraseback = rootView.findViewById(id);
      if (eraseback == null) {
        break missingId;
      }

      id = R.id.five;
      TextView five = rootView.findViewById(id);
      if (five == null) {
        break missingId;
      }

      id = R.id.four;
      TextView four = rootView.findViewById(id);
      if (four == null) {
        break missingId;
      }

      id = R.id.hash;
      TextView hash = rootView.findViewById(id);
      if (hash == null) {
        break missingId;
      }

      // The RecyclerView is found by id like the other children; no adapter or layout manager is
      // set here.
      id = R.id.keypadrclv;
      RecyclerView keypadrclv = rootView.findViewById(id);
      if (keypadrclv == null) {
        break missingId;
      }

      id = R.id.nine;
      TextView nine = rootView.findViewById(id);
      if (nine == null) {
        break missingId;
      }

      id = R.id.one;
      TextView one = rootView.findViewById(id);
      if (one == null) {
        break missingId;
      }

      id = R.id.seven;
      TextView seven = rootView.findViewById(id);
      if (seven == null) {
        break missingId;
      }

      id = R.id.six;
      TextView six = rootView.findViewById(id);
      if (six == null) {
        break missingId;
      }

      id = R.id.star;
      TextView star = rootView.findViewById(id);
      if (star == null) {
        break missingId;
      }

      id = R.id.three;
      TextView three = rootView.findViewById(id);
      if (three == null) {
        break missingId;
      }

      id = R.id.two;
      TextView two = rootView.findViewById(id);
      if (two == null) {
        break missingId;
      }

      // This is the last lookup; falling through means all nineteen views were found.
      id = R.id.zero;
      TextView zero = rootView.findViewById(id);
      if (zero == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it gets no id check; a root that is not a
      // RelativeLayout throws ClassCastException.
      return new FancyCallerscreenKeypadFragmentBinding((RelativeLayout) rootView, call, dialbg,
          dialnumber, dialpad, eight, erase, eraseback, five, four, hash, keypadrclv, nine, one,
          seven, six, star, three, two, zero);
    }
    // Reached only through a break, with id still holding the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
