/*
 * Lists calls, one row each, with the contact name, the number and a decline button that
 * disconnects that row's call. The number is the scheme-specific part of the call's handle, and
 * the name is looked up from it through MyCallManager.getContactName.
 */
package com.torlenor.magiccallerScreen.adapter;

import android.content.Context;
import android.telecom.Call;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torlenor.magiccallerScreen.R;
import com.torlenor.magiccallerScreen.utils.MyCallManager;
import com.torlenor.magiccallerScreen.utils.NewHelperResizer;

import java.util.ArrayList;

public class CcdAdapter extends RecyclerView.Adapter<CcdAdapter.MyViewHolder> {
    private static final String TAG = "CallsAdapter";
    ArrayList<Call> cc_callArrayList;
    /**
     * Set from the context of the most recently built holder in MyViewHolder, not passed in
     * through the constructor.
     */
    Context context;

    public CcdAdapter(ArrayList<Call> cc_callArrayList) {
        this.cc_callArrayList = cc_callArrayList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cc_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        String number;
        // Read again on every bind, so a recycled row shows the call now at its position.
        number = cc_callArrayList.get(position).getDetails().getHandle().getSchemeSpecificPart();
        holder.name.setText( MyCallManager.getContactName(number, holder.itemView.getContext() ) );
        holder.number.setText(number);
        holder.decline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Disconnecting does not remove the call from the list here; the row stays until
                // the list is changed and the adapter is notified.
                cc_callArrayList.get(position).disconnect();
            }
        });

    }

    @Override
    public int getItemCount() {
        return cc_callArrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name, number;
        ImageView decline;

        public MyViewHolder(View itemView) {
            super(itemView);
            context = itemView.getContext();
            name = itemView.findViewById(R.id.ccd_name);
            number = itemView.findViewById(R.id.ccd_number);
            decline = itemView.findViewById(R.id.ccd_decline);

            // Background, photo and decline icon are sized with fixed numbers through
            // NewHelperResizer; the photo and decline icon use the AsWidth variant with equal
            // width and height values.
            NewHelperResizer.setHeightWidth(itemView.getContext(), itemView.findViewById(R.id.ccd_item_bg), 661, 137);
            NewHelperResizer.setHeightWidthAsWidth(itemView.getContext(), itemView.findViewById(R.id.ccd_photo), 87, 87);
            NewHelperResizer.setHeightWidthAsWidth(itemView.getContext(), itemView.findViewById(R.id.ccd_decline), 110, 110);



        }

    }
}
