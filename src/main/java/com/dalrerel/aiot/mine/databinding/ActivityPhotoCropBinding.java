/*
 * Gives typed access to the vwBg view of activity_photo_crop, and creates instances by inflating
 * that layout or binding an already inflated root. The four inflate overloads differ only in
 * whether a parent and a component are given. The two-argument forms pass a null parent and
 * attachToRoot false, and each path ends in ViewDataBinding.inflateInternal.
 */
package com.dalrerel.aiot.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrerel.aiot.mine.R;

public abstract class ActivityPhotoCropBinding extends ViewDataBinding {

  @NonNull
  public final android.view.View vwBg;

  protected ActivityPhotoCropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View vwBg) {
    super(_bindingComponent, _root, _localFieldCount);
    // vwBg is a plain View, so callers get no widget-specific methods through it.
    this.vwBg = vwBg;
  }

  @NonNull
  public static ActivityPhotoCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhotoCropBinding>inflateInternal(inflater, R.layout.activity_photo_crop, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhotoCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout_ attributes on the layout's root element are ignored by the
    // inflater.
    return ViewDataBinding.<ActivityPhotoCropBinding>inflateInternal(inflater, R.layout.activity_photo_crop, null, false, component);
  }

  public static ActivityPhotoCropBinding bind(@NonNull View view) {
    // Same as the two-argument bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhotoCropBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPhotoCropBinding)ViewDataBinding.bind(component, view, R.layout.activity_photo_crop);
  }
}
