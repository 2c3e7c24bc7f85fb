package com.torlenor.magiccallerScreen.PhotoDialPad.Adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torlenor.magiccallerScreen.R;
import com.torlenor.magiccallerScreen.utils.HelperResizer;

import java.util.ArrayList;

public class CallerScreen_ButtonStyleAdapter extends RecyclerView.Adapter<CallerScreen_ButtonStyleAdapter.buttonholder>{
    Context context;
    ArrayList<String> dialerlist;
    /**
     * Static, so the last tapped position is shared by every instance of this adapter and outlives
     * it; it keeps its value until the next tap.
     */
    public static int clicked;
    /**
     * -1 means this instance has had no tap yet.
     */
    int pos = -1;

    public CallerScreen_ButtonStyleAdapter(Context context, ArrayList<String > dialerlist) {
        this.context = context;
        this.dialerlist = dialerlist;
    }

    @Override
    public buttonholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fancy_callerscreen_dialer_row,parent,false);
        return new buttonholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CallerScreen_ButtonStyleAdapter.buttonholder holder, final int position) {

        Glide.with(context).load(Uri.parse("file:///android_asset/Dialer/" + dialerlist.get(position))).into(holder.dialerimg);

        holder.dialerimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Compares against the position captured at bind time. Example: with pos 1,
                // tapping row 3 stores 3, rebinds rows 1 and 3 and shows the toast. Tapping row 3
                // again skips this block, so only row 3 is rebound and no toast appears.
                if (CallerScreen_ButtonStyleAdapter.this.pos != position) {
                    int previous = CallerScreen_ButtonStyleAdapter.this.pos;
                    CallerScreen_ButtonStyleAdapter.this.pos = holder.getAdapterPosition();
                    if (CallerScreen_ButtonStyleAdapter.this.pos != -1) {
                        notifyItemChanged(previous);
                    }
                    Toast.makeText(context, "Theme set Successfully", Toast.LENGTH_SHORT).show();
                }
                notifyItemChanged(holder.getAdapterPosition());
                clicked = position;
            }
        });
    }

    @Override
    public int getItemCount() {
        return dialerlist.size();
    }

    public class buttonholder extends RecyclerView.ViewHolder{
        RelativeLayout dialerbg;
        ImageView dialerimg;

        public buttonholder(@NonNull View itemView) {
            super(itemView);

            dialerimg = itemView.findViewById(R.id.dialerimg);
            dialerbg = itemView.findViewById(R.id.dialerbg);
            // getheightandwidth is called with the context before setSize, the same order the
            // other adapters here use before sizing.
            HelperResizer.getheightandwidth(context);
            HelperResizer.setSize(dialerimg, 489, 604,true);
        }
    }
}
