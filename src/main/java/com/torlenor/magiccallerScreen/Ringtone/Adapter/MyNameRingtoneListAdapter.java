/*
 * Shows song names in a RecyclerView, narrows them by case-insensitive substring search, and opens
 * the playback screen when a row is tapped. The constructor keeps the given list as the displayed
 * list and copies it into alllistfilter, which every search reads; publishResults then refills the
 * displayed list in place. A tap must first pass a debounce check against a static time stored on
 * Name_Ringtone_Main_Activity. Then, depending on static flags on
 * CallerScreen_SplashScreenActivity, it either shows a loaded interstitial ad and starts
 * Ringtone_Play_Activity when the ad closes, or starts it at once.
 */
package com.torlenor.magiccallerScreen.Ringtone.Adapter;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torlenor.magiccallerScreen.FNCY_CALLERSCREEN_Help;
import com.torlenor.magiccallerScreen.R;
import com.torlenor.magiccallerScreen.Ringtone.Activity.Name_Ringtone_Main_Activity;
import com.torlenor.magiccallerScreen.Ringtone.Activity.Ringtone_Play_Activity;
import com.torlenor.magiccallerScreen.Ringtone.Models.SongList;
import com.torlenor.magiccallerScreen.activity.CallerScreen_SplashScreenActivity;
import com.torlenor.magiccallerScreen.utils.NewHelperResizer;
import com.google.android.gms.ads.AdListener;

import java.util.ArrayList;
import java.util.List;

public class MyNameRingtoneListAdapter extends RecyclerView.Adapter<MyNameRingtoneListAdapter.ViewHolder> implements Filterable {
    /**
     * Displayed rows; this is the same list object the constructor received, so filtering also
     * changes the caller's list.
     */
    ArrayList<SongList> songList;
    /**
     * Snapshot taken at construction that every search reads, so items added to the caller's list
     * afterwards never appear in search results.
     */
    ArrayList<SongList> alllistfilter;
    Context context;
    public MyNameRingtoneListAdapter(Context context, ArrayList<SongList> songList) {
        this.context = context;
        this.songList = songList;

        // A separate copy is needed because publishResults clears songList, which would otherwise
        // wipe the source of later searches.
        alllistfilter = new ArrayList<>(songList);
    }




