/*
 * Gives typed access to the six views of the created ringtone list layout under its RelativeLayout
 * root. The inflate methods build the layout and pass the new root to bind, and bind can also be
 * called on an existing root. bind checks the ids in a fixed order and throws NullPointerException
 * naming the first missing one, so every field of a returned instance is non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlenor.magiccallerScreen.R;

public final class ActivityMyCreatedRingtoneListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout adViewContainer;

    @NonNull
    public final ImageView back;

    @NonNull
    public final RelativeLayout btnback;

    /**
     * Only the RecyclerView itself is bound here. Nothing in this class sets an adapter or a
     * layout manager on it.
     */
    @NonNull
    public final RecyclerView myNameRingtoneList;

    @NonNull
    public final TextView settitle;

    @NonNull
    public final LinearLayout topbar;

    private ActivityMyCreatedRingtoneListBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout adViewContainer, @NonNull ImageView back,
            @NonNull RelativeLayout btnback, @NonNull RecyclerView myNameRingtoneList,
            @NonNull TextView settitle, @NonNull LinearLayout topbar) {
        this.rootView = rootView;
        this.adViewContainer = adViewContainer;
        this.back = back;
        this.btnback = btnback;
        this.myNameRingtoneList = myNameRingtoneList;
        this.settitle = settitle;
        this.topbar = topbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyCreatedRingtoneListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyCreatedRingtoneListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False is passed even when attaching, so the inflater returns the new root rather than
        // parent. Parent is used only to build the root's layout params.
        View root = inflater.inflate(R.layout.activity_my_created_ringtone_list, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyCreatedRingtoneListBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // The first failing lookup jumps to the throw with id still set. Example: with settitle
        // missing, the checks stop at the fifth lookup, and topbar is never checked.
        missingId: {
            id = R.id.ad_view_container;
            FrameLayout adViewContainer = rootView.findViewById(id);
            if (adViewContainer == null) {
                break missingId;
            }

            id = R.id.back;
            ImageView back = rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            id = R.id.btnback;
            RelativeLayout btnback = rootView.findViewById(id);
            if (btnback == null) {
                break missingId;
            }

            id = R.id.my_name_ringtone_list;
            RecyclerView myNameRingtoneList = rootView.findViewById(id);
            if (myNameRingtoneList == null) {
                break missingId;
            }

            id = R.id.settitle;
            TextView settitle = rootView.findViewById(id);
            if (settitle == null) {
                break missingId;
            }

            id = R.id.topbar;
            LinearLayout topbar = rootView.findViewById(id);
            if (topbar == null) {
                break missingId;
            }

            // The cast runs only after all six lookups succeed. A non-RelativeLayout root throws
            // ClassCastException here.
            return new ActivityMyCreatedRingtoneListBinding((RelativeLayout) rootView,
                    adViewContainer, back, btnback, myNameRingtoneList, settitle, topbar);
        }
        // Converts the failed id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
