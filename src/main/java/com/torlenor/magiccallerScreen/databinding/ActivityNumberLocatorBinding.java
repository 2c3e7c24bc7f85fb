/*
 * Binds the views of the activity_number_locator layout to typed final fields. The layout has a
 * RelativeLayout root, a native-ad block built from Google Mobile Ads views, and image views and
 * containers. Either inflate overload inflates the layout and passes its root to bind. bind can
 * also be called directly on a tree that was inflated elsewhere. bind looks up every required
 * child by id and throws on the first one that is absent; otherwise it passes all of them to the
 * private constructor, so each field of a returned instance is non-null.
 */
package com.torlenor.magiccallerScreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlenor.magiccallerScreen.R;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public final class ActivityNumberLocatorBinding implements ViewBinding {
  /**
   * Private and typed as RelativeLayout so getRoot can return the concrete root type; bind casts
   * the passed view to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field is final and set only by the constructor, and bind rejects any null
   * lookup, so none of them is null on an instance.
   */
  @NonNull
  public final TextView adAdvertiser;

  @NonNull
  public final TextView adAttribution;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final Button adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final ImageView adIcon;

  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final RatingBar adStars;

  @NonNull
  public final UnifiedNativeAdView adView;

  @NonNull
  public final FrameLayout flNativeAds;

  @NonNull
  public final ImageView isdcode;

  @NonNull
  public final LinearLayout linearSelectcontact;

  @NonNull
  public final ImageView localBack;

  @NonNull
  public final ImageView location;

  @NonNull
  public final LinearLayout mainbacklay;

  @NonNull
  public final ImageView numberlocator;

  @NonNull
  public final ImageView sc2Txt;

  @NonNull
  public final ImageView stdcodes;

  /**
   * Private, so bind is the only way to build an instance, and its null checks always run first.
   */
  private ActivityNumberLocatorBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView adAdvertiser, @NonNull TextView adAttribution, @NonNull TextView adBody,
      @NonNull Button adCallToAction, @NonNull TextView adHeadline, @NonNull ImageView adIcon,
      @NonNull MediaView adMedia, @NonNull RatingBar adStars, @NonNull UnifiedNativeAdView adView,
      @NonNull FrameLayout flNativeAds, @NonNull ImageView isdcode,
      @NonNull LinearLayout linearSelectcontact, @NonNull ImageView localBack,
      @NonNull ImageView location, @NonNull LinearLayout mainbacklay,
      @NonNull ImageView numberlocator, @NonNull ImageView sc2Txt, @NonNull ImageView stdcodes) {
    this.rootView = rootView;
    this.adAdvertiser = adAdvertiser;
    this.adAttribution = adAttribution;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adIcon = adIcon;
    this.adMedia = adMedia;
    this.adStars = adStars;
    this.adView = adView;
    this.flNativeAds = flNativeAds;
    this.isdcode = isdcode;
    this.linearSelectcontact = linearSelectcontact;
    this.localBack = localBack;
    this.location = location;
    this.mainbacklay = mainbacklay;
    this.numberlocator = numberlocator;
    this.sc2Txt = sc2Txt;
    this.stdcodes = stdcodes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view bind received; no view is created or copied here.
    return rootView;
  }

  @NonNull
  public static ActivityNumberLocatorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from, so the layout_*
    // attributes on the layout's root element are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNumberLocatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here and handled below, so parent only supplies
    // LayoutParams. Inflating with true would return the parent rather than the layout root, and
    // bind could not cast that.
    View root = inflater.inflate(R.layout.activity_number_locator, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNumberLocatorBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the constructor call. id
    // always holds the id of the lookup that just ran, so after a break it names the missing view.
    missingId: {
      id = R.id.ad_advertiser;
      // findViewById searches rootView and all its descendants and returns null when no view has
      // this id; a view of a different class under this id fails with ClassCastException instead.
      TextView adAdvertiser = rootView.findViewById(id);
      if (adAdvertiser == null) {
        break missingId;
      }

      id = R.id.ad_attribution;
      TextView adAttribution = rootView.findViewById(id);
      if (adAttribution == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = rootView.findViewById(id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      Button adCallToAction = rootView.findViewById(id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = rootView.findViewById(id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_icon;
      ImageView adIcon = rootView.findViewById(id);
      if (adIcon == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView adMedia = rootView.findViewById(id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.ad_stars;
      RatingBar adStars = rootView.findViewById(id);
      if (adStars == null) {
        break missingId;
      }

      id = R.id.ad_view;
      UnifiedNativeAdView adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.flNativeAds;
      FrameLayout flNativeAds = rootView.findViewById(id);
      if (flNativeAds == null) {
        break missingId;
      }

      id = R.id.isdcode;
      ImageView isdcode = rootView.findViewById(id);
      if (isdcode == null) {
        break missingId;
      }

      id = R.id.linear_selectcontact;
      LinearLayout linearSelectcontact = rootView.findViewById(id);
      if (linearSelectcontact == null) {
        break missingId;
      }

      id = R.id.local_back;
      ImageView localBack = rootView.findViewById(id);
      if (localBack == null) {
        break missingId;
      }

      id = R.id.location;
      ImageView location = rootView.findViewById(id);
      if (location == null) {
        break missingId;
      }

      id = R.id.mainbacklay;
      LinearLayout mainbacklay = rootView.findViewById(id);
      if (mainbacklay == null) {
        break missingId;
      }

      id = R.id.numberlocator;
      ImageView numberlocator = rootView.findViewById(id);
      if (numberlocator == null) {
        break missingId;
      }

      id = R.id.sc2_txt;
      ImageView sc2Txt = rootView.findViewById(id);
      if (sc2Txt == null) {
        break missingId;
      }

      id = R.id.stdcodes;
      ImageView stdcodes = rootView.findViewById(id);
      if (stdcodes == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout; any other root type raises ClassCastException
      // here, even after every lookup succeeded.
      return new ActivityNumberLocatorBinding((RelativeLayout) rootView, adAdvertiser,
          adAttribution, adBody, adCallToAction, adHeadline, adIcon, adMedia, adStars, adView,
          flNativeAds, isdcode, linearSelectcontact, localBack, location, mainbacklay, numberlocator,
          sc2Txt, stdcodes);
    }
    // Turns the failed id into its full resource name, such as package:id/entry. Example: if
    // ad_stars is absent, the first seven lookups pass, id holds R.id.ad_stars, and the message
    // ends in ":id/ad_stars".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
