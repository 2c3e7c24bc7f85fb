/*
 * Acts as the phone's in-call service: the system reports each call to onCallAdded and
 * onCallRemoved. The service keeps those calls in static lists and a static current call, which
 * CallScreenActivity and other code read. A call added while a merge is in progress goes to the
 * conference list. Any other call becomes the current call, and when the call screen option is on
 * it either opens CallScreenActivity or, if ringing, draws a full-screen themed overlay. The
 * overlay plays a video theme, shows the caller, offers answer and reject controls and can blink
 * the camera torch on a background thread until it is removed. startCallDuration refreshes the
 * call screen's timer and caller text once a second.
 */
package com.torlenor.magiccallerScreen.service;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.telecom.Call;
import android.telecom.InCallService;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.torlenor.magiccallerScreen.AfterCallActivity;
import com.torlenor.magiccallerScreen.R;
import com.torlenor.magiccallerScreen.activity.WhenNoSimActivity;
import com.torlenor.magiccallerScreen.activity.selectTheme.CallScreenActivity;
import com.torlenor.magiccallerScreen.database.MyDBHelper;
import com.torlenor.magiccallerScreen.model.ThemeModel;
import com.torlenor.magiccallerScreen.utils.AppSharedPref;
import com.torlenor.magiccallerScreen.utils.MyCallManager;
import com.torlenor.magiccallerScreen.utils.Utils;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public class MyInCallService extends InCallService {

    /**
     * Set to the running instance in onCreate so static code such as startCallDuration can use it
     * as a Context.
     */
    public static MyInCallService myInCallService;
    /**
     * Calls shown in the call screen's list; every call that is not a conference participant is
     * appended here and becomes the current call.
     */
    public static ArrayList<Call> savedCall_array;
    /**
     * Calls that arrived while MyCallManager.isMerging was set and are not the conference manager
     * call; their count drives the conference text.
     */
    public static ArrayList<Call> conferenceChilds;
    /**
     * The call the call screen, timer and overlay read; onCallRemoved moves it to another live
     * call when calls remain.
     */
    public static Call call;
    private static final String TAG = "MyInCallService";
    /**
     * True only while the overlay layout is attached to the window manager; the torch blink loop
     * also stops when it turns false. It is atomic because the blink thread reads it.
     */
    private static final AtomicBoolean isThemeDisplaying = new AtomicBoolean(false);

    private String incomingNumber = "";
    private String incomingName = "";

    /**
     * Static, so the window manager, overlay layout and window parameters are shared by every use
     * in this process; layout is non-null while an overlay is attached.
     */
    private static WindowManager windowManager = null;
    private static ConstraintLayout layout = null;
    private static WindowManager.LayoutParams windowParam = null;
    public static Call recentCall = null;
    /**
     * Records whether the torch was last turned on, so the blink loop knows which way to toggle.
     */
    private boolean isFlashOn = false;
    Context context;
    /**
     * Handler and runnable behind the once-a-second call timer; they are static so onCallRemoved
     * can cancel what startCallDuration scheduled.
     */
    static Handler durationHandler;
    static Runnable durationRunnable;
    /**
     * Starts true and is cleared by the first call that does not wait for a phone account; while
     * it stays true, onCallRemoved ignores every removal.
     */
    boolean withoutSim = true;

    @Override
    public void onCreate() {
        super.onCreate();
        // Resets the shared call state for the new service instance; the window manager and
        // overlay fields keep their values.
        recentCall = null;
        myInCallService = this;
        savedCall_array = new ArrayList<>();
        conferenceChilds = new ArrayList<>();
        context = this;
    }

    @Override
    public void onCallAdded(Call call) {
        super.onCallAdded(call);
        // A call waiting for a phone account means no usable SIM
        if (call.getState() == Call.STATE_SELECT_PHONE_ACCOUNT){
            // The dialled number is handed to WhenNoSimActivity; NEW_TASK is needed because a
            // service has no task to start an activity into.
            String number = call.getDetails().getHandle().getSchemeSpecificPart();
            startActivity(new Intent(this, WhenNoSimActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("NUMBER",number));
        }else {

            withoutSim = false;
            // A call counts as a conference participant only if a merge is in progress and the
            // call is not the conference manager call itself.
            boolean isConferenceCall = MyCallManager.isMerging && !MyCallManager.isConferenceManagerCall(call);

            // isMerging is cleared 3 seconds after a call arrives during a merge, so calls added
            // later take the normal path; each such call schedules its own reset.
            if (MyCallManager.isMerging) {
                new android.os.Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        MyCallManager.isMerging = false;
                        Log.d("IsMerging", "mergeCall: false");
                    }
                }, 3000);
            }
            if (isConferenceCall) {
                conferenceChilds.add(call);
                // The conference text and adapter are refreshed only when the call screen's
                // conference text view exists.
                if (CallScreenActivity.ccd_txt != null) {
                    CallScreenActivity.ccd_txt.setText("You Are in Conference With " + conferenceChilds.size() + " People");
                    CallScreenActivity.ccdAdapter.notifyDataSetChanged();
                }
            } else {
                savedCall_array.add(call);
                if (CallScreenActivity.callsAdapter != null) {
                    CallScreenActivity.callsAdapter.notifyDataSetChanged();
                }
                // The newest regular call becomes the current call before any screen is shown,
                // because the call screen and the overlay both read it.
                MyInCallService.call = call;


                // Both checks test the same field: the first builds the overlay window parameters
                // and the second fetches the window manager, so both happen together the first
                // time and are skipped afterwards.
                if (windowManager == null) {
                    initWindowParams();
                }
                if (windowManager == null) {
                    windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
                }

                // With the call screen option off, the call is only recorded in the list.
                if (AppSharedPref.Companion.getInstance(context).getCallScreenStatus()) {
                    int state = call.getState();
                    // Any state other than ringing, such as dialing or connecting, is treated as
                    // an outgoing call.
                    if (state != Call.STATE_RINGING) {
                        Toast.makeText(context, "Outgoing Call", Toast.LENGTH_SHORT).show();
                        CallScreenActivity.start(context);
                    } else {
                        TelephonyManager manager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                        if (manager != null) {
                            // The telephony state decides the overlay: ringing shows it, idle or
                            // off-hook removes it. For example, if the call was already answered
                            // when this runs, the state is off-hook and removeIncomingCallTheme
                            // runs instead.
                            int callState = manager.getCallState();

                            switch (callState) {
                                case TelephonyManager.CALL_STATE_IDLE:
                                    removeIncomingCallTheme(context);
                                    break;
                                case TelephonyManager.CALL_STATE_RINGING:
                                    showIncomingCallTheme(context);
                                    break;
                                case TelephonyManager.CALL_STATE_OFFHOOK:
                                    removeIncomingCallTheme(context);
                                    break;
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Expects CallScreenActivity's time, number and name views to exist and call to be set, since
     * it uses them directly.
     */
    public static void startCallDuration(int t) {
        CallScreenActivity.time.setVisibility(View.VISIBLE);
        // Clearing the old handler's queue before replacing it keeps only one timer loop running
        // when this is called again for a new call.
        if(durationHandler!=null) {
            durationHandler.removeCallbacksAndMessages(null);
        }
        durationHandler = new Handler();
        durationRunnable = new Runnable() {
            @Override
            public void run() {


                long now = System.currentTimeMillis();
                long connectTime = call.getDetails().getConnectTimeMillis();
                // Elapsed time is now minus the connect time reported by the call. For example, a
                // diff of 3725000 ms gives 1 hour, 62 minus 60 = 2 minutes and 3725 minus 3720 = 5
                // seconds, shown as 01:02:05.
                long diff = now - connectTime;
                // Only active or held calls update the text, so while dialing the timer keeps its
                // last value.
                if(call.getState() == Call.STATE_ACTIVE | call.getState() == Call.STATE_HOLDING) {
                    String s = String.format("%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(diff), TimeUnit.MILLISECONDS.toMinutes(diff) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(diff)), TimeUnit.MILLISECONDS.toSeconds(diff) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(diff)));
                    CallScreenActivity.time.setText(s);
                }

                // Caller text is rewritten on every tick, so it follows call when onCallRemoved
                // switches it to another call.
                if (MyCallManager.isConferenceManagerCall(call)) {
                    CallScreenActivity.number.setText(" ");
                    CallScreenActivity.name.setText("Conference ");
                } else {
                    CallScreenActivity.number.setText(call.getDetails().getHandle().getSchemeSpecificPart());
                    CallScreenActivity.name.setText(MyCallManager.getContactName(call.getDetails().getHandle().getSchemeSpecificPart(), myInCallService));
                }


                // Reschedules itself, so the loop runs until durationHandler's callbacks are cleared in
                // onCallRemoved or by the next start.
                durationHandler.postDelayed(this, 1000);
            }
        };
        durationHandler.post(durationRunnable);
    }

    @Override
    public void onCallRemoved(Call call) {
        super.onCallRemoved(call);

        // Removals are ignored until some call has taken the normal path in onCallAdded; nothing
        // sets the flag back to true, so after that every removal is processed.
        if(withoutSim){
            return;
        }

        // A conference participant is only dropped from its list and the count updated; the
        // current call and the call screen are left as they are.
        if (conferenceChilds.contains(call)) {
            conferenceChilds.remove(call);
            if (CallScreenActivity.ccd_txt != null) {
                CallScreenActivity.ccd_txt.setText("You Are in Conference With " + conferenceChilds.size() + " People");
            }
            CallScreenActivity.ccdAdapter.notifyDataSetChanged();

            return;
        } else {
            // While other calls remain, the removed call is dropped and the current call moves to
            // the last remaining call that is active, held, dialing, ringing or connecting.
            // Removing the only call empties the list, closes the call screen, removes the overlay
            // and stops the timer.
            if (savedCall_array.size() > 1) {
                // A waiting call that stops ringing before it is answered takes its overlay, and
                // with it the flash blinking, away; the other call goes on.
                if (call == MyInCallService.call && isThemeDisplaying.get()) {
                    windowManager.removeView(layout);
                    layout = null;
                    isThemeDisplaying.set(false);
                }
                try {
                    savedCall_array.remove(call);
                } catch (NullPointerException e) {
                }

                // The call list adapter is refreshed right after the removal, so the ended call
                // disappears from the call screen.
                CallScreenActivity.callsAdapter.notifyDataSetChanged();
                // Because each match overwrites the last, list order decides: with A held and B
                // active remaining in that order, B becomes current. If no remaining call is in
                // one of these states, call keeps its old value.
                for (int i = 0; i < savedCall_array.size(); i++) {
                    try {
                        if (savedCall_array.get(i).getState() == Call.STATE_ACTIVE | savedCall_array.get(i).getState() == Call.STATE_HOLDING | savedCall_array.get(i).getState() == Call.STATE_DIALING | savedCall_array.get(i).getState() == Call.STATE_RINGING | savedCall_array.get(i).getState() == Call.STATE_CONNECTING) {
                            MyInCallService.call = savedCall_array.get(i);
                        }
                    } catch (Exception e) {
                    }
                }
            } else {
                // Stopping the duration handler ends the self-rescheduling timer loop;
                // removeIncomingCallTheme also opens AfterCallActivity.
                savedCall_array.remove(call);
                CallScreenActivity.stop(this);
                removeIncomingCallTheme(this);
                if(durationHandler!=null) {
                    durationHandler.removeCallbacksAndMessages(null);
                }
            }
        }
    }


    //	~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~ UTILITY METHODS/CLASS~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~
    private void initWindowParams() {
        int LAYOUT_FLAG;
        // From Android 8.0, TYPE_APPLICATION_OVERLAY is the window type apps use to draw over
        // other apps; older releases use the panel type here.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            LAYOUT_FLAG = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            LAYOUT_FLAG = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
        }

        // The flags keep the screen on and let the overlay show over, and dismiss, the lock
        // screen, so a ringing call is visible on a locked device.
        windowParam = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT,
                LAYOUT_FLAG,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD,
                PixelFormat.TRANSLUCENT);


        windowParam.gravity = Gravity.CENTER;
        windowParam.x = 0;
        windowParam.y = 100;
        windowParam.windowAnimations = android.R.style.Animation_Translucent;
    }


    private void showIncomingCallTheme(Context context) {
        // The early return stops a second overlay from stacking when this is called while one is
        // already shown.
        if (isThemeDisplaying.get()) {
            return;
        }


        // The layout is attached before any children are added, so a failed attach ends the method
        // before the torch starts or the video is prepared.
        layout = new ConstraintLayout(context);
        try {
            windowManager.addView(layout, windowParam);
        } catch (Exception e) {
            // Not attached (e.g. no overlay permission): nothing is shown and nothing to remove.
            return;
        }
        // Set only after a successful attach, because removeIncomingCallTheme and the blink loop
        // both rely on it.
        isThemeDisplaying.set(true);

        // The blink thread must start after the flag is set, or its loop would exit at once.
        if (AppSharedPref.getInstance(context).getLed()) {
            blinkFlashLight(context);
        }


        ConstraintLayout.LayoutParams mainParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
        mainParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        mainParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        mainParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        mainParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        ImageView background = new ImageView(context);
        background.setScaleType(ImageView.ScaleType.CENTER_CROP);

        VideoView videoView = new VideoView(context);
        // The video is muted and looped so the theme plays silently for as long as the call rings.
        videoView.setOnPreparedListener(mp -> {
            mp.setVolume(0,0);
            mp.setLooping(true);
        });


        String commonTheme = AppSharedPref.getInstance(context).getCommonTheme();
        Uri contactSpecificTheme = null;
        // A theme stored for the caller's number takes precedence over the common theme;
        // conference manager calls skip that lookup.
        if (!MyCallManager.isConferenceManagerCall(call)) {
            contactSpecificTheme = MyDBHelper.getInstance(context).getContactTheme(call.getDetails().getHandle().getSchemeSpecificPart());
        }

        if (contactSpecificTheme != null){
            videoView.setVideoURI(contactSpecificTheme);
            layout.addView(videoView, mainParams);
            videoView.start();
        }
        else{
            // An empty common theme string falls back to the raw video resource, addressed through
            // an android.resource URI.
            if (commonTheme.isEmpty()){
                //set default theme
                videoView.setVideoURI(Uri.parse("android.resource://"+getPackageName()+"/"+R.raw.vid_4));
                layout.addView(videoView, mainParams);
                videoView.start();
            }
            else {
                videoView.setVideoURI(Uri.parse(commonTheme));
                layout.addView(videoView, mainParams);
                videoView.start();
            }
        }



        ConstraintLayout.LayoutParams textViewParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        textViewParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        textViewParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        textViewParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
        textViewParams.setMargins(0, Utils.getDp(100, context), 0, 0);

        TextView name = new TextView(context);
        String number = call.getDetails().getHandle().getSchemeSpecificPart();
        String contactName = MyCallManager.getContactName(number, this);
        // The number is shown on a second line only when the looked-up name differs from it; if
        // getContactName returns the number itself, only that one line plus a blank is shown.
        name.setText(contactName + "\n" + (contactName.equals(number) ? " " : number));
        name.setTextColor(Color.WHITE);
        name.setGravity(Gravity.CENTER);
        name.setTextSize(Utils.getDp(10, context));
        layout.addView(name, textViewParams);
        // call buttons
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setGravity(Gravity.CENTER);
        int padding = Utils.getDp(5, context);

        ThemeModel buttonTheme = AppSharedPref.getInstance(context).getTheme();

        // A theme with two buttons gets separate tap targets; any other count gets one button that
        // is dragged sideways.
        if (buttonTheme.getButtons() == 2) {
            LinearLayout.LayoutParams answerParams = new LinearLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
            answerParams.setMargins(Utils.getDp(40, context), Utils.getDp(80, context), 0, Utils.getDp(40, context));

            ImageButton answerCall = new ImageButton(context);
            answerCall.setPadding(padding, Utils.getDp(50, context), padding, padding);
            Glide.with(context).load(buttonTheme.getAnswerCall()).into(answerCall);
            answerCall.setBackgroundColor(Color.TRANSPARENT);
            // Answering removes the overlay first, which clears the flag the blink loop watches,
            // then answers and opens the call screen.
            answerCall.setOnClickListener(v -> {
                removeIncomingCallTheme(context);
                Utils.receiveIncomingCall(context);
                CallScreenActivity.start(context);
            });


            LinearLayout.LayoutParams rejectParams = new LinearLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
            rejectParams.setMargins(0, Utils.getDp(80, context), Utils.getDp(40, context), Utils.getDp(40, context));

            ImageButton rejectCall = new ImageButton(context);
            rejectCall.setPadding(padding, Utils.getDp(50, context), padding, padding);
            Glide.with(context).load(buttonTheme.getRejectCall()).into(rejectCall);
            rejectCall.setBackgroundColor(Color.TRANSPARENT);
            // Rejecting turns the torch off directly before the call is rejected and the overlay
            // removed.
            rejectCall.setOnClickListener(v -> {
                turnOffFlash(context);
                Utils.rejectIncomingCall(context);
                removeIncomingCallTheme(context);
            });

            // Reject is added first, so it sits on the left and answer on the right.
            linearLayout.addView(rejectCall, rejectParams);
            linearLayout.addView(answerCall, answerParams);
        } else {

            LinearLayout.LayoutParams answerParams = new LinearLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
            answerParams.setMargins(Utils.getDp(50, context), Utils.getDp(100, context), 0, Utils.getDp(50, context));
            ImageButton answerCall = new ImageButton(context);
            answerCall.setPadding(padding, Utils.getDp(50, context), padding, Utils.getDp(50, context));
            Glide.with(context).load(buttonTheme.getAnswerCall()).into(answerCall);

            answerCall.setBackgroundColor(Color.TRANSPARENT);
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.call_btn_animation);
            answerCall.setAnimation(animation);

            // The AtomicReference objects are mutable holders that the touch lambda can write to;
            // dX keeps the offset between the button's left edge and the finger, so dragging
            // preserves that offset.
            AtomicReference<Float> dX = new AtomicReference<>((float) 0);
            AtomicReference<Float> dY = new AtomicReference<>((float) 0);
            // swipe right to reject, left to answer
            answerCall.setOnTouchListener((view, motionEvent) -> {

                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        dX.set(view.getX() - motionEvent.getRawX());
                        dY.set(view.getY() - motionEvent.getRawY());
                        break;

                    case MotionEvent.ACTION_MOVE:
                        view.animate()
                                .x(motionEvent.getRawX() + dX.get())
                                .setDuration(0)
                                .start();
                        // Past 75 percent of the display width the icon switches to reject, below
                        // 25 percent to answer, and between them the theme's own icon returns. For
                        // example, a button dragged to 80 percent shows the reject icon.
                        if (view.getX() >= Utils.getDisplayWidthPercent(75)) {
                            Glide.with(context).load(R.drawable.ic_reject_call).into(answerCall);
                        } else if (view.getX() <= Utils.getDisplayWidthPercent(25)) {
                            Glide.with(context).load(R.drawable.ic_pick_call).into(answerCall);
                        } else {
                            Glide.with(context).load(buttonTheme.getAnswerCall()).into(answerCall);
                        }
                        break;

                    // Releasing between the two zones snaps the button back to the middle over 100
                    // ms and leaves the call ringing.
                    case MotionEvent.ACTION_UP:
                        if (view.getX() >= Utils.getDisplayWidthPercent(75)) {
                            Utils.rejectIncomingCall(context);
                            removeIncomingCallTheme(context);
                        } else if (view.getX() <= Utils.getDisplayWidthPercent(25)) {
                            Utils.receiveIncomingCall(context);
                            removeIncomingCallTheme(context);
                            CallScreenActivity.start(context);
                        } else {
                            view.animate().x(Utils.getDisplayWidthPercent(50)).setDuration(100).start();
                        }
                        break;
                    // Other actions are not consumed and skip the torch shut-off below.
                    default:
                        return false;
                }

                // Every handled touch turns the torch off; while the overlay remains, the blink
                // loop turns it on again on its next tick.
                turnOffFlash(context);
                return true;
            });


            linearLayout.addView(answerCall, answerParams);
        }
        layout.addView(linearLayout, layoutParams);
    }

    /**
     * Removes the view only when one is attached, so with no overlay it just turns off the torch
     * and opens AfterCallActivity.
     */
    private void removeIncomingCallTheme(Context context) {
        if (windowManager == null) {
            windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        }
        if (isThemeDisplaying.get() && layout != null) {
            windowManager.removeView(layout);
            layout = null;
            isThemeDisplaying.set(false);
        }


        // The torch is turned off here as well, because the blink loop only notices the cleared
        // flag after its current 500 ms sleep.
        if (AppSharedPref.getInstance(context).getLed()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                CameraManager mCameraManager = (CameraManager) context.getSystemService(CAMERA_SERVICE);
                if (mCameraManager != null) {
                    try {
                        // The first camera id is used, the same one that turnOnFlash and
                        // turnOffFlash use.
                        String camId = mCameraManager.getCameraIdList()[0];
                        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // Turning off flash
                            mCameraManager.setTorchMode(camId, false);
                        }
                    } catch (CameraAccessException e) {
                    }
                }
            }
        }

        // This runs on every call of the method, including when an incoming call is answered from
        // the overlay or when onCallAdded finds the phone idle or off-hook. NEW_TASK is needed to
        // start an activity from a service.
        Intent intent = new Intent(this, AfterCallActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    private void blinkFlashLight(Context context) {
        final Thread blinkThread = new Thread() {
            @Override
            public void run() {
                try {
                    // The loop toggles the torch every 500 ms, half a second on and half a second
                    // off, until isThemeDisplaying becomes false; it then turns the torch off once
                    // more.
                    while (isThemeDisplaying.get()) {
                        if (isFlashOn) {
                            turnOffFlash(context);
                        } else {
                            turnOnFlash(context);
                        }
                        sleep(500);
                    }
                    turnOffFlash(context);
                } catch (Exception e) {
                    turnOffFlash(context);
                    e.printStackTrace();
                }
            }
        };
        blinkThread.start();
    }

    /**
     * Synchronized on the service, so the blink thread and main-thread touch handlers cannot
     * interleave torch changes with isFlashOn updates.
     */
    private synchronized void turnOnFlash(Context context) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CameraManager cameraManager = (CameraManager) context.getSystemService(CAMERA_SERVICE);
            if (cameraManager != null) {
                try {
                    String camId = cameraManager.getCameraIdList()[0];
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // Turning On flash
                        // isFlashOn changes only after setTorchMode returns, so a failed call
                        // leaves the flag as it was; below Android 6.0 nothing happens.
                        cameraManager.setTorchMode(camId, true);
                        isFlashOn = true;
                    }
                } catch (CameraAccessException ignored) {
                }
            }
        }
    }

    private synchronized void turnOffFlash(Context context) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CameraManager cameraManager = (CameraManager) context.getSystemService(CAMERA_SERVICE);
            if (cameraManager != null) {
                try {
                    String camId = cameraManager.getCameraIdList()[0];
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // Turning off flash
                        // Clearing the flag makes the blink loop turn the torch back on at its
                        // next tick while the overlay is still shown.
                        cameraManager.setTorchMode(camId, false);
                        isFlashOn = false;
                    }
                } catch (CameraAccessException ignored) {
                }
            }
        }
    }
}
