/*
 * Wraps the main caller screen layout, whose root is a RelativeLayout, by holding typed references
 * to 22 child views. Ten of these belong to a native ad block, including a MediaView and a
 * UnifiedNativeAdView from the Google Mobile Ads library; the rest are images and containers such
 * as start, share and rate. Either inflate overload creates the tree and delegates to bind. bind
 * looks up each ID in turn and builds the instance through the private constructor, or throws
 * naming the first missing ID.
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

/**
 * Instances exist only when every listed view was found, so all public fields are non-null.
 */
public final class ActivityCallerScreenMainBinding implements ViewBinding {
  /**
   * The layout root; bind casts the given view to RelativeLayout, so the layout's top element must
   * be a RelativeLayout or binding fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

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

  /**
   * adMedia and adView are typed with Google Mobile Ads classes, so this class cannot load without
   * that library. The other ad-prefixed fields are ordinary widgets.
   */
  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final RatingBar adStars;

  @NonNull
  public final UnifiedNativeAdView adView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final ImageView adlay;

  @NonNull
  public final FrameLayout flNativeAds;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RelativeLayout mainback;

  @NonNull
  public final ImageView pp;

  @NonNull
  public final ImageView rate;

  @NonNull
  public final ImageView seting;

  @NonNull
  public final ImageView share;

  @NonNull
  public final RelativeLayout srplay;

  @NonNull
  public final ImageView start;

  @NonNull
  public final ImageView vpn;

  /**
   * Only bind calls this; it copies references and performs no null checks of its own.
   */
  private ActivityCallerScreenMainBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView adAdvertiser, @NonNull TextView adAttribution, @NonNull TextView adBody,
      @NonNull Button adCallToAction, @NonNull TextView adHeadline, @NonNull ImageView adIcon,
      @NonNull MediaView adMedia, @NonNull RatingBar adStars, @NonNull UnifiedNativeAdView adView,
      @NonNull FrameLayout adViewContainer, @NonNull ImageView adlay,
      @NonNull FrameLayout flNativeAds, @NonNull LinearLayout lin, @NonNull ImageView logo,
      @NonNull RelativeLayout mainback, @NonNull ImageView pp, @NonNull ImageView rate,
      @NonNull ImageView seting, @NonNull ImageView share, @NonNull RelativeLayout srplay,
      @NonNull ImageView start, @NonNull ImageView vpn) {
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
    this.adViewContainer = adViewContainer;
    this.adlay = adlay;
    this.flNativeAds = flNativeAds;
    this.lin = lin;
    this.logo = logo;
    this.mainback = mainback;
    this.pp = pp;
    this.rate = rate;
    this.seting = seting;
    this.share = share;
    this.srplay = srplay;
    this.start = start;
    this.vpn = vpn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false, so the root is neither attached nor given layout
   * params from a container.
   */
  @NonNull
  public static ActivityCallerScreenMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallerScreenMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root and not the parent;
    // parent, when given, is used only to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_caller_screen__main, parent, false);
    // A true attachToParent with a null parent fails on this dereference, so that combination is
    // not allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallerScreenMainBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the exception after the block can name it.
    int id;
    // The labelled block lets each failed lookup exit with one break; the code after the block
    // runs only on a break, because the block's last statement returns.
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
      // The lookup is generic, so a view of another class under ad_media would fail with a
      // ClassCastException here rather than a null.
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
      // Every ad view is required, so bind throws when a layout variant omits any of them, for
      // example ad_view.
      UnifiedNativeAdView adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.ad_view_container;
      FrameLayout adViewContainer = rootView.findViewById(id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.adlay;
      ImageView adlay = rootView.findViewById(id);
      if (adlay == null) {
        break missingId;
      }

      id = R.id.flNativeAds;
      FrameLayout flNativeAds = rootView.findViewById(id);
      if (flNativeAds == null) {
        break missingId;
      }

      id = R.id.lin;
      LinearLayout lin = rootView.findViewById(id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.mainback;
      RelativeLayout mainback = rootView.findViewById(id);
      if (mainback == null) {
        break missingId;
      }

      id = R.id.pp;
      ImageView pp = rootView.findViewById(id);
      if (pp == null) {
        break missingId;
      }

      id = R.id.rate;
      ImageView rate = rootView.findViewById(id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.seting;
      ImageView seting = rootView.findViewById(id);
      if (seting == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.srplay;
      RelativeLayout srplay = rootView.findViewById(id);
      if (srplay == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      id = R.id.vpn;
      ImageView vpn = rootView.findViewById(id);
      if (vpn == null) {
        break missingId;
      }

      // Runs only after all 22 lookups returned non-null views.
      return new ActivityCallerScreenMainBinding((RelativeLayout) rootView, adAdvertiser,
          adAttribution, adBody, adCallToAction, adHeadline, adIcon, adMedia, adStars, adView,
          adViewContainer, adlay, flNativeAds, lin, logo, mainback, pp, rate, seting, share, srplay,
          start, vpn);
    }
    // Converts the ID of the first failed lookup into its package:type/entry name; the lookup
    // order decides which name appears when several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
