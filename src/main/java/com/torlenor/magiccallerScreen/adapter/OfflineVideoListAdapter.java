/*
 * Shows FileSelectionModel items as a list of thumbnails and reports taps to the CallBack given to
 * the constructor. As a ListAdapter it receives items through submitList, and the DiffUtil
 * callback decides which rows change. Each bind loads the item into the row's image view with
 * Glide, center-cropped with rounded corners.
 */
package com.torlenor.magiccallerScreen.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.torlenor.magiccallerScreen.databinding.FancyCallerscreenVideoListViewLocalBinding;
import com.torlenor.magiccallerScreen.model.FileSelectionModel;
import com.torlenor.magiccallerScreen.utils.NewHelperResizer;

public class OfflineVideoListAdapter extends ListAdapter<FileSelectionModel, OfflineVideoListAdapter.VideoViewHolder> {


    public OfflineVideoListAdapter(@NonNull DiffUtil.ItemCallback<FileSelectionModel> diffCallback, CallBack callBack) {
        super(diffCallback);
        this.callBack = callBack;
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {

        FancyCallerscreenVideoListViewLocalBinding binding;

        public VideoViewHolder(@NonNull FancyCallerscreenVideoListViewLocalBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            NewHelperResizer.setHeightWidth(binding.getRoot().getContext(), binding.vvBg, 504, 695);

        }

        public void setData(FileSelectionModel item) {
            // The model object itself is handed to Glide.load; the transforms apply in order,
            // first cropping to fill the view and then rounding the corners with a radius of 10
            // pixels.
            Glide.with(binding.getRoot())
                    .load(item)
                    .transform(new CenterCrop(), new RoundedCorners(10))
                    .into(binding.vv);

            // The listener is set again on every bind, so a recycled row reports the item it now
            // shows.
            binding.getRoot().setOnClickListener(view -> {
                callBack.itemClicked(item);
            });
        }
    }

    @NonNull
    @Override
    public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VideoViewHolder(
                FancyCallerscreenVideoListViewLocalBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        false
                )
        );
    }

    @Override
    public void onBindViewHolder(@NonNull VideoViewHolder holder, int position) {
        holder.setData(getItem(position));
    }

    /**
     * Set once in the constructor and shared by every holder, since VideoViewHolder is an inner
     * class that reads it from the adapter.
     */
    private CallBack callBack;

    public interface CallBack {
        void itemClicked(FileSelectionModel item);
    }
}
