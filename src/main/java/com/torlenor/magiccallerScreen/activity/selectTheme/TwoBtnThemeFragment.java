/*
 * Shows a theme preview with separate answer and reject buttons. newInstance stores the ThemeModel
 * in the arguments and onCreate reads it into model. onCreateView then inflates the binding, sizes
 * both buttons through HelperResizer and loads the theme's answer and reject images into them with
 * Glide.
 */
package com.torlenor.magiccallerScreen.activity.selectTheme;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.torlenor.magiccallerScreen.databinding.FancyCallerscreenFragmentTwoBtnThemeBinding;
import com.torlenor.magiccallerScreen.model.ThemeModel;
import com.torlenor.magiccallerScreen.utils.HelperResizer;

public class TwoBtnThemeFragment extends Fragment {

    /**
     * Same key string as OneButtonThemeFragment, but each fragment reads only its own arguments,
     * so the two do not clash.
     */
    private static final String ARG_THEME = "param1";

    /**
     * Stays null unless the arguments carry a theme; onCreateView reads it without a check.
     */
    private ThemeModel model = null;

    private FancyCallerscreenFragmentTwoBtnThemeBinding screen;

    public TwoBtnThemeFragment() {
    }

    public static TwoBtnThemeFragment newInstance(ThemeModel theme) {
        TwoBtnThemeFragment fragment = new TwoBtnThemeFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_THEME, theme);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            model = getArguments().getParcelable(ARG_THEME);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        HelperResizer.getheightandwidth( getContext() );
        screen = FancyCallerscreenFragmentTwoBtnThemeBinding.inflate(inflater, container, false);

        // Both buttons get the same pair of fixed numbers and the same flag, so they are sized
        // alike.
        HelperResizer.setSize( screen.btnPickCall, 173, 173, true );
        HelperResizer.setSize( screen.btnRejectCall, 173, 173, true );


        Glide.with(this)
                .load(model.getAnswerCall())
                .into(screen.btnPickCall);

        Glide.with(this)
                .load(model.getRejectCall())
                .into(screen.btnRejectCall);


        return screen.getRoot();
    }
}
