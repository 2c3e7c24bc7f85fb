/*
 * Declares the data-binding base for the contectlistview layout, holding its checkbox, icon,
 * background container and two text views as final fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. Both bind overloads cast the result of the
 * library's bind for that id, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). ContectlistviewBindingImpl subclasses this class and
 * supplies these fields.
 */
package com.torlenor.magiccallerScreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlenor.magiccallerScreen.R;

public abstract class ContectlistviewBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox chk;

  @NonNull
  public final ImageView contactIcon;

  @NonNull
  public final LinearLayout contactItemBg;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvContactNumber;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ContectlistviewBindingImpl passes 0.
   */
  protected ContectlistviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox chk, ImageView contactIcon, LinearLayout contactItemBg, TextView tvContactName,
      TextView tvContactNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chk = chk;
    this.contactIcon = contactIcon;
    this.contactItemBg = contactItemBg;
    this.tvContactName = tvContactName;
    this.tvContactNumber = tvContactNumber;
  }

  @NonNull
  public static ContectlistviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContectlistviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContectlistviewBinding>inflateInternal(inflater, R.layout.contectlistview, root, attachToRoot, component);
  }

  @NonNull
  public static ContectlistviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContectlistviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflater cannot build layout parameters for the root, so the container
    // that later adds it must supply them.
    return ViewDataBinding.<ContectlistviewBinding>inflateInternal(inflater, R.layout.contectlistview, null, false, component);
  }

  public static ContectlistviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContectlistviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from contectlistview, because the library picks the
    // binding class by that layout id.
    return (ContectlistviewBinding)bind(component, view, R.layout.contectlistview);
  }
}
