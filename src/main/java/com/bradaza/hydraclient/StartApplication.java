/*
 * Holds app-wide static settings and lazily creates one shared UnifiedSDK client from a fixed base
 * URL and a carrier id built by joining key and key2. Callers read and write these fields
 * directly, and key should be assigned before initHydra is called.
 */
package com.bradaza.hydraclient;

import android.text.TextUtils;

import androidx.multidex.MultiDexApplication;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.UnifiedSDK;

public class StartApplication extends MultiDexApplication {
    public static String country="US";
    public static String newline;
    public static UnifiedSDK unifiedSDK;
    public static Boolean islogin=false;
    public static String key2="your_carrier_id_suffix";
    public static Boolean checkeverytime=false;
    public static Boolean isVpnConnected=false;
    @Override
    public void onCreate() {
        super.onCreate();
    }

    public static void initHydra() {
        // Builds the client only once; later calls keep the existing instance.
        if (unifiedSDK == null) {
            String baseUrl =  "https://backend.bradaza.com";
            if (TextUtils.isEmpty(baseUrl)) {
                return;
            }
            String carrierId =key+key2;
            if (TextUtils.isEmpty(carrierId)) {
                return;
            }
            ClientInfo clientInfo = ClientInfo.newBuilder()
                    .baseUrl(baseUrl)
                    .carrierId(carrierId)
                    .build();
            // Drops any cached SDK instances before requesting one tied to this ClientInfo.
            UnifiedSDK.clearInstances();
            unifiedSDK = UnifiedSDK.getInstance(clientInfo);
        }
    }
    public static String country_inside="US";
    /**
     * Forms the start of the carrier id in initHydra.
     */
    public static String key;

}
