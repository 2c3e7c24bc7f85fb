/*
 * Lists the current telecom calls, one row per Call, for an in-call screen. Each row shows the
 * caller's name and number, or a conference label for a conference call, and keeps its state text
 * fresh through a per-holder Handler that polls the Call every second. Tapping a held call takes
 * it off hold and makes it MyInCallService.call, and tapping the conference icon passes to the
 * ShowCallInConference given to the constructor. The constructor keeps the caller's own list, so
 * changes made to it elsewhere show once the adapter is notified.
 */
package com.torlenor.magiccallerScreen.adapter;

import android.os.Handler;
import android.telecom.Call;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.torlenor.magiccallerScreen.R;
import com.torlenor.magiccallerScreen.ShowCallInConference;
import com.torlenor.magiccallerScreen.service.MyInCallService;
import com.torlenor.magiccallerScreen.utils.MyCallManager;
import com.torlenor.magiccallerScreen.utils.NewHelperResizer;

import java.util.ArrayList;

public class CallsAdapter extends RecyclerView.Adapter<CallsAdapter.MyViewHolder> {
    public CallsAdapter(ArrayList<Call> callArrayList, ShowCallInConference showCallInConference) {
        this.callArrayList = callArrayList;
        this.showCallInConference = showCallInConference;
    }
    /**
     * Backing list read by position while binding, in the row click handler and in getItemCount.
     */
    ArrayList<Call> callArrayList;
    ShowCallInConference showCallInConference;

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.calls_row_lyt, parent,false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // number starts empty so a conference row, which never sets it, still reaches the check
        // below and has its number line hidden.
        String number = "", name;

        Call call = callArrayList.get(position);
        // For an ordinary call the number is the scheme-specific part of the call handle, so a
        // handle tel:+15551234 gives +15551234, and the name comes from
        // MyCallManager.getContactName; the state text is shown and the conference icon hidden.
        if (!MyCallManager.isConferenceManagerCall(call) ){
            number = call.getDetails().getHandle().getSchemeSpecificPart();
            name = MyCallManager.getContactName(number, holder.itemView.getContext() );
            holder.showCallInConference.setVisibility(View.GONE);
            holder.callingState.setVisibility(View.VISIBLE);
        }else{
            holder.showCallInConference.setVisibility(View.VISIBLE);
            holder.callingState.setVisibility(View.GONE);
            name = "Conference";
        }

        // The number line is hidden when the name is the number itself or when there is no number,
        // as for a conference row.
        if (name.equals(number) || number.equals("")) {
            holder.callerNumber.setVisibility(View.GONE);
        } else {
            holder.callerNumber.setVisibility(View.VISIBLE);
        }
        Log.d("TAG", "onBindViewHolder: "+ name);

            holder.callerNumber.setText(number);
            holder.callerName.setText(name);

            // The row's handler: a rebind stops the loop of the call the row showed before.
            final Handler handler = holder.handler;
            handler.removeCallbacksAndMessages(null);

            // Refresh the call state text every second until the call ends
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Rescheduled before the check, so the loop carries on each second until
                        // one of the removals below clears every pending post on this handler.
                        handler.postDelayed(this, 1000);

                        // A disconnecting or disconnected call stops the loop and leaves the state
                        // text at its last value.
                        if (call.getState() == Call.STATE_DISCONNECTING || call.getState() == Call.STATE_DISCONNECTED){
                            handler.removeCallbacksAndMessages(null);
                        }else {
                        holder.callingState.setText(MyCallManager.getCallStateInString(call.getState()));}

                    } catch (Exception e) {
                        // Any exception from reading the call or setting the text also ends the
                        // loop instead of retrying every second.
                        handler.removeCallbacksAndMessages(null);
                    }
                }
            }, 1000);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only a held call reacts to a tap: it is unheld and becomes the service's current
                // call; taps in any other state do nothing.
                if (callArrayList.get(position).getState() == Call.STATE_HOLDING) {
                    callArrayList.get(position).unhold();
                    MyInCallService.call = callArrayList.get(position);
                    Log.d("HangupCheck", "hangup: " + callArrayList.get(position));
                }

            }
        });

        holder.showCallInConference.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCallInConference.showCallInConferenceClicked();
            }
        });
    }

    @Override
    public int getItemCount() {
        return callArrayList.size();
    }
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView callerName, callerNumber, callingState;
        ImageView showCallInConference;
        ConstraintLayout calls_row_parent_lyt;
        /**
         * One handler per holder, so clearing it in onBindViewHolder stops only this row's loop
         * and leaves other rows running.
         */
        final Handler handler = new Handler();
        public MyViewHolder(View itemView) {
            super(itemView);
            callerName = itemView.findViewById(R.id.caller_name);
            callerNumber = itemView.findViewById(R.id.caller_number);
            callingState = itemView.findViewById(R.id.calling_state);
            showCallInConference = itemView.findViewById(R.id.show_call_in_conference);
            calls_row_parent_lyt = itemView.findViewById(R.id.calls_row_parent_lyt);

            // Row and icon sizes are set with fixed numbers through NewHelperResizer once, when
            // the holder is built, not on every bind.
            NewHelperResizer.setHeightWidth( itemView.getContext(), calls_row_parent_lyt, 916, 168 );
            NewHelperResizer.setHeightWidth( itemView.getContext(), showCallInConference, 109, 109);


        }}
}
