/*
 * Holds typed references to the views with IDs in the activity_after_call layout, whose root is a
 * LinearLayout. inflate builds the layout and passes its root to bind. bind looks up each required
 * view by ID in a fixed order and throws a NullPointerException naming the first ID it cannot
 * find, so a binding exists only when every view was found. The fields form an ac-prefixed group
 * and an ad-prefixed group; the latter includes Google Mobile Ads native ad types.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlenor.magiccallerScreen.R;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public final class ActivityAfterCallBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the passed view to LinearLayout
   * to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The ac-prefixed views are looked up first in bind. Like every field here, each is non-null
   * once a binding exists, because bind throws instead of constructing a binding with a gap.
   */
  @NonNull
  public final ImageView acAddContact;

  @NonNull
  public final ImageView acCall;

  @NonNull
  public final ImageView acClose;

  @NonNull
  public final ImageView acEdit;

  @NonNull
  public final RelativeLayout acMainBgLyt;

  @NonNull
  public final ImageView acMsg;

  @NonNull
  public final TextView acName;

  @NonNull
  public final TextView acNumber;

  @NonNull
  public final ImageView acPhoto;

  @NonNull
  public final TextView acTime;

  @NonNull
  public final ImageView acWp;

  /**
   * The ad-prefixed views come next. adMedia and adView are Google Mobile Ads classes, so the
   * layout must declare views of those types under these IDs, or the assignment in bind fails with
   * a ClassCastException.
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
  public final LinearLayout bottomBg;

  @NonNull
  public final FrameLayout flNativeAds;

  @NonNull
  public final ConstraintLayout topBg;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private ActivityAfterCallBinding(@NonNull LinearLayout rootView, @NonNull ImageView acAddContact,
      @NonNull ImageView acCall, @NonNull ImageView acClose, @NonNull ImageView acEdit,
      @NonNull RelativeLayout acMainBgLyt, @NonNull ImageView acMsg, @NonNull TextView acName,
      @NonNull TextView acNumber, @NonNull ImageView acPhoto, @NonNull TextView acTime,
      @NonNull ImageView acWp, @NonNull TextView adAdvertiser, @NonNull TextView adAttribution,
      @NonNull TextView adBody, @NonNull Button adCallToAction, @NonNull TextView adHeadline,
      @NonNull ImageView adIcon, @NonNull MediaView adMedia, @NonNull RatingBar adStars,
      @NonNull UnifiedNativeAdView adView, @NonNull LinearLayout bottomBg,
      @NonNull FrameLayout flNativeAds, @NonNull ConstraintLayout topBg) {
    this.rootView = rootView;
    this.acAddContact = acAddContact;
    this.acCall = acCall;
    this.acClose = acClose;
    this.acEdit = acEdit;
    this.acMainBgLyt = acMainBgLyt;
    this.acMsg = acMsg;
    this.acName = acName;
    this.acNumber = acNumber;
    this.acPhoto = acPhoto;
    this.acTime = acTime;
    this.acWp = acWp;
    this.adAdvertiser = adAdvertiser;
    this.adAttribution = adAttribution;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adIcon = adIcon;
    this.adMedia = adMedia;
    this.adStars = adStars;
    this.adView = adView;
    this.bottomBg = bottomBg;
    this.flNativeAds = flNativeAds;
    this.topBg = topBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root element's layout parameters are not resolved against any container.
   */
  @NonNull
  public static ActivityAfterCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAfterCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and then added by hand when attachToParent is true, so
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_after_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAfterCallBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so when a view is missing the break leaves the block with
    // id still naming it.
    int id;
    // Labelled block: any break skips the constructor call and falls through to the exception
    // below.
    missingId: {
      // Lookups follow the field order, so the error names the first missing ID in that order. For
      // example, if both ac_call and ad_icon are absent, the message names ac_call.
      id = R.id.ac_add_contact;
      ImageView acAddContact = rootView.findViewById(R.id.ac_add_contact);
      if (acAddContact == null) {
        break missingId;
      }

      id = R.id.ac_call;
      ImageView acCall = rootView.findViewById(R.id.ac_call);
      if (acCall == null) {
        break missingId;
      }

      id = R.id.ac_close;
      ImageView acClose = rootView.findViewById(R.id.ac_close);
      if (acClose == null) {
        break missingId;
      }

      id = R.id.ac_edit;
      ImageView acEdit = rootView.findViewById(R.id.ac_edit);
      if (acEdit == null) {
        break missingId;
      }

      id = R.id.ac_main_bg_lyt;
      RelativeLayout acMainBgLyt = rootView.findViewById(R.id.ac_main_bg_lyt);
      if (acMainBgLyt == null) {
        break missingId;
      }

      id = R.id.ac_msg;
      ImageView acMsg = rootView.findViewById(R.id.ac_msg);
      if (acMsg == null) {
        break missingId;
      }

      id = R.id.ac_name;
      TextView acName = rootView.findViewById(R.id.ac_name);
      if (acName == null) {
        break missingId;
      }

      id = R.id.ac_number;
      TextView acNumber = rootView.findViewById(R.id.ac_number);
      if (acNumber == null) {
        break missingId;
      }

      id = R.id.ac_photo;
      ImageView acPhoto = rootView.findViewById(R.id.ac_photo);
      if (acPhoto == null) {
        break missingId;
      }

      id = R.id.ac_time;
      TextView acTime = rootView.findViewById(R.id.ac_time);
      if (acTime == null) {
        break missingId;
      }

      id = R.id.ac_wp;
      ImageView acWp = rootView.findViewById(R.id.ac_wp);
      if (acWp == null) {
        break missingId;
      }

      id = R.id.ad_advertiser;
      TextView adAdvertiser = rootView.findViewById(R.id.ad_advertiser);
      if (adAdvertiser == null) {
        break missingId;
      }

      id = R.id.ad_attribution;
      TextView adAttribution = rootView.findViewById(R.id.ad_attribution);
      if (adAttribution == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = rootView.findViewById(R.id.ad_body);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      Button adCallToAction = rootView.findViewById(R.id.ad_call_to_action);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = rootView.findViewById(R.id.ad_headline);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_icon;
      ImageView adIcon = rootView.findViewById(R.id.ad_icon);
      if (adIcon == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView adMedia = rootView.findViewById(R.id.ad_media);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.ad_stars;
      RatingBar adStars = rootView.findViewById(R.id.ad_stars);
      if (adStars == null) {
        break missingId;
      }

      id = R.id.ad_view;
      UnifiedNativeAdView adView = rootView.findViewById(R.id.ad_view);
      if (adView == null) {
        break missingId;
      }

      id = R.id.bottom_bg;
      LinearLayout bottomBg = rootView.findViewById(R.id.bottom_bg);
      if (bottomBg == null) {
        break missingId;
      }

      id = R.id.flNativeAds;
      FrameLayout flNativeAds = rootView.findViewById(R.id.flNativeAds);
      if (flNativeAds == null) {
        break missingId;
      }

      id = R.id.top_bg;
      ConstraintLayout topBg = rootView.findViewById(R.id.top_bg);
      if (topBg == null) {
        break missingId;
      }

      // Reached only when all 23 lookups found a view. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivityAfterCallBinding((LinearLayout) rootView, acAddContact, acCall, acClose,
          acEdit, acMainBgLyt, acMsg, acName, acNumber, acPhoto, acTime, acWp, adAdvertiser,
          adAttribution, adBody, adCallToAction, adHeadline, adIcon, adMedia, adStars, adView,
          bottomBg, flNativeAds, topBg);
    }
    // getResourceName turns the numeric ID back into its full "package:type/name" form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
