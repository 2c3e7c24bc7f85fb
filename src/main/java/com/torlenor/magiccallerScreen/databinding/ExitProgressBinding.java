/*
 * Binds the exit_progress layout, whose root is a RelativeLayout containing a ProgressBar. bind
 * requires only that progress bar to be found by id. The second field is not looked up; it is the
 * root view itself, so countryProgParent and getRoot return the same object.
 */
package com.torlenor.magiccallerScreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlenor.magiccallerScreen.R;

public final class ExitProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar countryProgGif;

  @NonNull
  public final RelativeLayout countryProgParent;

  private ExitProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar countryProgGif, @NonNull RelativeLayout countryProgParent) {
    this.rootView = rootView;
    this.countryProgGif = countryProgGif;
    this.countryProgParent = countryProgParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exit_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitProgressBinding bind(@NonNull View rootView) {
    // id is assigned only when the lookup fails, because just one view is checked before the block
    // can break.
    int id;
    missingId: {
      ProgressBar countryProgGif = rootView.findViewById(R.id.country_prog_gif);
      if (countryProgGif == null) {
        id = R.id.country_prog_gif;
        break missingId;
      }

      // The root doubles as this field, so there is no lookup and no missing-view case for it; a
      // root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout countryProgParent = (RelativeLayout) rootView;

      return new ExitProgressBinding((RelativeLayout) rootView, countryProgGif, countryProgParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
