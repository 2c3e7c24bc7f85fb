package com.torlenor.magiccallerScreen.PhotoDialPad;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Preferences of the photo dialer. The "password" value is the file name of the current dialer
 * background inside Pictures/<app name>; setPASSWORD and getPassword read and write the same key.
 */
public class CallerScreen_Appprefclass {
    private static final String PREF_NAME = "CallerScreen_Dialer_Pref";
    private static final String PASSWORD = "password";

    SharedPreferences sharedPreferences;

    public CallerScreen_Appprefclass(Context context) {
        sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public void setPASSWORD(String password) {
        sharedPreferences.edit().putString(PASSWORD, password).apply();
    }

    public String getPassword() {
        return sharedPreferences.getString(PASSWORD, "");
    }
}
