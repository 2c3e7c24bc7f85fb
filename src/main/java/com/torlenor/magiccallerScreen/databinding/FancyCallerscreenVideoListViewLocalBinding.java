/*
 * Declares the two views of the local video-list row layout, vv and vvBg, and the static entry
 * points that produce a binding for it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with the fancy_callerscreen_video_list_view_local layout. bind
 * casts what ViewDataBinding.bind returns for an existing view. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). The concrete subclass supplies the view
 * references through the protected constructor.
 */
package com.torlenor.magiccallerScreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlenor.magiccallerScreen.R;
import com.torlenor.magiccallerScreen.widgetdesign.RoundImageView;

public abstract class FancyCallerscreenVideoListViewLocalBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView vv;

  @NonNull
  public final RelativeLayout vvBg;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
   * passes 0.
   */
  protected FancyCallerscreenVideoListViewLocalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundImageView vv, RelativeLayout vvBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vv = vv;
    this.vvBg = vvBg;
  }

  @NonNull
  public static FancyCallerscreenVideoListViewLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, using the default component registered through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FancyCallerscreenVideoListViewLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, which is cast to this type
    // through the type argument.
    return ViewDataBinding.<FancyCallerscreenVideoListViewLocalBinding>inflateInternal(inflater, R.layout.fancy_callerscreen_video_list_view_local, root, attachToRoot, component);
  }

  @NonNull
  public static FancyCallerscreenVideoListViewLocalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FancyCallerscreenVideoListViewLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout is inflated detached and the caller must add
    // the root view itself.
    return ViewDataBinding.<FancyCallerscreenVideoListViewLocalBinding>inflateInternal(inflater, R.layout.fancy_callerscreen_video_list_view_local, null, false, component);
  }

  @NonNull
  public static FancyCallerscreenVideoListViewLocalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FancyCallerscreenVideoListViewLocalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the binding that ViewDataBinding.bind produces for this layout id to be of
    // this type.
    return (FancyCallerscreenVideoListViewLocalBinding)bind(component, view, R.layout.fancy_callerscreen_video_list_view_local);
  }
}
