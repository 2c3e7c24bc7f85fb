/*
 * Binds the fancy_callerscreen_activity_rate_us layout to six typed fields: one LinearLayout, one
 * nested RelativeLayout and four ImageViews, plus the RelativeLayout root. inflate produces the
 * hierarchy and hands it to bind, which looks each id up in a fixed order. It builds the holder
 * only when every view is present and otherwise throws for the first one missing.
 */
package com.torlenor.magiccallerScreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlenor.magiccallerScreen.R;

public final class FancyCallerscreenActivityRateUsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final ImageView nothanks;

  @NonNull
  public final ImageView rateus;

  @NonNull
  public final ImageView star;

  /**
   * Typed as RelativeLayout because bind assigns the star_bg view to that type; a view of another
   * class under that id makes bind throw ClassCastException.
   */
  @NonNull
  public final RelativeLayout starBg;

  @NonNull
  public final ImageView starlogo;

  private FancyCallerscreenActivityRateUsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linear, @NonNull ImageView nothanks, @NonNull ImageView rateus,
      @NonNull ImageView star, @NonNull RelativeLayout starBg, @NonNull ImageView starlogo) {
    this.rootView = rootView;
    this.linear = linear;
    this.nothanks = nothanks;
    this.rateus = rateus;
    this.star = star;
    this.starBg = starBg;
    this.starlogo = starlogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FancyCallerscreenActivityRateUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FancyCallerscreenActivityRateUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the separate addView needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fancy_callerscreen_activity_rate_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FancyCallerscreenActivityRateUsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If nothanks is absent, lookups stop there and rateus, star, star_bg and starlogo are never
    // searched, so only that one id is reported.
    missingId: {
      id = R.id.linear;
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.nothanks;
      ImageView nothanks = rootView.findViewById(id);
      if (nothanks == null) {
        break missingId;
      }

      id = R.id.rateus;
      ImageView rateus = rootView.findViewById(id);
      if (rateus == null) {
        break missingId;
      }

      id = R.id.star;
      ImageView star = rootView.findViewById(id);
      if (star == null) {
        break missingId;
      }

      id = R.id.star_bg;
      RelativeLayout starBg = rootView.findViewById(id);
      if (starBg == null) {
        break missingId;
      }

      id = R.id.starlogo;
      ImageView starlogo = rootView.findViewById(id);
      if (starlogo == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view; the root is then cast to
      // RelativeLayout, matching getRoot's return type.
      return new FancyCallerscreenActivityRateUsBinding((RelativeLayout) rootView, linear, nothanks,
          rateus, star, starBg, starlogo);
    }
    // Turns the stored id into its resource name so the NullPointerException message says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
