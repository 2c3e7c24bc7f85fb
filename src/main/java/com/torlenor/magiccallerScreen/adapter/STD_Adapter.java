/*
 * Lists STD records as one-line text rows and filters them as the user types, showing either the
 * STD code or the city name depending on key. The constructor snapshots the incoming list into
 * listall. Every filter pass scans that snapshot and replaces the contents of list, which is what
 * the adapter displays. Tapping a row writes the record's id to STD_Codes_Activity.pos, puts the
 * row text into that activity's search view and hides its results panels. Both binding clicks and
 * publishing results reach through STD_Codes_Activity.sc, so it must be set before either happens.
 */
package com.torlenor.magiccallerScreen.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torlenor.magiccallerScreen.R;
import com.torlenor.magiccallerScreen.activity.STD_Codes_Activity;
import com.torlenor.magiccallerScreen.model.STD;
import com.torlenor.magiccallerScreen.utils.HelperResizer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class STD_Adapter extends RecyclerView.Adapter <STD_Adapter.stdholder> implements Filterable {
    /**
     * Rows currently displayed; publishResults clears and refills this same list object.
     */
    ArrayList<STD> list;
    Context context;
    /**
     * Copy taken at construction and the source for every filter pass; later changes to list never
     * reach it.
     */
    ArrayList<STD> listall;
   /**
    * "std" selects STD codes for display and matching; any other value selects city names.
    */
   String key;

   public STD_Adapter(Context context,ArrayList<STD>list,String key){
       this.context=context;
       this.list =list;
       listall=new ArrayList<>(list);
      this.key =key;
   }




    @NonNull
    @Override
    public stdholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.std_row,parent,false);
        return new stdholder(view);
    }

    @Override
    public void onBindViewHolder(STD_Adapter.stdholder holder, int position) {
       if (key.equals("std")){
           holder.textView.setText(list.get(position).getStdcode());
       }
       else {
           holder.textView.setText(list.get(position).getCityname());
       }

       // The handler captures position at bind time, so on a tap it reads whatever record sits at
       // that index in list.
       holder.textView.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
             // The chosen record's id goes into the activity's static field before the search box
             // is filled.
             STD_Codes_Activity.pos=list.get(position).getId();

               Log.d("TAG", "onClick: "+position);

            if (key.equals("std")) {

                    // Submit is false, so the query is only written into the box and not
                    // submitted.
                    STD_Codes_Activity.sc.searchView.setQuery(list.get(position).getStdcode(), false);

            }
            else {
                STD_Codes_Activity.sc.searchView.setQuery(list.get(position).getCityname(), false);
            }
            // Clearing focus and hiding both panels closes the result list once a row is picked.
            STD_Codes_Activity.sc.searchView.clearFocus();
            STD_Codes_Activity.sc.citynamerclv.setVisibility(View.GONE);
            STD_Codes_Activity.sc.IdConstLayout.setVisibility(View.GONE);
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
            // Per the Filter contract this runs off the main thread, and it reads only listall,
            // never the displayed list.
            List<STD> filterlist = new ArrayList<>();

            // An empty query restores the full list; a non-empty query matches substrings without
            // regard to case.
            if (constraint.toString().isEmpty()){

                filterlist.addAll(listall);

            }
            else {
                if (key.equals("std")){
                    for (STD model : listall){
                        // Both sides are lower-cased before the contains check, so the query "DEL"
                        // would match a city named "New Delhi", and "11" matches the code "011".
                        if (model.getStdcode().toLowerCase().contains(constraint.toString().toLowerCase())){
                            filterlist.add(model);
                        }
                    }
                }else{
                    for (STD model : listall){
                        if (model.getCityname().toLowerCase().contains(constraint.toString().toLowerCase())){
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
            // Clearing before adding makes list hold exactly the filtered records, which are the
            // filterlist built in performFiltering.
            list.clear();
            Log.d("TAG", "publishResults: ");
            // Runs on the main thread: an empty query hides the results panels, any text shows them.
            int visibility = constraint.toString().isEmpty() ? View.GONE : View.VISIBLE;
            STD_Codes_Activity.sc.citynamerclv.setVisibility(visibility);
            STD_Codes_Activity.sc.IdConstLayout.setVisibility(visibility);

            if (results.values != null){
                list.addAll((Collection<? extends STD>) results.values);
            }
            notifyDataSetChanged();
        }
    };


    public class stdholder extends RecyclerView.ViewHolder{
       TextView textView;
       ImageView divider;
       public stdholder(@NonNull View itemView) {
           super(itemView);
           textView = itemView.findViewById(R.id.stdtext);
           divider=itemView.findViewById(R.id.divider);
           // Every holder measures the screen through the helper before sizing its divider with
           // the 547 by 3 values passed to it.
           HelperResizer.getheightandwidth(context);
           HelperResizer.setSize(divider,547,3,true);

        }

    }

}
