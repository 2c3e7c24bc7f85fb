/*
 * Drives the app's in-call UI under Robolectric by handing hand-built Telecom Call objects to
 * MyInCallService, the way the platform would. Each test then checks the overlay window, the
 * started activities, toasts, the torch, notifications and the requests that reached Telecom. Each
 * Call made by call() is wired to a proxy IInCallAdapter that writes every binder request into the
 * telecom list as a string. The RecordingTelecomManager shadow records answer and end requests
 * made through TelecomManager. setUp clears the statics that the service, the database helper and
 * the call screen keep between tests, grants the phone permissions and registers a camera before
 * the service is created. The helpers read the overlay from the shadow window manager, drain
 * started activities oldest first, and mix looper idling with real sleeps so that background image
 * loads and torch threads can finish.
 */
package com.torlenor.magiccallerScreen.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.ClassParameter.from;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.content.res.Resources;
import android.hardware.camera2.CameraManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.telecom.Call;
import android.telecom.CallAudioState;
import android.telecom.InCallAdapter;
import android.telecom.Phone;
import android.telecom.PhoneAccount;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.internal.telecom.IInCallAdapter;
import com.google.firebase.messaging.RemoteMessage;
import com.torlenor.magiccallerScreen.AfterCallActivity;
import com.torlenor.magiccallerScreen.R;
import com.torlenor.magiccallerScreen.activity.PermissionActivity;
import com.torlenor.magiccallerScreen.activity.WhenNoSimActivity;
import com.torlenor.magiccallerScreen.activity.selectTheme.CallScreenActivity;
import com.torlenor.magiccallerScreen.adapter.CallsAdapter;
import com.torlenor.magiccallerScreen.database.MyDBHelper;
import com.torlenor.magiccallerScreen.firebasepush.MBMyFirebaseMessagingService;
import com.torlenor.magiccallerScreen.model.ThemeModel;
import com.torlenor.magiccallerScreen.utils.AppSharedPref;
import com.torlenor.magiccallerScreen.utils.MyCallManager;
import com.torlenor.magiccallerScreen.utils.NewHelperResizer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCall;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder;
import org.robolectric.shadows.ShadowTelecomManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/** The in-call screens, driven through MyInCallService as Telecom would. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = InCallJobsTest.RecordingTelecomManager.class)
public class InCallJobsTest {

    /** Robolectric's TelecomManager ignores answer and end; this one records them. */
    @Implements(TelecomManager.class)
    public static class RecordingTelecomManager extends ShadowTelecomManager {
        /**
         * Static because the shadow instance is not reachable from the tests, so it outlives each
         * test and setUp must clear it; entries are method names in the order they were asked.
         */
        static final List<String> asked = new ArrayList<>();

        /**
         * Recording instead of acting lets the answer tests prove that answering went through
         * TelecomManager rather than through another path.
         */
        @Implementation
        protected void acceptRingingCall() {
            asked.add("acceptRingingCall");
        }

        @Implementation
        public boolean endCall() {
            // Only the name is kept; returning true reports the call as ended to whatever code
            // checks the result.
            asked.add("endCall");
            return true;
        }
    }

    private Application app;
    /**
     * Created in setUp through Robolectric.setupService, so its create lifecycle has run before
     * any onCallAdded in a test.
     */
    private MyInCallService service;
    /** What the calls asked of Telecom, e.g. "holdCall c1". */
    private final List<String> telecom = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // the service keeps its overlay and current call in statics; start each test clean
        ReflectionHelpers.setStaticField(MyInCallService.class, "windowManager", null);
        ReflectionHelpers.setStaticField(MyInCallService.class, "layout", null);
        ((AtomicBoolean) ReflectionHelpers.getStaticField(MyInCallService.class, "isThemeDisplaying")).set(false);
        MyDBHelper db = ReflectionHelpers.getStaticField(MyDBHelper.class, "instance");
        if (db != null) db.close(); // it belongs to the last test's app
        // With the singleton cleared, the next getInstance builds a helper bound to this test's
        // application.
        ReflectionHelpers.setStaticField(MyDBHelper.class, "instance", null);
        // Cleared so that no CallScreenActivity reference left over from an earlier test is still
        // held.
        ReflectionHelpers.setStaticField(CallScreenActivity.class, "running", null);
        // Current call starts empty; tests that read it without adding a call assign it
        // themselves.
        MyInCallService.call = null;
        // Reset because the conference test sets it to true, which changes how later added calls
        // are treated.
        MyCallManager.isMerging = false;
        NewHelperResizer.getheightandwidth(app); // rows sized for this screen, not the 1080x1920 default
        // Cleared here since the static list would otherwise carry requests from the previous test
        // into assertions like Arrays.asList("acceptRingingCall").
        RecordingTelecomManager.asked.clear();
        // With ANSWER_PHONE_CALLS held, answering goes through TelecomManager, which the ringing
        // test confirms by seeing no toast.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ANSWER_PHONE_CALLS);
        // Camera "0" exists so the LED test can switch its torch, and getTorchMode("0") can read
        // it back.
        shadowOf(app.getSystemService(CameraManager.class)).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        service = Robolectric.setupService(MyInCallService.class);
    }

    /** A Telecom call whose requests land in {@link #telecom}. */
    private Call call(String id, String number, int state, long connectedAt, int properties) {
        // Every binder request that has arguments becomes one string of the method name followed
        // by each argument, e.g. holdCall on call c1 is recorded as "holdCall c1"; requests with
        // no arguments (a == null) are not recorded.
        IInCallAdapter binder = (IInCallAdapter) Proxy.newProxyInstance(IInCallAdapter.class.getClassLoader(),
                new Class<?>[]{IInCallAdapter.class}, (p, m, a) -> {
                    if (a != null) {
                        StringBuilder s = new StringBuilder(m.getName());
                        for (Object o : a) s.append(' ').append(o);
                        telecom.add(s.toString());
                    }
                    return null;
                });
        // Call's constructor is not public, so it is called reflectively with a null Phone, the
        // id, an InCallAdapter over the recording proxy, this app's package and an int.
        Call c = ReflectionHelpers.callConstructor(Call.class, from(Phone.class, null), from(String.class, id),
                from(InCallAdapter.class, new InCallAdapter(binder)), from(String.class, app.getPackageName()), from(int.class, 34));
        ShadowCall shadow = Shadow.extract(c);
        // The state is set both on the shadow, which getState reads, and in the Details below, so
        // that both views of the call agree.
        shadow.setState(state);
        // The id becomes the Telecom call id, a null number gives no handle (as for a conference
        // call), and connectedAt fills the connect-time slot that the timers read: 65_000 ms in
        // the past shows as 00:01:05.
        shadow.setDetails(new Call.Details(state, id, number == null ? null : Uri.fromParts("tel", number, null), 0, null, 0,
                null, 0, properties, null, connectedAt, null, 0, null, null, null, 0, null, 0, 0, null));
        return c;
    }

    private void ringing() {
        // Tests that expect the overlay put the phone in the ringing state before adding a ringing
        // call.
        shadowOf(app.getSystemService(TelephonyManager.class)).setCallState(TelephonyManager.CALL_STATE_RINGING);
    }

    /** The incoming-call overlay window, or null. */
    private ViewGroup overlay() {
        // Of all views added to the shadow window manager, only the incoming-call window has type
        // TYPE_APPLICATION_OVERLAY; once it is removed, this method returns null.
        ShadowWindowManagerImpl wm = Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE));
        for (View v : wm.getViews()) {
            if (((WindowManager.LayoutParams) v.getLayoutParams()).type == WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY) {
                return (ViewGroup) v;
            }
        }
        return null;
    }

    private ViewGroup overlayButtons() {
        // In the overlay, child 0 is the video, child 1 is the caller text and child 2 holds the
        // buttons; with the two-button theme, child 0 rejects and child 1 answers.
        return (ViewGroup) overlay().getChildAt(2);
    }

    /** Simple names of the screens asked for since the last call. */
    private List<String> started() {
        List<String> names = new ArrayList<>();
        // getNextStartedActivity pops the newest intent first, so inserting each name at index 0
        // gives the list oldest first, e.g. [AfterCallActivity, CallScreenActivity]. Draining the
        // queue also lets tests call started() just to discard earlier starts.
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) { // newest first
            // Drops everything up to the last dot to get the simple class name; an intent without
            // a component is reported by its action.
            names.add(0, i.getComponent() != null ? i.getComponent().getClassName().replaceAll(".*\\.", "") : i.getAction());
        }
        return names;
    }

    private static void idle(long ms) {
        // Advances the paused main looper's clock, running every posted task that falls due within
        // ms.
        shadowOf(Looper.getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS);
    }

    /** Drags the one-button control so that it ends at x and lets go. */
    private static void drag(View button, float x) throws InterruptedException {
        settle(button); // laid out, with Glide's image in place
        // The finger goes down at x=500 and moves by x minus the button's current left edge, so
        // the edge ends at x: a button at 40 dragged to 540 moves the finger from 500 to 1000.
        float down = 500, to = down + x - button.getX();
        // Event times of 0, 10 and 20 ms keep down, move and up in order.
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, down, 10, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, to, 10, 0));
        // Lets work posted by the move run on the looper before the finger lifts.
        settle(button);
        button.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, to, 10, 0));
        // Gives the release handling, either the spring back or the answer, time to run before the
        // caller asserts.
        idle(100);
    }

    /** Glide loads on its own threads: lets them finish and the image reach the view (slower on the first load). */
    private static void settle(View button) throws InterruptedException {
        // Because && binds tighter than ||, the loop runs at least 20 rounds and continues up to
        // 500 rounds (about 5 s of real time plus looper time) while the ImageView has no
        // drawable.
        for (int i = 0; i < 20 || ((ImageView) button).getDrawable() == null && i < 500; i++) {
            idle(10);
            // A real sleep is needed as well as idling, because the image loads on threads outside
            // the paused main looper.
            Thread.sleep(10);
        }
    }

    @Test
    public void manifestMakesTheAppTheInCallUiAndADialer() throws Exception {
        PackageManager pm = app.getPackageManager();
        String pkg = app.getPackageName();
        // Restricting the query to this package and asking for GET_META_DATA fills info.metaData;
        // the test takes the first match as the only in-call service.
        List<ResolveInfo> ui = pm.queryIntentServices(new Intent("android.telecom.InCallService").setPackage(pkg), PackageManager.GET_META_DATA);
        ServiceInfo info = ui.get(0).serviceInfo;
        assertEquals(MyInCallService.class.getName(), info.name);
        assertEquals(Manifest.permission.BIND_INCALL_SERVICE, info.permission);
        // The IN_CALL_SERVICE_UI meta-data flag marks the service as supplying the full in-call
        // UI, not just observing calls.
        assertTrue(info.metaData.getBoolean("android.telecom.IN_CALL_SERVICE_UI"));
        // Both a bare ACTION_DIAL and one with a tel: URI must resolve within the package, so each
        // form is checked separately.
        assertNotNull(pm.resolveActivity(new Intent(Intent.ACTION_DIAL).setPackage(pkg), 0));
        assertNotNull(pm.resolveActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:123")).setPackage(pkg), 0));
        List<String> asked = Arrays.asList(pm.getPackageInfo(pkg, PackageManager.GET_PERMISSIONS).requestedPermissions);
        assertTrue(asked.containsAll(Arrays.asList(Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ANSWER_PHONE_CALLS, Manifest.permission.READ_CONTACTS, Manifest.permission.SYSTEM_ALERT_WINDOW)));
    }

    @Test
    public void ringingCallShowsContactVideoAndAnswerOpensCallScreen() {
        ringing();
        // A common theme is set so the test shows that the per-contact theme takes precedence over
        // it.
        AppSharedPref.getInstance(app).setCommonTheme(Uri.parse("file:///sdcard/common.mp4"));
        // The theme is saved under "5551234" while the call's number is "555 1234"; the video
        // assertion below shows the lookup still matches.
        MyDBHelper.getInstance(app).saveContactTheme("5551234", Uri.parse("content://media/external/video/media/7"));
        service.onCallAdded(call("r1", "555 1234", Call.STATE_RINGING, 0, 0));

        VideoView video = (VideoView) overlay().getChildAt(0);
        assertEquals("content://media/external/video/media/7", shadowOf(video).getVideoURIString());
        // The caller text starts with the number exactly as the call gave it, space included.
        assertTrue(((TextView) overlay().getChildAt(1)).getText().toString().startsWith("555 1234"));
        overlayButtons().getChildAt(1).performClick(); // answer (two-button theme by default)

        assertNull(overlay());
        // AfterCallActivity is started before CallScreenActivity, so the call screen ends up on
        // top.
        assertEquals(Arrays.asList("AfterCallActivity", "CallScreenActivity"), started());
        assertEquals(0, ShadowToast.shownToastCount()); // ANSWER_PHONE_CALLS held: answered through Telecom
        // Exactly one request, which shows that a single answer tap asks Telecom once.
        assertEquals(Arrays.asList("acceptRingingCall"), RecordingTelecomManager.asked);
    }

    @Test
    public void videoFallsBackToCommonThemeThenBundledVideo() {
        ringing();
        AppSharedPref.getInstance(app).setCommonTheme(Uri.parse("file:///sdcard/common.mp4"));
        service.onCallAdded(call("r1", "111", Call.STATE_RINGING, 0, 0));
        // With no theme saved for "111", the common theme's URI plays.
        assertEquals("file:///sdcard/common.mp4", shadowOf((VideoView) overlay().getChildAt(0)).getVideoURIString());
        // Rejecting the first call clears its overlay so that overlay() finds only the second one.
        overlayButtons().getChildAt(0).performClick();

        // Clearing this preferences file removes the common theme saved above, so the next call
        // has neither a contact theme nor a common one.
        app.getSharedPreferences("androidx.multidex.sharedPref", Context.MODE_PRIVATE).edit().clear().commit();
        service.onCallAdded(call("r2", "222", Call.STATE_RINGING, 0, 0));
        assertEquals("android.resource://" + app.getPackageName() + "/" + R.raw.vid_4,
                shadowOf((VideoView) overlay().getChildAt(0)).getVideoURIString());
    }

    @Test
    public void oneButtonThemeSpringsBackInTheMiddleAndAnswersWhenDraggedLeft() throws InterruptedException {
        ringing();
        // With the last argument 1, the overlay holds a single draggable button at child 0 of the
        // button group.
        AppSharedPref.getInstance(app).setTheme(new ThemeModel(R.drawable.ic_accept, R.drawable.ic_decline, 1));
        service.onCallAdded(call("r1", "111", Call.STATE_RINGING, 0, 0));
        View button = overlayButtons().getChildAt(0);
        int width = Resources.getSystem().getDisplayMetrics().widthPixels;

        // Released at half the screen width, the button springs back: the overlay stays and
        // nothing is started.
        drag(button, width * 0.5f);
        assertNotNull(overlay());
        assertTrue(started().isEmpty());

        // Dragged to the left edge, x = 0, the same button answers, removing the overlay and
        // opening both screens.
        drag(button, 0);
        assertNull(overlay());
        assertEquals(Arrays.asList("AfterCallActivity", "CallScreenActivity"), started());
        assertEquals(Arrays.asList("acceptRingingCall"), RecordingTelecomManager.asked);
    }

    @Test
    public void rejectRemovesOverlayAndOpensAfterCall() {
        ringing();
        service.onCallAdded(call("r1", "111", Call.STATE_RINGING, 0, 0));
        // Child 0 is reject under the default two-button theme.
        overlayButtons().getChildAt(0).performClick();

        assertNull(overlay());
        assertEquals(Arrays.asList("AfterCallActivity"), started());
        assertEquals(Arrays.asList("endCall"), RecordingTelecomManager.asked);

        // with the call screen turned off in Settings, a ringing call shows nothing of the app's
        AppSharedPref.getInstance(app).setCallScreenStatus(false);
        // The same flow as above, but with the setting off, so neither an overlay nor an activity
        // may appear.
        service.onCallAdded(call("r2", "222", Call.STATE_RINGING, 0, 0));
        assertNull(overlay());
        assertTrue(started().isEmpty());
    }

    @Test
    public void ledBlinksTheTorchWhileRingingAndStopsWithTheOverlay() throws Exception {
        ringing();
        AppSharedPref.getInstance(app).setLed(true);
        CameraManager camera = app.getSystemService(CameraManager.class);
        service.onCallAdded(call("r1", "111", Call.STATE_RINGING, 0, 0));
        // The torch is switched from another thread, so the test polls up to 100 times at 10 ms of
        // real time, about 1 s, until it reads on.
        for (int i = 0; i < 100 && !shadowOf(camera).getTorchMode("0"); i++) Thread.sleep(10);
        assertTrue(shadowOf(camera).getTorchMode("0"));

        overlayButtons().getChildAt(0).performClick();
        // After rejecting, 700 ms of real time passes before the torch must read off, leaving the
        // blinking thread room to notice the overlay is gone.
        Thread.sleep(700);
        assertFalse(shadowOf(camera).getTorchMode("0"));
    }

    @Test
    public void dialingCallOpensCallScreen() {
        service.onCallAdded(call("o1", "111", Call.STATE_DIALING, 0, 0));

        // An outgoing call announces itself with a toast and no overlay.
        assertEquals("Outgoing Call", ShadowToast.getTextOfLatestToast());
        Intent screen = shadowOf(app).getNextStartedActivity();
        assertEquals(CallScreenActivity.class.getName(), screen.getComponent().getClassName());
        // FLAG_ACTIVITY_NEW_TASK is required when an activity is started from a non-activity
        // context such as this service.
        assertTrue((screen.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertNull(overlay());
    }

    @Test
    public void callScreenControlsActOnTheCurrentCall() {
        // The held call c2 is added first and the active call c1 last; the assertions show c1
        // becomes the current call.
        service.onCallAdded(call("c2", "222", Call.STATE_HOLDING, 0, 0));
        service.onCallAdded(call("c1", "111", Call.STATE_ACTIVE, 0, 0));
        CallScreenActivity screen = Robolectric.buildActivity(CallScreenActivity.class).setup().get();
        // Lets the screen's posted updates fill in the number before it is read.
        idle(10);
        assertEquals("111", CallScreenActivity.number.getText().toString());

        screen.findViewById(R.id.hold_unhold).performClick();
        screen.findViewById(R.id.mute_unmute).performClick();
        screen.findViewById(R.id.speaker).performClick();
        screen.findViewById(R.id.keypad).performClick();
        screen.findViewById(R.id.dailer_5).performClick();
        screen.findViewById(R.id.merge_call).performClick();
        screen.findViewById(R.id.hangup).performClick();

        // Mute and speaker are absent here; they are checked on the service's audio state below.
        // The keypad tap sends nothing, while digit 5 is recorded as a play followed by a stop,
        // and merge conferences the current call c1 with c2.
        assertEquals(Arrays.asList("holdCall c1", "playDtmfTone c1 5", "stopDtmfTone c1", "conference c1 c2", "disconnectCall c1"), telecom);
        assertTrue(screen.findViewById(R.id.hold_unhold).isSelected());
        assertTrue(service.getCallAudioState().isMuted());
        assertEquals(CallAudioState.ROUTE_SPEAKER, service.getCallAudioState().getRoute());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.dailer).getVisibility());
        assertEquals("5", ((TextView) screen.findViewById(R.id.dailer_dailed_number)).getText().toString());

        // tapping the held call in the list resumes it and makes it current
        RecyclerView calls = screen.findViewById(R.id.calls_rv);
        // Row 0 is the held call c2; the last recorded request and the current call both show the
        // switch to it.
        calls.getChildAt(0).performClick();
        assertEquals("unholdCall c2", telecom.get(telecom.size() - 1));
        assertEquals("c2", MyInCallService.call.getDetails().getTelecomCallId());
    }

    @Test
    public void timerStartsWhenTheCallIsActiveAndAgainOnTheNextOffHook() {
        // Connected 65 s before now, so the first tick must already show 00:01:05 or a few seconds
        // more.
        service.onCallAdded(call("c1", "111", Call.STATE_ACTIVE, System.currentTimeMillis() - 65_000, 0));
        Robolectric.buildActivity(CallScreenActivity.class).setup();
        TelephonyManager phone = app.getSystemService(TelephonyManager.class);

        // The off-hook state starts the timer; one idle second lets it tick and show.
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        idle(1000);
        assertEquals(View.VISIBLE, CallScreenActivity.time.getVisibility());
        // 65 s and the (real) seconds the test took
        assertTrue(CallScreenActivity.time.getText().toString().matches("00:01:(0[5-9]|1\\d)"));

        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_IDLE);
        // Going idle and then off-hook again must leave the time shown, not hidden.
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        idle(1000);
        assertEquals(View.VISIBLE, CallScreenActivity.time.getVisibility());

        // a dialed call that ends before it is answered stops the waiting for it
        MyInCallService.call = call("d", "222", Call.STATE_DIALING, 0, 0);
        // Off-hook followed by idle while the current call is still dialing; two idle seconds
        // later the time view is still visible.
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_IDLE);
        idle(2000);
        assertEquals(View.VISIBLE, CallScreenActivity.time.getVisibility());
    }

    @Test
    public void callsArrivingWhileTheScreenIsOpenShowInItsListAndTheConferencePanel() {
        service.onCallAdded(call("w", "333", Call.STATE_ACTIVE, 0, 0));
        CallScreenActivity screen = Robolectric.buildActivity(CallScreenActivity.class).setup().get();
        idle(10);
        RecyclerView calls = screen.findViewById(R.id.calls_rv);
        // Only the active call "w" is listed before the merge.
        assertEquals(1, calls.getChildCount());

        // the merge brings the conference call and its first member while the screen is open
        service.onCallAdded(call("conf", null, Call.STATE_ACTIVE, 0, Call.Details.PROPERTY_CONFERENCE));
        // Set before m1 arrives, so m1 is counted as a conference member rather than given its own
        // row; the list goes from 1 row (w) to 2 (w and conf).
        MyCallManager.isMerging = true;
        service.onCallAdded(call("m1", "111", Call.STATE_ACTIVE, 0, 0));
        idle(10);
        assertEquals(2, calls.getChildCount());

        // Row 1 is the conference call; its button opens the panel listing the members.
        calls.getChildAt(1).findViewById(R.id.show_call_in_conference).performClick();
        idle(10);
        assertEquals("You Are in Conference With 1 People", CallScreenActivity.ccd_txt.getText().toString());
        Call m2 = call("m2", "222", Call.STATE_ACTIVE, 0, 0);
        // A member added while the panel is open updates both its count text and its list.
        service.onCallAdded(m2);
        idle(10);
        assertEquals("You Are in Conference With 2 People", CallScreenActivity.ccd_txt.getText().toString());
        assertEquals(2, ((RecyclerView) screen.findViewById(R.id.ccd_rv)).getChildCount());

        // Removing a member drops the count back, e.g. 2 to 1.
        service.onCallRemoved(m2);
        assertEquals("You Are in Conference With 1 People", CallScreenActivity.ccd_txt.getText().toString());
    }

    @Test
    public void removedCallsMoveTheCurrentCallAndTheLastClosesTheScreen() {
        Call a = call("a", "111", Call.STATE_ACTIVE, 0, 0);
        // The dialing call b, added last, becomes the current call.
        Call b = call("b", "222", Call.STATE_DIALING, 0, 0);
        service.onCallAdded(a);
        service.onCallAdded(b);
        CallScreenActivity screen = Robolectric.buildActivity(CallScreenActivity.class).setup().get();
        // Drains the starts made while adding the calls, so only the end-of-call start is seen
        // later.
        started();

        // Removing the current call moves the current call back to a while the screen stays open.
        service.onCallRemoved(b);
        assertEquals(a, MyInCallService.call);
        assertFalse(screen.isFinishing());

        service.onCallRemoved(a);
        // The last call's removal finishes the screen and opens AfterCallActivity once.
        assertTrue(screen.isFinishing());
        assertEquals(Arrays.asList("AfterCallActivity"), started());

        // the next call starts from an empty list, so its end closes its screen too
        Call c = call("c", "333", Call.STATE_DIALING, 0, 0);
        service.onCallAdded(c);
        // A fresh screen for the new call must also close when its only call is removed, which
        // shows the list was emptied before.
        CallScreenActivity next = Robolectric.buildActivity(CallScreenActivity.class).setup().get();
        service.onCallRemoved(c);
        assertTrue(next.isFinishing());
    }

    @Test
    public void waitingCallThatStopsRingingTakesOnlyItsOverlayAway() {
        Call a = call("a", "111", Call.STATE_ACTIVE, 0, 0);
        service.onCallAdded(a);
        Robolectric.buildActivity(CallScreenActivity.class).setup();
        ringing();
        Call waiting = call("w", "222", Call.STATE_RINGING, 0, 0);
        service.onCallAdded(waiting);
        assertNotNull(overlay());
        // Drains the starts from adding both calls, so only what the removal starts is checked.
        started();

        // Removing a ringing call while another is active takes only the overlay away; the current
        // call stays a and no AfterCallActivity is started.
        service.onCallRemoved(waiting);
        assertNull(overlay());
        assertEquals(a, MyInCallService.call);
        assertTrue(started().isEmpty());
    }

    @Test
    public void callRowReboundToAnotherCallShowsOnlyThatCallsState() {
        ArrayList<Call> calls = new ArrayList<>(Arrays.asList(call("h", "111", Call.STATE_HOLDING, 0, 0)));
        // The adapter reads the list it was given, so replacing an element and binding again
        // rebinds the same row to another call.
        CallsAdapter adapter = new CallsAdapter(calls, null);
        CallsAdapter.MyViewHolder row = adapter.onCreateViewHolder(new FrameLayout(app), 0);
        adapter.onBindViewHolder(row, 0);
        // Half a second lets the first bind's periodic refresh get going before the row is
        // rebound.
        idle(500);
        calls.set(0, call("a", "222", Call.STATE_ACTIVE, 0, 0));
        adapter.onBindViewHolder(row, 0);
        idle(1600); // the first call's refresh would have run again after the second's
        // The expected text comes from MyCallManager itself, so the test does not depend on the
        // wording of the state.
        assertEquals(MyCallManager.getCallStateInString(Call.STATE_ACTIVE),
                ((TextView) row.itemView.findViewById(R.id.calling_state)).getText().toString());
    }

    @Test
    public void afterCallShowsTheLastCallAndItsActions() {
        // A disconnected call connected 125 s ago, so the duration must read 00:02:05 or a few
        // seconds more.
        MyInCallService.call = call("x", "5551234", Call.STATE_DISCONNECTED, System.currentTimeMillis() - 125_000, 0);
        AfterCallActivity after = Robolectric.buildActivity(AfterCallActivity.class).setup().get();
        assertEquals("5551234", ((TextView) after.findViewById(R.id.ac_number)).getText().toString());
        // With no contact name found, the name field shows the number as well.
        assertEquals("5551234", ((TextView) after.findViewById(R.id.ac_name)).getText().toString());
        assertTrue(((TextView) after.findViewById(R.id.ac_time)).getText().toString().matches("00:02:(0[5-9]|1\\d)"));

        after.findViewById(R.id.ac_call).performClick(); // no CALL_PHONE yet
        assertEquals(Arrays.asList("PermissionActivity"), started());
        // Without CALL_PHONE, tapping call opens the permission screen and closes this one.
        assertTrue(after.isFinishing());

        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        after = Robolectric.buildActivity(AfterCallActivity.class).setup().get();
        after.findViewById(R.id.ac_call).performClick();
        // Intents are compared as URI strings, since Intent has no value equality.
        assertEquals(new Intent(Intent.ACTION_CALL, Uri.parse("tel:5551234")).toUri(0), shadowOf(app).getNextStartedActivity().toUri(0));
        after.findViewById(R.id.ac_msg).performClick();
        // Message opens an smsto: URI with the number.
        assertEquals(Uri.parse("smsto:5551234"), shadowOf(app).getNextStartedActivity().getData());
        after.findViewById(R.id.ac_add_contact).performClick();
        Intent add = shadowOf(app).getNextStartedActivity();
        // Add contact opens the contacts insert screen with the number prefilled as PHONE.
        assertEquals(ContactsContract.Intents.Insert.ACTION, add.getAction());
        assertEquals("5551234", add.getStringExtra(ContactsContract.Intents.Insert.PHONE));
        after.findViewById(R.id.ac_close).performClick();
        assertTrue(after.isFinishing());

        // a service code keeps its '#'
        MyInCallService.call = call("y", "*#06#", Call.STATE_DISCONNECTED, 0, 0);
        Robolectric.buildActivity(AfterCallActivity.class).setup().get().findViewById(R.id.ac_call).performClick();
        // Had the number gone through Uri.parse("tel:*#06#"), the part after the first '#' would
        // become a fragment; reading back the full scheme-specific part shows the whole code
        // reached the call intent.
        assertEquals("*#06#", shadowOf(app).getNextStartedActivity().getData().getSchemeSpecificPart());
    }

    @Test
    public void callWaitingForAnAccountIsPlacedOnTheChosenSim() {
        // Two active subscriptions, ids 1 and 2 in slots 0 and 1, so the chooser offers two SIMs.
        shadowOf(app.getSystemService(SubscriptionManager.class)).setActiveSubscriptionInfos(
                SubscriptionInfoBuilder.newBuilder().setId(1).setSimSlotIndex(0).setCarrierName("One").buildSubscriptionInfo(),
                SubscriptionInfoBuilder.newBuilder().setId(2).setSimSlotIndex(1).setCarrierName("Two").buildSubscriptionInfo());
        TelecomManager telecomManager = app.getSystemService(TelecomManager.class);
        ShadowTelecomManager shadowTelecom = shadowOf(telecomManager);
        // Two phone accounts with ids "1" and "2" are registered; sim2 is the one expected on the
        // placed call.
        PhoneAccountHandle sim2 = new PhoneAccountHandle(new ComponentName(app, "Sim"), "2");
        for (PhoneAccountHandle h : Arrays.asList(new PhoneAccountHandle(new ComponentName(app, "Sim"), "1"), sim2)) {
            telecomManager.registerPhoneAccount(PhoneAccount.builder(h, "SIM").setCapabilities(PhoneAccount.CAPABILITY_CALL_PROVIDER).setIsEnabled(true).build());
        }

        // A call waiting for a phone account makes the service start WhenNoSimActivity instead of
        // the call screen.
        service.onCallAdded(call("p", "+1 555 0100", Call.STATE_SELECT_PHONE_ACCOUNT, 0, 0));
        Intent ask = shadowOf(app).getNextStartedActivity();
        assertEquals(WhenNoSimActivity.class.getName(), ask.getComponent().getClassName());
        // Built from the started intent so that it receives the same extras as in the real flow.
        WhenNoSimActivity noSim = Robolectric.buildActivity(WhenNoSimActivity.class, ask).setup().get();
        Dialog chooser = ShadowDialog.getLatestDialog();
        // Picking the second SIM in the dialog starts the permission request rather than placing
        // the call at once.
        chooser.findViewById(R.id.sim_two).performClick();
        // CALL_PHONE is asked for first; the call goes out once it is granted
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(noSim).getLastRequestedPermission().requestedPermissions[0]);
        assertFalse(noSim.isFinishing());
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        // Delivers the grant the way the system would after the request; the screen then places
        // the call and finishes.
        noSim.onRequestPermissionsResult(101, new String[]{Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(noSim.isFinishing());

        ShadowTelecomManager.OutgoingCallRecord placed = shadowTelecom.getLastOutgoingCall();
        assertEquals("tel", placed.address.getScheme());
        // The number reaches Telecom unchanged, plus sign and spaces included.
        assertEquals("+1 555 0100", placed.address.getSchemeSpecificPart());
        assertEquals(sim2, placed.extras.getParcelable(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE));
        // The chosen SIM is remembered as 2 in the LAST_SIM preferences.
        assertEquals(2, app.getSharedPreferences("LAST_SIM", Context.MODE_PRIVATE).getInt("SIM_POS", 0));
    }

    @Test
    public void permissionScreenAsksThenContinuesToMainAndBackExits() {
        PermissionActivity screen = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        screen.findViewById(R.id.btnPermission).performClick();
        // The button asks for runtime permissions including CALL_PHONE and, as the next assertion
        // shows, also starts an activity for a result.
        assertTrue(Arrays.asList(shadowOf(screen).getLastRequestedPermission().requestedPermissions).contains(Manifest.permission.CALL_PHONE));
        assertNotNull(shadowOf(screen).getNextStartedActivityForResult()); // the dialer-role request
        assertFalse(screen.isFinishing());
        // the dialer role alone is not enough: denied permissions keep the screen
        shadowOf(app.getSystemService(TelecomManager.class)).setDefaultDialerPackage(app.getPackageName());
        screen.onRequestPermissionsResult(101, new String[]{Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_DENIED});
        assertFalse(screen.isFinishing());

        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_CONTACTS, Manifest.permission.CALL_PHONE);
        // Drains earlier starts so that only the activity opened by the second tap is seen.
        started();
        screen.findViewById(R.id.btnPermission).performClick();
        // With all four permissions held, the tap goes straight on to the main screen.
        assertEquals(Arrays.asList("CallerScreen_MainActivity"), started());

        PermissionActivity again = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        // Back from a fresh permission screen opens the exit screen, marked with fromPermission =
        // true.
        again.onBackPressed();
        Intent exit = shadowOf(app).getNextStartedActivity();
        assertEquals("CallerScreen_ExitActivity", exit.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        assertTrue(exit.getBooleanExtra("fromPermission", false));
    }

    @Test
    public void pushWithNotificationPostsAnAutoCancelNotificationOpeningSplash() {
        // The manifest registers the push service for the messaging event action, and it is the
        // first match in the package.
        List<ResolveInfo> fcm = app.getPackageManager().queryIntentServices(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName()), 0);
        assertEquals(MBMyFirebaseMessagingService.class.getName(), fcm.get(0).serviceInfo.name);
        MBMyFirebaseMessagingService push = Robolectric.setupService(MBMyFirebaseMessagingService.class);
        NotificationManager notifications = app.getSystemService(NotificationManager.class);

        // A notification titled "FROM_SERVER" posts nothing, as the zero count shows.
        push.onMessageReceived(new RemoteMessage("s", new HashMap<>(), new RemoteMessage.Notification("FROM_SERVER", "quiet")));
        assertEquals(0, shadowOf(notifications).size());
        push.onMessageReceived(new RemoteMessage("s", new HashMap<>(), new RemoteMessage.Notification("New themes", "Look")));

        // The second message is the only notification posted.
        Notification n = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("New themes", n.extras.getString(Notification.EXTRA_TITLE));
        // FLAG_AUTO_CANCEL makes the notification go away once it is tapped.
        assertTrue((n.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        assertEquals("com.torlenor.magiccallerScreen.activity.CallerScreen_SplashScreenActivity",
                shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void overlayThatCannotBeAttachedIsNotRemovedLater() {
        ringing();
        // This window manager throws on addView, as the system does when an overlay cannot be
        // shown, and throws on removeView, as for a view never attached; every other method
        // returns null.
        WindowManager refusing = (WindowManager) Proxy.newProxyInstance(WindowManager.class.getClassLoader(),
                new Class<?>[]{WindowManager.class}, (p, m, a) -> {
                    if (m.getName().equals("addView")) throw new WindowManager.BadTokenException("permission denied");
                    if (m.getName().equals("removeView")) throw new IllegalArgumentException("not attached");
                    return null;
                });
        // Put into the static field that setUp otherwise clears, so the service uses this window
        // manager instead of the shadow one.
        ReflectionHelpers.setStaticField(MyInCallService.class, "windowManager", refusing);
        Call c = call("r1", "111", Call.STATE_RINGING, 0, 0);
        // The failed attach must not escape onCallAdded, or the test would fail right here.
        service.onCallAdded(c);

        // Because removeView always throws, reaching AfterCallActivity shows that the removal went
        // past the overlay step without calling it or letting its failure stop the rest.
        service.onCallRemoved(c);
        assertEquals(Arrays.asList("AfterCallActivity"), started());
    }
}
