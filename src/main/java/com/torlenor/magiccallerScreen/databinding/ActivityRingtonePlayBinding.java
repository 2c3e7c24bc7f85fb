/*
 * Binds the activity_ringtone_play layout to typed fields. inflate builds the view tree and passes
 * its root to bind, which looks up fourteen child views by id and hands them, with the root, to
 * the private constructor. Since the constructor is private, every instance comes from bind, so
 * each public field is assigned once and is non-null. If any lookup finds nothing, binding stops
 * with a NullPointerException naming that id, and no partly filled binding is returned.
 */
package com.torlenor.magiccallerScreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlenor.magiccallerScreen.R;

public final class ActivityRingtonePlayBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout adViewContainer;

    @NonNull
    public final SeekBar allSongTimeline;

    @NonNull
    public final TextView allTime;

    @NonNull
    public final TextView allTimeCurrent;

    @NonNull
    public final ImageView delete;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RelativeLayout layBack;

    @NonNull
    public final ImageView musicLogo;

    @NonNull
    public final ImageView pause;

    @NonNull
    public final ImageView setRingtone;

    @NonNull
    public final ImageView share;

    @NonNull
    public final TextView text;

    @NonNull
    public final TextView title;

    @NonNull
    public final LinearLayout topbar;

    /**
     * Stores the views exactly as bind found them. It checks nothing itself and relies on bind
     * having rejected every null lookup before the call.
     */
    private ActivityRingtonePlayBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout adViewContainer,
                                        @NonNull SeekBar allSongTimeline, @NonNull TextView allTime,
                                        @NonNull TextView allTimeCurrent, @NonNull ImageView delete,
                                        @NonNull ImageView ivBack, @NonNull RelativeLayout layBack,
                                        @NonNull ImageView musicLogo, @NonNull ImageView pause,
                                        @NonNull ImageView setRingtone, @NonNull ImageView share,
                                        @NonNull TextView text, @NonNull TextView title,
                                        @NonNull LinearLayout topbar) {
        this.rootView = rootView;
        this.adViewContainer = adViewContainer;
        this.allSongTimeline = allSongTimeline;
        this.allTime = allTime;
        this.allTimeCurrent = allTimeCurrent;
        this.delete = delete;
        this.ivBack = ivBack;
        this.layBack = layBack;
        this.musicLogo = musicLogo;
        this.pause = pause;
        this.setRingtone = setRingtone;
        this.share = share;
        this.text = text;
        this.title = title;
        this.topbar = topbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRingtonePlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRingtonePlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout parameters suited to that parent.
        // attachToRoot is always false here, and any attaching is done below, so the root is added
        // at most once.
        View root = inflater.inflate(R.layout.activity_ringtone_play, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException. When it is false, the caller is responsible for adding the root.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so if a required view is missing and bind throws, the root
        // has already been added to parent.
        return bind(root);
    }

    @NonNull
    public static ActivityRingtonePlayBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. A null result breaks out of the labeled block
        // with id still set, and the code after the block turns that id into its resource name for
        // the error message.
        int id;
        missingId:
        {
            id = R.id.ad_view_container;
            // findViewById searches rootView itself as well as its descendants. A view with this
            // id but of another class fails at this assignment with ClassCastException, not with
            // the missing-view error.
            FrameLayout adViewContainer = rootView.findViewById(id);
            if (adViewContainer == null) {
                break missingId;
            }

            id = R.id.all_song_timeline;
            SeekBar allSongTimeline = rootView.findViewById(id);
            if (allSongTimeline == null) {
                break missingId;
            }

            id = R.id.all_time;
            TextView allTime = rootView.findViewById(id);
            if (allTime == null) {
                break missingId;
            }

            id = R.id.all_time_current;
            TextView allTimeCurrent = rootView.findViewById(id);
            if (allTimeCurrent == null) {
                break missingId;
            }

            id = R.id.delete;
            ImageView delete = rootView.findViewById(id);
            if (delete == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.lay_back;
            RelativeLayout layBack = rootView.findViewById(id);
            if (layBack == null) {
                break missingId;
            }

            id = R.id.music_logo;
            ImageView musicLogo = rootView.findViewById(id);
            if (musicLogo == null) {
                break missingId;
            }

            id = R.id.pause;
            ImageView pause = rootView.findViewById(id);
            if (pause == null) {
                break missingId;
            }

            id = R.id.set_ringtone;
            ImageView setRingtone = rootView.findViewById(id);
            if (setRingtone == null) {
                break missingId;
            }

            id = R.id.share;
            ImageView share = rootView.findViewById(id);
            if (share == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = rootView.findViewById(id);
            if (text == null) {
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

            // Reached only when none of the fourteen lookups broke out. The cast requires the
            // bound root to be a RelativeLayout, or bind throws ClassCastException.
            return new ActivityRingtonePlayBinding((RelativeLayout) rootView, adViewContainer, allSongTimeline,
                    allTime, allTimeCurrent, delete, ivBack, layBack, musicLogo, pause, setRingtone, share, text,
                    title, topbar);
        }
        // Only the first missing id in lookup order is reported. For example, if ad_view_container
        // is found but all_song_timeline is not, id here is R.id.all_song_timeline and none of the
        // later twelve ids were checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
