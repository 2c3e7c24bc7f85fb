package com.torlenor.magiccallerScreen.activity.selectTheme;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torlenor.magiccallerScreen.ShowCallInConference;
import com.torlenor.magiccallerScreen.adapter.CallsAdapter;
import com.torlenor.magiccallerScreen.adapter.CcdAdapter;
import com.torlenor.magiccallerScreen.databinding.ActivityCallScreenBinding;
import com.torlenor.magiccallerScreen.databinding.CcLytBinding;
import com.torlenor.magiccallerScreen.service.MyInCallService;
import com.torlenor.magiccallerScreen.utils.MyCallManager;

/**
 * The in-call screen. MyInCallService starts and stops it and writes the caller and the call
 * duration into its static views; the controls act on the current call through MyCallManager.
 * The calls list and the conference list wrap the service's own call lists, so the service only
 * has to notify the adapters.
 */
public class CallScreenActivity extends AppCompatActivity implements ShowCallInConference {

    /**
     * The service writes into these, and they point at the views of the latest screen created.
     */
    public static TextView time, number, name;
    /** Set only while the conference panel is open. */
    public static TextView ccd_txt;
    public static CcdAdapter ccdAdapter;
    public static CallsAdapter callsAdapter;
    /**
     * The instance stop() finishes. It is set in onCreate and cleared in onDestroy only by that
     * same instance.
     */
    private static CallScreenActivity running;

    ActivityCallScreenBinding binding;
    CcLytBinding ccLyt;
    TelephonyManager telephonyManager;
    PhoneStateChangeListener phoneStateChangeListener;
    AudioManager audioManager;

    /** Called with the service as context, so the screen gets a task of its own. */
    public static void start(Context context) {
        Intent intent = new Intent(context, CallScreenActivity.class);
        // Needed because start() is called from a service, not from an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Closes the screen if it is open. */
    public static void stop(Context context) {
        // Does nothing when no screen is open; context is not used.
        if (running != null) {
            running.finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A call arrives or goes on while the phone may be locked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true);
            setTurnScreenOn(true);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        }
        binding = ActivityCallScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        running = this;

        time = binding.time;
        number = binding.number;
        name = binding.name;
        // The timer shows it once the call is active.
        time.setVisibility(View.INVISIBLE);
        showCaller();

        // Recreated on each onCreate, so the static adapters the service notifies belong to this
        // screen.
        callsAdapter = new CallsAdapter(MyInCallService.savedCall_array, this);
        binding.callsRv.setLayoutManager(new LinearLayoutManager(this));
        binding.callsRv.setAdapter(callsAdapter);
        ccdAdapter = new CcdAdapter(MyInCallService.conferenceChilds);

        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        binding.hangup.setOnClickListener(v -> MyCallManager.hangup());
        // Each toggle shows the state MyCallManager returns, not a flipped local flag.
        binding.holdUnhold.setOnClickListener(v -> binding.holdUnhold.setSelected(MyCallManager.hold_Unhold()));
        binding.muteUnmute.setOnClickListener(v -> binding.muteUnmute.setSelected(MyCallManager.mute_Unmute()));
        binding.speaker.setOnClickListener(v -> binding.speaker.setSelected(MyCallManager.speaker(audioManager)));
        binding.mergeCall.setOnClickListener(v -> MyCallManager.mergeCall());
        binding.addCall.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_DIAL)));
        binding.keypad.setOnClickListener(v -> {
            boolean open = binding.dailer.getVisibility() != View.VISIBLE;
            binding.dailer.setVisibility(open ? View.VISIBLE : View.GONE);
            binding.keypad.setSelected(open);
        });
        TextView[] keys = {binding.dailer0, binding.dailer1, binding.dailer2, binding.dailer3, binding.dailer4,
                binding.dailer5, binding.dailer6, binding.dailer7, binding.dailer8, binding.dailer9,
                binding.dailerStar, binding.dailerHash};
        // The order must match keys, because key i sends tones.charAt(i).
        String tones = "0123456789*#";
        for (int i = 0; i < keys.length; i++) {
            // Copied per iteration so each listener keeps its own character.
            char tone = tones.charAt(i);
            keys[i].setOnClickListener(v -> {
                MyCallManager.playDtmTone(tone);
                binding.dailerDailedNumber.append(String.valueOf(tone));
            });
        }

        // The listener starts the call timer once the call goes off hook and becomes active.
        telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        phoneStateChangeListener = new PhoneStateChangeListener();
        try {
            telephonyManager.listen(phoneStateChangeListener, PhoneStateListener.LISTEN_CALL_STATE);
        } catch (SecurityException e) {
            // READ_PHONE_STATE not granted: no timer
        }
    }

    /** Shows the current call's caller until the timer takes over. */
    private void showCaller() {
        // With no current call, the caller fields keep their layout text.
        if (MyInCallService.call == null) {
            return;
        }
        if (MyCallManager.isConferenceManagerCall(MyInCallService.call)) {
            number.setText(" ");
            name.setText("Conference ");
        } else {
            // The number without the URI scheme: "tel:12345" gives "12345".
            String n = MyInCallService.call.getDetails().getHandle().getSchemeSpecificPart();
            number.setText(n);
            name.setText(MyCallManager.getContactName(n, this));
        }
    }

    /** Opens the conference panel over the screen: member count and a row per member. */
    @Override
    public void showCallInConferenceClicked() {
        // Inflated once and attached to the root, then only hidden and shown again.
        if (ccLyt == null) {
            ccLyt = CcLytBinding.inflate(getLayoutInflater(), (ViewGroup) binding.getRoot(), true);
            ccLyt.ccdRv.setLayoutManager(new LinearLayoutManager(this));
            ccLyt.ccdRv.setAdapter(ccdAdapter);
            ccLyt.ccdClose.setOnClickListener(v -> {
                ccLyt.getRoot().setVisibility(View.GONE);
                // Nulled so the service stops writing the count into a hidden panel.
                ccd_txt = null;
            });
        }
        ccd_txt = ccLyt.ccdTxt;
        // The count is taken when the panel opens: 3 members gives "...With 3 People".
        ccd_txt.setText("You Are in Conference With " + MyInCallService.conferenceChilds.size() + " People");
        ccdAdapter.notifyDataSetChanged();
        ccLyt.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        // Unregistered here so the listener does not outlive the screen.
        telephonyManager.listen(phoneStateChangeListener, PhoneStateListener.LISTEN_NONE);
        // A newer screen may already have replaced this one; its statics are left alone.
        if (running == this) {
            running = null;
            ccd_txt = null;
        }
        super.onDestroy();
    }
}
