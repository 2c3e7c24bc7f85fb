/*
 * Shows downloadable dialer backgrounds, where each entry in bglist is a path or URL whose name
 * sets both the preview and the local file. Each row loads a .webp preview and checks whether
 * Pictures/<app name>/<name>.jpg exists on external storage, which decides whether the download
 * icon shows. Downloads go through CallerScreen_DownloadImgInterface while the row's progress bar
 * is visible. Tapping an image whose file exists stores its name through
 * CallerScreen_Appprefclass, may show an interstitial ad, and finishes the activity.
 */
package com.torlenor.magiccallerScreen.PhotoDialPad.Adapter;

import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.torlenor.magiccallerScreen.FNCY_CALLERSCREEN_Help;
import com.torlenor.magiccallerScreen.PhotoDialPad.CallerScreen_Appprefclass;
import com.torlenor.magiccallerScreen.PhotoDialPad.CallerScreen_DefaultBGActivity;
import com.torlenor.magiccallerScreen.PhotoDialPad.Interface.CallerScreen_DownloadImgInterface;
import com.torlenor.magiccallerScreen.R;
import com.torlenor.magiccallerScreen.activity.CallerScreen_SplashScreenActivity;
import com.torlenor.magiccallerScreen.utils.HelperResizer;
import com.google.android.gms.ads.AdListener;

import java.io.File;
import java.util.ArrayList;

public class CallerScreen_Default_BG_Adapter extends RecyclerView.Adapter<CallerScreen_Default_BG_Adapter.bgholder> {
    /**
     * The hosting activity, typed concretely because the click handler calls finish on it once a
     * background is chosen.
     */
    CallerScreen_DefaultBGActivity context;
    ArrayList<String> bglist;
    CallerScreen_Appprefclass callerScreenAppprefclass;
    CallerScreen_DownloadImgInterface callerScreenDownloadImgInterface;
    /**
     * Overwritten by each bind and each image tap, so it refers to the file of whichever row was
     * handled last.
     */
    File finalfile;
    /**
     * Public and reassigned on every bind, so it points at the progress bar of the most recently
     * bound row, not necessarily the row that is downloading.
     */
    public ProgressBar progressBar;




    public CallerScreen_Default_BG_Adapter(CallerScreen_DefaultBGActivity context, ArrayList<String> bglist,CallerScreen_DownloadImgInterface callerScreenDownloadImgInterface) {
        this.context = context;
        this.bglist = bglist;
        this.callerScreenDownloadImgInterface = callerScreenDownloadImgInterface;
    }

