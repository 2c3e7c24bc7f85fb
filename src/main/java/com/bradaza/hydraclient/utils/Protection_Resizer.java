package com.bradaza.hydraclient.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.torlenor.magiccallerScreen.activity.CallerScreen_SplashScreenActivity;
import com.torlenor.magiccallerScreen.utils.NewHelperResizer;

/**
 * The VPN screens' helpers: network and service checks, fullscreen, and the 1080-wide design grid
 * sizing of NewHelperResizer (getheightandwidth, setSize) plus margins.
 */
public class Protection_Resizer extends NewHelperResizer {

    public static boolean isconnectivity(Context context) {
        return CallerScreen_SplashScreenActivity.isconnectivity(context);
    }

    /**
     * Matches by fully qualified class name. From API 26, getRunningServices lists only the
     * caller's own services, which is all this check looks for.
     */
    public static boolean isMyServiceRunning(Class<?> serviceClass, Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /** Hides the status and navigation bars. */
    public static void FS(Activity activity) {
        // With IMMERSIVE_STICKY, an edge swipe shows the bars only briefly before they hide again.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /** Margins in design grid units: left/right by the screen width, top/bottom by its height. */
    public static void setMargins(View view, int left, int top, int right, int bottom) {
        // Does nothing when the view's params carry no margins, for example when it has no layout
        // params yet.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            params.setMargins(setWidth(left), setHeight(top), setWidth(right), setHeight(bottom));
            // Setting the params again makes the changed margins take effect in the next layout.
            view.setLayoutParams(params);
        }
    }
}
