/*
 * Binds the row_action_bar layout into final fields: a LinearLayout root with a ConstraintLayout
 * header, two ImageViews and a title TextView. Besides its own inflate path, bind is called by
 * ActivityConnectionDetailsBinding on the view at R.id.include, so these checks also guard that
 * screen. The first missing child is named in a NullPointerException, with checks running in this
 * order: back image, extra image, header, title.
 */
package com.bradaza.hydraclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bradaza.hydraclient.R;

public final class RowActionBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBackHydra;

  @NonNull
  public final ImageView imgExtraHydra;

  @NonNull
  public final ConstraintLayout llHeader;

  @NonNull
  public final TextView txtTitleActionBarHydra;

  private RowActionBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBackHydra,
      @NonNull ImageView imgExtraHydra, @NonNull ConstraintLayout llHeader,
      @NonNull TextView txtTitleActionBarHydra) {
    this.rootView = rootView;
    this.imgBackHydra = imgBackHydra;
    this.imgExtraHydra = imgExtraHydra;
    this.llHeader = llHeader;
    this.txtTitleActionBarHydra = txtTitleActionBarHydra;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is returned detached, without container-specific layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the parent shape layout parameters while addView does the
    // attaching. A true flag with a null parent calls addView on null.
    View root = inflater.inflate(R.layout.row_action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowActionBarBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out with id set, skipping the return so the throw below can name
    // that view.
    missingId: {
      id = R.id.img_back_hydra;
      ImageView imgBackHydra = rootView.findViewById(id);
      if (imgBackHydra == null) {
        break missingId;
      }

      id = R.id.img_extra_hydra;
      ImageView imgExtraHydra = rootView.findViewById(id);
      if (imgExtraHydra == null) {
        break missingId;
      }

      id = R.id.ll_header;
      ConstraintLayout llHeader = rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.txt_title_action_bar_hydra;
      TextView txtTitleActionBarHydra = rootView.findViewById(id);
      if (txtTitleActionBarHydra == null) {
        break missingId;
      }

      // When reached through an include, the included root must be a LinearLayout, or this cast
      // throws a ClassCastException.
      return new RowActionBarBinding((LinearLayout) rootView, imgBackHydra, imgExtraHydra, llHeader,
          txtTitleActionBarHydra);
    }
    // getResourceName turns the failed id into package:type/name text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
