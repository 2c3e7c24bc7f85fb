/*
 * Binds the custome_spinner layout, whose root is a single TextView with no children to look up,
 * so bind only checks for null and wraps the root.
 */
package com.torlenor.magiccallerScreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlenor.magiccallerScreen.R;

public final class CustomeSpinnerBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private CustomeSpinnerBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomeSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomeSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is left unattached, so root is the TextView itself. addView attaches it afterwards
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.custome_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomeSpinnerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a TextView.
    return new CustomeSpinnerBinding((TextView) rootView);
  }
}
