/*
 * Shows an array of language names as a list whose rows each carry a selected or unselected icon,
 * and records the tapped row's index in the shared preferences held statically by
 * Name_Ringtone_Main_Activity. A row counts as selected when its index equals the stored "key"
 * int. A tap stores the index, commits it, rebinds every row and then opens
 * Ringtone_Creation_Sub_Activity. When CallerScreen_SplashScreenActivity.adlods is 1 and the
 * static interstitial in FNCY_CALLERSCREEN_Help is loaded, that launch waits until the ad is
 * closed; otherwise it starts at once.
 */
package com.torlenor.magiccallerScreen.Ringtone.Adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torlenor.magiccallerScreen.FNCY_CALLERSCREEN_Help;
import com.torlenor.magiccallerScreen.R;
import com.torlenor.magiccallerScreen.Ringtone.Activity.Name_Ringtone_Main_Activity;
import com.torlenor.magiccallerScreen.Ringtone.Activity.Ringtone_Creation_Sub_Activity;
import com.torlenor.magiccallerScreen.activity.CallerScreen_SplashScreenActivity;
import com.torlenor.magiccallerScreen.utils.NewHelperResizer;
import com.google.android.gms.ads.AdListener;

public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.ViewHolder> {
    public ViewHolder viewHolder1;
    /**
     * One row per element; a row's index in this array is the value written to preferences.
     */
    public String[] languageList;
    public View view1;
    /**
     * Used both to inflate rows and, from the inner ViewHolder, for the resizer call.
     */
    public Context context;

    public LanguageAdapter(Context context, String[] languageList) {
        this.context = context;
        this.languageList = languageList;

    }

    @Override
    public LanguageAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the returned view to the parent
        // itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.language_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The default -1 matches no row, so with nothing stored every row shows ring_unselect;
        // with 2 stored, only the third row shows ring_select.
        if (position == Name_Ringtone_Main_Activity.languageSharedPref.getInt("key", -1)) {
            holder.ringtone_set_not.setImageResource(R.drawable.ring_select);
        } else {
            holder.ringtone_set_not.setImageResource(R.drawable.ring_unselect);
        }
        holder.textView.setText(languageList[position]);
        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Reads the static preferences of Name_Ringtone_Main_Activity, so that field must
                // be set before any row is tapped.
                final SharedPreferences.Editor editor = Name_Ringtone_Main_Activity.languageSharedPref.edit();
                editor.putInt("key", position);
                editor.putInt("languagePosition", position);
                holder.ringtone_set_not.setImageResource(R.drawable.ring_select);
                // commit writes synchronously, so the new index is stored before the rebind below
                // reads "key" back.
                editor.commit();
                // Rebinds every row, so the previously selected row shows the unselected icon.
                notifyDataSetChanged();

                // Only the value 1 enables the ad path; any other value navigates directly.
                if (CallerScreen_SplashScreenActivity.adlods == 1) {
                    try {
                        if (FNCY_CALLERSCREEN_Help.interstitialAd.isLoaded()) {
                            // The listener is set before show(), so closing the ad loads the next
                            // interstitial and then navigates.
                            FNCY_CALLERSCREEN_Help.interstitialAd.setAdListener(new AdListener() {
                                public void onAdClosed() {
                                    FNCY_CALLERSCREEN_Help.loadInterstitial(v.getContext());
                                    Intent intent = new Intent(v.getContext(), Ringtone_Creation_Sub_Activity.class);
                                    // CLEAR_TOP drops activities above an existing instance of the
                                    // target; NEW_TASK lets startActivity run from the view's
                                    // context.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    v.getContext().startActivity(intent);
                                    CallerScreen_SplashScreenActivity.interstitialloaded = false;
                                }
                            });

                            // Stays true while the ad is on screen and is reset to false in
                            // onAdClosed.
                            CallerScreen_SplashScreenActivity.interstitialloaded = true;
                            FNCY_CALLERSCREEN_Help.interstitialAd.show();
                        } else {
                            // No ad is ready: request one for the next tap and navigate
                            // immediately.
                            FNCY_CALLERSCREEN_Help.loadInterstitial(v.getContext());
                            Intent intent = new Intent(v.getContext(), Ringtone_Creation_Sub_Activity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            v.getContext().startActivity(intent);
                        }

                    } catch (NullPointerException e) {
                        // Reached when a null is hit in the ad path, for example when the static
                        // interstitial field is null; it falls back to the not-loaded behaviour.
                        FNCY_CALLERSCREEN_Help.loadInterstitial(v.getContext());
                        Intent intent = new Intent(v.getContext(), Ringtone_Creation_Sub_Activity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        v.getContext().startActivity(intent);
                    }
                } else {

                    // Ads are off, so no interstitial is requested.
                    Intent intent = new Intent(v.getContext(), Ringtone_Creation_Sub_Activity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    v.getContext().startActivity(intent);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        // The row count equals the array length.
        return languageList.length;
    }

    /**
     * Non-static so its constructor can reach the adapter's context.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;
        public LinearLayout linearLayout;
        ImageView ringtone_set_not;

        public ViewHolder(final View view) {
            super(view);
            linearLayout = view.findViewById(R.id.list_linear_layout);
            textView = view.findViewById(R.id.list_text);
            ringtone_set_not = view.findViewById(R.id.ringtone_set_not);
            // Called before the setSize calls below, which size the icon to 75 by 75 and both row
            // layouts to 753 by 107.
            NewHelperResizer.getheightandwidth(context);

            NewHelperResizer.setSize(ringtone_set_not, 75, 75, true);
            NewHelperResizer.setSize(view.findViewById(R.id.layout), 753, 107, true);
            NewHelperResizer.setSize(view.findViewById(R.id.list_linear_layout), 753, 107, true);
        }

    }
}
