/*
 * Shows a searchable list of STD entries, each row showing either the code or the city name
 * depending on key. The filter searches listall, a copy of the starting list, and refills list
 * with the matches, so rows dropped by one query come back on the next. A tap writes the entry's
 * id to ISD_Codes_Activity.pos, puts the chosen text into the activity's search view and hides the
 * result views. The adapter reaches into static fields of ISD_Codes_Activity, so they must be set
 * while it runs.
 */
package com.torlenor.magiccallerScreen.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torlenor.magiccallerScreen.R;
import com.torlenor.magiccallerScreen.activity.ISD_Codes_Activity;
import com.torlenor.magiccallerScreen.model.STD;

import java.util.ArrayList;

public class ISD_Adapter extends RecyclerView.Adapter<ISD_Adapter.stdholder> implements Filterable {
    Context context;
    /**
     * list is what the rows show and is the caller's own ArrayList, so clearing and refilling it
     * during filtering changes it for the caller too; listall is a separate copy taken once in the
     * constructor and not changed here.
     */
    ArrayList<STD> list,listall;
    /**
     * Exactly "std" selects the code field for display, filtering and the chosen text; any other
     * value selects the city name.
     */
    String key;

    public ISD_Adapter(Context context, ArrayList<STD> list, String key){
        this.context = context;
        this.list =list;
        listall = new ArrayList<>(list);
        this.key = key;
    }
    @NonNull
    @Override
    public stdholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.std_row,parent,false);
        return new stdholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull stdholder holder, int position) {
        if (key.equals("std")) {
            holder.textView.setText(list.get(position).getStdcode());
        }
        else {
            holder.textView.setText(list.get(position).getCityname());
        }

        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The id comes from the entry rather than the row position, so it names the right
                // entry while the list is filtered.
                ISD_Codes_Activity.pos = list.get(position).getId();

                Log.d("TAG", "onClick: "+position);
                // setQuery with false only fills in the text; the query is not submitted.
                if (key.equals("std"))
                ISD_Codes_Activity.sc.searchView.setQuery(list.get(position).getStdcode(), false);
                else ISD_Codes_Activity.sc.searchView.setQuery(list.get(position).getCityname(), false);
                ISD_Codes_Activity.sc.searchView.clearFocus();

                ISD_Codes_Activity.sc.countrynamerclv.setVisibility(View.GONE);
                ISD_Codes_Activity.sc.IdConstLayout.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    Filter filter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            ArrayList<STD> filterlist = new ArrayList<>();
            // An empty query restores everything; any text keeps rows whose field contains it,
            // ignoring case.
            if (constraint.toString().isEmpty()) {
                filterlist.addAll(listall);
            }else {
                if (key.equals("std")) {
                    for (STD model : listall) {
                        // Example with key "std": the query "01" keeps codes "011" and "0120" but
                        // drops "22".
                        if (model.getStdcode().toLowerCase().contains(constraint.toString().toLowerCase())) {
                            filterlist.add(model);
                        }
                    }
                }
                else{
                    for (STD model : listall) {
                        if (model.getCityname().toLowerCase().contains(constraint.toString().toLowerCase())) {
                            filterlist.add(model);
                        }
                    }
                }
            }

            FilterResults filterResults = new FilterResults();
            filterResults.values = filterlist;
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // list is emptied first, so if results carry no values the adapter shows no rows.
            list.clear();
            // Runs on the main thread: an empty query hides the result views, any text shows them.
            int visibility = constraint.toString().isEmpty() ? View.GONE : View.VISIBLE;
            ISD_Codes_Activity.sc.countrynamerclv.setVisibility(visibility);
            ISD_Codes_Activity.sc.IdConstLayout.setVisibility(visibility);
            if (results.values != null) {
                list.addAll((ArrayList<STD>) results.values);
            }
            // Every row is redrawn, since the new list is not diffed against the old one.
            notifyDataSetChanged();
        }
    };
    public class stdholder extends RecyclerView.ViewHolder{
        TextView textView;
        public stdholder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.stdtext);
        }
    }
}
