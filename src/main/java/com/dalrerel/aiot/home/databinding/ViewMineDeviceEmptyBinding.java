/*
 * Declares the binding for view_mine_device_empty. It exposes the layout's button and tips text as
 * final fields, which the constructor sets once. No variables are declared. Every inflate and bind
 * overload resolves to a ViewDataBinding call with that layout id. Overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package com.dalrerel.aiot.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrerel.aiot.home.R;

public abstract class ViewMineDeviceEmptyBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.Button btnAddDevice;
  @NonNull
  public final android.widget.TextView tvTips;

  /**
   * The subclass supplies the button and the text view from its mapped bindings array. The fields
   * are never reassigned afterwards.
   */
  protected ViewMineDeviceEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnAddDevice,
      android.widget.TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddDevice = btnAddDevice;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ViewMineDeviceEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMineDeviceEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout, attaching it to root only when attachToRoot is true, and returns the
    // binding for its top view.
    return ViewDataBinding.<ViewMineDeviceEmptyBinding>inflateInternal(inflater, R.layout.view_mine_device_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMineDeviceEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMineDeviceEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Never attaches, so the caller must add the returned root to a parent.
    return ViewDataBinding.<ViewMineDeviceEmptyBinding>inflateInternal(inflater, R.layout.view_mine_device_empty, null, false, component);
  }

  public static ViewMineDeviceEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMineDeviceEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated view_mine_device_empty, since the result is cast to
    // this type.
    return (ViewMineDeviceEmptyBinding)ViewDataBinding.bind(component, view, R.layout.view_mine_device_empty);
  }
}
