/*
 * Shows a theme preview with a single pulsing answer button. newInstance packs the ThemeModel into
 * the fragment's arguments, onCreate reads it back into model, and onCreateView inflates the
 * binding, loads the theme's answer-call image into btnCall with Glide and starts a looping
 * animation on it. onCreateView uses model directly, so the fragment has to be created through
 * newInstance for model to be set.
 */
package com.torlenor.magiccallerScreen.activity.selectTheme;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.torlenor.magiccallerScreen.R;
import com.torlenor.magiccallerScreen.databinding.FancyCallerscreenFragmentOneButtonThemeBinding;
import com.torlenor.magiccallerScreen.model.ThemeModel;

public class OneButtonThemeFragment extends Fragment {

    /**
     * Bundle key written by newInstance and read by onCreate; both must use the same key for the
     * theme to come back out.
     */
    private static final String ARG_THEME = "param1";
    private ThemeModel model;

    public OneButtonThemeFragment() {

    }

    private FancyCallerscreenFragmentOneButtonThemeBinding screen;

    public static OneButtonThemeFragment newInstance(ThemeModel theme) {
        OneButtonThemeFragment fragment = new OneButtonThemeFragment();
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
        screen = FancyCallerscreenFragmentOneButtonThemeBinding.inflate(inflater, container, false);

        Glide.with(this)
                .load(model.getAnswerCall())
                .into(screen.btnCall);
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.call_btn_animation);
        screen.btnCall.setAnimation(animation);

        // With INFINITE repeats the animation keeps looping while the button is shown instead of
        // playing once.
        animation.setRepeatCount(Animation.INFINITE);
        animation.start();


        return screen.getRoot();
    }

}
