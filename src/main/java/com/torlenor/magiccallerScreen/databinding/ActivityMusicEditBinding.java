/*
 * Gives typed access to the twenty-one views of the music edit layout, so callers don't have to
 * look each one up. A caller gets an instance from one of the two inflate methods, which build the
 * layout from its resource and pass the new root to bind, or calls bind directly on a root it
 * already has. bind checks every required id in a fixed order and throws on the first one that is
 * missing, so a returned binding never holds a null field. The fields are final and are set once
 * in the private constructor.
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
import androidx.viewbinding.ViewBinding;

import com.torlenor.magiccallerScreen.R;
import com.torlenor.magiccallerScreen.Ringtone.DesignViews.MarkerView;
import com.torlenor.magiccallerScreen.Ringtone.DesignViews.WaveformView;

public final class ActivityMusicEditBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot. It is the same object that was passed to bind,
     * narrowed to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout adViewContainer;

    @NonNull
    public final RelativeLayout back;

    @NonNull
    public final ImageView bkgnd;

    /**
     * This field uses the app's own MarkerView type, so the view at this id must be that class or
     * a subclass. Otherwise the implicit cast in bind throws ClassCastException, and the
     * missing-view message is never produced.
     */
    @NonNull
    public final MarkerView endmarker;

    @NonNull
    public final TextView endtext;

    @NonNull
    public final ImageView ffwd;

    @NonNull
    public final TextView info;

    @NonNull
    public final TextView info2;

    @NonNull
    public final ImageView ivback;

    @NonNull
    public final LinearLayout layendtxt;

    @NonNull
    public final LinearLayout laystarttxt;

    @NonNull
    public final ImageView play;

    @NonNull
    public final ImageView rew;

    @NonNull
    public final ImageView save;

    @NonNull
    public final LinearLayout seclay;

    @NonNull
    public final MarkerView startmarker;

    @NonNull
    public final TextView starttext;

    @NonNull
    public final LinearLayout thirdlay;

    @NonNull
    public final TextView title;

    @NonNull
    public final LinearLayout topbar;

    /**
     * Like the markers, this field needs the app's WaveformView class at this id. A different view
     * type fails with ClassCastException in bind.
     */
    @NonNull
    public final WaveformView waveform;

    /**
     * Private, so only bind can create an instance, and only after every lookup has succeeded. The
     * arguments are stored exactly as given, with no further checks.
     */
    private ActivityMusicEditBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout adViewContainer, @NonNull RelativeLayout back,
            @NonNull ImageView bkgnd, @NonNull MarkerView endmarker, @NonNull TextView endtext,
            @NonNull ImageView ffwd, @NonNull TextView info, @NonNull TextView info2,
            @NonNull ImageView ivback, @NonNull LinearLayout layendtxt,
            @NonNull LinearLayout laystarttxt, @NonNull ImageView play, @NonNull ImageView rew,
            @NonNull ImageView save, @NonNull LinearLayout seclay, @NonNull MarkerView startmarker,
            @NonNull TextView starttext, @NonNull LinearLayout thirdlay, @NonNull TextView title,
            @NonNull LinearLayout topbar, @NonNull WaveformView waveform) {
        this.rootView = rootView;
        this.adViewContainer = adViewContainer;
        this.back = back;
        this.bkgnd = bkgnd;
        this.endmarker = endmarker;
        this.endtext = endtext;
        this.ffwd = ffwd;
        this.info = info;
        this.info2 = info2;
        this.ivback = ivback;
        this.layendtxt = layendtxt;
        this.laystarttxt = laystarttxt;
        this.play = play;
        this.rew = rew;
        this.save = save;
        this.seclay = seclay;
        this.startmarker = startmarker;
        this.starttext = starttext;
        this.thirdlay = thirdlay;
        this.title = title;
        this.topbar = topbar;
        this.waveform = waveform;
    }

    /**
     * Returns the root passed to bind, typed as RelativeLayout instead of the plain View that the
     * interface declares, so callers need no cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent, and the inflater needs a parent to build layout params. The root's own
     * layout_ attributes therefore have no effect until something adds it to a parent.
     */
    @NonNull
    public static ActivityMusicEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null, or parent.addView throws
     * NullPointerException.
     */
    @NonNull
    public static ActivityMusicEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false here, even when attaching. Parent then serves only to
        // build the root's layout params, and the inflater returns the new root instead of parent,
        // which is the view bind must search and cast.
        View root = inflater.inflate(R.layout.activity_music__edit_, parent, false);
        if (attachToParent) {
            // The new root goes after any children the parent already has.
            parent.addView(root);
        }
        // The attach happens before bind. If a view is missing, the exception is thrown after the
        // root has already been added to parent.
        return bind(root);
    }

    /**
     * Each findViewById searches rootView and its descendants, including rootView itself, and
     * returns the first match for the id. Two failures are possible: a missing id causes
     * NullPointerException naming that id, and a found view of the wrong type causes
     * ClassCastException.
     */
    @NonNull
    public static ActivityMusicEditBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Any failed lookup breaks out of this block to the throw below, and id keeps the value
        // that failed. Example: if both endtext and waveform are absent, the checks stop at
        // endtext, the fifth lookup, and waveform is never looked for.
        missingId: {
            id = R.id.ad_view_container;
            FrameLayout adViewContainer = rootView.findViewById(id);
            if (adViewContainer == null) {
                break missingId;
            }

            id = R.id.back;
            RelativeLayout back = rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            id = R.id.bkgnd;
            ImageView bkgnd = rootView.findViewById(id);
            if (bkgnd == null) {
                break missingId;
            }

            id = R.id.endmarker;
            MarkerView endmarker = rootView.findViewById(id);
            if (endmarker == null) {
                break missingId;
            }

            id = R.id.endtext;
            TextView endtext = rootView.findViewById(id);
            if (endtext == null) {
                break missingId;
            }

            id = R.id.ffwd;
            ImageView ffwd = rootView.findViewById(id);
            if (ffwd == null) {
                break missingId;
            }

            id = R.id.info;
            TextView info = rootView.findViewById(id);
            if (info == null) {
                break missingId;
            }

            id = R.id.info2;
            TextView info2 = rootView.findViewById(id);
            if (info2 == null) {
                break missingId;
            }

            id = R.id.ivback;
            ImageView ivback = rootView.findViewById(id);
            if (ivback == null) {
                break missingId;
            }

            id = R.id.layendtxt;
            LinearLayout layendtxt = rootView.findViewById(id);
            if (layendtxt == null) {
                break missingId;
            }

            id = R.id.laystarttxt;
            LinearLayout laystarttxt = rootView.findViewById(id);
            if (laystarttxt == null) {
                break missingId;
            }

            id = R.id.play;
            ImageView play = rootView.findViewById(id);
            if (play == null) {
                break missingId;
            }

            id = R.id.rew;
            ImageView rew = rootView.findViewById(id);
            if (rew == null) {
                break missingId;
            }

            id = R.id.save;
            ImageView save = rootView.findViewById(id);
            if (save == null) {
                break missingId;
            }

            id = R.id.seclay;
            LinearLayout seclay = rootView.findViewById(id);
            if (seclay == null) {
                break missingId;
            }

            id = R.id.startmarker;
            MarkerView startmarker = rootView.findViewById(id);
            if (startmarker == null) {
                break missingId;
            }

            id = R.id.starttext;
            TextView starttext = rootView.findViewById(id);
            if (starttext == null) {
                break missingId;
            }

            id = R.id.thirdlay;
            LinearLayout thirdlay = rootView.findViewById(id);
            if (thirdlay == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.topbar;
            LinearLayout topbar = rootView.findViewById(id);
            if (topbar == null) {
                break missingId;
            }

            id = R.id.waveform;
            WaveformView waveform = rootView.findViewById(id);
            if (waveform == null) {
                break missingId;
            }

            // The root is cast only after every lookup has passed. A root that holds all the ids
            // but is not a RelativeLayout fails here with ClassCastException, not with the
            // missing-view message.
            return new ActivityMusicEditBinding((RelativeLayout) rootView, adViewContainer, back,
                    bkgnd, endmarker, endtext, ffwd, info, info2, ivback, layendtxt, laystarttxt,
                    play, rew, save, seclay, startmarker, starttext, thirdlay, title, topbar,
                    waveform);
        }
        // getResourceName turns the int id into its full package:type/entry name, ending in
        // id/endtext for the example above, so the message names the view instead of giving a bare
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
