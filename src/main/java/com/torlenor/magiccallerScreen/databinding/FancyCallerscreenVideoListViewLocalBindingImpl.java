/*
 * Supplies the concrete binding for the local video-list row, which has no variables. mapBindings
 * fills two slots: vv from its id and vvBg from slot 0. invalidateAll, hasPendingBindings and
 * executeBindings share one synchronized dirty flag. Setting that flag requests a rebind, and the
 * rebind only clears it again.
 */
package com.torlenor.magiccallerScreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlenor.magiccallerScreen.R;

public class FancyCallerscreenVideoListViewLocalBindingImpl extends FancyCallerscreenVideoListViewLocalBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only vv gets a listed slot (1); vvBg comes from slot 0, so mapBindings is asked for 2
        // slots.
        sViewsWithIds.put(R.id.vv, 1);
    }

    public FancyCallerscreenVideoListViewLocalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FancyCallerscreenVideoListViewLocalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.torlenor.magiccallerScreen.widgetdesign.RoundImageView) bindings[1]
                , (android.widget.RelativeLayout) bindings[0]
        );
        // Clears vvBg's tag after mapBindings has used it to locate the view.
        this.vvBg.setTag(null);
        setRootTag(root);
        // The binding starts dirty so the first pass runs executeBindings once.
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
        // No variables exist for this layout; every id is accepted and the value discarded.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound to views, so finishing a pass only means clearing the flag that
            // hasPendingBindings reads.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
