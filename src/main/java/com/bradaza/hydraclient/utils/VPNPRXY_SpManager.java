/*
 * Stores and reads long values in the app-private "vpnprxy_prefs" preferences.
 */
package com.bradaza.hydraclient.utils;

import android.content.Context;
import android.content.SharedPreferences;

/** The VPN module's saved values. */
public class VPNPRXY_SpManager {
    private static final String PREFS = "vpnprxy_prefs";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void setLongToSp(Context context, String key, long value) {
        // apply writes to disk in the background, but later reads see the value at once.
        prefs(context).edit().putLong(key, value).apply();
    }

    public static long getLongFromSp(Context context, String key) {
        // A key that was never written reads as 0.
        return prefs(context).getLong(key, 0L);
    }
}
