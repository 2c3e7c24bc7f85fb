/*
 * Binds the fancy_callerscreen_activity_photo_main layout to twenty-three typed fields: a group of
 * ad views (advertiser, attribution, body, call-to-action button, headline, icon, media, stars and
 * the UnifiedNativeAdView), their two FrameLayout containers, and the remaining buttons, images
 * and bars. Creation always goes through bind, either directly on an existing hierarchy or via
 * inflate. bind checks every id in turn and the private constructor stores the views in final
 * fields. A layout lacking any one of them cannot be bound at all, so the ad views are required
 * here just like the other controls.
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

public final class FancyCallerscreenActivityPhotoMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView HomeBack;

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

  /**
   * Typed as the UnifiedNativeAdView class from the Google Mobile Ads library; bind requires the
   * view under ad_view to be of that class.
   */
  @NonNull
  public final UnifiedNativeAdView adView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final ImageView buttonstyle;

  @NonNull
  public final ImageView choosebg;

  @NonNull
  public final ImageView createshortcut;

  @NonNull
  public final ImageView defaultbg;

  @NonNull
  public final ImageView dialpad;

  @NonNull
  public final TextView findTxt;

  @NonNull
  public final FrameLayout flNativeAds;

  @NonNull
  public final Button location;

  @NonNull
  public final LinearLayout mainbacklay;

  @NonNull
  public final Button numberLocator;

  /**
   * Going by bind, this is an ImageView despite the Txt in its name, and the view under sc2_txt
   * must be one.
   */
  @NonNull
  public final ImageView sc2Txt;

  @NonNull
  public final LinearLayout topBar;

  /**
   * Takes the views in the same order as bind finds them. Several parameters share a type, eight
   * ImageViews and five TextViews, so swapping two arguments would still compile but wire fields
   * to the wrong views; parameter list, assignments and the call at the end of bind have to stay
   * in step.
   */
  private FancyCallerscreenActivityPhotoMainBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView HomeBack, @NonNull TextView adAdvertiser, @NonNull TextView adAttribution,
      @NonNull TextView adBody, @NonNull Button adCallToAction, @NonNull TextView adHeadline,
      @NonNull ImageView adIcon, @NonNull MediaView adMedia, @NonNull RatingBar adStars,
      @NonNull UnifiedNativeAdView adView, @NonNull FrameLayout adViewContainer,
      @NonNull ImageView buttonstyle, @NonNull ImageView choosebg,
      @NonNull ImageView createshortcut, @NonNull ImageView defaultbg, @NonNull ImageView dialpad,
      @NonNull TextView findTxt, @NonNull FrameLayout flNativeAds, @NonNull Button location,
      @NonNull LinearLayout mainbacklay, @NonNull Button numberLocator, @NonNull ImageView sc2Txt,
      @NonNull LinearLayout topBar) {
    this.rootView = rootView;
    this.HomeBack = HomeBack;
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
    this.buttonstyle = buttonstyle;
    this.choosebg = choosebg;
    this.createshortcut = createshortcut;
    this.defaultbg = defaultbg;
    this.dialpad = dialpad;
    this.findTxt = findTxt;
    this.flNativeAds = flNativeAds;
    this.location = location;
    this.mainbacklay = mainbacklay;
    this.numberLocator = numberLocator;
    this.sc2Txt = sc2Txt;
    this.topBar = topBar;
  }

  /**
   * Returns the RelativeLayout that bind received and cast; after inflate with attachToParent
   * true, it is already a child of parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FancyCallerscreenActivityPhotoMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root with no parent layout params; the caller must attach getRoot
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FancyCallerscreenActivityPhotoMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to the inflater only for layout params, and the separate addView below
    // needs it to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fancy_callerscreen_activity_photo_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FancyCallerscreenActivityPhotoMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Twenty-three lookups run in sequence and the first null ends the block. For example, a
    // layout with every ad view but no choosebg passes the first twelve checks and stops at the
    // thirteenth, leaving id at R.id.choosebg. Each assignment also casts findViewById's result,
    // so a view of the wrong class under a correct id throws ClassCastException instead of
    // reaching the missing-id path.
    missingId: {
      id = R.id.Home_back;
      ImageView HomeBack = rootView.findViewById(id);
      if (HomeBack == null) {
        break missingId;
      }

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

      id = R.id.ad_view;
      UnifiedNativeAdView adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.ad_view_container;
      FrameLayout adViewContainer = rootView.findViewById(id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.buttonstyle;
      ImageView buttonstyle = rootView.findViewById(id);
      if (buttonstyle == null) {
        break missingId;
      }

      id = R.id.choosebg;
      ImageView choosebg = rootView.findViewById(id);
      if (choosebg == null) {
        break missingId;
      }

      id = R.id.createshortcut;
      ImageView createshortcut = rootView.findViewById(id);
      if (createshortcut == null) {
        break missingId;
      }

      id = R.id.defaultbg;
      ImageView defaultbg = rootView.findViewById(id);
      if (defaultbg == null) {
        break missingId;
      }

      id = R.id.dialpad;
      ImageView dialpad = rootView.findViewById(id);
      if (dialpad == null) {
        break missingId;
      }

      id = R.id.find_txt;
      TextView findTxt = rootView.findViewById(id);
      if (findTxt == null) {
        break missingId;
      }

      id = R.id.flNativeAds;
      FrameLayout flNativeAds = rootView.findViewById(id);
      if (flNativeAds == null) {
        break missingId;
      }

      id = R.id.location;
      Button location = rootView.findViewById(id);
      if (location == null) {
        break missingId;
      }

      id = R.id.mainbacklay;
      LinearLayout mainbacklay = rootView.findViewById(id);
      if (mainbacklay == null) {
        break missingId;
      }

      id = R.id.number_locator;
      Button numberLocator = rootView.findViewById(id);
      if (numberLocator == null) {
        break missingId;
      }

      id = R.id.sc2_txt;
      ImageView sc2Txt = rootView.findViewById(id);
      if (sc2Txt == null) {
        break missingId;
      }

      id = R.id.top_bar;
      LinearLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      // Only reached when no lookup returned null; the root itself must also be a RelativeLayout
      // for this cast to succeed.
      return new FancyCallerscreenActivityPhotoMainBinding((RelativeLayout) rootView, HomeBack,
          adAdvertiser, adAttribution, adBody, adCallToAction, adHeadline, adIcon, adMedia,
          adStars, adView, adViewContainer, buttonstyle, choosebg, createshortcut, defaultbg,
          dialpad, findTxt, flNativeAds, location, mainbacklay, numberLocator, sc2Txt, topBar);
    }
    // Turns the id left by the break into its resource name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
