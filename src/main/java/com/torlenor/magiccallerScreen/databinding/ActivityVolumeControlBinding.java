/*
 * Gives direct field access to the views of the activity_volume_control layout, including two
 * SeekBar and TextView pairs and an ad container. Both inflate methods inflate the layout and hand
 * the root to bind. bind can also be called alone on a view that was inflated elsewhere. bind
 * finds all eleven child views by id, casts the root to RelativeLayout and returns a fully
 * populated instance, or throws on the first id it cannot find.
 */
package com.torlenor.magiccallerScreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlenor.magiccallerScreen.R;

public final class ActivityVolumeControlBinding implements ViewBinding {
  /**
   * Root of the layout, exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout mainbox;

  @NonNull
  public final RelativeLayout mediabox;

  @NonNull
  public final SeekBar mediaseek;

  @NonNull
  public final TextView mediavol;

  @NonNull
  public final RelativeLayout ringbox;

  @NonNull
  public final SeekBar ringseek;

  @NonNull
  public final TextView ringvol;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout topbar;

  /**
   * Reachable only from bind, which passes a non-null value for every argument.
   */
  private ActivityVolumeControlBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull ImageView back, @NonNull LinearLayout mainbox,
      @NonNull RelativeLayout mediabox, @NonNull SeekBar mediaseek, @NonNull TextView mediavol,
      @NonNull RelativeLayout ringbox, @NonNull SeekBar ringseek, @NonNull TextView ringvol,
      @NonNull TextView title, @NonNull LinearLayout topbar) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.back = back;
    this.mainbox = mainbox;
    this.mediabox = mediabox;
    this.mediaseek = mediaseek;
    this.mediavol = mediavol;
    this.ringbox = ringbox;
    this.ringseek = ringseek;
    this.ringvol = ringvol;
    this.title = title;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVolumeControlBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created detached and without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVolumeControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while false keeps the inflater from attaching. The
    // explicit addView below does the attaching only when the caller asks for it.
    View root = inflater.inflate(R.layout.activity_volume_control, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVolumeControlBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // A null result from any lookup breaks to the code after this block, leaving id set to the
    // missing view's id. For example, a layout without ringseek stops at that lookup, and the
    // later views are never searched.
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = rootView.findViewById(id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.mainbox;
      LinearLayout mainbox = rootView.findViewById(id);
      if (mainbox == null) {
        break missingId;
      }

      id = R.id.mediabox;
      RelativeLayout mediabox = rootView.findViewById(id);
      if (mediabox == null) {
        break missingId;
      }

      id = R.id.mediaseek;
      SeekBar mediaseek = rootView.findViewById(id);
      if (mediaseek == null) {
        break missingId;
      }

      id = R.id.mediavol;
      TextView mediavol = rootView.findViewById(id);
      if (mediavol == null) {
        break missingId;
      }

      id = R.id.ringbox;
      RelativeLayout ringbox = rootView.findViewById(id);
      if (ringbox == null) {
        break missingId;
      }

      id = R.id.ringseek;
      SeekBar ringseek = rootView.findViewById(id);
      if (ringseek == null) {
        break missingId;
      }

      id = R.id.ringvol;
      TextView ringvol = rootView.findViewById(id);
      if (ringvol == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topbar;
      LinearLayout topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      // Runs only when all eleven views were found. The root must really be a RelativeLayout, or
      // the cast throws ClassCastException.
      return new ActivityVolumeControlBinding((RelativeLayout) rootView, adViewContainer, back,
          mainbox, mediabox, mediaseek, mediavol, ringbox, ringseek, ringvol, title, topbar);
    }
    // Converts the numeric id of the first missing view into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
