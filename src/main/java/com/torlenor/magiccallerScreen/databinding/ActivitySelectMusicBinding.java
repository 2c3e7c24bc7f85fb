/*
 * Binds the activity_select_music layout, including its list view and search text field, to typed
 * fields. inflate produces the view tree and defers to bind, which checks nine required children
 * by id and gives them to the private constructor. Every instance therefore comes from a
 * successful bind with all fields non-null. If a required view is absent, bind throws a
 * NullPointerException naming the first missing id.
 */
package com.torlenor.magiccallerScreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlenor.magiccallerScreen.R;

public final class ActivitySelectMusicBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout adViewContainer;

    @NonNull
    public final ImageView back;

    @NonNull
    public final ListView musicList;

    @NonNull
    public final EditText search;

    @NonNull
    public final ImageView searchIcon;

    @NonNull
    public final LinearLayout searchLay;

    @NonNull
    public final RelativeLayout searchbox;

    @NonNull
    public final TextView title;

    @NonNull
    public final LinearLayout topbar;

    /**
     * Private, so the only way to get an instance is through bind or the inflate methods that call
     * it.
     */
    private ActivitySelectMusicBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout adViewContainer,
                                       @NonNull ImageView back, @NonNull ListView musicList,
                                       @NonNull EditText search, @NonNull ImageView searchIcon,
                                       @NonNull LinearLayout searchLay, @NonNull RelativeLayout searchbox,
                                       @NonNull TextView title, @NonNull LinearLayout topbar) {
        this.rootView = rootView;
        this.adViewContainer = adViewContainer;
        this.back = back;
        this.musicList = musicList;
        this.search = search;
        this.searchIcon = searchIcon;
        this.searchLay = searchLay;
        this.searchbox = searchbox;
        this.title = title;
        this.topbar = topbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectMusicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // The parent is used only to build layout parameters. attachToRoot stays false, so the
        // return value is the layout's root, which bind needs.
        View root = inflater.inflate(R.layout.activity_select_music, parent, false);
        // A null parent with attachToParent true fails here with a NullPointerException before
        // bind is reached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectMusicBinding bind(@NonNull View rootView) {
        // The id being looked up. After a break it still names the view that was not found.
        int id;
        missingId:
        {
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

            id = R.id.music_list;
            // A view with the music_list id that is not a ListView fails with ClassCastException
            // at this assignment, not with the missing-view error.
            ListView musicList = rootView.findViewById(id);
            if (musicList == null) {
                break missingId;
            }

            id = R.id.search;
            EditText search = rootView.findViewById(id);
            if (search == null) {
                break missingId;
            }

            id = R.id.search_icon;
            ImageView searchIcon = rootView.findViewById(id);
            if (searchIcon == null) {
                break missingId;
            }

            id = R.id.search_lay;
            LinearLayout searchLay = rootView.findViewById(id);
            if (searchLay == null) {
                break missingId;
            }

            id = R.id.searchbox;
            RelativeLayout searchbox = rootView.findViewById(id);
            if (searchbox == null) {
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

            // Reached only if all nine lookups succeeded. The root cast fails with
            // ClassCastException when the bound root is not a RelativeLayout.
            return new ActivitySelectMusicBinding((RelativeLayout) rootView, adViewContainer, back, musicList, search,
                    searchIcon, searchLay, searchbox, title, topbar);
        }
        // If search and search_icon are both missing, only R.id.search is reported, because search
        // is looked up first and the block exits there.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
