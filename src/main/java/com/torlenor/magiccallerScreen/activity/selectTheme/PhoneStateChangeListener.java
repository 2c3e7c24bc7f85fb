package com.torlenor.magiccallerScreen.activity.selectTheme;

import android.os.Handler;
import android.telecom.Call;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;

import com.torlenor.magiccallerScreen.service.MyInCallService;

/**
 * Tracks call state in the static wasRinging flag and, once off hook, waits for the current call
 * to become active before starting the duration timer.
 */
public class PhoneStateChangeListener extends PhoneStateListener {
    String LOG_TAG = "PhoneListener";
    public static boolean wasRinging ;
    Handler handler = new Handler();
    Runnable runnable;

    MyInCallService myInCallService = new MyInCallService();

    @Override
    public void onCallStateChanged(int state, String incomingNumber) {
        Log.i(LOG_TAG, state + " ");
        switch (state) {
            case TelephonyManager.CALL_STATE_IDLE:
                wasRinging = false;
                // a call that ended before it became active stops the polling
                killHandler();
                break;
            case TelephonyManager.CALL_STATE_OFFHOOK:
                wasRinging = true;
                break;
            case TelephonyManager.CALL_STATE_RINGING:
                wasRinging = true;
                break;
        }

        // Each OFFHOOK event posts a new polling runnable on the same handler.
        if (state == TelephonyManager.CALL_STATE_OFFHOOK)
        {

            // Poll the active call every second until it becomes active, then start the duration timer
            handler.postDelayed(runnable=new Runnable() {
                @Override
                public void run() {

                    // Reschedules itself before checking, so polling continues every second until
                    // killHandler removes all pending posts (active call or idle).
                    handler.postDelayed(this, 1000);
                    Log.d("CallStateForTime", MyInCallService.call.getState() + " state");
                    CallScreenActivity.time.setVisibility(View.INVISIBLE);



                    // Once the call is active, polling stops and the duration starts from 0.
                    if (MyInCallService.call.getState() == Call.STATE_ACTIVE){
                        killHandler();
                        MyInCallService.startCallDuration(0);
                    }


                }

            }, 1000);
            wasRinging = true;
        }


    }

    /**
     * Stops the polling; the handler stays, so a later OFFHOOK on this listener polls again.
     */
    private void killHandler(){
        handler.removeCallbacksAndMessages(null);
    }

}
