/*
 * Holds typed references to the three ImageView children of the splash-screen layout and its
 * RelativeLayout root. inflate passes the inflated tree to bind, which finds gif, logo and sp_txt
 * in that order. bind throws for the first one missing, so every returned holder has all three
 * views.
 */
package com.torlenor.magiccallerScreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlenor.magiccallerScreen.R;

public final class FancyCallerscreenActivitySplashScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView gif;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView spTxt;

  /**
   * Private, so bind is the only caller and supplies the three checked views.
   */
  private FancyCallerscreenActivitySplashScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView gif, @NonNull ImageView logo, @NonNull ImageView spTxt) {
    this.rootView = rootView;
    this.gif = gif;
    this.logo = logo;
    this.spTxt = spTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and leaves the root detached.
   */
  @NonNull
  public static FancyCallerscreenActivitySplashScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FancyCallerscreenActivitySplashScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout's own root as the return value; attaching is done by addView
    // only on request.
    View root = inflater.inflate(R.layout.fancy_callerscreen_activity_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FancyCallerscreenActivitySplashScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If logo is missing, the break leaves id at R.id.logo, and sp_txt is never looked up.
    missingId: {
      id = R.id.gif;
      ImageView gif = rootView.findViewById(id);
      if (gif == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.sp_txt;
      ImageView spTxt = rootView.findViewById(id);
      if (spTxt == null) {
        break missingId;
      }

      // The cast requires the root of the tree to be a RelativeLayout.
      return new FancyCallerscreenActivitySplashScreenBinding((RelativeLayout) rootView, gif, logo,
          spTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
