/*
 * Binds the activity_song_edit layout, including two MarkerView fields and a WaveformView field,
 * to typed fields on one object. Either inflate overload builds the tree and passes the root to
 * bind, which looks up seventeen children by id in a fixed order. Only when every lookup succeeds
 * does bind call the private constructor, so every public field of a returned binding is non-null.
 * The first absent id stops binding with a NullPointerException that names it. Unlike the other
 * bindings, back and save are RelativeLayout fields here, while laySave is an ImageView.
 */
package com.torlenor.magiccallerScreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivitySongEditBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout back;

    @NonNull
    public final ImageView bkgnd;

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
    public final ImageView laySave;

    @NonNull
    public final LinearLayout layendtxt;

    @NonNull
    public final LinearLayout laystarttxt;

    @NonNull
    public final ImageView play;

    @NonNull
    public final ImageView rew;

    @NonNull
    public final RelativeLayout save;

    @NonNull
    public final MarkerView startmarker;

    @NonNull
    public final TextView starttext;

    @NonNull
    public final TextView title;

    @NonNull
    public final WaveformView waveform;

    /**
     * Receives the seventeen views from bind in the same order they are looked up. It assigns them
     * without checks, relying on bind to have filtered out nulls.
     */
    private ActivitySongEditBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout back,
                                    @NonNull ImageView bkgnd, @NonNull MarkerView endmarker,
                                    @NonNull TextView endtext, @NonNull ImageView ffwd, @NonNull TextView info,
                                    @NonNull TextView info2, @NonNull ImageView laySave,
                                    @NonNull LinearLayout layendtxt, @NonNull LinearLayout laystarttxt,
                                    @NonNull ImageView play, @NonNull ImageView rew, @NonNull RelativeLayout save,
                                    @NonNull MarkerView startmarker, @NonNull TextView starttext,
                                    @NonNull TextView title, @NonNull WaveformView waveform) {
        this.rootView = rootView;
        this.back = back;
        this.bkgnd = bkgnd;
        this.endmarker = endmarker;
        this.endtext = endtext;
        this.ffwd = ffwd;
        this.info = info;
        this.info2 = info2;
        this.laySave = laySave;
        this.layendtxt = layendtxt;
        this.laystarttxt = laystarttxt;
        this.play = play;
        this.rew = rew;
        this.save = save;
        this.startmarker = startmarker;
        this.starttext = starttext;
        this.title = title;
        this.waveform = waveform;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySongEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySongEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // inflate is told not to attach, so the call returns the layout's root rather than parent.
        // The code below decides separately whether to add it.
        View root = inflater.inflate(R.layout.activity_song_edit, parent, false);
        // With attachToParent true, parent must be non-null or addView throws. Because bind runs
        // afterwards, a bind failure leaves the root already added to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySongEditBinding bind(@NonNull View rootView) {
        // Tracks the id under lookup. A break leaves it pointing at the missing view so the
        // message after the block can name it.
        int id;
        missingId:
        {
            id = R.id.back;
            // Here back must be a RelativeLayout. The assignment throws ClassCastException if the
            // view with this id is of another class, even though back is an ImageView in other
            // layouts of this package.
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

            id = R.id.lay_save;
            // laySave is typed ImageView while save is a RelativeLayout, so the layout must use
            // those exact classes for these two ids.
            ImageView laySave = rootView.findViewById(id);
            if (laySave == null) {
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
            RelativeLayout save = rootView.findViewById(id);
            if (save == null) {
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

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.waveform;
            WaveformView waveform = rootView.findViewById(id);
            if (waveform == null) {
                break missingId;
            }

            // Reached only after all seventeen lookups return views. The cast requires the bound
            // root to be a RelativeLayout, or bind throws ClassCastException instead of returning.
            return new ActivitySongEditBinding((RelativeLayout) rootView, back, bkgnd, endmarker, endtext, ffwd, info,
                    info2, laySave, layendtxt, laystarttxt, play, rew, save, startmarker, starttext, title, waveform);
        }
        // If both startmarker and waveform are missing, only R.id.startmarker is reported, because
        // the lookup order reaches it first and leaves the block there.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
