package com.torlenor.magiccallerScreen.PhotoDialPad;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Preferences of the photo dialer: the file name of the current dialer background inside
 * Pictures/<app name>, kept under the key "password"; setBackgroundName and getBackgroundName read
 * and write that key.
 */
public class CallerScreen_Appprefclass {
    private static final String PREF_NAME = "CallerScreen_Dialer_Pref";
    /**
     * Renaming this key would lose the background the user already chose.
     */
    private static final String BACKGROUND_NAME = "password";

    SharedPreferences sharedPreferences;

    public CallerScreen_Appprefclass(Context context) {
        sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public void setBackgroundName(String backgroundName) {
        // apply() saves in the background, but a read in this process sees the new value at once.
        sharedPreferences.edit().putString(BACKGROUND_NAME, backgroundName).apply();
    }

    public String getBackgroundName() {
        // Empty when no background was ever saved.
        return sharedPreferences.getString(BACKGROUND_NAME, "");
    }
}