    @Override
    public bgholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fancy_callerscreen_default_bg_row,parent,false);
        return new bgholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CallerScreen_Default_BG_Adapter.bgholder holder, int position) {
        String path = bglist.get(position);
        progressBar = holder.progressBar;
        // Every bind hides the bar, so a recycled row does not keep showing progress from an
        // earlier row.
        holder.progressBar.setVisibility(View.GONE);

        // Keeps the text up to the last dot and swaps the extension. Example: "bg/ocean.jpg" gives
        // the preview "bg/ocean.webp".
        int lastdotposition = bglist.get(position).lastIndexOf('.');
        String webpurl = bglist.get(position).substring(0,lastdotposition) + ".webp";
        Glide.with(context).load(webpurl).transform(new CenterCrop(),new RoundedCorners(15)).into(holder.defalutbgimg);


        // Takes the text between the last '/' and the last '.', so "bg/ocean.jpg" gives "ocean"
        // and the local file is ocean.jpg in the app's Pictures folder.
        String filename = path.substring(path.lastIndexOf('/') + 1,path.lastIndexOf('.'));
        File directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES + "/" + context.getResources().getString(R.string.app_name));
        Log.d("TAG", "setData: "+directory.getAbsolutePath());
        File file = new File(directory.getAbsolutePath() + File.separator + filename + ".jpg");
        finalfile = file;

        // The download icon shows only while the local copy is missing.
        if (file.exists()) {
            Log.d("TAG", "onBindViewHolder: " + file.getName());
            holder.download.setVisibility(View.GONE);
        } else {
            Log.d("TAG", "onBindViewHolder: nothing");
            holder.download.setVisibility(View.VISIBLE);
        }

        holder.download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This filename is only logged. The interface receives the full list entry, and
                // this row's progress bar is made visible.
                String filename = bglist.get(position).substring(bglist.get(position).lastIndexOf('/') + 1);
                Log.d("TAG", "onClick: " + filename);
                callerScreenDownloadImgInterface.downloadimg(bglist.get(position));
                holder.progressBar.setVisibility(View.VISIBLE);
            }
        });

        holder.defalutbgimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String path = bglist.get(position);
                String filename = path.substring(path.lastIndexOf('/') + 1,path.lastIndexOf('.'));
                File directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES + "/" + context.getResources().getString(R.string.app_name));
                File file = new File(directory.getAbsolutePath() + File.separator + filename + ".jpg");
                finalfile = file;

                // Only an existing local file can be applied. The stored name is the base name
                // plus ".jpg", such as "ocean.jpg", matching the file checked here.
                if (file.exists()) {
                    callerScreenAppprefclass = new CallerScreen_Appprefclass(context);
                    Log.d("TAG", "onClick: " + path);
                    String backgroundName = path.substring(path.lastIndexOf('/') + 1,path.lastIndexOf('.'));
                    backgroundName = backgroundName + ".jpg";
                    Log.d("TAG", "onClick: " + backgroundName);

                    callerScreenAppprefclass.setBackgroundName(backgroundName);
                    // An interstitial is tried only when adlods is 0 and defultbg is true; every
                    // other path shows the toast and finishes straight away.
                    if (CallerScreen_SplashScreenActivity.adlods == 0) {
                        if (CallerScreen_SplashScreenActivity.defultbg){
                            try {
                                if (FNCY_CALLERSCREEN_Help.interstitialAd.isLoaded()) {
                                    // When an ad is loaded, the toast, the finish and the request
                                    // for the next ad wait until the ad is closed.
                                    // interstitialloaded is true from just before show until then.
                                    FNCY_CALLERSCREEN_Help.interstitialAd.setAdListener(new AdListener(){
                                        @Override
                                        public void onAdClosed() {
                                            FNCY_CALLERSCREEN_Help.loadInterstitial(context);
                                            Toast.makeText(context, "Dialer Background Successfully Change!", Toast.LENGTH_SHORT).show();
                                            context.finish();
                                            CallerScreen_SplashScreenActivity.interstitialloaded = false;
                                        }
                                    });
                                    CallerScreen_SplashScreenActivity.interstitialloaded = true;
                                    FNCY_CALLERSCREEN_Help.interstitialAd.show();
                                } else {
                                    // With no ad ready, the next one is requested and the screen
                                    // finishes without showing an ad.
                                    FNCY_CALLERSCREEN_Help.loadInterstitial(context);
                                    Toast.makeText(context, "Dialer Background Successfully Change!", Toast.LENGTH_SHORT).show();
                                    context.finish();
                                }
                            } catch (NullPointerException e) {
                                // A NullPointerException from the ad calls, such as when
                                // interstitialAd has not been created, is handled like the
                                // not-loaded case.
                                FNCY_CALLERSCREEN_Help.loadInterstitial(context);
                                Toast.makeText(context, "Dialer Background Successfully Change!", Toast.LENGTH_SHORT).show();
                                context.finish();
                            }
                        } else {
                            Toast.makeText(context, "Dialer Background Successfully Change!", Toast.LENGTH_SHORT).show();
                            context.finish();
                        }
                    } else {
                        Toast.makeText(context, "Dialer Background Successfully Change!", Toast.LENGTH_SHORT).show();
                        context.finish();
                    }


                }
                else {
                    // Tapping a row whose local file is missing starts the same download as the
                    // download icon.
                    String imagename = bglist.get(position).substring(bglist.get(position).lastIndexOf('/') + 1);
                    Log.d("TAG", "onClick: " + imagename);
                    callerScreenDownloadImgInterface.downloadimg(bglist.get(position));
                    holder.progressBar.setVisibility(View.VISIBLE);
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        return bglist.size();
    }

    public class bgholder extends RecyclerView.ViewHolder{
        ImageView defalutbgimg;
        RelativeLayout backlay;
        ImageView download;
        ProgressBar progressBar;

        public bgholder(@NonNull View itemView) {
            super(itemView);
            defalutbgimg = itemView.findViewById(R.id.defalutbgimg);
            download = itemView.findViewById(R.id.download);
            backlay = itemView.findViewById(R.id.backlay);
            progressBar = itemView.findViewById(R.id.progress);

            HelperResizer.getheightandwidth(context);
            // getheightandwidth runs first, then the fixed numbers for the row layout and the
            // download icon are passed to setSize.
            HelperResizer.setSize(backlay, 504, 695,true);
            HelperResizer.setSize(download, 103, 119,true);
        }
    }
}
