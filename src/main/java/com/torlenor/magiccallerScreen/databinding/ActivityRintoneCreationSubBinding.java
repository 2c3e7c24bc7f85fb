/*
 * Binds the activity_rintone_creation_sub layout to ten typed child-view fields plus its root.
 * Both inflate overloads end in bind, which finds each child by id in a fixed order and calls the
 * private constructor only when all ten are present. Each field is final and set only there, so a
 * binding that exists always has every view. A missing id ends binding with a NullPointerException
 * that carries the id's resource name.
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

public final class ActivityRintoneCreationSubBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout adViewContainer;

    @NonNull
    public final ImageView back;

    @NonNull
    public final ImageView btnCreate;

    @NonNull
    public final ImageView btnList;

    @NonNull
    public final ImageView btnLng;

    @NonNull
    public final LinearLayout mainbacklay;

    @NonNull
    public final LinearLayout ringtonelay;

    @NonNull
    public final ImageView sc2Txt;

    @NonNull
    public final TextView title;

    @NonNull
    public final LinearLayout topbar;

    /**
     * Only bind calls this, after every lookup has succeeded, so no argument arrives null. The
     * constructor assigns the fields without checking them.
     */
    private ActivityRintoneCreationSubBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout adViewContainer,
                                              @NonNull ImageView back, @NonNull ImageView btnCreate,
                                              @NonNull ImageView btnList, @NonNull ImageView btnLng,
                                              @NonNull LinearLayout mainbacklay, @NonNull LinearLayout ringtonelay,
                                              @NonNull ImageView sc2Txt, @NonNull TextView title,
                                              @NonNull LinearLayout topbar) {
        this.rootView = rootView;
        this.adViewContainer = adViewContainer;
        this.back = back;
        this.btnCreate = btnCreate;
        this.btnList = btnList;
        this.btnLng = btnLng;
        this.mainbacklay = mainbacklay;
        this.ringtonelay = ringtonelay;
        this.sc2Txt = sc2Txt;
        this.title = title;
        this.topbar = topbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRintoneCreationSubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRintoneCreationSubBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout's own root rather than the
        // parent. That returned root is what bind expects.
        View root = inflater.inflate(R.layout.activity_rintone_creation_sub, parent, false);
        // Attaching by hand needs a non-null parent. Passing null with attachToParent true makes
        // addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRintoneCreationSubBinding bind(@NonNull View rootView) {
        // Keeps the most recent id tried, so the code after the labeled block can report which
        // lookup came back null.
        int id;
        missingId:
        {
            id = R.id.ad_view_container;
            // The field type is inferred from the generic findViewById, so a view of the wrong
            // class with this id throws ClassCastException here.
            FrameLayout adViewContainer = rootView.findViewById(id);
            if (adViewContainer == null) {
                break missingId;
            }

            id = R.id.back;
            ImageView back = rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            id = R.id.btn_create;
            ImageView btnCreate = rootView.findViewById(id);
            if (btnCreate == null) {
                break missingId;
            }

            id = R.id.btn_list;
            ImageView btnList = rootView.findViewById(id);
            if (btnList == null) {
                break missingId;
            }

            id = R.id.btn_lng;
            ImageView btnLng = rootView.findViewById(id);
            if (btnLng == null) {
                break missingId;
            }

            id = R.id.mainbacklay;
            LinearLayout mainbacklay = rootView.findViewById(id);
            if (mainbacklay == null) {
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

            // Runs only after all ten checks pass. Casting rootView means a layout whose root is
            // not a RelativeLayout fails here instead of returning a binding.
            return new ActivityRintoneCreationSubBinding((RelativeLayout) rootView, adViewContainer, back, btnCreate,
                    btnList, btnLng, mainbacklay, ringtonelay, sc2Txt, title, topbar);
        }
        // With id left at, for example, R.id.btn_list, getResourceName yields its full
        // package:type/name string, which the exception message appends after the fixed prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
