/*
 * Binds the activity_number_locator_main layout, which has a RelativeLayout root, to typed fields.
 * The fields are image views, text views, one EditText and several nested layouts. Control runs
 * from an inflate overload through bind to the private constructor. bind throws before the
 * constructor runs if any of the seventeen looked-up views is missing, so a returned instance
 * never holds a null field.
 */
package com.torlenor.magiccallerScreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlenor.magiccallerScreen.R;

public final class ActivityNumberLocatorMainBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addcontact;

  @NonNull
  public final ImageView block;

  @NonNull
  public final LinearLayout bottomlay;

  @NonNull
  public final RelativeLayout boxlay;

  @NonNull
  public final ImageView call;

  @NonNull
  public final TextView countrycode;

  @NonNull
  public final LinearLayout linearSelectcontact;

  @NonNull
  public final ImageView localBack;

  @NonNull
  public final TextView location;

  @NonNull
  public final RelativeLayout mapbacklay;

  @NonNull
  public final ImageView message;

  @NonNull
  public final TextView network;

  @NonNull
  public final TextView number;

  /**
   * The only input view in this binding; it is typed as EditText, so a plain TextView under this
   * id fails the cast in bind.
   */
  @NonNull
  public final EditText numberedittext;

  @NonNull
  public final RelativeLayout progress;

  @NonNull
  public final LinearLayout secondlay;

  @NonNull
  public final ImageView whatsapp;

  /**
   * The arguments are positional, and many share the type ImageView or TextView. Swapping two of
   * them in the call below would still compile but would bind the wrong views to the wrong fields.
   */
  private ActivityNumberLocatorMainBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addcontact, @NonNull ImageView block, @NonNull LinearLayout bottomlay,
      @NonNull RelativeLayout boxlay, @NonNull ImageView call, @NonNull TextView countrycode,
      @NonNull LinearLayout linearSelectcontact, @NonNull ImageView localBack,
      @NonNull TextView location, @NonNull RelativeLayout mapbacklay, @NonNull ImageView message,
      @NonNull TextView network, @NonNull TextView number, @NonNull EditText numberedittext,
      @NonNull RelativeLayout progress, @NonNull LinearLayout secondlay,
      @NonNull ImageView whatsapp) {
    this.rootView = rootView;
    this.addcontact = addcontact;
    this.block = block;
    this.bottomlay = bottomlay;
    this.boxlay = boxlay;
    this.call = call;
    this.countrycode = countrycode;
    this.linearSelectcontact = linearSelectcontact;
    this.localBack = localBack;
    this.location = location;
    this.mapbacklay = mapbacklay;
    this.message = message;
    this.network = network;
    this.number = number;
    this.numberedittext = numberedittext;
    this.progress = progress;
    this.secondlay = secondlay;
    this.whatsapp = whatsapp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNumberLocatorMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given LayoutParams from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNumberLocatorMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. This keeps the return value as the layout root,
    // which bind needs to cast, rather than the parent.
    View root = inflater.inflate(R.layout.activity_number_locator_main, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNumberLocatorMainBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The block lets any failed lookup jump straight to the error path below. Because id is
    // reassigned before each lookup, the id left after a break is always the one that failed.
    missingId: {
      id = R.id.addcontact;
      // A null result means no view in rootView's tree carries this id.
      ImageView addcontact = rootView.findViewById(id);
      if (addcontact == null) {
        break missingId;
      }

      id = R.id.block;
      ImageView block = rootView.findViewById(id);
      if (block == null) {
        break missingId;
      }

      id = R.id.bottomlay;
      LinearLayout bottomlay = rootView.findViewById(id);
      if (bottomlay == null) {
        break missingId;
      }

      id = R.id.boxlay;
      RelativeLayout boxlay = rootView.findViewById(id);
      if (boxlay == null) {
        break missingId;
      }

      id = R.id.call;
      ImageView call = rootView.findViewById(id);
      if (call == null) {
        break missingId;
      }

      id = R.id.countrycode;
      TextView countrycode = rootView.findViewById(id);
      if (countrycode == null) {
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

      id = R.id.location;
      TextView location = rootView.findViewById(id);
      if (location == null) {
        break missingId;
      }

      id = R.id.mapbacklay;
      RelativeLayout mapbacklay = rootView.findViewById(id);
      if (mapbacklay == null) {
        break missingId;
      }

      id = R.id.message;
      ImageView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.network;
      TextView network = rootView.findViewById(id);
      if (network == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.numberedittext;
      EditText numberedittext = rootView.findViewById(id);
      if (numberedittext == null) {
        break missingId;
      }

      id = R.id.progress;
      RelativeLayout progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.secondlay;
      LinearLayout secondlay = rootView.findViewById(id);
      if (secondlay == null) {
        break missingId;
      }

      id = R.id.whatsapp;
      ImageView whatsapp = rootView.findViewById(id);
      if (whatsapp == null) {
        break missingId;
      }

      // The cast demands a RelativeLayout root; a different root type throws ClassCastException at
      // this point.
      return new ActivityNumberLocatorMainBinding((RelativeLayout) rootView, addcontact, block,
          bottomlay, boxlay, call, countrycode, linearSelectcontact, localBack, location,
          mapbacklay, message, network, number, numberedittext, progress, secondlay, whatsapp);
    }
    // Example: if numberedittext is absent, the first thirteen lookups pass, id holds
    // R.id.numberedittext, and the exception message ends in ":id/numberedittext".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
