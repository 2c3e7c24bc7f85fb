/*
 * Gives direct field access to the views of the ad_bgmusic layout: two images, a text and an inner
 * LinearLayout. Callers inflate it with either inflate method or bind an existing root. bind finds
 * the four child views by id and casts the root to LinearLayout. If a view is missing, it throws
 * an exception naming the first absent id.
 */
package com.torlenor.magiccallerScreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlenor.magiccallerScreen.R;

public final class AdBgmusicBinding implements ViewBinding {
  /**
   * The outer LinearLayout. laymain is a separate child found by id, not this root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnplay;

  @NonNull
  public final ImageView btnselect;

  @NonNull
  public final LinearLayout laymain;

  @NonNull
  public final TextView setname;

  private AdBgmusicBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnplay,
      @NonNull ImageView btnselect, @NonNull LinearLayout laymain, @NonNull TextView setname) {
    this.rootView = rootView;
    this.btnplay = btnplay;
    this.btnselect = btnselect;
    this.laymain = laymain;
    this.setname = setname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdBgmusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so no parent-derived layout params are set.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdBgmusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params, and attaching happens below only when
    // requested.
    View root = inflater.inflate(R.layout.ad_bgmusic, parent, false);
    // A null parent with attachToParent set to true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdBgmusicBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // The first null lookup breaks here with id holding its value. For example, a missing setname
    // is reported even if the first three views were found.
    missingId: {
      id = R.id.btnplay;
      ImageView btnplay = rootView.findViewById(id);
      if (btnplay == null) {
        break missingId;
      }

      id = R.id.btnselect;
      ImageView btnselect = rootView.findViewById(id);
      if (btnselect == null) {
        break missingId;
      }

      id = R.id.laymain;
      LinearLayout laymain = rootView.findViewById(id);
      if (laymain == null) {
        break missingId;
      }

      id = R.id.setname;
      TextView setname = rootView.findViewById(id);
      if (setname == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new AdBgmusicBinding((LinearLayout) rootView, btnplay, btnselect, laymain, setname);
    }
    // Turns the failing numeric id into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
