/*
 * Shows a list of CombineContactModel entries, each with a name, contact text and a checkbox tied
 * to the model's checked flag. As a ListAdapter it receives its items through submitList, and the
 * DiffUtil callback given to the constructor decides which rows change. Tapping the row or the
 * checkbox flips the model's flag and syncs the box again through setCheckBox.
 */
package com.torlenor.magiccallerScreen.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.torlenor.magiccallerScreen.databinding.ContectlistviewBinding;
import com.torlenor.magiccallerScreen.model.CombineContactModel;
import com.torlenor.magiccallerScreen.utils.NewHelperResizer;

public class ContactListAdapter extends ListAdapter<CombineContactModel, ContactListAdapter.ContactListViewHolder> {

    public ContactListAdapter(@NonNull DiffUtil.ItemCallback<CombineContactModel> diffCallback) {
        super( diffCallback );
    }

    @NonNull
    @Override
    public ContactListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ContactListViewHolder(
                ContectlistviewBinding.inflate(
                        LayoutInflater.from( parent.getContext() ), parent, false
                )
        );
    }

    @Override
    public void onBindViewHolder(@NonNull ContactListViewHolder holder, int position) {
        holder.setData( getItem(position) );
    }

    public static class ContactListViewHolder extends RecyclerView.ViewHolder{
        ContectlistviewBinding binding;
        public ContactListViewHolder(ContectlistviewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            NewHelperResizer.setHeightWidth( binding.getRoot().getContext(), binding.contactItemBg, 993, 154 );
            NewHelperResizer.setHeightWidthAsWidth( binding.getRoot().getContext(), binding.contactIcon, 110, 110 );

        }

        public void setData(CombineContactModel item) {
            // A row tap flips the model and redraws the box; the listener is set again on each
            // bind, so a recycled row acts on the item it now shows.
            binding.getRoot().setOnClickListener(view -> {
                item.setChecked( !item.isChecked() );
                setCheckBox( item );
            });
            binding.tvContactName.setText( item.getName() );
            binding.tvContactNumber.setText( item.getContactString() );
            setCheckBox( item );
        }

        private void setCheckBox(CombineContactModel item) {
            // The listener is removed before setChecked so that setting the box from the model
            // does not fire it and flip the model back; it is put back right after.
            binding.chk.setOnCheckedChangeListener( null );
            binding.chk.setChecked( item.isChecked() );
            binding.chk.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                // The new checked value isChecked is ignored; the model is flipped, which stays right only
                // while the box and model agree before each change.
                item.setChecked( !item.isChecked() );
                setCheckBox( item );
            });
        }
    }
}
