/*
 * Gives direct field access to the views of the ad_prepost layout: two images, a text and an inner
 * LinearLayout. The inflate methods inflate the layout and pass the root to bind, or callers pass
 * an existing root to bind directly. bind resolves the four ids in order, casts the root to
 * LinearLayout and returns an instance. If any view is absent, it throws naming the first missing
 * id.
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

public final class AdPrepostBinding implements ViewBinding {
  /**
   * The outer LinearLayout. laymain is a different view, looked up by id beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnselect;

  @NonNull
  public final LinearLayout laymain;

  @NonNull
  public final TextView setname;

  @NonNull
  public final ImageView setnone;

  private AdPrepostBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnselect,
      @NonNull LinearLayout laymain, @NonNull TextView setname, @NonNull ImageView setnone) {
    this.rootView = rootView;
    this.btnselect = btnselect;
    this.laymain = laymain;
    this.setname = setname;
    this.setnone = setnone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdPrepostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without a parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdPrepostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params only. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.ad_prepost, parent, false);
    // When attaching, parent has to be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdPrepostBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Any lookup that returns null breaks out with id set to that view's id. Later views are not
    // searched, so only the first gap is reported.
    missingId: {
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

      id = R.id.setnone;
      ImageView setnone = rootView.findViewById(id);
      if (setnone == null) {
        break missingId;
      }

      // Reached when all four views exist. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new AdPrepostBinding((LinearLayout) rootView, btnselect, laymain, setname, setnone);
    }
    // Resource name of the first missing id, used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
