/*
 * Robolectric tests of the app's VPN flows on top of UnifiedSDK. They cover the splash config
 * fetch and VPN offer, the ActivityConnectVpn outcomes, the connection details screen and the
 * protection notification service. The tests share static state in StartApplication,
 * CallerScreen_SplashScreenActivity and the SDK singleton, so setUp and tearDown reset it around
 * each test. SDK callbacks are posted to the paused main looper. Each helper that talks to the SDK
 * therefore idles the looper before anyone reads a result.
 */
package com.bradaza.hydraclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.partner.api.auth.AuthMethod;
import com.anchorfree.partner.api.response.User;
import com.anchorfree.sdk.SessionConfig;
import com.anchorfree.sdk.UnifiedSDK;
import com.anchorfree.sdk.exceptions.PartnerApiException;
import com.anchorfree.vpnsdk.callbacks.Callback;
import com.anchorfree.vpnsdk.callbacks.CompletableCallback;
import com.anchorfree.vpnsdk.exceptions.NetworkRelatedException;
import com.anchorfree.vpnsdk.exceptions.VpnException;
import com.anchorfree.vpnsdk.exceptions.VpnPermissionRevokedException;
import com.anchorfree.vpnsdk.transporthydra.HydraVpnTransportException;
import com.anchorfree.vpnsdk.vpnservice.VPNState;
import com.bradaza.hydraclient.activity.ActivityConnectVpn;
import com.bradaza.hydraclient.activity.ActivityConnectionDetails;
import com.bradaza.hydraclient.services.Protection_NotificationService;
import com.bradaza.hydraclient.utils.VPNPRXY_SpManager;
import com.sun.net.httpserver.HttpServer;
import com.torlenor.magiccallerScreen.activity.CallerScreen_MainActivity;
import com.torlenor.magiccallerScreen.activity.CallerScreen_SplashScreenActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTrafficStats;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import servers.ConfigServer;

