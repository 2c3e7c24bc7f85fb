/*
 * Shows a RecyclerView of online caller-screen videos, each cell with a .webp thumbnail and a
 * download badge. ListAdapter diffs each submitted list with the supplied DiffUtil callback, and
 * onBindViewHolder hands every item to VideoViewHolder.setData. setData works out where the
 * video's local copy would live, shows the badge only when that copy is missing, loads the
 * thumbnail and forwards taps to the CallBack. The path it resolves is written to the adapter's
 * single file field, so each bind overwrites it.
 */
package com.torlenor.magiccallerScreen.adapter;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torlenor.magiccallerScreen.R;
import com.torlenor.magiccallerScreen.activity.CallerScreen_HomeActivity;
import com.torlenor.magiccallerScreen.databinding.FancyCallerscreenVideoListViewBinding;
import com.torlenor.magiccallerScreen.model.FNCY_Model_online;
import com.torlenor.magiccallerScreen.utils.NewHelperResizer;
import com.torlenor.magiccallerScreen.widgetdesign.RoundImageView;

import java.io.File;
import java.util.HashMap;

public class OnlineVideoListAdapter extends ListAdapter<FNCY_Model_online, OnlineVideoListAdapter.VideoViewHolder> {
    CallerScreen_HomeActivity context;
    public static RoundImageView downl;
    private File file;
    /**
     * Hands the receiver the tapped item together with the download badge view of that same cell.
     */
    public interface CallBack{
        void itemClicked(FNCY_Model_online model_online,RoundImageView download );
    }
    private CallBack callBack;

    public OnlineVideoListAdapter(CallerScreen_HomeActivity context,@NonNull DiffUtil.ItemCallback<FNCY_Model_online> diffCallback,CallBack callBack) {
        super(diffCallback);
        this.callBack=callBack;
        this.context=context;
    }
    @NonNull
    @Override
    public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each cell is inflated through its view binding without attaching it, because
        // RecyclerView attaches the cell itself.
        return new VideoViewHolder(FancyCallerscreenVideoListViewBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull VideoViewHolder holder, int position) {
        holder.setData(getItem(position));

    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        FancyCallerscreenVideoListViewBinding binding;

        public VideoViewHolder(FancyCallerscreenVideoListViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The container is sized once when the holder is created rather than on every bind,
            // using the 500 by 500 values passed to the helper.
            NewHelperResizer.setHeightWidthAsWidth(context, binding.themeLay, 500, 500);

        }

        public void setData(FNCY_Model_online model_online) {

            // The local copy's directory depends on the platform: from Android 10 (Q) it is the
            // app-specific external directory, and before that the public external directory, both
            // named "Call Screen". Only the part after the last slash is kept, so
            // "videos/clip.mp4" maps to "Call Screen/clip.mp4".
            if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.Q){
                file = new File(context.getExternalFilesDir("Call Screen")
                        + File.separator + model_online.getFilename().substring(model_online.getFilename().lastIndexOf('/') + 1));

            }else {
                file = new File(Environment.getExternalStoragePublicDirectory("Call Screen").getAbsolutePath(),
                        model_online.getFilename().substring(model_online.getFilename().lastIndexOf('/') + 1));
            }
            if(!file.exists() && !model_online.getFilename().contains("android.resource://")){
                binding.download.setVisibility(View.VISIBLE);

            }
            else{
                binding.download.setVisibility(View.GONE);

            }

           // The thumbnail URL replaces everything from the last dot with .webp, so
           // "videos/clip.mp4" becomes "videos/clip.webp". The filename must therefore contain a
           // dot.
           int lastDotIndex = model_online.getFilename().lastIndexOf('.');
        String pathWithoutExtension = model_online.getFilename().substring(0, lastDotIndex);
        String newUrl = pathWithoutExtension + ".webp";
        // Bundled resource videos get the default drawable instead of a remote thumbnail.
        if (model_online.getFilename().contains("android.resource://")) {
            Glide.with(binding.getRoot())
                    .load(R.drawable.default_img)
                    .into(binding.vv);
        }else {
            Glide.with(binding.getRoot())
                    .load(newUrl)
                    .into(binding.vv);
        }

            // The listener is set again on every bind, so a recycled holder reports the item it
            // currently shows.
            binding.getRoot().setOnClickListener(v -> callBack.itemClicked(model_online, binding.download));

            // The helper measures the screen first, and then the cell height is set from the 633
            // value the helper scales.
            NewHelperResizer.getheightandwidth(context);
            binding.getRoot().getLayoutParams().height=NewHelperResizer.setHeight(633);


        }

        /**
         * Returns the frame nearest the 2-second mark. getFrameAtTime takes microseconds, hence 2
         * * 1000000, and OPTION_CLOSEST_SYNC picks the closest sync frame. The header map selects
         * the setDataSource overload that accepts a URL.
         */
        public Bitmap retrieveVideoFrameFromVideo(String videoPath) {
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            mediaMetadataRetriever.setDataSource(videoPath, new HashMap<String, String>());
            return mediaMetadataRetriever.getFrameAtTime(2 * 1000000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        }
    }
}
