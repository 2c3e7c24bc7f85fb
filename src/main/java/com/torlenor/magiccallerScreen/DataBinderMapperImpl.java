/*
 * Data-binding mapper for three layouts. getDataBinder builds a binding only when both the layout
 * id and the root view's tag match one of them. getLayoutId maps a tag back to its layout id.
 * Other layout and tag pairs throw, and unknown tags map to 0.
 */
package com.torlenor.magiccallerScreen;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlenor.magiccallerScreen.databinding.ContectlistviewBindingImpl;
import com.torlenor.magiccallerScreen.databinding.FancyCallerscreenVideoListViewBindingImpl;
import com.torlenor.magiccallerScreen.databinding.FancyCallerscreenVideoListViewLocalBindingImpl;

/**
 * Maps the app's three data-binding layouts to their binding classes. Each layout's root carries
 * the tag "layout/<name>_0", which is checked before binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        // A root without a tag cannot be bound at all.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Both checks must pass. A matching id with a different tag falls through to the
        // IllegalArgumentException below.
        if (layoutId == R.layout.contectlistview && "layout/contectlistview_0".equals(tag)) {
            return new ContectlistviewBindingImpl(component, view);
        }
        if (layoutId == R.layout.fancy_callerscreen_video_list_view && "layout/fancy_callerscreen_video_list_view_0".equals(tag)) {
            return new FancyCallerscreenVideoListViewBindingImpl(component, view);
        }
        if (layoutId == R.layout.fancy_callerscreen_video_list_view_local && "layout/fancy_callerscreen_video_list_view_local_0".equals(tag)) {
            return new FancyCallerscreenVideoListViewLocalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Layouts with several root views are not mapped here.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            // 0 means "no layout", both for a null tag and for any tag not listed below.
            return 0;
        }
        switch (tag) {
            case "layout/contectlistview_0":
                return R.layout.contectlistview;
            case "layout/fancy_callerscreen_video_list_view_0":
                return R.layout.fancy_callerscreen_video_list_view;
            case "layout/fancy_callerscreen_video_list_view_local_0":
                return R.layout.fancy_callerscreen_video_list_view_local;
            default:
                return 0;
        }
    }

    @Override
    public String convertBrIdToString(int id) {
        // Only id 0 has a name, "_all"; every other id gives null.
        return id == 0 ? "_all" : null;
    }
}
