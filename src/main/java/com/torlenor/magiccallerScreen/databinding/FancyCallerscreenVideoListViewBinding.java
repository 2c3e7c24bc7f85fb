/*
 * Declares the data-binding class for the video list item layout, which holds two rounded images
 * and a container layout. Unlike the view-binding classes, it extends ViewDataBinding and is
 * abstract. Instances come from ViewDataBinding's inflateInternal and bind helpers, which pick the
 * concrete class for this layout. The non-deprecated overloads only supply DataBindingUtil's
 * default component to the deprecated ones.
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

public abstract class FancyCallerscreenVideoListViewBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView download;

  @NonNull
  public final RelativeLayout themeLay;

  @NonNull
  public final RoundImageView vv;

  /**
   * Protected, so only subclasses call it; super receives the binding component, the root and the
   * observable field count before the three views are stored.
   */
  protected FancyCallerscreenVideoListViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundImageView download, RelativeLayout themeLay, RoundImageView vv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.download = download;
    this.themeLay = themeLay;
    this.vv = vv;
  }

  @NonNull
  public static FancyCallerscreenVideoListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return FancyCallerscreenVideoListViewBinding.inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FancyCallerscreenVideoListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id is fixed here; inflateInternal inflates it and returns its binding, attaching
    // to parent only when attachToParent is true.
    return ViewDataBinding.<FancyCallerscreenVideoListViewBinding>inflateInternal(inflater, R.layout.fancy_callerscreen_video_list_view, parent, attachToParent, component);
  }

  @NonNull
  public static FancyCallerscreenVideoListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return FancyCallerscreenVideoListViewBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FancyCallerscreenVideoListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument inflate, with no parent and no attachment.
    return ViewDataBinding.<FancyCallerscreenVideoListViewBinding>inflateInternal(inflater, R.layout.fancy_callerscreen_video_list_view, null, false, component);
  }

  public static FancyCallerscreenVideoListViewBinding bind(@NonNull View view) {
    return FancyCallerscreenVideoListViewBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FancyCallerscreenVideoListViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the general type, so the result is cast; the layout id tells
    // the library which binding the view belongs to.
    return (FancyCallerscreenVideoListViewBinding)bind(component, view, R.layout.fancy_callerscreen_video_list_view);
  }
}
