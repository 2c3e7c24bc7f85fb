/*
 * Runs the screen that gets the user's consent and then connects the VPN before returning a true
 * or false "isConnect" result to whoever started it. onCreate first checks connectivity and the
 * current VPN state. When neither check ends the screen, it shows a privacy-policy dialog.
 * Accepting it opens a progress dialog, logs in anonymously if the backend has no session, and
 * starts a hydra session with OpenVPN fallbacks. Success comes either from the start callback or
 * from a state check posted on the shared handler after CONNECTION_TIME_OUT ms; each success path
 * starts the notification service and finishes. Static methods run the same connect flow for
 * callers outside this activity, reporting through OnVPNtInteractionListener, and stop a connected
 * VPN on exit.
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
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.anchorfree.vpnsdk.exceptions.NetworkRelatedException;
import com.anchorfree.vpnsdk.exceptions.VpnException;
import com.anchorfree.vpnsdk.exceptions.VpnPermissionDeniedException;
import com.anchorfree.vpnsdk.exceptions.VpnPermissionRevokedException;
import com.anchorfree.vpnsdk.transporthydra.HydraVpnTransportException;
import com.anchorfree.vpnsdk.vpnservice.VPNState;
import com.bradaza.hydraclient.R;
import com.bradaza.hydraclient.StartApplication;
import com.bradaza.hydraclient.services.Protection_NotificationService;
import com.bradaza.hydraclient.utils.Protection_Resizer;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import net.khirr.android.privacypolicy.PrivacyPolicyDialog;

public class ActivityConnectVpn extends AppCompatActivity {
    /**
     * Log tag used by onCreate's failure path, the instance start error and showLog; other paths
     * log under "VPN_ERRORS" or "TAG" instead.
     */
    String TAG = "ActivityConnectVpn";
    /**
     * Set only by initProtection and checked there. Because it is an instance field, it starts
     * null for every new activity.
     */
    UnifiedSDK unifiedSDK;

    /**
     * Created when the user accepts the dialog or clicks connect, and dismissed on success and on
     * the error paths that end the screen. The null checks cover paths that can be reached before
     * any dialog exists.
     */
    ProgressDialog progressDialog;
    /**
     * Created lazily by onProtection and reused. The timeout runnable and the start callback both
     * clear it with removeCallbacksAndMessages(null), so whichever finishes first cancels the
     * pending check.
     */
    Handler handler;
    ConstraintLayout protect_holder;
    ImageView protect_now, skip_now;
    /**
     * Delay in milliseconds before onProtection checks the state: 15000 ms is 15 seconds.
     */
    int CONNECTION_TIME_OUT = 15000;

    private long mLastClickTime = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Without connectivity the screen finishes at once with isConnect false, before any SDK
        // call.
        if (!Protection_Resizer.isconnectivity(getApplicationContext())) {
            isNotConnect();
        } else {
            checkConnected();
        }
        super.onCreate(savedInstanceState);
    }

    /**
     * Asks the SDK for the VPN state asynchronously. A connected VPN ends the screen immediately;
     * any other state, or a failed query, goes on to the consent dialog.
     */
    public void checkConnected() {
        UnifiedSDK.getVpnState(new Callback<VPNState>() {
            @Override
            public void success(@NonNull VPNState vpnState) {
                if (vpnState == VPNState.CONNECTED) {
                    Intent intent = new Intent();
                    intent.putExtra("isConnect", true);
                    // This is the only exit that uses RESULT_CANCELED; every other exit uses
                    // RESULT_OK. The isConnect extra is still true here.
                    setResult(RESULT_CANCELED, intent);
                    finish();
                } else {
                    ui();
                }
            }

            @Override
            public void failure(@NonNull VpnException e) {
                // A failed state query is treated like "not connected", so the user still sees the
                // dialog.
                ui();
                Log.e(TAG, "onCreate : " + e.getMessage());
            }
        });
    }

    public void ui () {

        // Both URL arguments are the same address.
        PrivacyPolicyDialog dialog = new PrivacyPolicyDialog(ActivityConnectVpn.this,
                "https://policy.example/privacy",
                "https://policy.example/privacy"

        );
        dialog.setTitle("Privacy Policy");
        dialog.setAcceptText("Accept");
        dialog.setCancelText("Later");
        dialog.setOnClickListener(new PrivacyPolicyDialog.OnClickListener() {

            @Override
            public void onAccept(boolean isFirstTime) {

                progressDialog = new ProgressDialog(ActivityConnectVpn.this,
                        R.style.MyAlertDialogStyle);
                progressDialog.setMessage("Loading...");
                progressDialog.setCancelable(false);
                progressDialog.show();

                // With an existing backend session it goes straight to starting the VPN. Otherwise
                // an anonymous login runs first, and its success leads to onProtection.
                if (UnifiedSDK.getInstance().getBackend().isLoggedIn()) {
                    onProtection();
                    // logged in user
                } else {
                    // not logged in yet - log in anonymously
                    logIntoProtection();
                }

            }

            @Override
            public void onCancel() {

                // Choosing "Later" ends the screen with isConnect false and RESULT_OK, the same
                // result as skip and isNotConnect.
                Intent intent = new Intent();
                intent.putExtra("isConnect", false);
                setResult(RESULT_OK, intent);
                finish();

            }
        });
        dialog.setAcceptButtonColor(ContextCompat.getColor(ActivityConnectVpn.this, R.color.colorAccent));
        // Policy paragraphs are added in this order, and the dialog shows them in that order.
        dialog.addPoliceLine("Sample Apps respect the privacy of every users of our applications, Personal information is data that can be used to uniquely identify or contact a single person.");
        dialog.addPoliceLine("Sample Studio is very concerned about to give best safe environment regarding the user Information. We do not collect Personal Information and we also designed our apps to protect your non-personal Information.");
        dialog.addPoliceLine("We take precautions including administrative, technical, and physical measures to safeguard your personal information against loss, theft, and misuse, as well as against unauthorized access, disclosure, alteration, and destruction.");
        dialog.addPoliceLine("We do not collect Personal Information. \"Personal Information\" is information that identifies you or another person, which may be transmitted or received when you use an Application, the Services and , excepting the personal information that you submit to us when you create a user account, send an error. Only for the following purposes that we may use personal information submitted by you: help us analyze, develop, and improve our products and services and supply higher quality service.");
        dialog.addPoliceLine("Security\n\nWe are very concerned about safeguarding the confidentiality of your information. Hide your ip address and location. Strict privacy policy, No activity logs,no connection logs. We do not collect Personal Information, and we employ administrative, physical and electronic measures designed to protect your Non-Personal Information from unauthorized access and use. Please be aware that no security measures that we take to protect your information is absolutely guaranteed to avoid unauthorized access or use of your Non-Personal Information which is impenetrable.");
        dialog.addPoliceLine("What Information WE Collect\n\n         Non-personal identification. We may collect non-personal identification information about installed applications, application usage information and device information.\n\n         The information you give us, for example, when you give us your opinions to our application and services via our feedback channel, such as your email address, and names.\n\n         Generally. We may collect personal information from our users in order to provide you with a personalized, useful and efficient experience. The categories of information we collect can include: Social network's personal information and device's gallery pictures.\n\nHow WE use Collected Information\n\nWe may use your information only for serving you better as below:\n\n         To help develop our service- We may use Non- Personal Information to provide, maintain, improve and develop our services;\n\n         To personalize user experience;\n\n         We may collect your non-personal information and use them for market and promotion purpose, for example, we may promote or recommend more relevant apps to you.\n\nWe use this information to operate, maintain, and provide to you the features and functionality of our Apps, as well as to communicate directly with you, such as to send you email messages and push notifications. We may also send you Service-related emails or messages (e.g., account verification, order confirmations, change or updates to features of our apps, technical and security notices).\n\nHow your Information may be Disclosed\n\n         Personal Information. We do not store Personal Information and therefore we do not disclose your Personal Information.\n\n         Non-Personal Information. We do not combine Non-Personal Information with Personal Information (such as combining your name with your unique User Device number).\n\n         We may disclose your non-personal information for promotion purpose to our trusted partners who shall comply with this privacy policy and the relevant privacy laws.\n\nSensitive Information\n\nWe ask that you not send us, and you not to disclose, any sensitive Personal Information (e.g., information related to racial or ethnic origin, political opinions, religion or other beliefs, health, sexual orientation, criminal background or membership in past organizations, including trade union memberships) on or through an Application, the Services or the Site or otherwise to us.\n\nInformation we get from your use of our services\n\n         Unique application numbers - Certain services include a unique application number. This number and information about your installation (for example, the operating system type and application version number)\n\n         Device information - Device-specific information such as your hardware model and operating system version.\n\n         Anonymous identifiers - we use anonymous identifiers when you interact with services such as advertising services and others.\n\nThird Party Sites\n\nIn general, the Applications, the Services and the Site access third party information (such as your Facebook account information) through application interfaces. We may provide links to third-party Web sites, such as Facebook, as a service to our Users. The Site may also carry advertisements from other companies. When you click on links of third parties in an Application, the Services or the Site, you may leave the Application, the Services or the Site. Some of these third party sites may be co-branded with our name/logo or our affiliated entity's name/logo, even though they are not operated or maintained by us. This Policy does not address, and we are not responsible for, the privacy practices of Web sites operated by third parties, whether they are linked to or otherwise accessible from an Application, the Services or the Site. The inclusion of a link or accessibility of third party Websites does not imply endorsement of such third party Website by us\n\nAdvertisement in Application\n\nWe use advertisements in our applications. There could be errors in the programming and sometime programming errors may cause unwanted side effects.\n\nNon- Personal Information\n\nWe may collect and use non-personal information in the following circumstances. To have a better understanding in user\u2019s behavior, solve problems in products and services, improve our products, services and advertising, we may collect non-personal information such as installed application name and package name, the data of install, frequency of use, country, equipment and channel.\n");


        // When the app-level flag is set, the dialog is reset before it is shown. Any exception
        // from the reset is swallowed, and the dialog is shown anyway.
        if (StartApplication.checkeverytime) {
            try {
                dialog.forceReset();
            } catch (Exception e) {
            }
        }
        dialog.show();

        // Runs after show(), while the dialog is on screen and before the user answers. It runs
        // only when the app-level SDK reference is null.
        if (StartApplication.unifiedSDK == null)
            initProtection();
    }

    /**
     * Click handler with the View parameter that layout onClick bindings expect. It shows a
     * non-cancelable progress dialog and then follows the same login-or-start branch as onAccept.
     */
    public void connect_click(View view) {


        progressDialog = new ProgressDialog(ActivityConnectVpn.this,
                R.style.MyAlertDialogStyle);
        progressDialog.setMessage("Loading...");
        progressDialog.setCancelable(false);
        progressDialog.show();

        // Hides the connect controls while the connection attempt is running.
        protect_holder.setVisibility(View.INVISIBLE);

        if (UnifiedSDK.getInstance().getBackend().isLoggedIn()) {
            onProtection();
            // logged in user
        } else {
            // not logged in yet - log in anonymously
            logIntoProtection();
        }


    }

    public void initProtection() {
        // Builds a client only if this activity has not already done so. The carrier id is the
        // concatenation of StartApplication.key and StartApplication.key2.
        if (unifiedSDK == null && !TextUtils.isEmpty("https://backend.bradaza.com") && !TextUtils.isEmpty(StartApplication.key + StartApplication.key2)) {

            ClientInfo clientInfo = ClientInfo.newBuilder()
                    .baseUrl("https://backend.bradaza.com")
                    .carrierId(StartApplication.key + StartApplication.key2)
                    .build();

            // Earlier SDK instances are cleared before getInstance(clientInfo), so the instance
            // that later calls to getInstance() use comes from this client info.
            UnifiedSDK.clearInstances();
            unifiedSDK = UnifiedSDK.getInstance(clientInfo);

        }
    }

    /**
     * Logs in anonymously. Success continues to onProtection; failure logs the error and ends the
     * screen with isConnect false.
     */
    public void logIntoProtection() {
        AuthMethod authMethod = AuthMethod.anonymous();
        UnifiedSDK.getInstance().getBackend().login(authMethod, new Callback<User>() {
            @Override
            public void success(@NonNull User user) {
                // we have user
                onProtection();
            }

            @Override
            public void failure(@NonNull VpnException e) {
                isNotConnect();
                Log.e("VPN_ERRORS", "show_error:==" + e.getMessage());
            }
        });
    }

    /**
     * Static entry point for connecting from another context with no UI. It picks login-then-start
     * or direct start in the same way as connect_click.
     */
    public static void CallOutsideProtection(final Context context, final OnVPNtInteractionListener listener) {
        if (UnifiedSDK.getInstance().getBackend().isLoggedIn()) {
            onProtectionFromOutSide(context, listener);
            // logged in user
        } else {
            // not logged in yet - log in anonymously
            logIntoProtectionForOutSide(context, listener);
        }

    }

    public static void logIntoProtectionForOutSide(final Context context, final OnVPNtInteractionListener listener) {
        AuthMethod authMethod = AuthMethod.anonymous();
        UnifiedSDK.getInstance().getBackend().login(authMethod, new Callback<User>() {
            @Override
            public void success(@NonNull User user) {
                // we have user
                onProtectionFromOutSide(context, listener);
            }

            @Override
            public void failure(@NonNull VpnException e) {
                // A failed login only logs. The listener is not called, so the caller gets no
                // completion.
                Log.e("VPN_ERRORS", "show_error:==" + e.getMessage());
            }
        });
    }

    /**
     * Static twin of onProtection. It reports success through the listener instead of setting a
     * result, and on timeout it only acts when the state is CONNECTED.
     */
    public static void onProtectionFromOutSide(final Context context, final OnVPNtInteractionListener listener) {
        // The no-argument Handler binds to the calling thread's Looper, so this method must be
        // called on a thread that has one, such as the main thread.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                UnifiedSDK.getVpnState(new Callback<VPNState>() {
                    @Override
                    public void success(@NonNull VPNState vpnState) {
                        Log.e("VPN_ERRORS", "show_state: " + vpnState);
                        // States other than CONNECTED, including CONNECTING_CREDENTIALS, do
                        // nothing here; the caller is left waiting for complete().
                        if (vpnState != VPNState.CONNECTING_CREDENTIALS) {
                            if (vpnState == VPNState.CONNECTED) {
                                // Clears whatever else is still posted on this local handler.
                                handler.removeCallbacksAndMessages(null);
                                // Starts the notification service as a foreground service. The
                                // country extra comes from StartApplication.country, while the
                                // session's location comes from selectedCountry.
                                ContextCompat.startForegroundService(context.getApplicationContext(), new Intent(context.getApplicationContext(), Protection_NotificationService.class).putExtra("country", StartApplication.country));

                                listener.onVPNDone();

                            }
                        }
                    }

                    @Override
                    public void failure(@NonNull VpnException e) {
                        Log.e("VPN_ERRORS", "show_error:==" + e.getMessage());
                    }
                });
            }
        }, 15000);

        // Transport fallback order: hydra first, then OpenVPN over TCP, then OpenVPN over UDP.
        List<String> fallbackOrder = new ArrayList<>();
        fallbackOrder.add("hydra");
        fallbackOrder.add("openvpn_tcp");
        fallbackOrder.add("openvpn_udp");


        // Wildcard domain patterns whose DNS lookups bypass the VPN through the rule added below.
        List<String> domains = new LinkedList<>();
        domains.add("*domain1.com");
        domains.add("*domain2.com");

        // Starts a session tagged with reason "m_ui", using hydra as the primary transport and the
        // selectedCountry virtual location.
        UnifiedSDK.getInstance().getVPN().start(
                new SessionConfig.Builder()
                        .withReason("m_ui")
                        .withTransportFallback(fallbackOrder)
                        .withTransport("hydra")
                        .withVirtualLocation(selectedCountry)
                        .addDnsRule(
                                // Bypass dns for domains
                                TrafficRule.Builder.bypass().fromDomains(domains)
                        )
                        .build()
                , new CompletableCallback() {
                    @Override
                    public void complete() {
                        // Cancels the pending 15-second state check before reporting success.
                        handler.removeCallbacksAndMessages(null);
                        ContextCompat.startForegroundService(context.getApplicationContext(), new Intent(context.getApplicationContext(), Protection_NotificationService.class).putExtra("country", StartApplication.country));
                        listener.onVPNDone();
                    }

                    @Override
                    public void error(@NonNull VpnException e) {
                        // A start error only logs, so the listener is never notified on this path.
                        Log.e("TAG", "connection_erorr: " + e.getMessage());
                    }
                });

    }


    /**
     * Initialized once, when the class is initialized, from StartApplication.country. It is public
     * and static, so it can be reassigned to change the location used by later start calls.
     */
    public static String selectedCountry = StartApplication.country;

    /**
     * Starts the VPN and sets a timeout guard. Success ends the screen with isConnect true; a
     * start error goes to handleError.
     */
    public void onProtection() {

        if (handler == null)
            handler = new Handler();

        // Timeout check: if the start callback has not cleared this runnable within
        // CONNECTION_TIME_OUT ms, the VPN state decides the outcome.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                UnifiedSDK.getVpnState(new Callback<VPNState>() {
                    @Override
                    public void success(@NonNull VPNState vpnState) {
                        Log.e("VPN_ERRORS", "show_state: " + vpnState);
                        // The test amounts to vpnState == CONNECTED. For example, a state of
                        // CONNECTING_CREDENTIALS after 15000 ms goes to the else branch, which
                        // stops the VPN and ends the screen with isConnect false.
                        if (vpnState != VPNState.CONNECTING_CREDENTIALS && vpnState == VPNState.CONNECTED) {
                            if (vpnState == VPNState.CONNECTED) {
                                handler.removeCallbacksAndMessages(null);
                                // Starts the notification service first, then dismisses the
                                // progress dialog and returns isConnect true with RESULT_OK.
                                ContextCompat.startForegroundService(getApplicationContext(), new Intent(getApplicationContext(), Protection_NotificationService.class).putExtra("country", StartApplication.country));

                                if (progressDialog != null)
                                    progressDialog.dismiss();

                                Intent intent = new Intent();
                                intent.putExtra("isConnect", true);
                                setResult(RESULT_OK, intent);
                                finish();


                            }
                        } else {
                            // Stops the half-started session, then ends the screen as not
                            // connected. The stop completes asynchronously, after finish() has
                            // been requested.
                            offProtection();
                            isNotConnect();
                        }
                    }

                    @Override
                    public void failure(@NonNull VpnException e) {
                        // A failed state query only logs, so the screen stays open behind the
                        // progress dialog.
                        Log.e("VPN_ERRORS", "show_error:==" + e.getMessage());
                    }
                });
            }
        }, CONNECTION_TIME_OUT);

        // Same fallback order and DNS bypass list as onProtectionFromOutSide.
        List<String> fallbackOrder = new ArrayList<>();
        fallbackOrder.add("hydra");
        fallbackOrder.add("openvpn_tcp");
        fallbackOrder.add("openvpn_udp");


        List<String> domains = new LinkedList<>();
        domains.add("*domain1.com");
        domains.add("*domain2.com");

        // The session config matches the static flow: hydra primary, the same fallbacks, the
        // selectedCountry location and the same DNS bypass rule.
        UnifiedSDK.getInstance().getVPN().start(
                new SessionConfig.Builder()
                        .withReason("m_ui")
                        .withTransportFallback(fallbackOrder)
                        .withTransport("hydra")
                        .withVirtualLocation(selectedCountry)
                        .addDnsRule(
                                // Bypass dns for domains
                                TrafficRule.Builder.bypass().fromDomains(domains)
                        )
                        .build()
                , new CompletableCallback() {
                    @Override
                    public void complete() {
                        // Removing the pending timeout keeps it from later seeing a state other
                        // than CONNECTED and stopping a session that just succeeded.
                        handler.removeCallbacksAndMessages(null);
                        ContextCompat.startForegroundService(getApplicationContext(), new Intent(getApplicationContext(), Protection_NotificationService.class).putExtra("country", StartApplication.country));

                        if (progressDialog != null)
                            progressDialog.dismiss();
                        Intent intent = new Intent();
                        intent.putExtra("isConnect", true);
                        setResult(RESULT_OK, intent);

                        finish();

                    }

                    @Override
                    public void error(@NonNull VpnException e) {
                        Log.e(TAG, "connection_erorr: " + e.getMessage());
                        // Passes the start error to handleError, which decides whether the screen
                        // ends or stays open.
                        handleError(e);
                    }
                });

    }

    /**
     * Stops the VPN with the same "m_ui" reason used for starting. Only after the stop completes
     * does it stop the notification service, and only if that service is running.
     */
    private void offProtection() {

        UnifiedSDK.getInstance().getVPN().stop("m_ui", new CompletableCallback() {
            @Override
            public void complete() {
                if (Protection_Resizer.isMyServiceRunning(Protection_NotificationService.class, getApplicationContext()))
                    stopService(new Intent(getApplicationContext(), Protection_NotificationService.class));

            }

            @Override
            public void error(@NonNull VpnException e) {
                Log.e("VPN_ERRORS", "show_error:==" + e.getMessage());
            }
        });
    }

    /**
     * The empty override ignores the back button, so the screen ends only through one of the
     * result paths.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Layout click handler. It returns the same isConnect false result as onCancel and
     * isNotConnect.
     */
    public void skip(View view) {
        Intent intent = new Intent();
        intent.putExtra("isConnect", false);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Shared "not connected" exit: RESULT_OK with isConnect false, followed by finish().
     */
    public void isNotConnect() {
        Intent intent = new Intent();
        intent.putExtra("isConnect", false);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Maps a start error to cleanup and a log message. Branches that call isNotConnect end the
     * screen; the others only log and leave the screen open.
     */
    public void handleError(Throwable e) {
        Log.e("VPN_ERRORS", "show_error:==" + e.getMessage());

        // Network errors are matched before the VpnException branch. They dismiss the progress
        // dialog, stop the VPN and end the screen.
        if (e instanceof NetworkRelatedException) {
            if (progressDialog != null)
                progressDialog.dismiss();
            offProtection();
            isNotConnect();
            showLog("Check internet connection");
        } else if (e instanceof VpnException) {
            // A revoked permission only logs; the screen and its progress dialog stay up.
            if (e instanceof VpnPermissionRevokedException) {
                showLog("User revoked vpn permissions");
            } else if (e instanceof VpnPermissionDeniedException) {
                // A denied permission ends the screen as not connected without dismissing the
                // progress dialog first.
                isNotConnect();
                showLog("User canceled to grant vpn permissions");
            } else if (e instanceof HydraVpnTransportException) {
                HydraVpnTransportException exception =
                        (HydraVpnTransportException) e;

                // Transport code 181 only logs. Code 191 dismisses the progress dialog, ends the
                // screen and stops the notification service if it is running. Any other code only
                // logs.
                if (exception.getCode() == 181) {
                    showLog("Connection with vpn server was lost");
                } else if (exception.getCode() == 191){
                    if (progressDialog != null)
                        progressDialog.dismiss();
                    isNotConnect();
                    if (Protection_Resizer.isMyServiceRunning(Protection_NotificationService.class, getApplicationContext()))
                        stopService(new Intent(getApplicationContext(), Protection_NotificationService.class));
                    showLog("Client traffic exceeded");
                } else {
                    showLog("Error in VPN transport");
                }
            } else if (e instanceof PartnerApiException) {
                PartnerApiException exception = (PartnerApiException) e;
                // Branches on the exception's content string. Only TRAFFIC_EXCEED and the default
                // case end the screen; NOT_AUTHORIZED only logs.
                switch (exception.getContent()) {
                    case "NOT_AUTHORIZED":
                        showLog("User unauthorized");
                        break;
                    case "TRAFFIC_EXCEED":
                        if (progressDialog != null)
                            progressDialog.dismiss();
                        if (Protection_Resizer.isMyServiceRunning(Protection_NotificationService.class, getApplicationContext()))
                            stopService(new Intent(getApplicationContext(), Protection_NotificationService.class));
                        isNotConnect();
                        // The log text for TRAFFIC_EXCEED reads "Server unavailable".
                        showLog("Server unavailable");
                        break;

                    default:
                        if (progressDialog != null)
                            progressDialog.dismiss();
                        isNotConnect();
                        showLog("Other error. Check PartnerApiException constants");
                }
            }
        } else {
            // Throwables that are neither network-related nor VpnException only log, and the
            // screen stays open.
            showLog("Error in VPN Service");
        }
    }

    /**
     * Writes the text to the error log only; nothing is shown to the user.
     */
    protected void showLog(String text) {
        Log.e(TAG, "showMessage:==" + text);
    }

    /**
     * Stops the VPN on app exit only when it is CONNECTED, then stops the notification service
     * through the exiting caller's context.
     */
    public static void offProtectionOnExit(final Context context) {

        UnifiedSDK.getVpnState(new Callback<VPNState>() {
            @Override
            public void success(@NonNull VPNState vpnState) {
                // Any state other than CONNECTED leaves the VPN untouched.
                if (vpnState == VPNState.CONNECTED) {

                    UnifiedSDK.getInstance().getVPN().stop("m_ui", new CompletableCallback() {
                        @Override
                        public void complete() {
                            // Checks and stops the service through the caller's context, because
                            // no activity context exists in this static method.
                            if (Protection_Resizer.isMyServiceRunning(Protection_NotificationService.class, context))
                                context.stopService(new Intent(context, Protection_NotificationService.class));
                        }

                        @Override
                        public void error(@NonNull VpnException e) {
                            Log.e("VPN_ERRORS", "show_error:==onExit" + e.getMessage());
                        }
                    });

                }

            }

            // A failed state query is ignored silently, so nothing is stopped on exit.
            @Override
            public void failure(@NonNull VpnException e) {

            }
        });
    }

    /**
     * Callback for the static connect flow. onVPNDone is called from the start callback, or from
     * the timeout check when it finds the state CONNECTED.
     */
    public interface OnVPNtInteractionListener {
        void onVPNDone();
    }
}
