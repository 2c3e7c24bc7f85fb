/*
 * Shows and toggles a VPN connection through the VPN SDK, alongside an elapsed-time display,
 * traffic counters, an interstitial ad and a native ad. onCreate reads ad unit ids from the
 * launching intent, binds the native ad views, creates an SDK client only if the application has
 * none, and asks the SDK for the VPN state to choose the button image. A click on the connect
 * button stops a connected tunnel, or shows a progress dialog, logs in anonymously if needed and
 * starts a session. A delayed check after CONNECTION_TIME_OUT stops the session if it did not
 * reach CONNECTED. After a successful start an interstitial loads, and its close or load failure
 * dismisses the dialog, restarts the timer and starts the notification service. Back press and
 * some errors finish with an "isConnect" extra that reports the outcome to the caller.
 */
package com.bradaza.hydraclient.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.partner.api.auth.AuthMethod;
import com.anchorfree.partner.api.response.User;
import com.anchorfree.sdk.SessionConfig;
import com.anchorfree.sdk.UnifiedSDK;
import com.anchorfree.sdk.exceptions.PartnerApiException;
import com.anchorfree.sdk.rules.TrafficRule;
import com.anchorfree.vpnsdk.callbacks.Callback;
import com.anchorfree.vpnsdk.callbacks.CompletableCallback;
import com.anchorfree.vpnsdk.callbacks.TrafficListener;
import com.anchorfree.vpnsdk.exceptions.NetworkRelatedException;
import com.anchorfree.vpnsdk.exceptions.VpnException;
import com.anchorfree.vpnsdk.exceptions.VpnPermissionDeniedException;
import com.anchorfree.vpnsdk.exceptions.VpnPermissionRevokedException;
import com.anchorfree.vpnsdk.transporthydra.HydraVpnTransportException;
import com.anchorfree.vpnsdk.vpnservice.VPNState;
import com.ayoubfletcher.consentsdk.ConsentSDK;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.bradaza.hydraclient.R;
import com.bradaza.hydraclient.StartApplication;
import com.bradaza.hydraclient.services.Protection_NotificationService;
import com.bradaza.hydraclient.utils.Protection_Converter;
import com.bradaza.hydraclient.utils.Protection_Resizer;
import com.bradaza.hydraclient.utils.VPNPRXY_Converter;
import com.bradaza.hydraclient.utils.VPNPRXY_SpManager;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Receives traffic updates only between onStart and onStop, because the listener is added and
 * removed there.
 */
public class ActivityConnectionDetails extends AppCompatActivity implements TrafficListener {
    ImageView img_connet, img_back_hydra;
    String TAG = "ActivityConnectionDetails";
    /**
     * Static and set once when the class loads, from StartApplication.country_inside; onProtection
     * sends it as the virtual location, so a later change to country_inside is not seen unless
     * this field is reassigned.
     */
    public static String selectedCountry = Protection_Converter.getCountryCode(StartApplication.country_inside);
    Context context;
    //vpn protection
    ProgressDialog progressDialog;
    UnifiedSDK unifiedSDK;
    InterstitialAd interstitialAd;
    /**
     * Carries the delayed connection check posted by onProtection;
     * removeCallbacksAndMessages(null) on it cancels that check.
     */
    Handler handler;
    /**
     * Set to true just before a user-requested stop and cleared again when the stop completes.
     */
    Boolean isDisConnetion = false;
    /**
     * Delay in milliseconds before onProtection checks whether the VPN connected: 15000 ms is 15
     * seconds.
     */
    int CONNECTION_TIME_OUT = 15000;
    TextView txtConnectionTime;
    /**
     * Drives the once-a-second refresh of the elapsed-time text; it is cleared in setTiming,
     * offProtection and onDestroy.
     */
    Handler timeHandler;
    private long mLastClickTime = 0;

    /**
     * Both ad unit ids are static and are overwritten in onCreate from the intent extras
     * "NativeVid" and "fullscreen_Vid" before any ad is requested.
     */
    public static String nativeid_vpn = "11";
    public static String fullscreen_vpn = "11";
    private AdLoader adLoader;
    private List<UnifiedNativeAd> mNativeAds = new ArrayList<>();
    public UnifiedNativeAdView nativeAdView;
    /**
     * Static so that onDestroy can release the native ad currently on screen; loadNativeAds
     * assigns it.
     */
    public static UnifiedNativeAd unifiedNativeAd1;
    private FrameLayout flNativeAds;

