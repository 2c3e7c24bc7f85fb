/*
 * Binds the std_row layout: a RelativeLayout root with a divider image and the stdtext label.
 * inflate inflates detached, adds the root to parent when attachToParent is true, and calls bind.
 * bind resolves divider and then stdtext by id, building the binding only when both exist and
 * otherwise throwing a NullPointerException naming the first id not found.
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

public final class StdRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final TextView stdtext;

  private StdRowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView divider,
      @NonNull TextView stdtext) {
    this.rootView = rootView;
    this.divider = divider;
    this.stdtext = stdtext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StdRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StdRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so root is the row itself for bind's cast; a true attachToParent
    // with a null parent fails in addView.
    View root = inflater.inflate(R.layout.std_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StdRowBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup for use in the error message.
    int id;
    missingId: {
      id = R.id.divider;
      ImageView divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.stdtext;
      TextView stdtext = rootView.findViewById(id);
      if (stdtext == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new StdRowBinding((RelativeLayout) rootView, divider, stdtext);
    }
    // If both views are missing, only divider is named, since it is searched first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
