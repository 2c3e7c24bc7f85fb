/*
 * Wraps the root of the activity_when_no_sim layout and exposes no child views. Its bind therefore
 * performs no lookups: it only rejects a null root and casts the root to ConstraintLayout.
 */
package com.torlenor.magiccallerScreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlenor.magiccallerScreen.R;

public final class ActivityWhenNoSimBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityWhenNoSimBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWhenNoSimBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWhenNoSimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_when_no_sim, parent, false);
    // Attaching needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWhenNoSimBinding bind(@NonNull View rootView) {
    // There are no child lookups here whose failure would catch a bad root, so the null check is
    // the only guard before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new ActivityWhenNoSimBinding((ConstraintLayout) rootView);
  }
}
