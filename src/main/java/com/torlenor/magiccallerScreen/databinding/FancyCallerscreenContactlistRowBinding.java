/*
 * Wraps the contact-list row layout so callers reach its eight child views through typed final
 * fields. Either inflate overload inflates the row and hands its root to bind. bind resolves each
 * child by id and throws a NullPointerException naming the first absent id. Only after every
 * lookup succeeds does it call the private constructor, so a binding stays tied to one view tree.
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
import androidx.viewbinding.ViewBinding;

import com.torlenor.magiccallerScreen.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FancyCallerscreenContactlistRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView callIc;

  @NonNull
  public final RelativeLayout conInnerLay;

  @NonNull
  public final RoundedImageView contactimg;

  @NonNull
  public final RelativeLayout contactimglay;

  @NonNull
  public final TextView contactletter;

  @NonNull
  public final TextView contactname;

  @NonNull
  public final TextView contactnumber;

  @NonNull
  public final RelativeLayout contactrowlay;

  /**
   * Private, so every instance passes through bind, which guarantees that no argument is null;
   * rootView and contactrowlay receive the same object.
   */
  private FancyCallerscreenContactlistRowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView callIc, @NonNull RelativeLayout conInnerLay,
      @NonNull RoundedImageView contactimg, @NonNull RelativeLayout contactimglay,
      @NonNull TextView contactletter, @NonNull TextView contactname,
      @NonNull TextView contactnumber, @NonNull RelativeLayout contactrowlay) {
    this.rootView = rootView;
    this.callIc = callIc;
    this.conInnerLay = conInnerLay;
    this.contactimg = contactimg;
    this.contactimglay = contactimglay;
    this.contactletter = contactletter;
    this.contactname = contactname;
    this.contactnumber = contactnumber;
    this.contactrowlay = contactrowlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FancyCallerscreenContactlistRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FancyCallerscreenContactlistRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view manually below keeps root as the inflated row rather than
    // the parent, while parent still supplies layout params.
    View root = inflater.inflate(R.layout.fancy_callerscreen_contactlist_row, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FancyCallerscreenContactlistRowBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported below.
    int id;
    // The labeled block exits on the first null lookup with id still holding that lookup's id. For
    // example, a missing con_inner_lay leaves id at R.id.con_inner_lay, and the lookups after it
    // are skipped.
    missingId: {
      id = R.id.call_ic;
      ImageView callIc = rootView.findViewById(id);
      if (callIc == null) {
        break missingId;
      }

      id = R.id.con_inner_lay;
      RelativeLayout conInnerLay = rootView.findViewById(id);
      if (conInnerLay == null) {
        break missingId;
      }

      id = R.id.contactimg;
      RoundedImageView contactimg = rootView.findViewById(id);
      if (contactimg == null) {
        break missingId;
      }

      id = R.id.contactimglay;
      RelativeLayout contactimglay = rootView.findViewById(id);
      if (contactimglay == null) {
        break missingId;
      }

      id = R.id.contactletter;
      TextView contactletter = rootView.findViewById(id);
      if (contactletter == null) {
        break missingId;
      }

      id = R.id.contactname;
      TextView contactname = rootView.findViewById(id);
      if (contactname == null) {
        break missingId;
      }

      id = R.id.contactnumber;
      TextView contactnumber = rootView.findViewById(id);
      if (contactnumber == null) {
        break missingId;
      }

      // The outer row layout is the root itself, so it needs no lookup and cannot be missing. The
      // cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout contactrowlay = (RelativeLayout) rootView;

      return new FancyCallerscreenContactlistRowBinding((RelativeLayout) rootView, callIc,
          conInnerLay, contactimg, contactimglay, contactletter, contactname, contactnumber,
          contactrowlay);
    }
    // Converts the numeric id to its resource name so the message names the absent view instead of
    // an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
