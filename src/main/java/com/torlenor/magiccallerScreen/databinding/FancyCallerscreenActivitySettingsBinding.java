/*
 * Holds typed references to twenty required views of the settings layout and its RelativeLayout
 * root. These include a native-ad block built from Google Mobile Ads SDK classes
 * (UnifiedNativeAdView, MediaView) alongside ordinary TextView, Button, RatingBar and ImageView
 * children. inflate produces the tree and passes it to bind, which looks up all twenty IDs in
 * order. bind builds the holder only if every ID resolves; otherwise it throws, naming the first
 * missing ID. Because all ad views are required, a layout lacking any one of them cannot be bound.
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
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlenor.magiccallerScreen.R;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public final class FancyCallerscreenActivitySettingsBinding implements ViewBinding {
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
   * MediaView from the ads SDK; like the other ad_ views, it must be present or bind throws.
   */
  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final RatingBar adStars;

  /**
   * The UnifiedNativeAdView found under ad_view; its ad child views are held in the fields above
   * rather than reached through it.
   */
  @NonNull
  public final UnifiedNativeAdView adView;

  @NonNull
  public final ImageView callScreen;

  /**
   * Its resource ID is camel-case, R.id.flNativeAds, unlike the underscore IDs used for the other
   * views.
   */
  @NonNull
  public final FrameLayout flNativeAds;

  @NonNull
  public final ImageView ledFlash;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ImageView settingBack;

  /**
   * Typed as ImageView, while tbLedFlash below is a ToggleButton. bind casts by these types, so
   * the layout must use matching widget classes.
   */
  @NonNull
  public final ImageView tbCallScreen;

  @NonNull
  public final ToggleButton tbLedFlash;

  @NonNull
  public final ImageView volumecontrol;

  @NonNull
  public final ImageView vpn;

  /**
   * Takes all twenty views in field order; only bind calls it, after null-checking each one.
   */
  private FancyCallerscreenActivitySettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView adAdvertiser, @NonNull TextView adAttribution, @NonNull TextView adBody,
      @NonNull Button adCallToAction, @NonNull TextView adHeadline, @NonNull ImageView adIcon,
      @NonNull MediaView adMedia, @NonNull RatingBar adStars, @NonNull UnifiedNativeAdView adView,
      @NonNull ImageView callScreen, @NonNull FrameLayout flNativeAds, @NonNull ImageView ledFlash,
      @NonNull LinearLayout linear1, @NonNull LinearLayout linear2, @NonNull LinearLayout ll,
      @NonNull ImageView settingBack, @NonNull ImageView tbCallScreen,
      @NonNull ToggleButton tbLedFlash, @NonNull ImageView volumecontrol, @NonNull ImageView vpn) {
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
    this.callScreen = callScreen;
    this.flNativeAds = flNativeAds;
    this.ledFlash = ledFlash;
    this.linear1 = linear1;
    this.linear2 = linear2;
    this.ll = ll;
    this.settingBack = settingBack;
    this.tbCallScreen = tbCallScreen;
    this.tbLedFlash = tbLedFlash;
    this.volumecontrol = volumecontrol;
    this.vpn = vpn;
  }

  /**
   * Returns the root with its concrete RelativeLayout type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root detached and without container layout params.
   */
  @NonNull
  public static FancyCallerscreenActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FancyCallerscreenActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's top view rather than the parent; addView below
    // attaches it only on request.
    View root = inflater.inflate(R.layout.fancy_callerscreen_activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and all its descendants, so the ad_ views are found wherever they sit in the
   * tree, not only as direct children. Each local's declared type drives the cast, so an ID bound
   * to a different widget class throws ClassCastException at that assignment.
   */
  @NonNull
  public static FancyCallerscreenActivitySettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Failure exits by break with id left on the failing ID. Because lookups follow field order, a
    // layout missing both ad_icon and vpn reports only ad_icon.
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

      id = R.id.call_screen;
      ImageView callScreen = rootView.findViewById(id);
      if (callScreen == null) {
        break missingId;
      }

      id = R.id.flNativeAds;
      FrameLayout flNativeAds = rootView.findViewById(id);
      if (flNativeAds == null) {
        break missingId;
      }

      id = R.id.led_flash;
      ImageView ledFlash = rootView.findViewById(id);
      if (ledFlash == null) {
        break missingId;
      }

      id = R.id.linear_1;
      LinearLayout linear1 = rootView.findViewById(id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.linear_2;
      LinearLayout linear2 = rootView.findViewById(id);
      if (linear2 == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.setting_back;
      ImageView settingBack = rootView.findViewById(id);
      if (settingBack == null) {
        break missingId;
      }

      id = R.id.tb_call_screen;
      ImageView tbCallScreen = rootView.findViewById(id);
      if (tbCallScreen == null) {
        break missingId;
      }

      id = R.id.tb_led_flash;
      ToggleButton tbLedFlash = rootView.findViewById(id);
      if (tbLedFlash == null) {
        break missingId;
      }

      id = R.id.volumecontrol;
      ImageView volumecontrol = rootView.findViewById(id);
      if (volumecontrol == null) {
        break missingId;
      }

      id = R.id.vpn;
      ImageView vpn = rootView.findViewById(id);
      if (vpn == null) {
        break missingId;
      }

      // All twenty lookups succeeded; the root cast still throws ClassCastException if the root is
      // not a RelativeLayout.
      return new FancyCallerscreenActivitySettingsBinding((RelativeLayout) rootView, adAdvertiser,
          adAttribution, adBody, adCallToAction, adHeadline, adIcon, adMedia, adStars, adView,
          callScreen, flNativeAds, ledFlash, linear1, linear2, ll, settingBack, tbCallScreen,
          tbLedFlash, volumecontrol, vpn);
    }
    // Converts the failing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
