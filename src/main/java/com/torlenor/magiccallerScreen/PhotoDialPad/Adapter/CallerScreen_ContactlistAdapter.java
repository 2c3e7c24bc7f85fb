/*
 * Lists contacts with a name, a number and either a photo or a first-letter badge, calls back
 * through CallerScreen_CallInterface when a row is tapped, and narrows the list by a typed query.
 * The constructor keeps the passed list as the live contactlist and copies it once into
 * contactlistall. The Filter always searches that copy and then replaces contactlist's contents in
 * place, so the caller's list object changes with each filter pass. key decides whether a query is
 * matched against names or numbers.
 */
package com.torlenor.magiccallerScreen.PhotoDialPad.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torlenor.magiccallerScreen.PhotoDialPad.Interface.CallerScreen_CallInterface;
import com.torlenor.magiccallerScreen.PhotoDialPad.Models.CallerScreen_Contacts;
import com.torlenor.magiccallerScreen.R;
import com.torlenor.magiccallerScreen.utils.HelperResizer;

import java.util.ArrayList;
import java.util.List;

public class CallerScreen_ContactlistAdapter extends RecyclerView.Adapter<CallerScreen_ContactlistAdapter.contactholder> implements Filterable {
    Context context;
    CallerScreen_CallInterface callerScreenCallInterface;
    /**
     * The same list object the caller passed in; publishResults clears and refills it, so it holds
     * the subset currently shown.
     */
    List<CallerScreen_Contacts> contactlist;
    String key;
    /**
     * Snapshot taken at construction. Later changes to the caller's list are not seen by
     * filtering, because every search starts from this copy.
     */
    ArrayList<CallerScreen_Contacts> contactlistall;

    public CallerScreen_ContactlistAdapter(Context context, List<CallerScreen_Contacts> contactlist,String key,CallerScreen_CallInterface callerScreenCallInterface) {
        this.context = context;
        this.contactlist = contactlist;
        this.contactlistall = new ArrayList<>(contactlist);
        this.key = key;
        this.callerScreenCallInterface = callerScreenCallInterface;
    }

    @Override
    public contactholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fancy_callerscreen_contactlist_row,parent,false);
        return new contactholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull contactholder holder, final int position) {
        holder.contactname.setText(contactlist.get(position).getName());
        holder.contactnumber.setText(contactlist.get(position).getNumber());

        // Sizing runs on every bind, after getheightandwidth, with fixed numbers for the call
        // icon, the row's inner layout and the two avatar views.
        HelperResizer.getheightandwidth(context);
        HelperResizer.setSize(holder.call_ic,95,95,true);
        HelperResizer.setSize(holder.con_inner_lay, 1053, 193, true);
        HelperResizer.setSize(holder.contactimg, 131, 131, true);
        HelperResizer.setSize(holder.contactletter, 131, 131, true);

        // A contact with a photo URI shows the Glide-loaded image and hides the letter; otherwise
        // the first character of the name is shown instead, for example "A" for "Anna".
        if (contactlist.get(position).getPhotoURI() != null) {
            holder.contactletter.setVisibility(View.GONE);
            holder.contactimg.setVisibility(View.VISIBLE);
            Glide.with(context).load(contactlist.get(position).getPhotoURI()).into(holder.contactimg);
        }else {
            holder.contactletter.setVisibility(View.VISIBLE);
            holder.contactimg.setVisibility(View.GONE);
            String firstchar = String.valueOf(contactlist.get(position).getName().charAt(0));
            holder.contactletter.setText(firstchar);
        }

        holder.contactrowlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The number is read at click time from contactlist at the bound position, so it
                // reflects the list as it stands when the row is tapped.
                String number = contactlist.get(position).getNumber();
                Log.d("TAG", "onClick: " + number);
                callerScreenCallInterface.call(number);
            }
        });
    }

    @Override
    public int getItemCount() {
        return contactlist.size();
    }

    /**
     * One Filter instance, returned by getFilter on every call; it reads contactlistall and key
     * and writes its result into contactlist.
     */
    Filter filter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            ArrayList<CallerScreen_Contacts> fillterlist = new ArrayList<>();
            // An empty query restores every contact from the snapshot.
            if (charSequence.toString().isEmpty()){
                fillterlist.addAll(contactlistall);
            }else {
                // key "contact" matches names; any other key matches numbers. Both sides are
                // lowercased and a substring is enough, so "jo" matches "John" and "555" matches
                // "0123 555".
                if (key.equals("contact"))
                {
                    for (CallerScreen_Contacts model:contactlistall){
                        if (model.getName().toLowerCase().contains(charSequence.toString().toLowerCase())){
                            fillterlist.add(model);
                        }
                    }
                }
                else{
                    for (CallerScreen_Contacts model:contactlistall){
                        if (model.getNumber().toLowerCase().contains(charSequence.toString().toLowerCase())){
                            fillterlist.add(model);
                        }
                    }
                }
            }
            FilterResults filterResults = new FilterResults();
            filterResults.values = fillterlist;
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // Replaces the contents rather than the reference, so the caller's list shows the same
            // change; notifyDataSetChanged then rebinds all rows.
            contactlist.clear();
            contactlist.addAll((ArrayList<CallerScreen_Contacts>) filterResults.values);
            notifyDataSetChanged();
        }
    };

    @Override
    public Filter getFilter() {
        return filter;
    }

    public class contactholder extends RecyclerView.ViewHolder{
        TextView contactname,contactnumber,contactletter;
        ImageView contactimg,call_ic;
        RelativeLayout contactrowlay,con_inner_lay;

        public contactholder(@NonNull View itemView) {
            super(itemView);
            contactname = itemView.findViewById(R.id.contactname);
            contactnumber = itemView.findViewById(R.id.contactnumber);
            contactletter = itemView.findViewById(R.id.contactletter);
            contactimg = itemView.findViewById(R.id.contactimg);
            contactrowlay = itemView.findViewById(R.id.contactrowlay);
            call_ic = itemView.findViewById(R.id.call_ic);
            con_inner_lay = itemView.findViewById(R.id.con_inner_lay);
        }
    }
}
