/*
 * Gives typed access to seventeen views of a layout that combines a native ad block with the
 * screen's own images and layouts. The ad block consists of a UnifiedNativeAdView and a MediaView
 * from the ads library, plus a RatingBar, a Button, an ImageView and text views. inflate builds
 * the layout from its resource and passes the new root to bind. bind checks every id in a fixed
 * order and throws on the first missing one, so each field of a returned instance is non-null and
 * the ad block is required as much as any other view.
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

public final class ActivityNameRingtoneMainBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView adAdvertiser;

    @NonNull
    public final TextView adAttribution;

    @NonNull
    public final TextView adBody;

    /**
     * The call-to-action view must be a Button or a subclass. Any other view type at this id makes
     * bind throw ClassCastException.
     */
    @NonNull
    public final Button adCallToAction;

    @NonNull
    public final TextView adHeadline;

    @NonNull
    public final ImageView adIcon;

    /**
     * MediaView comes from the ads library, so this layout can't be bound without that library on
     * the classpath.
     */
    @NonNull
    public final MediaView adMedia;

    @NonNull
    public final RatingBar adStars;

    /**
     * bind only finds the ad subviews; it does not link them to adView. Each ad subview is stored
     * in its own field beside it.
     */
    @NonNull
    public final UnifiedNativeAdView adView;

    @NonNull
    public final ImageView createRingtone;

    /**
     * A FrameLayout separate from adView. Both ids must be present, or bind fails on whichever
     * comes first in its order.
     */
    @NonNull
    public final FrameLayout flNativeAds;

    @NonNull
    public final LinearLayout linearSelectcontact;

    @NonNull
    public final ImageView localBack;

    @NonNull
    public final LinearLayout mainbacklay;

    @NonNull
    public final ImageView myNameRingtone;

    @NonNull
    public final LinearLayout ringtonelay;

    /**
     * Typed as ImageView whatever its name suggests, so the view at sc2_txt must be an ImageView
     * for bind to succeed.
     */
    @NonNull
    public final ImageView sc2Txt;

    /**
     * Private, so instances exist only through bind, after every lookup has passed. Every argument
     * is stored without further checks.
     */
    private ActivityNameRingtoneMainBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView adAdvertiser, @NonNull TextView adAttribution,
            @NonNull TextView adBody, @NonNull Button adCallToAction, @NonNull TextView adHeadline,
            @NonNull ImageView adIcon, @NonNull MediaView adMedia, @NonNull RatingBar adStars,
            @NonNull UnifiedNativeAdView adView, @NonNull ImageView createRingtone,
            @NonNull FrameLayout flNativeAds, @NonNull LinearLayout linearSelectcontact,
            @NonNull ImageView localBack, @NonNull LinearLayout mainbacklay,
            @NonNull ImageView myNameRingtone, @NonNull LinearLayout ringtonelay,
            @NonNull ImageView sc2Txt) {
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
        this.createRingtone = createRingtone;
        this.flNativeAds = flNativeAds;
        this.linearSelectcontact = linearSelectcontact;
        this.localBack = localBack;
        this.mainbacklay = mainbacklay;
        this.myNameRingtone = myNameRingtone;
        this.ringtonelay = ringtonelay;
        this.sc2Txt = sc2Txt;
    }

    /**
     * Returns the RelativeLayout root that bind was given, narrowed from the View the interface
     * declares.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNameRingtoneMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNameRingtoneMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps the returned view as the new root even when a parent is given. The parent
        // only supplies layout params.
        View root = inflater.inflate(R.layout.activity_name_ringtone_main, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null. The root
            // is added before bind runs, so it stays in parent even if bind then throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNameRingtoneMainBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // The first failed lookup breaks out to the throw, leaving id at the view that was not
        // found. The nine ad views come first, so a layout without the ad block fails at
        // ad_advertiser and no other view is checked.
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

            id = R.id.create_ringtone;
            ImageView createRingtone = rootView.findViewById(id);
            if (createRingtone == null) {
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

            id = R.id.mainbacklay;
            LinearLayout mainbacklay = rootView.findViewById(id);
            if (mainbacklay == null) {
                break missingId;
            }

            id = R.id.my_name_ringtone;
            ImageView myNameRingtone = rootView.findViewById(id);
            if (myNameRingtone == null) {
                break missingId;
            }

            id = R.id.ringtonelay;
            LinearLayout ringtonelay = rootView.findViewById(id);
            if (ringtonelay == null) {
                break missingId;
            }

            id = R.id.sc2_txt;
            ImageView sc2Txt = rootView.findViewById(id);
            if (sc2Txt == null) {
                break missingId;
            }

            // The cast runs only after all seventeen lookups succeed. A root that is not a
            // RelativeLayout throws ClassCastException here instead of the missing-view message.
            return new ActivityNameRingtoneMainBinding((RelativeLayout) rootView, adAdvertiser,
                    adAttribution, adBody, adCallToAction, adHeadline, adIcon, adMedia, adStars,
                    adView, createRingtone, flNativeAds, linearSelectcontact, localBack, mainbacklay,
                    myNameRingtone, ringtonelay, sc2Txt);
        }
        // Reports the failed id by its full package:type/entry name, for example ending in
        // id/ad_advertiser in the case above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
