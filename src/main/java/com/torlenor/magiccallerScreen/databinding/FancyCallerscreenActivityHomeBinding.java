/*
 * Binds the fancy_callerscreen_activity_home layout to nine typed fields. inflate creates the
 * layout and delegates to bind, which checks the ids in a fixed order and either builds an
 * instance holding all nine views or throws for the first one it cannot find. Every field is final
 * and set once in the private constructor, so a binding stays tied to the hierarchy it was made
 * from.
 */
package com.torlenor.magiccallerScreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlenor.magiccallerScreen.R;

public final class FancyCallerscreenActivityHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView HomeBack;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final TextView findTxt;

  @NonNull
  public final ImageView gallerySelect;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ImageView settingBtn;

  @NonNull
  public final ImageView themeBtn;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final ImageView vpn;

  private FancyCallerscreenActivityHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView HomeBack, @NonNull FrameLayout adViewContainer, @NonNull TextView findTxt,
      @NonNull ImageView gallerySelect, @NonNull RecyclerView rv, @NonNull ImageView settingBtn,
      @NonNull ImageView themeBtn, @NonNull LinearLayout topBar, @NonNull ImageView vpn) {
    this.rootView = rootView;
    this.HomeBack = HomeBack;
    this.adViewContainer = adViewContainer;
    this.findTxt = findTxt;
    this.gallerySelect = gallerySelect;
    this.rv = rv;
    this.settingBtn = settingBtn;
    this.themeBtn = themeBtn;
    this.topBar = topBar;
    this.vpn = vpn;
  }

  /**
   * Returns the same RelativeLayout that bind received and cast; after inflate with attachToParent
   * true, it is already a child of parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FancyCallerscreenActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no container; the returned root is unattached, so the caller has to
    // add getRoot to a view or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FancyCallerscreenActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to get layout params; attaching happens separately below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fancy_callerscreen_activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FancyCallerscreenActivityHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order of the lookups decides which id is reported: if both rv and vpn are missing, the
    // exception names rv, because rv is checked first and the block is left at that point.
    missingId: {
      id = R.id.Home_back;
      ImageView HomeBack = rootView.findViewById(id);
      if (HomeBack == null) {
        break missingId;
      }

      id = R.id.ad_view_container;
      FrameLayout adViewContainer = rootView.findViewById(id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.find_txt;
      TextView findTxt = rootView.findViewById(id);
      if (findTxt == null) {
        break missingId;
      }

      id = R.id.gallery_select;
      ImageView gallerySelect = rootView.findViewById(id);
      if (gallerySelect == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.setting_btn;
      ImageView settingBtn = rootView.findViewById(id);
      if (settingBtn == null) {
        break missingId;
      }

      id = R.id.theme_btn;
      ImageView themeBtn = rootView.findViewById(id);
      if (themeBtn == null) {
        break missingId;
      }

      id = R.id.top_bar;
      LinearLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.vpn;
      ImageView vpn = rootView.findViewById(id);
      if (vpn == null) {
        break missingId;
      }

      // All nine views exist at this point; the root still has to be a RelativeLayout or the cast
      // throws ClassCastException.
      return new FancyCallerscreenActivityHomeBinding((RelativeLayout) rootView, HomeBack,
          adViewContainer, findTxt, gallerySelect, rv, settingBtn, themeBtn, topBar, vpn);
    }
    // id keeps the last value assigned before the break, so it is the missing view's id;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
