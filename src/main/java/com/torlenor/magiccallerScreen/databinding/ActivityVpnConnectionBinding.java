/*
 * Gives direct field access to the views of the activity_vpn_connection layout. Besides a back
 * image, a status text and an image named vpn, the layout holds a native ad block built from the
 * Google Mobile Ads MediaView and UnifiedNativeAdView classes, together with its headline, body,
 * icon, stars, advertiser, attribution and call-to-action views. The inflate methods feed the
 * inflated root into bind. bind resolves all fourteen child ids, casts the root to
 * ConstraintLayout and returns an instance, or throws naming the first id it cannot find.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlenor.magiccallerScreen.R;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public final class ActivityVpnConnectionBinding implements ViewBinding {
  /**
   * The layout's root, which bind casts to ConstraintLayout. It is reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
  public final LinearLayout linearSelectcontact;

  @NonNull
  public final ImageView localBack;

  @NonNull
  public final TextView status;

  @NonNull
  public final ImageView vpn;

  /**
   * Private so that bind is the single creation path, which guarantees every field is non-null.
   */
  private ActivityVpnConnectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adAdvertiser, @NonNull TextView adAttribution, @NonNull TextView adBody,
      @NonNull Button adCallToAction, @NonNull TextView adHeadline, @NonNull ImageView adIcon,
      @NonNull MediaView adMedia, @NonNull RatingBar adStars, @NonNull UnifiedNativeAdView adView,
      @NonNull FrameLayout flNativeAds, @NonNull LinearLayout linearSelectcontact,
      @NonNull ImageView localBack, @NonNull TextView status, @NonNull ImageView vpn) {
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
    this.linearSelectcontact = linearSelectcontact;
    this.localBack = localBack;
    this.status = status;
    this.vpn = vpn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVpnConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root without a parent or attaching, so the root's own layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVpnConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies the root's layout params, and false defers the attaching to the explicit
    // step below.
    View root = inflater.inflate(R.layout.activity_vpn_connection, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVpnConnectionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Each lookup that returns null breaks out of this block with id still naming the missing
    // view. Only the first missing view in this order is reported.
    missingId: {
      id = R.id.ad_advertiser;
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

      // findViewById searches the whole tree under rootView, so the ad views looked up around this
      // one are found whether or not they sit inside the UnifiedNativeAdView.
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

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.vpn;
      ImageView vpn = rootView.findViewById(id);
      if (vpn == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. A root that is not a ConstraintLayout
      // throws ClassCastException at this cast.
      return new ActivityVpnConnectionBinding((ConstraintLayout) rootView, adAdvertiser,
          adAttribution, adBody, adCallToAction, adHeadline, adIcon, adMedia, adStars, adView,
          flNativeAds, linearSelectcontact, localBack, status, vpn);
    }
    // The resource name of the failing id, such as the package:id/entry form, makes the exception
    // say which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