    @Override
    protected void onStart() {
        super.onStart();
        // Pairs with the removal in onStop, so traffic counters update only while the screen is
        // started.
        UnifiedSDK.addTrafficListener(this);
    }


    @Override
    protected void onStop() {
        super.onStop();
        UnifiedSDK.removeTrafficListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the pending elapsed-time runnable so it stops re-posting itself after the
        // activity is gone.
        timeHandler.removeCallbacksAndMessages(null);
        // Destroys the native ad and clears the static reference, so a later instance does not
        // keep this activity's ad.
        if (unifiedNativeAd1 != null) {
            unifiedNativeAd1.destroy();
            unifiedNativeAd1 = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before setContentView so the layout is inflated into a full-screen window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_connection_details);
        context = ActivityConnectionDetails.this;
        handler = new Handler();

        // The ad unit ids must be read before initNativeAdvanceAds below, because that call
        // already starts a native ad load.
        nativeid_vpn = getIntent().getStringExtra("NativeVid");
        fullscreen_vpn = getIntent().getStringExtra("fullscreen_Vid");


        flNativeAds = findViewById(R.id.flNativeAds);
        // Stays hidden until a native ad has loaded and the loader callback makes it visible.
        flNativeAds.setVisibility(View.GONE);




        initNativeAdvanceAds();


        // Creates this activity's own SDK client only when the application has not already created
        // one.
        if (StartApplication.unifiedSDK == null) {
            initProtection();
        }
        // Starts the elapsed-time display if the VPN is already connected when the screen opens.
        setTiming();
        img_connet = findViewById(R.id.img_connet);
        img_back_hydra = findViewById(R.id.img_back_hydra);
        timeHandler = new Handler();
        txtConnectionTime = findViewById(R.id.durationTv);
        // getheightandwidth runs before the setSize and setMargins calls below, which take sizes
        // in reference units such as a header 1080 wide and 150 high.
        Protection_Resizer.FS(ActivityConnectionDetails.this);
        Protection_Resizer.getheightandwidth(ActivityConnectionDetails.this);

        Protection_Resizer.setSize(img_connet, 670, 670, true);
        Protection_Resizer.setSize(img_back_hydra, 70, 70, true);
        Protection_Resizer.setSize(findViewById(R.id.ll_header), 1080, 150, true);
        Protection_Resizer.setMargins(img_connet, 0, 100, 0, 0);


        // Any state other than CONNECTED, and any failure to read the state, shows the
        // disconnected image and hides the connection info panel.
        UnifiedSDK.getVpnState(new Callback<VPNState>() {
            @Override
            public void success(VPNState vpnState) {
                if (vpnState == VPNState.CONNECTED) {

                    img_connet.setImageResource(R.drawable.connected);
                } else {
                    img_connet.setImageResource(R.drawable.disconnect_logo);
                    findViewById(R.id.connectionInfoHolder).setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void failure(VpnException e) {
                Log.e("VPN_ERRORS", "show_error:==" + e.getMessage());
                img_connet.setImageResource(R.drawable.disconnect_logo);
                findViewById(R.id.connectionInfoHolder).setVisibility(View.INVISIBLE);
            }
        });


        // The back icon goes through onBackPressed so the caller still gets the "isConnect"
        // result.
        img_back_hydra.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }



    /* Method to handle vpn button click */

    public void connect_click(View v) {

        // Without connectivity the click is dropped silently: no dialog and no error handling.
        if (!Protection_Resizer.isconnectivity(getApplicationContext())) {
            return;
        }

        // The state is read fresh on every click rather than cached, so the button follows
        // connections started or stopped elsewhere.
        UnifiedSDK.getVpnState(new Callback<VPNState>() {





            @Override
            public void success(VPNState vpnState) {
                Log.e("VPN_ERRORS", "show_state1: " + vpnState);




                // CONNECTED stops the tunnel, PAUSED does nothing, and any other state starts a
                // new connection attempt.
                if (vpnState == VPNState.CONNECTED) {
                    isDisConnetion = true;
                    offProtection();
                } else if (vpnState == VPNState.PAUSED) {

                } else {
                    // This dialog is dismissed by the ad listener, the timeout check, a failed
                    // login, or certain error codes.
                    progressDialog = new ProgressDialog(ActivityConnectionDetails.this, R.style.MyAlertDialogStyle);
                    progressDialog.setMessage("Loading...");
                    progressDialog.setCancelable(false);
                    progressDialog.show();

                    // Skips the anonymous login when the backend already holds a session.
                    if (UnifiedSDK.getInstance().getBackend().isLoggedIn()) {
                        onProtection();
                    } else {
                        logIntoProtection();
                    }

                }


            }

            @Override
            public void failure(VpnException e) {


                // handleError runs first and may finish the activity; the image and panel are then
                // reset to the disconnected look.
                handleError(e);
                img_connet.setImageResource(R.drawable.disconnect_logo);
                findViewById(R.id.connectionInfoHolder).setVisibility(View.INVISIBLE);
            }
        });
















    }





    /*This method  is used to initialize the SDK to  connect vpn */
    public void initProtection() {
        // Checks only this activity's field; StartApplication.unifiedSDK was already checked by
        // the caller in onCreate.
        if (unifiedSDK == null) {
            if (TextUtils.isEmpty("https://backend.bradaza.com") || TextUtils.isEmpty(StartApplication.key + StartApplication.key2)) {
            } else {
                ClientInfo clientInfo = ClientInfo.newBuilder()
                        .baseUrl("https://backend.bradaza.com")
                        .carrierId(StartApplication.key + StartApplication.key2)
                        .build();
                // Discards any existing SDK instances so the instance created next uses this
                // client info.
                UnifiedSDK.clearInstances();
                unifiedSDK = UnifiedSDK.getInstance(clientInfo);
            }
        }
    }


    /**
     * Reduces the VPN state to connected or not; a failure to read the state is reported as
     * success(false), so callers only ever get success.
     */
    protected void isConnected(final Callback<Boolean> callback) {
        UnifiedSDK.getVpnState(new Callback<VPNState>() {
            @Override
            public void success(VPNState vpnState) {
                callback.success(vpnState == VPNState.CONNECTED);
            }

            @Override
            public void failure(VpnException e) {
                callback.success(false);
            }
        });
    }



    /* Method to handle time statistics */


    public void setTiming() {
        isConnected(new Callback<Boolean>() {
            @Override
            public void success(final Boolean isConnected) {
                // Clears any earlier runnable first, so repeated calls do not stack several timers
                // that update the same text.
                timeHandler.removeCallbacksAndMessages(null);
                if (isConnected) {
                    txtConnectionTime.setVisibility(View.VISIBLE);
                    findViewById(R.id.connectionInfoHolder).setVisibility(View.VISIBLE);
                    // The runnable re-posts itself every 1000 ms until a disconnect, the next
                    // setTiming or onDestroy removes it.
                    timeHandler.postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            // Re-posting before updating the text keeps the tick going once a
                            // second.
                            timeHandler.postDelayed(this, 1000);
                            // Elapsed time is now minus the value stored under "time"; if that
                            // value was stored 3725000 ms ago, the converter receives 3725000,
                            // which is 1 h 2 min 5 s.
                            txtConnectionTime.setText(VPNPRXY_Converter.convertmilliSecondsToHMmSs(System.currentTimeMillis() - VPNPRXY_SpManager.getLongFromSp(context, "time")) + " ");

                        }
                    }, 1000);

                } else {
                    findViewById(R.id.connectionInfoHolder).setVisibility(View.GONE);
                }
            }

            @Override
            public void failure(VpnException e) {
            }
        });
    }

    /* Method to handle login */


    public void logIntoProtection() {
        // Anonymous login; success continues to onProtection, while failure only dismisses the
        // dialog and starts no VPN.
        AuthMethod method = AuthMethod.anonymous();
        UnifiedSDK.getInstance().getBackend().login(method, new Callback<User>() {
            @Override
            public void success(User user) {
                onProtection();
            }

            @Override
            public void failure(VpnException e) {
                Log.e("VPN_ERRORS", "show_error:==" + e.getMessage());
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }
        });
    }


    /* Starts the VPN connection; after a timeout it checks the state and disconnects if not connected */

    public void onProtection() {
        // Recreated only if missing, so the timeout check below always has a handler to post to.
        if (handler == null) {
            handler = new Handler();
        }

        // Runs CONNECTION_TIME_OUT ms after the start request, unless the interstitial callbacks
        // cancel it earlier by clearing this handler.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                UnifiedSDK.getVpnState(new Callback<VPNState>() {
                    @Override
                    public void success(VPNState vpnState) {
                        Log.e("VPN_ERRORS", "show_state2: " + vpnState);

                        // Only CONNECTED counts as success here; any other state, including one
                        // still connecting, dismisses the dialog and stops the session.
                        if (vpnState != VPNState.CONNECTING_CREDENTIALS && vpnState == VPNState.CONNECTED) {
                            if (vpnState == VPNState.CONNECTED) {

                                // Clears any other work still pending on this handler now that the
                                // connection is confirmed.
                                handler.removeCallbacksAndMessages(null);
                                img_connet.setImageResource(R.drawable.connected);

                                ContextCompat.startForegroundService(
                                        getApplicationContext(),
                                        new Intent(getApplicationContext(), Protection_NotificationService.class)
                                );
                            }
                        } else {
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }
                            offProtection();
                        }
                    }

                    @Override
                    public void failure(VpnException ex) {
                        Log.e("VPN_ERRORS", "show_error:==" + ex.getMessage());
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                    }
                });
            }
        }, CONNECTION_TIME_OUT);

        // Hydra is the main transport; if it fails, the session falls back to OpenVPN over TCP and
        // then over UDP, in the order of this list.
        List<String> transports = new ArrayList<>();
        transports.add("hydra");
        transports.add("openvpn_tcp");
        transports.add("openvpn_udp");
        // DNS lookups for domains that match these wildcard patterns bypass the tunnel through the
        // bypass DNS rule.
        List<String> domainsList = new LinkedList<>();

        domainsList.add("*domain1.com");
        domainsList.add("*domain2.com");
        // The reason "m_ui" is the same one offProtection passes when stopping.
        UnifiedSDK.getInstance().getVPN().start(new SessionConfig.Builder()
                .withReason("m_ui")
                .withTransportFallback(transports)
                .withTransport("hydra")
                .withVirtualLocation(selectedCountry)
                .addDnsRule(TrafficRule.Builder.bypass().fromDomains(domainsList))
                .build(), new CompletableCallback() {
            @Override
            public void complete() {
                // Completion of the start only loads ads; the connected image, the timer and the
                // notification service follow from the interstitial callbacks or from the timeout
                // check.
                loadInterstitial();
                loadNativeAds();

            }

            @Override
            public void error(VpnException e) {
                Log.e(TAG, "mainError: " + e.getMessage());
                // A failed start goes through handleError, which may stop the VPN and finish the
                // activity.
                handleError(e);
            }

        });
    }

    /* Method to handle Disconnect  */

    private void offProtection() {
        // On success, resets the image, hides the panel, stops the timer and stops the
        // notification service.
        UnifiedSDK.getInstance().getVPN().stop("m_ui", new CompletableCallback() {
            @Override
            public void complete() {
                img_connet.setImageResource(R.drawable.disconnect_logo);
                findViewById(R.id.connectionInfoHolder).setVisibility(View.INVISIBLE);
                timeHandler.removeCallbacksAndMessages(null);
                if (isDisConnetion) {
                    isDisConnetion = false;
                }
                // stopService is called only when the service is found running.
                if (Protection_Resizer.isMyServiceRunning(Protection_NotificationService.class, getApplicationContext())) {
                    stopService(new Intent(getApplicationContext(), Protection_NotificationService.class));
                }
            }

            @Override
            public void error(VpnException e) {
                handleError(e);
            }
        });
    }


    @Override
    public void onBackPressed() {

        // The activity finishes inside the callback, so it closes only after the state query
        // returns: CONNECTED gives RESULT_OK with isConnect true, and any other state or a failure
        // gives RESULT_CANCELED with false.
        UnifiedSDK.getVpnState(new Callback<VPNState>() {
            @Override
            public void success(VPNState state) {
                if (state == VPNState.CONNECTED) {
                    Intent intent = new Intent();
                    intent.putExtra("isConnect", true);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("isConnect", false);
                    setResult(RESULT_CANCELED, intent);
                    finish();
                }

            }

            @Override
            public void failure(VpnException e) {
                Intent intent = new Intent();
                intent.putExtra("isConnect", false);
                setResult(RESULT_CANCELED, intent);
                finish();
            }
        });
    }


    /*--------------------------------------------ADS START-------------------------------------------*/

    private void loadInterstitial() {

        // A new interstitial is built for each successful connection, using the id taken from the
        // intent.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(fullscreen_vpn);
        interstitialAd.setAdListener(new AdListener() {

            // Closing the ad completes the connection UI: dismiss the dialog, cancel the timeout
            // check, show the connected image, restart the timer and start the notification
            // service.
            @Override
            public void onAdClosed() {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                handler.removeCallbacksAndMessages(null);
                img_connet.setImageResource(R.drawable.connected);

                setTiming();

                ContextCompat.startForegroundService(
                        getApplicationContext(),
                        new Intent(getApplicationContext(), Protection_NotificationService.class)
                );
            }

            // A load failure takes the same completion steps as a close, so the dialog is not left
            // open when no ad appears.
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                handler.removeCallbacksAndMessages(null);
                img_connet.setImageResource(R.drawable.connected);

                setTiming();
                ContextCompat.startForegroundService(
                        getApplicationContext(),
                        new Intent(getApplicationContext(), Protection_NotificationService.class)
                );
            }

            @Override
            public void onAdLoaded() {
                // The ad is shown as soon as it loads, and the progress dialog stays up until it
                // is closed.
                interstitialAd.show();

            }
        });
        // The request comes from ConsentSDK.getAdRequest rather than being built here.
        interstitialAd.loadAd(ConsentSDK.getAdRequest(this));

    }

    /*----------------------------------ADS END-------------------------------*/

    /*----------------------------------VPN Errors START-------------------------------*/


    public void handleError(Throwable e) {
        // NetworkRelatedException is tested first, so it takes the network path even if it also
        // matches a later type.
        Log.e("VPN_ERRORS", "show_error:==" + e.getMessage());
        if (e instanceof NetworkRelatedException) {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            // For network errors: dismiss the dialog, stop the VPN and finish with isConnect
            // false.
            offProtection();
            Intent intent = new Intent();
            intent.putExtra("isConnect", false);
            setResult(RESULT_CANCELED, intent);
            finish();
            showLog("Check internet connection");
        } else if (e instanceof VpnException) {
            // A revoked permission is only logged; the dialog and the activity stay as they are.
            if (e instanceof VpnPermissionRevokedException) {
                showLog("User revoked vpn permissions");
            } else if (e instanceof VpnPermissionDeniedException) {
                // A denied permission finishes the activity with isConnect false but does not
                // dismiss the dialog here.
                Intent intent = new Intent();
                intent.putExtra("isConnect", false);
                setResult(RESULT_CANCELED, intent);
                finish();
                showLog("User canceled to grant vpn permissions");
            } else if (e instanceof HydraVpnTransportException) {
                HydraVpnTransportException hydraVpnTransportException = ((HydraVpnTransportException) e);
                // Only code 191 dismisses the dialog; code 181 and any other code are only logged.
                if (hydraVpnTransportException.getCode() == 181) {
                    showLog("Connection with vpn server was lost");
                } else if (hydraVpnTransportException.getCode() == 191) {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    showLog("Client traffic exceeded");

                } else {
                    showLog("Error in VPN transport");
                }
            } else if (e instanceof PartnerApiException) {
                // NOT_AUTHORIZED is only logged, TRAFFIC_EXCEED dismisses the dialog, and any
                // other content finishes with RESULT_CANCELED.
                String content = ((PartnerApiException) e).getContent();
                switch (content) {
                    case "NOT_AUTHORIZED": {
                        showLog("User unauthorized");
                        break;
                    }
                    case "TRAFFIC_EXCEED": {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        showLog("Server unavailable");
                        break;
                    }
                    default: {
                        Intent intent = new Intent();
                        intent.putExtra("isConnect", false);
                        setResult(RESULT_CANCELED, intent);
                        finish();
                        showLog("Other error. Check PartnerApiException constants");
                    }
                }
            }
        } else {
            // Errors that are not VPN exceptions are only logged.
            showLog("Error in VPN Service");
        }
    }

    /**
     * Writes to the log only; no message is shown to the user.
     */
    protected void showLog(String showMessage) {
        Log.e(TAG, "showMessage:==" + showMessage);
    }

    /*----------------------------------VPN Errors END-------------------------------*/


    /*----------------------------------TRAFFIC STATISTICS START-------------------------------*/

    @Override
    public void onTrafficUpdate(long bytesTx, long bytesRx) {
        updateTrafficStats(bytesTx, bytesRx);
    }

    /**
     * The sent count goes to byteOutTv and the received count to byteInTv, both converted with the
     * second argument false; the views are looked up again on each update.
     */
    protected void updateTrafficStats(long outBytes, long inBytes) {
        String outString = VPNPRXY_Converter.humanReadableByteCountOld(outBytes, false);
        String inString = VPNPRXY_Converter.humanReadableByteCountOld(inBytes, false);
        ((TextView) findViewById(R.id.byteInTv)).setText("" + inString);
        ((TextView) findViewById(R.id.byteOutTv)).setText("" + outString);
    }


    /*----------------------------------TRAFFIC STATISTICS END-------------------------------*/


    /**
     * Initializing the native
     */
    private void initNativeAdvanceAds() {

        // Each asset view is registered with the ad view before any ad is set, because
        // populateNativeAdView reads them back through the ad view's getters.
        nativeAdView = findViewById(R.id.ad_view);
        nativeAdView.setMediaView(nativeAdView.findViewById(R.id.ad_media));
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_icon));
        nativeAdView.setStarRatingView(nativeAdView.findViewById(R.id.ad_stars));
        nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.ad_advertiser));

        loadNativeAds();
    }

    /**
     * Populating the ad view with the ad assets
     *
     * @param unifiedNativeAd Unified ad from -gms-lib
     * @param adView          ad view to populate
     */
    private void populateNativeAdView(UnifiedNativeAd unifiedNativeAd, UnifiedNativeAdView adView) {

        // Some assets are be guaranteed to be in every UnifiedNativeAd.
        ((TextView) adView.getHeadlineView()).setText(unifiedNativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(unifiedNativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(unifiedNativeAd.getCallToAction());


        // The lifecycle callback added here only calls the superclass method on video end.
        VideoController vc = unifiedNativeAd.getVideoController();

        vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {

            @Override
            public void onVideoEnd() {
                super.onVideoEnd();
            }
        });
        NativeAd.Image icon = unifiedNativeAd.getIcon();

        // Icon, star rating and advertiser are optional: a missing one is made INVISIBLE, which
        // keeps its space in the layout, and a present one is filled in and made visible again.
        if (icon == null) {
            adView.getIconView().setVisibility(View.INVISIBLE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(icon.getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (unifiedNativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(unifiedNativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (unifiedNativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(unifiedNativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        // Called after all assets are filled in, so the ad is attached to a fully populated view.
        adView.setNativeAd(unifiedNativeAd);


    }


    /**
     * Method to load ADs
     */
    private void loadNativeAds() {
        // Native video ads start with sound on.
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(false)
                .build();
        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();
        // Uses the native ad unit id from the intent; both onCreate and a completed VPN start call
        // this method.
        adLoader = new AdLoader.Builder(this, nativeid_vpn)
                .forUnifiedNativeAd(unifiedNativeAd -> {
                    // A native ad loaded; show it once the ad loader has finished loading.
                    if (!adLoader.isLoading()) {
                        flNativeAds.setVisibility(View.VISIBLE);
                        // Kept in the static field so onDestroy can destroy it.
                        unifiedNativeAd1 = unifiedNativeAd;
                        populateNativeAdView(unifiedNativeAd1, nativeAdView);
                    }
                }).withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        // A failed load only logs and leaves the container's visibility as it was.
                        Log.e("MainActivity", "The previous native ad failed to load. Attempting to"
                                + " load another.");
                    }
                }).withNativeAdOptions(adOptions).build();
        adLoader.loadAd(ConsentSDK.getAdRequest(this));
    }

}
