/*
 * Supplies song titles to an AdapterView and narrows them through filter(). filter() clears the
 * displayed list and refills it from the snapshot taken at construction, so the caller's list
 * shrinks and grows with each query. getView reuses a recycled row when one is given and resizes
 * the row layout and play icon on every call.
 */
package com.torlenor.magiccallerScreen.Ringtone.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlenor.magiccallerScreen.R;
import com.torlenor.magiccallerScreen.Ringtone.Models.Songs;
import com.torlenor.magiccallerScreen.utils.NewHelperResizer;

import java.util.ArrayList;
import java.util.Locale;

/**
 * songs is the displayed, filtered list; allSongs keeps the full snapshot copied at construction.
 */
public class SongAdapter extends BaseAdapter {
    private ArrayList<Songs> songs;
    private ArrayList<Songs> allSongs;
    LayoutInflater inflater = null;
    Context mContext;

    public SongAdapter(Context context, ArrayList<Songs> songs) {
        mContext = context;
        // The caller's list object is kept as is, not copied, so filter() clears and refills it.
        this.songs = songs;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.allSongs = new ArrayList<>();
        this.allSongs.addAll(songs);
    }

    @Override
    public int getCount() {
        // Counts only the rows left after the last filter.
        return songs.size();
    }

    @Override
    public Object getItem(int position) {

        // Returns the position itself rather than the Songs item, so callers must index songs
        // themselves.
        return position;
    }

    @Override
    public long getItemId(int position) {

        // Ids are positions, so the same song gets a different id after filtering.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null)
            convertView = inflater.inflate(R.layout.audio_adapter, null);
        LinearLayout mainLay;
        ImageView icon;
        TextView textView;

        // Sizing runs on every getView call, including for recycled rows.
        NewHelperResizer.getheightandwidth(mContext);
        mainLay = convertView.findViewById(R.id.mainLay);
        icon = convertView.findViewById(R.id.playicon);
        textView = convertView.findViewById(R.id.name);


        NewHelperResizer.setSize(mainLay, 989, 140, true);
        NewHelperResizer.setSize(icon, 129, 129, true);


        textView.setText(songs.get(position).getTitle());
        return convertView;
    }
    public void filter(String charText) {
        // Query and titles are lowercased with the same default locale; the query is not trimmed,
        // so "rain " does not match a title ending in "Rain".
        charText = charText.toLowerCase(Locale.getDefault());
        // Cleared before branching, so an empty query restores the whole snapshot and a non-empty
        // one keeps only matches.
        songs.clear();
        if (charText.length() == 0) {
            songs.addAll(allSongs);
        }
        else
        {
            for (Songs song : allSongs)
            {
                if (song.getTitle().toLowerCase(Locale.getDefault()).contains(charText))
                {
                    songs.add(song);
                }
            }
        }
        // Makes the attached view re-query getCount and getView for the new contents.
        notifyDataSetChanged();
    }


}
