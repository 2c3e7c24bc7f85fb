package com.torlenor.magiccallerScreen.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

/**
 * Sizes views from a 1080x1920 design grid to the real screen. getheightandwidth must run first.
 */
public class NewHelperResizer {
    /**
     * The defaults equal the grid, so sizes pass through unchanged until getheightandwidth runs.
     */
    public static int width = 1080;
    public static int height = 1920;

    public static void getheightandwidth(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        width = displayMetrics.widthPixels;
        height = displayMetrics.heightPixels;
    }

    /** Grid width to pixels. */
    public static int setWidth(int w) {
        // Multiplies before dividing and truncates. On a 720-pixel-wide screen, 66 gives
        // 720*66/1080 = 44.
        return width * w / 1080;
    }

    /** Grid height to pixels. */
    public static int setHeight(int h) {
        // On a 1600-pixel-high screen, 150 gives 1600*150/1920 = 125.
        return height * h / 1920;
    }

    /**
     * With sameRatio both sides scale by the screen width, keeping the aspect ratio; otherwise the
     * height scales by the screen height.
     */
    public static void setSize(View view, int w, int h, boolean sameRatio) {
        // With sameRatio, 66x66 on a 720-wide screen gives 44x44.
        apply(view, setWidth(w), sameRatio ? setWidth(h) : setHeight(h));
    }

    /**
     * context is not used.
     */
    public static void setWidth(Context context, View view, int w) {
        ViewGroup.LayoutParams params = params(view);
        params.width = setWidth(w);
        view.setLayoutParams(params);
    }

    public static void setHeightWidth(Context context, View view, int w, int h) {
        setSize(view, w, h, false);
    }

    public static void setHeightWidthAsWidth(Context context, View view, int w, int h) {
        setSize(view, w, h, true);
    }

    private static void apply(View view, int w, int h) {
        ViewGroup.LayoutParams params = params(view);
        params.width = w;
        params.height = h;
        view.setLayoutParams(params);
    }

    private static ViewGroup.LayoutParams params(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // A view with no params yet gets WRAP_CONTENT ones, so the size can still be set.
        return params != null ? params : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
