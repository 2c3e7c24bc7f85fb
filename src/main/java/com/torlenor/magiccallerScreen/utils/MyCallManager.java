/*
 * Static helpers that drive the current telecom call for the in-call screen: answering, hanging
 * up, holding, merging, DTMF, mute and speaker routing. They also launch dial and SMS intents and
 * resolve a number to a contact name. Call control works on the static fields of MyInCallService
 * (call, myInCallService, savedCall_array), so that service must have set them before these
 * methods act. Toggle methods read the current call or audio state, flip it and return the new
 * state for the caller's UI, while stateSpeaker lives only here and is shared by every caller.
 */
package com.torlenor.magiccallerScreen.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.ContactsContract.PhoneLookup;
import android.telecom.Call;
import android.telecom.CallAudioState;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.torlenor.magiccallerScreen.activity.PermissionActivity;
import com.torlenor.magiccallerScreen.service.MyInCallService;

public class MyCallManager {

    private static final String TAG = "MyCallManager";
    /**
     * Set to true by mergeCall when a held call is picked for conferencing; nothing in this class
     * resets it.
     */
    public static boolean isMerging = false;
    public static Handler handler = null;
    /**
     * Last speaker state this class applied; below API 23 it is the only record of that state and
     * decides which way speaker() toggles.
     */
    private static boolean stateSpeaker = false;

    public static void answer() {
        if (MyInCallService.call != null) {
            MyInCallService.call.answer(0);
        }
    }


    public static void hangup() {
        if (MyInCallService.call != null) {
            MyInCallService.call.disconnect();
        }
    }


    /**
     * Flips hold on the current call and returns true only when hold was requested; with no
     * current call nothing is sent and false is returned.
     */
    public static boolean hold_Unhold() {
        boolean stateOfHold = false;
        if (MyInCallService.call != null) {
            if (MyInCallService.call.getState() == Call.STATE_HOLDING) {
                MyInCallService.call.unhold();

                stateOfHold = false;
            } else {
                MyInCallService.call.hold();

                stateOfHold = true;
            }
        }
        return stateOfHold;
    }


    /**
     * On API 23 and above the route comes from the in-call service: speaker switches to wired
     * headset or earpiece, and any other route switches to speaker. Older versions toggle
     * AudioManager speakerphone based on stateSpeaker and unmute the microphone when turning the
     * speaker on. On newer versions, if the service or its audio state is absent, nothing changes
     * and the last stored state is returned.
     */
    public static boolean speaker(AudioManager mAudioManager) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            if (MyInCallService.myInCallService != null && MyInCallService.myInCallService.getCallAudioState() != null) {
                if (MyInCallService.myInCallService.getCallAudioState().getRoute() == CallAudioState.ROUTE_SPEAKER) {
                    MyInCallService.myInCallService.setAudioRoute(CallAudioState.ROUTE_WIRED_OR_EARPIECE);
                    stateSpeaker = false;
                } else {
                    MyInCallService.myInCallService.setAudioRoute(CallAudioState.ROUTE_SPEAKER);
                    stateSpeaker = true;
                }
            }
        } else {
            if (stateSpeaker) {
                mAudioManager.setMode(AudioManager.MODE_IN_CALL);
                mAudioManager.setSpeakerphoneOn(false);

                stateSpeaker = false;
            } else {
                mAudioManager.setMode(AudioManager.MODE_IN_CALL);
                mAudioManager.setMicrophoneMute(false);
                mAudioManager.setSpeakerphoneOn(true);

                stateSpeaker = true;
            }
        }

        return stateSpeaker;
    }


    /**
     * Returns the new mute state, read from and applied through the in-call service's audio state,
     * so myInCallService must already be set.
     */
    public static boolean mute_Unmute() {
        boolean m;
        boolean muted = MyInCallService.myInCallService.getCallAudioState().isMuted();
        if (!muted) {
            MyInCallService.myInCallService.setMuted(true);
            m = true;

        } else {
            MyInCallService.myInCallService.setMuted(false);

            m = false;

        }
        return m;
    }


    /**
     * Queries the contacts phone-lookup table and takes the display name of the first matching
     * row. If no row matches or the name is empty, the number itself comes back, so an unknown
     * "0123" yields "0123".
     */
    public static String getContactName(final String phoneNumber, Context context) {
        Uri uri = Uri.withAppendedPath(PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phoneNumber));

        String[] projection = new String[]{PhoneLookup.DISPLAY_NAME};
        String contactName = "";
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                contactName = cursor.getString(0);
            }
            cursor.close();
        }

        if (!contactName.isEmpty()) {
            return contactName;
        }
        return phoneNumber;
    }


    /**
     * Looks through every saved call for a held one to join into a conference with the current
     * call. The loop does not stop at the first match, so with two held calls the later one in the
     * list is used.
     */
    public static void mergeCall() {
        Call callSec = null;
        for (int i = 0; i < MyInCallService.savedCall_array.size(); i++) {
            if (MyInCallService.savedCall_array.get(i).getState() == Call.STATE_HOLDING) {
                callSec = MyInCallService.savedCall_array.get(i);
                MyCallManager.isMerging = true;
                Log.d("IsMerging", "mergeCall: true");

            }
        }
        MyInCallService.call.conference(callSec);
    }

    public static void makeCall(String number, Context context) {
        // encoded (all but +) so that a '#' in a service code stays part of the number
        String url = "tel:" + Uri.encode(number, "+");
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse(url));
        // Without CALL_PHONE the permission screen opens instead and the context is cast to
        // Activity and finished, so callers must pass an Activity.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            context.startActivity(new Intent(context, PermissionActivity.class));
            ((Activity) context).finish();
        } else {
            context.startActivity(intent);
        }
    }

    /**
     * True when the call's details carry the conference property, meaning the call represents a
     * conference.
     */
    public static boolean isConferenceManagerCall(Call call) {
        if (call.getDetails().hasProperty(Call.Details.PROPERTY_CONFERENCE)) {
            return true;
        }
        return false;
    }

    public static void sendSMS(String number, Context context) {
        // The smsto: scheme opens a messaging app addressed to the number; nothing is sent here.
        Intent i = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + number));
        context.startActivity(i);
    }

    /**
     * Starts and at once stops the tone for the given key, giving one short press; with no current
     * call nothing happens.
     */
    public static void playDtmTone(char c) {
        if (MyInCallService.call != null) {
            MyInCallService.call.playDtmfTone(c);
            MyInCallService.call.stopDtmfTone();
        }
    }


    /**
     * Maps a Call state to a display label; any state not listed, such as STATE_NEW, yields a
     * single space rather than an empty string.
     */
    public static String getCallStateInString(int state) {
        String stateString = " ";
        switch (state) {
            case Call.STATE_DIALING:
                stateString = "Dialing";
                break;
            case Call.STATE_RINGING:
                stateString = "Ringing";
                break;
            case Call.STATE_HOLDING:
                stateString = "Holding";
                break;
            case Call.STATE_ACTIVE:
                stateString = "Active";
                break;
            case Call.STATE_DISCONNECTED:
                stateString = "Disconnected";
                break;
            case Call.STATE_CONNECTING:
                stateString = "Connecting";
                break;
            case Call.STATE_DISCONNECTING:
                stateString = "Disconnecting";
                break;
        }
        return stateString;
    }

}
