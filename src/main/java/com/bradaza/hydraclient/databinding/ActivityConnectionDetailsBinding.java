/*
 * Binds the activity_connection_details layout into final fields. The root is a LinearLayout
 * holding a native ad view and its parts, traffic, duration and packet text views, a
 * connection-info holder and an included action-bar row. inflate builds the tree and hands it to
 * bind, which checks each child by id in a fixed order and stops at the first one that is missing.
 * The included row is wrapped in its own RowActionBarBinding, so its inner views are reached
 * through the include field. After a successful bind every field is non-null.
 */
package com.bradaza.hydraclient.databinding;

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
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.bradaza.hydraclient.R;

public final class ActivityConnectionDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
   * The ad fields are typed to the ad library's view classes. The layout must use those classes at
   * these ids, or the assignment from findViewById fails with a ClassCastException.
   */
  @NonNull
  public final UnifiedNativeAdView adView;

  @NonNull
  public final TextView byteInTv;

  @NonNull
  public final TextView byteOutTv;

  @NonNull
  public final LinearLayout connectionInfoHolder;

  @NonNull
  public final TextView durationTv;

  @NonNull
  public final FrameLayout flNativeAds;

  @NonNull
  public final ImageView imgConnet;

  /**
   * The included action-bar row. Its image and title views belong to RowActionBarBinding, not to
   * this class.
   */
  @NonNull
  public final RowActionBarBinding include;

  @NonNull
  public final TextView lastPacketReceiveTv;

  @NonNull
  public final TextView traffic;

  private ActivityConnectionDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adAdvertiser, @NonNull TextView adAttribution, @NonNull TextView adBody,
      @NonNull Button adCallToAction, @NonNull TextView adHeadline, @NonNull ImageView adIcon,
      @NonNull MediaView adMedia, @NonNull RatingBar adStars, @NonNull UnifiedNativeAdView adView,
      @NonNull TextView byteInTv, @NonNull TextView byteOutTv,
      @NonNull LinearLayout connectionInfoHolder, @NonNull TextView durationTv,
      @NonNull FrameLayout flNativeAds, @NonNull ImageView imgConnet,
      @NonNull RowActionBarBinding include, @NonNull TextView lastPacketReceiveTv,
      @NonNull TextView traffic) {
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
    this.byteInTv = byteInTv;
    this.byteOutTv = byteOutTv;
    this.connectionInfoHolder = connectionInfoHolder;
    this.durationTv = durationTv;
    this.flNativeAds = flNativeAds;
    this.imgConnet = imgConnet;
    this.include = include;
    this.lastPacketReceiveTv = lastPacketReceiveTv;
    this.traffic = traffic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the tree detached, and its root layout parameters are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the parent only shapes the layout parameters. A true attachToParent
    // with a null parent reaches addView on null.
    View root = inflater.inflate(R.layout.activity_connection_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectionDetailsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Lookups run in declaration order, so only the first missing view is reported, starting from
    // ad_advertiser. A break jumps past the return to the throw, with id set to that lookup.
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

      id = R.id.ad_view;
      UnifiedNativeAdView adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.byteInTv;
      TextView byteInTv = rootView.findViewById(id);
      if (byteInTv == null) {
        break missingId;
      }

      id = R.id.byteOutTv;
      TextView byteOutTv = rootView.findViewById(id);
      if (byteOutTv == null) {
        break missingId;
      }

      id = R.id.connectionInfoHolder;
      LinearLayout connectionInfoHolder = rootView.findViewById(id);
      if (connectionInfoHolder == null) {
        break missingId;
      }

      id = R.id.durationTv;
      TextView durationTv = rootView.findViewById(id);
      if (durationTv == null) {
        break missingId;
      }

      id = R.id.flNativeAds;
      FrameLayout flNativeAds = rootView.findViewById(id);
      if (flNativeAds == null) {
        break missingId;
      }

      id = R.id.img_connet;
      ImageView imgConnet = rootView.findViewById(id);
      if (imgConnet == null) {
        break missingId;
      }

      id = R.id.include;
      // The include is found as a plain View, because its concrete type comes from the row
      // layout's own root. A null here reports the id given to the include in this layout.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // Binding the row runs that class's own checks. A view missing inside the row makes
      // RowActionBarBinding.bind throw its own NullPointerException, naming the inner id, and that
      // exception leaves this method unchanged. A row root that is not a LinearLayout fails the
      // cast there.
      RowActionBarBinding binding_include = RowActionBarBinding.bind(include);

      id = R.id.lastPacketReceiveTv;
      TextView lastPacketReceiveTv = rootView.findViewById(id);
      if (lastPacketReceiveTv == null) {
        break missingId;
      }

      id = R.id.traffic;
      TextView traffic = rootView.findViewById(id);
      if (traffic == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root must be a LinearLayout, or this cast
      // throws a ClassCastException.
      return new ActivityConnectionDetailsBinding((LinearLayout) rootView, adAdvertiser,
          adAttribution, adBody, adCallToAction, adHeadline, adIcon, adMedia, adStars, adView,
          byteInTv, byteOutTv, connectionInfoHolder, durationTv, flNativeAds, imgConnet,
          binding_include, lastPacketReceiveTv, traffic);
    }
    // The id still holds the lookup that failed, and getResourceName renders it as
    // package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
