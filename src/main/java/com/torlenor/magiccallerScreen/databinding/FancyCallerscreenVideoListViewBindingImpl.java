/*
 * Binds the video-list row layout to its superclass fields with no variables or expressions. The
 * constructor collects the views through mapBindings, passes them up, and marks the binding dirty.
 * invalidateAll sets one dirty bit and asks for a rebind, hasPendingBindings reports whether that
 * bit is still set, and executeBindings only clears it, so a rebind changes no view. Every access
 * to mDirtyFlags inside the methods happens under synchronized (this).
 */
package com.torlenor.magiccallerScreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlenor.magiccallerScreen.R;

public class FancyCallerscreenVideoListViewBindingImpl extends FancyCallerscreenVideoListViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots in the bindings array: vv goes to slot 1 and download to slot 2,
        // which is why the constructor reads those two indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vv, 1);
        sViewsWithIds.put(R.id.download, 2);
    }

    public FancyCallerscreenVideoListViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the array for slots 0 to 2 and has to grow if another id is added to
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FancyCallerscreenVideoListViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.torlenor.magiccallerScreen.widgetdesign.RoundImageView) bindings[2]
                , (android.widget.RelativeLayout) bindings[0]
                , (com.torlenor.magiccallerScreen.widgetdesign.RoundImageView) bindings[1]
        );
        // Resets the slot-0 layout's tag to null once mapBindings has used it to place the view.
        this.themeLay.setTag(null);
        setRootTag(root);
        // Starting in the dirty state makes the first rebind pass run executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables, so every id is reported as handled and the value is
        // ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