    @Override
    public MyNameRingtoneListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while the parent
        // still supplies the layout params.
        View convert = LayoutInflater.from(parent.getContext()).inflate(R.layout.song_list, parent, false);
        return new ViewHolder(convert);
    }

    @Override
    public void onBindViewHolder(final MyNameRingtoneListAdapter.ViewHolder holder, final int position) {


       holder.folderName.setText(songList.get(position).getName());
        // A new listener is set on each bind and captures the position the row had at bind time.
        holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {

                // Debounce shared through a static field: if MIN_CLICK_INTERVAL were 1000 and the
                // last accepted tap was at 5000 ms, a tap at 5600 is dropped and one at 6100 goes
                // through; dropped taps leave lastClickTime unchanged.
                final long mLastClickTime = SystemClock.elapsedRealtime();
                if (mLastClickTime - Name_Ringtone_Main_Activity.lastClickTime > Name_Ringtone_Main_Activity.MIN_CLICK_INTERVAL) {
                    Name_Ringtone_Main_Activity.lastClickTime = mLastClickTime;

                    // An ad is considered only when adlods equals 1 and nameringtonelist is true;
                    // every other case opens the playback screen directly.
                    if (CallerScreen_SplashScreenActivity.adlods == 1) {
                        if (CallerScreen_SplashScreenActivity.nameringtonelist) {
                            // The catch covers a null interstitialAd by requesting an ad and
                            // navigating just as in the not-loaded branch.
                            try {
                                if (FNCY_CALLERSCREEN_Help.interstitialAd.isLoaded()) {
                                    // Navigation waits for onAdClosed so the playback screen opens
                                    // only after the ad is dismissed; it also requests the next
                                    // ad.
                                    FNCY_CALLERSCREEN_Help.interstitialAd.setAdListener(new AdListener(){
                                        public void onAdClosed() {
                                            FNCY_CALLERSCREEN_Help.loadInterstitial(v.getContext());
                                            Intent intent = new Intent(v.getContext(), Ringtone_Play_Activity.class);
                                            // All five launch paths put the same three extras: the
                                            // "select" page name, the bound position and page code
                                            // 1.
                                            intent.putExtra("pagename", "select");
                                            intent.putExtra("Song Position", position);
                                            intent.putExtra("Page Code", 1);
                                            v.getContext().startActivity(intent);
                                            CallerScreen_SplashScreenActivity.interstitialloaded = false;

                                        }
                                    });
                                    // Set to true just before show() and cleared again in
                                    // onAdClosed.
                                    CallerScreen_SplashScreenActivity.interstitialloaded = true;
                                    FNCY_CALLERSCREEN_Help.interstitialAd.show();



                                } else {
                                    // No ad is ready: request one for a later tap and navigate
                                    // without waiting.
                                    FNCY_CALLERSCREEN_Help.loadInterstitial(v.getContext());
                                    Intent intent = new Intent(v.getContext(), Ringtone_Play_Activity.class);
                                    intent.putExtra("pagename", "select");
                                    intent.putExtra("Song Position", position);
                                    intent.putExtra("Page Code", 1);
                                    v.getContext().startActivity(intent);
                                }

                            } catch (NullPointerException e) {
                                FNCY_CALLERSCREEN_Help.loadInterstitial(v.getContext());
                                Intent intent = new Intent(v.getContext(), Ringtone_Play_Activity.class);
                                intent.putExtra("pagename", "select");
                                intent.putExtra("Song Position", position);
                                intent.putExtra("Page Code", 1);
                                v.getContext().startActivity(intent);

                            }


                        } else {
                            Intent intent = new Intent(v.getContext(), Ringtone_Play_Activity.class);
                            intent.putExtra("pagename", "select");
                            intent.putExtra("Song Position", position);
                            intent.putExtra("Page Code", 1);
                            v.getContext().startActivity(intent);
                        }
                    } else {
                        Intent intent = new Intent(v.getContext(), Ringtone_Play_Activity.class);
                        intent.putExtra("pagename", "select");
                        intent.putExtra("Song Position", position);
                        intent.putExtra("Page Code", 1);
                        v.getContext().startActivity(intent);
                    }
                }
            }


        });



    }

    @Override
    public int getItemCount() {
        // Counts the filtered list, not the snapshot.
        return songList.size();

    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        public Context context;
        TextView folderName;
        ImageView icon,share,delete;


        RelativeLayout relativeLayout;


        public ViewHolder(View itemView) {
            super(itemView);

            context = itemView.getContext();
            relativeLayout = itemView.findViewById(R.id.folder_relative_layout);
            folderName = itemView.findViewById(R.id.song_name);



            // Runs for every new holder, before the row container and play icon are resized
            // through NewHelperResizer.
            NewHelperResizer.getheightandwidth(context);
            NewHelperResizer.setSize(itemView.findViewById(R.id.foldermainlay), 989, 140, true);
            NewHelperResizer.setSize(itemView.findViewById(R.id.playsong), 129, 129, true);



        }
    }




    @Override
    public Filter getFilter() {
        // The same Filter instance is returned on every call.
        return exampleFilter;
    }

    private Filter exampleFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            List<SongList> filterdNames = new ArrayList<>();

            // A null or empty query restores every item from the snapshot.
            if (constraint == null || constraint.length() == 0) {
                filterdNames.addAll(alllistfilter);
            } else {
                // The query is trimmed but names are not: " rain " becomes "rain" and matches
                // "Rainfall".
                String filterPattern = constraint.toString().toLowerCase().trim();

                for (SongList name : alllistfilter) {
                    if (name.getName().toLowerCase().contains(filterPattern)) {
                        filterdNames.add(name);
                    }
                }
            }

            FilterResults results = new FilterResults();
            // Only values is set; publishResults reads nothing else from the results.
            results.values = filterdNames;

            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // The list is cleared and refilled in place rather than replaced, so anyone else
            // holding this list object sees the filtered items.
            songList.clear();
            songList.addAll((List) results.values);
            notifyDataSetChanged();
        }
    };
}