@RunWith(RobolectricTestRunner.class)
public class VpnJobsTest {
    private Application app;
    /**
     * Set only by the splash test; tearDown stops it when present.
     */
    private HttpServer server;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Clears the SDK singleton and StartApplication's statics before initHydra rebuilds them,
        // so no test sees another's SDK or key. With checkeverytime false, an accepted policy is
        // remembered.
        UnifiedSDK.clearInstances();
        StartApplication.unifiedSDK = null;
        StartApplication.key = "test";
        StartApplication.checkeverytime = false;
        StartApplication.initHydra();
        // Every test begins from a stopped VPN.
        stopVpn();
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop(0);
        }
        stopVpn();
        // Undoes the traffic counters set by the details test.
        ShadowTrafficStats.restoreDefaults();
        // Restores the splash flags that tests change, such as showvpnbutton in the main-screen
        // test.
        CallerScreen_SplashScreenActivity.showvpn = false;
        CallerScreen_SplashScreenActivity.showvpnbutton = true;
    }

    private static void idle() {
        // Runs every task queued on the paused main looper, including SDK callbacks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void stopVpn() {
        UnifiedSDK.getInstance().getVPN().stop("test", done());
        idle();
    }

    /**
     * Ignores both outcomes; tests check the result afterwards through state().
     */
    private static CompletableCallback done() {
        return new CompletableCallback() {
            @Override
            public void complete() {
            }

            @Override
            public void error(VpnException e) {
            }
        };
    }

    /** Logs in and connects through the SDK, as an earlier session of the app would have. */
    private static void connectVpn() {
        // Starting the VPN is chained into a successful login. A refused login leaves the VPN
        // idle, because failure does nothing.
        UnifiedSDK.getInstance().getBackend().login(AuthMethod.anonymous(), new Callback<User>() {
            @Override
            public void success(User user) {
                UnifiedSDK.getInstance().getVPN().start(new SessionConfig.Builder().withVirtualLocation("us").build(), done());
            }

            @Override
            public void failure(VpnException e) {
            }
        });
        idle();
    }

    private static VPNState state() {
        // A one-element array lets the anonymous callback hand back the state. It stays null if
        // the SDK reports failure.
        final VPNState[] state = new VPNState[1];
        UnifiedSDK.getVpnState(new Callback<VPNState>() {
            @Override
            public void success(VPNState s) {
                state[0] = s;
            }

            @Override
            public void failure(VpnException e) {
            }
        });
        idle();
        return state[0];
    }

    private static void assertResult(Activity activity, int code, boolean connected) {
        ShadowActivity shadow = shadowOf(activity);
        // The screen must have finished itself with the expected result code.
        assertTrue(activity.isFinishing());
        assertEquals(code, shadow.getResultCode());
        // The default is the opposite of the expected value, so a missing isConnect extra fails.
        // For example, expecting true gives a default of false.
        assertEquals(connected, shadow.getResultIntent().getBooleanExtra("isConnect", !connected));
    }

    private ActivityConnectVpn offerShown() {
        // setup runs create, start and resume. idle then lets the offer's SDK queries post their
        // answers.
        ActivityConnectVpn offer = Robolectric.buildActivity(ActivityConnectVpn.class).setup().get();
        idle();
        return offer;
    }

    private static AlertDialog policyDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails unless the newest dialog is a showing AlertDialog.
        assertTrue(dialog instanceof AlertDialog && dialog.isShowing());
        return (AlertDialog) dialog;
    }

    private ActivityController<ActivityConnectionDetails> detailsShown() {
        // The details screen receives the ad ids as the NativeVid and fullscreen_Vid extras.
        Intent intent = new Intent(app, ActivityConnectionDetails.class)
                .putExtra("NativeVid", "native-vpn").putExtra("fullscreen_Vid", "full-vpn");
        // Returns the controller so a test can later drive pause, stop and destroy.
        ActivityController<ActivityConnectionDetails> shown = Robolectric.buildActivity(ActivityConnectionDetails.class, intent).setup();
        idle();
        return shown;
    }

    private ActivityConnectionDetails details() {
        return detailsShown().get();
    }

    /** Lets the notification service count as running, so the app's stop paths stop it. */
    private void notificationRunning() {
        // Robolectric's ActivityManager lists no running services unless told to. This list holds
        // only the notification service.
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, Protection_NotificationService.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(running));
    }

    /** The connection time is no longer written each second. */
    private static void assertTimeStill(TextView time) {
        // Blanks the text and moves the clock 2 seconds. A ticker still posting would write a time
        // back, and the assert would fail.
        time.setText("");
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        assertEquals("", time.getText().toString());
    }

    private static int imageOf(Activity activity) {
        ImageView image = activity.findViewById(R.id.img_connet);
        // The resource id the drawable came from tells the connected image apart from the
        // disconnected one.
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void splashBuildsSdkFromConfigAndOffersVpnThenGoesToMain() throws Exception {
        UnifiedSDK.clearInstances();
        StartApplication.unifiedSDK = null;
        // The body the local server returns for every path. The test expects the crid entry, abc,
        // to end up in StartApplication.key.
        byte[] config = "showit$0#crid$abc#nativeid_vpn$native-vpn".getBytes(StandardCharsets.UTF_8);
        server = ConfigServer.create();
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, config.length);
            exchange.getResponseBody().write(config);
            exchange.close();
        });
        server.start();
        CallerScreen_SplashScreenActivity splash = Robolectric.buildActivity(CallerScreen_SplashScreenActivity.class).setup().get();

        ShadowActivity.IntentForResult offer = null;
        // Polls up to 200 rounds. Each round advances the looper clock 100 ms and sleeps 20 ms of
        // real time, so the fetch on another thread can finish. Polling stops at the first
        // activity started for a result.
        for (int i = 0; i < 200 && offer == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            offer = shadowOf(splash).getNextStartedActivityForResult();
            Thread.sleep(20);
        }
        assertNotNull(offer);
        assertEquals(100, offer.requestCode);
        assertEquals(ActivityConnectVpn.class.getName(), offer.intent.getComponent().getClassName());
        assertEquals("abc", StartApplication.key);
        assertNotNull(StartApplication.unifiedSDK);

        // Answers the offer with "not connected"; the splash should then go on to the main screen.
        shadowOf(splash).receiveResult(offer.intent, Activity.RESULT_OK, new Intent().putExtra("isConnect", false));
        String next = "";
        // Up to 100 rounds, keeping the last started class name, until the main activity appears.
        for (int i = 0; i < 100 && !next.equals(CallerScreen_MainActivity.class.getName()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Intent started = shadowOf(splash).getNextStartedActivity();
            next = started == null ? next : started.getComponent().getClassName();
        }
        assertEquals(CallerScreen_MainActivity.class.getName(), next);
    }

    @Test
    public void offerWithoutNetworkReturnsNotConnected() {
        // No active network, so the offer cannot connect.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ActivityConnectVpn offer = offerShown();
        assertResult(offer, Activity.RESULT_OK, false);
    }

    @Test
    public void offerWhenAlreadyConnectedReturnsConnectedCanceled() {
        // Connected before the offer opens: the offer reports RESULT_CANCELED with isConnect true.
        connectVpn();
        ActivityConnectVpn offer = offerShown();
        assertResult(offer, Activity.RESULT_CANCELED, true);
    }

    @Test
    public void acceptingPolicyConnectsStartsNotificationAndReturnsConnected() {
        // The country must reach the notification service as its country extra.
        StartApplication.country = "Germany";
        ActivityConnectVpn offer = offerShown();
        assertEquals("Privacy Policy", ((TextView) policyDialog().findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());

        // The positive button accepts the policy; idle lets the SDK finish connecting.
        policyDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();

        assertEquals(VPNState.CONNECTED, state());
        assertResult(offer, Activity.RESULT_OK, true);
        // Robolectric records service start intents rather than running them; this reads the first
        // one recorded.
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(Protection_NotificationService.class.getName(), service.getComponent().getClassName());
        assertEquals("Germany", service.getStringExtra("country"));
        // Puts the country back to "US" for the other tests.
        StartApplication.country = "US";
    }

    @Test
    public void laterReturnsNotConnected() {
        ActivityConnectVpn offer = offerShown();
        // The negative button declines, and the VPN must stay idle.
        policyDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertResult(offer, Activity.RESULT_OK, false);
        assertEquals(VPNState.IDLE, state());
    }

    @Test
    public void acceptanceIsRememberedUnlessCheckedEveryTime() {
        offerShown();
        policyDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // Stopped between offers, so the second offer is not the already-connected case that
        // returns RESULT_CANCELED.
        stopVpn();

        ActivityConnectVpn again = offerShown();
        // Acceptance is remembered, so no policy dialog shows and the offer connects straight
        // away.
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        assertResult(again, Activity.RESULT_OK, true);
        stopVpn();

        // With checkeverytime set, the dialog comes back and the offer stays open waiting for it.
        StartApplication.checkeverytime = true;
        ActivityConnectVpn asked = offerShown();
        assertFalse(asked.isFinishing());
        policyDialog();
    }

    @Test
    public void startErrorsEndTheOfferOnlyWhenTheSessionCannotGoOn() {
        ActivityConnectVpn offer = offerShown();
        offer.handleError(new HydraVpnTransportException(181, "lost"));
        offer.handleError(new VpnPermissionRevokedException("revoked"));
        offer.handleError(new PartnerApiException("NOT_AUTHORIZED"));
        idle();
        assertFalse(offer.isFinishing());

        offer.handleError(new NetworkRelatedException("offline"));
        idle();
        assertResult(offer, Activity.RESULT_OK, false);
    }

    @Test
    public void exitStopsTheConnectedVpnAndItsNotification() {
        connectVpn();
        notificationRunning();
        // The static exit path must stop both the VPN and the service that notificationRunning
        // made visible.
        ActivityConnectVpn.offProtectionOnExit(app);
        idle();
        assertEquals(VPNState.IDLE, state());
        assertEquals(Protection_NotificationService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void connectFromOutsideCallsBackWhenConnected() {
        final boolean[] done = new boolean[1];
        // The completion callback flips the flag once the VPN is up.
        ActivityConnectVpn.CallOutsideProtection(app, () -> done[0] = true);
        idle();
        assertTrue(done[0]);
        assertEquals(VPNState.CONNECTED, state());
        assertEquals(Protection_NotificationService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void mainVpnButtonOpensDetailsWithVpnAdIdsWhenConfigAllows() {
        // Ad ids placed on the splash statics are passed by the main screen as extras.
        CallerScreen_SplashScreenActivity.nativeid_vpn = "native-vpn";
        CallerScreen_SplashScreenActivity.lib_full_id = "full-vpn";
        CallerScreen_MainActivity main = Robolectric.buildActivity(CallerScreen_MainActivity.class).setup().get();
        View vpn = main.findViewById(com.torlenor.magiccallerScreen.R.id.vpn);
        assertEquals(View.VISIBLE, vpn.getVisibility());
        vpn.performClick();

        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivityConnectionDetails.class.getName(), started.getComponent().getClassName());
        assertEquals("native-vpn", started.getStringExtra("NativeVid"));
        assertEquals("full-vpn", started.getStringExtra("fullscreen_Vid"));

        // With showvpnbutton false, a fresh main screen hides the button; tearDown turns it back
        // on.
        CallerScreen_SplashScreenActivity.showvpnbutton = false;
        main = Robolectric.buildActivity(CallerScreen_MainActivity.class).setup().get();
        assertEquals(View.GONE, main.findViewById(com.torlenor.magiccallerScreen.R.id.vpn).getVisibility());
    }

    @Test
    public void detailsImageConnectsThenShowsTimeAndTraffic() {
        // Baseline counters; the readings later must show only the growth after connecting.
        ShadowTrafficStats.setTotalTxBytes(1000);
        ShadowTrafficStats.setTotalRxBytes(5000);
        ActivityConnectionDetails details = details();
        assertEquals(R.drawable.disconnect_logo, imageOf(details));

        details.findViewById(R.id.img_connet).performClick();
        idle();

        assertEquals(VPNState.CONNECTED, state());
        assertEquals(R.drawable.connected, imageOf(details));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(Protection_NotificationService.class.getName(), started.getComponent().getClassName());
        // The service the screen asked for is built and started by hand, because Robolectric only
        // recorded the start.
        Robolectric.buildService(Protection_NotificationService.class, started).create().startCommand(0, 1);

        // Growth of 2048 bytes sent shows as "2.0 KiB"; 1572864 bytes received, 1.5 × 1024 × 1024,
        // shows as "1.5 MiB".
        ShadowTrafficStats.setTotalTxBytes(1000 + 2048);
        ShadowTrafficStats.setTotalRxBytes(5000 + 1572864);
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, details.findViewById(R.id.connectionInfoHolder).getVisibility());
        // The first argument is the failure message. One second in, the duration starts with
        // "00:00:0".
        assertTrue(text(details, R.id.durationTv), text(details, R.id.durationTv).startsWith("00:00:0"));
        assertEquals("2.0 KiB", text(details, R.id.byteOutTv));
        assertEquals("1.5 MiB", text(details, R.id.byteInTv));
    }

    @Test
    public void detailsImageDisconnectsAndStopsNotification() {
        connectVpn();
        notificationRunning();
        ActivityConnectionDetails details = details();
        assertEquals(R.drawable.connected, imageOf(details));

        details.findViewById(R.id.img_connet).performClick();
        idle();

        assertEquals(VPNState.IDLE, state());
        assertEquals(R.drawable.disconnect_logo, imageOf(details));
        assertEquals(View.INVISIBLE, details.findViewById(R.id.connectionInfoHolder).getVisibility());
        assertEquals(Protection_NotificationService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void detailsTimeStopsTickingOnDisconnectAndWhenLeft() {
        connectVpn();
        ActivityController<ActivityConnectionDetails> shown = detailsShown();
        TextView time = shown.get().findViewById(R.id.durationTv);
        // The VPN is connected, so this click disconnects and the time must stop.
        shown.get().findViewById(R.id.img_connet).performClick();
        idle();
        assertTimeStill(time);

        // This click connects again; destroying the screen must then stop the ticker too.
        shown.get().findViewById(R.id.img_connet).performClick();
        idle();
        shown.pause().stop().destroy();
        assertTimeStill(time);
    }

    @Test
    public void detailsBackReturnsTheConnectionState() {
        ActivityConnectionDetails details = details();
        details.onBackPressed();
        idle();
        assertResult(details, Activity.RESULT_CANCELED, false);

        connectVpn();
        details = details();
        details.findViewById(R.id.img_back_hydra).performClick();
        idle();
        assertResult(details, Activity.RESULT_OK, true);
    }

    @Test
    public void detailsLoginRefusedClosesTheProgressDialog() {
        UnifiedSDK.clearInstances();
        // An SDK with an empty carrier id, so the login is refused. The progress dialog must still
        // close, and the VPN must stay idle.
        StartApplication.unifiedSDK = UnifiedSDK.getInstance(ClientInfo.newBuilder().baseUrl("https://backend.bradaza.com").carrierId("").build());
        ActivityConnectionDetails details = details();
        details.findViewById(R.id.img_connet).performClick();
        idle();

        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(VPNState.IDLE, state());
    }

    @Test
    public void notificationKeepsStartTimeShowsCountryAndDisconnects() {
        connectVpn();
        long before = System.currentTimeMillis();
        Protection_NotificationService service = Robolectric.buildService(Protection_NotificationService.class,
                new Intent(app, Protection_NotificationService.class).putExtra("country", "Germany")).create().startCommand(0, 1).get();

        // The service saves its start time in shared preferences under "time". The test checks it
        // falls between the moments before and after the start.
        long time = VPNPRXY_SpManager.getLongFromSp(app, "time");
        assertTrue(time >= before && time <= System.currentTimeMillis());
        Notification notification = shadowOf(service).getLastForegroundNotification();
        // Inflates the notification's RemoteViews into a throwaway parent so its text can be read.
        View row = notification.contentView.apply(app, new FrameLayout(app));
        assertEquals("Germany", ((TextView) row.findViewById(R.id.noti_current_country)).getText().toString());

        // The disconnect action must stop the VPN, and the service must stop itself.
        service.onStartCommand(new Intent(Protection_NotificationService.ACTION_DISCONNECT), 0, 2);
        idle();
        assertEquals(VPNState.IDLE, state());
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
