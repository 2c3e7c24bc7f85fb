/*
 * Holds typed references to eight required views of the theme-selection layout, among them a
 * VideoView, a ViewPager2 and a Button, plus its RelativeLayout root. inflate creates the tree and
 * passes it to bind. bind checks each ID in turn and either builds the holder through the private
 * constructor or throws for the first missing one, so a returned instance never carries a null
 * view.
 */
package com.torlenor.magiccallerScreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.torlenor.magiccallerScreen.R;

/**
 * Instances do not change once built: every field is final, assigned once in the constructor, and
 * there are no setters.
 */
public final class FancyCallerscreenActivitySelectThemeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final Button btnSetTheme;

  @NonNull
  public final ImageView ibBack;

  @NonNull
  public final ImageView ibFor;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final ImageView localBack;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final ViewPager2 vp;

  private FancyCallerscreenActivitySelectThemeBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull Button btnSetTheme, @NonNull ImageView ibBack,
      @NonNull ImageView ibFor, @NonNull LinearLayout lin, @NonNull ImageView localBack,
      @NonNull VideoView videoView, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.btnSetTheme = btnSetTheme;
    this.ibBack = ibBack;
    this.ibFor = ibFor;
    this.lin = lin;
    this.localBack = localBack;
    this.videoView = videoView;
    this.vp = vp;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower RelativeLayout return type, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FancyCallerscreenActivitySelectThemeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FancyCallerscreenActivitySelectThemeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards means root is always the layout's own top view,
    // which bind casts to RelativeLayout.
    View root = inflater.inflate(R.layout.fancy_callerscreen_activity_select_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FancyCallerscreenActivitySelectThemeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of lookups decides which missing view gets reported. If both ib_back and vp are
    // absent, the break happens at ib_back and vp is never searched for.
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = rootView.findViewById(id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.btn_set_theme;
      Button btnSetTheme = rootView.findViewById(id);
      if (btnSetTheme == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageView ibBack = rootView.findViewById(id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ib_for;
      ImageView ibFor = rootView.findViewById(id);
      if (ibFor == null) {
        break missingId;
      }

      id = R.id.lin;
      LinearLayout lin = rootView.findViewById(id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.local_back;
      ImageView localBack = rootView.findViewById(id);
      if (localBack == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // Only reached after all eight lookups returned non-null.
      return new FancyCallerscreenActivitySelectThemeBinding((RelativeLayout) rootView,
          adViewContainer, btnSetTheme, ibBack, ibFor, lin, localBack, videoView, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
