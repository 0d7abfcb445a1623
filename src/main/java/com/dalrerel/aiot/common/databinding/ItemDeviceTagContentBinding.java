/*
 * Gives typed access to the item_device_tag_content layout, whose one exposed view is the device
 * name text view; it carries no data variables. Callers obtain it through inflate for a new view
 * tree or bind for an existing one, and the shorter overloads forward DataBindingUtil's default
 * component.
 */
package com.dalrerel.aiot.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrerel.aiot.common.R;

public abstract class ItemDeviceTagContentBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView tvDeviceName;

  /**
   * The subclass passes in the located text view; ItemDeviceTagContentBindingImpl gives zero for
   * _localFieldCount.
   */
  protected ItemDeviceTagContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvDeviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDeviceName = tvDeviceName;
  }

  @NonNull
  public static ItemDeviceTagContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceTagContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemDeviceTagContentBinding>inflateInternal(inflater, R.layout.item_device_tag_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeviceTagContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceTagContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the overload above but with no parent, so root layout parameters are dropped.
    return ViewDataBinding.<ItemDeviceTagContentBinding>inflateInternal(inflater, R.layout.item_device_tag_content, null, false, component);
  }

  public static ItemDeviceTagContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceTagContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view inflated earlier from item_device_tag_content.
    return (ItemDeviceTagContentBinding)ViewDataBinding.bind(component, view, R.layout.item_device_tag_content);
  }
}
