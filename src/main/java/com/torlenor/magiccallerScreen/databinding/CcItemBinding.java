/*
 * Holds the views of the cc_item layout: inflate creates the tree and passes its root to bind,
 * which finds the decline and photo images and the name and number texts by id and stores them in
 * final fields. ccdItemBg is the root itself, so it and getRoot return one object. Any id that is
 * not found stops bind with a NullPointerException naming it.
 */
package com.torlenor.magiccallerScreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlenor.magiccallerScreen.R;

public final class CcItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ccdDecline;

  @NonNull
  public final ConstraintLayout ccdItemBg;

  @NonNull
  public final TextView ccdName;

  @NonNull
  public final TextView ccdNumber;

  @NonNull
  public final ImageView ccdPhoto;

  private CcItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ccdDecline,
      @NonNull ConstraintLayout ccdItemBg, @NonNull TextView ccdName, @NonNull TextView ccdNumber,
      @NonNull ImageView ccdPhoto) {
    this.rootView = rootView;
    this.ccdDecline = ccdDecline;
    this.ccdItemBg = ccdItemBg;
    this.ccdName = ccdName;
    this.ccdNumber = ccdNumber;
    this.ccdPhoto = ccdPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CcItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CcItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching keeps root as the item view rather than parent, which bind
    // needs. The optional addView then attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.cc_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CcItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported below.
    int id;
    missingId: {
      id = R.id.ccd_decline;
      ImageView ccdDecline = rootView.findViewById(id);
      if (ccdDecline == null) {
        break missingId;
      }

      // The root also serves as the item background. The cast throws ClassCastException if the
      // layout's top view is not a ConstraintLayout.
      ConstraintLayout ccdItemBg = (ConstraintLayout) rootView;

      id = R.id.ccd_name;
      TextView ccdName = rootView.findViewById(id);
      if (ccdName == null) {
        break missingId;
      }

      id = R.id.ccd_number;
      TextView ccdNumber = rootView.findViewById(id);
      if (ccdNumber == null) {
        break missingId;
      }

      id = R.id.ccd_photo;
      ImageView ccdPhoto = rootView.findViewById(id);
      if (ccdPhoto == null) {
        break missingId;
      }

      return new CcItemBinding((ConstraintLayout) rootView, ccdDecline, ccdItemBg, ccdName,
          ccdNumber, ccdPhoto);
    }
    // getResourceName turns the id left by the failed step into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
