/*
 * Persists the call-screen settings in one private SharedPreferences file: boolean switches, a
 * common theme URI string, and the accept and reject icon ids plus a button count. getInstance
 * must be called before any accessor, because it fills the companion's shared preferences handle
 * that all properties read. Each setter writes with apply(), so later reads see the new value at
 * once while the disk write finishes in the background.
 */
package com.torlenor.magiccallerScreen.utils

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import com.torlenor.magiccallerScreen.R
import com.torlenor.magiccallerScreen.model.ThemeModel

/**
 * The only way to obtain an instance is getInstance, because the constructor is private.
 */
@Suppress("DEPRECATION")
class AppSharedPref private constructor(){

    companion object {

        private const val SHARED_PREF_NAME = "androidx.multidex.sharedPref"
        private const val COMMON_THEME = "common theme"
        private const val AUTO_DOWNLOAD_WIFI = "auto download wifi"
        private const val ACCEPT_BTN = "accept_btn"
        private const val REJECT_BTN = "reject_btn"
        private const val BTN_NO = "btn_no"
        private const val CALL_SCREEN = "callScreen"
        private const val AUTO_START = "autoStart"
        private const val LED = "led"
        @Volatile
        private var sharedInstance: AppSharedPref? = null
        /**
         * Shared preferences handle for every accessor; reading it before getInstance has set it
         * throws UninitializedPropertyAccessException.
         */
        @Volatile
        private lateinit var instance: SharedPreferences

        @JvmStatic
        fun getInstance(context: Context): AppSharedPref {
            // While sharedInstance is null, this block runs under the companion lock, reopens the
            // preferences file into the shared handle and returns a new wrapper unless
            // sharedInstance is set by then.
            return (sharedInstance ?: synchronized(this) {
                instance = context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE)
                sharedInstance ?: AppSharedPref()
            })
        }
    }

    var led : Boolean
        get() = instance.getBoolean(LED, false)
        set(enabled) = instance.edit().putBoolean(LED,enabled).apply()

    var autoDownload: Boolean
        get() = instance.getBoolean(AUTO_DOWNLOAD_WIFI, true)
        set(value) = instance.edit().putBoolean(AUTO_DOWNLOAD_WIFI, value).apply()

    fun setCommonTheme(theme: Uri) = instance.edit().putString(COMMON_THEME, theme.toString()).apply()

    /**
     * Returns an empty string rather than null when no theme URI has been stored.
     */
    fun getCommonTheme() = instance.getString(COMMON_THEME, "") ?: ""

    var autoStartInfo : Boolean
        get() = instance.getBoolean(AUTO_START, false) == true
        set(autoStart) {
            instance.edit().putBoolean(AUTO_START, autoStart).apply()
        }

    var callScreenStatus : Boolean
        get() = instance.getBoolean(CALL_SCREEN, true)
        set(isChecked) {
            instance.edit().putBoolean(CALL_SCREEN, isChecked).apply()
        }

    fun setTheme(model: ThemeModel) {
        instance.edit()
                .putInt(ACCEPT_BTN, model.answerCall)
                .putInt(REJECT_BTN,model.rejectCall)
                .putInt(BTN_NO,model.buttons)
                .apply()
    }

    /**
     * Any key that setTheme has never written falls back to the accept and decline drawables and 2
     * buttons.
     */
    fun getTheme(): ThemeModel {
        val acceptBtnIcon = instance.getInt(ACCEPT_BTN, R.drawable.ic_accept)
        val rejectBtnIcon = instance.getInt(REJECT_BTN, R.drawable.ic_decline)
        val btnNos = instance.getInt(BTN_NO, 2)
        return ThemeModel(acceptBtnIcon, rejectBtnIcon, btnNos)
    }
}
