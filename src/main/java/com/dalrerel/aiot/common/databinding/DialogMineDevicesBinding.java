/*
 * Gives typed access to the owned-devices dialog's device list, its tips label, and the confirm
 * and cancel text views. The static inflate and bind methods delegate to ViewDataBinding with
 * R.layout.dialog_mine_devices, which creates the binding registered for that layout. That binding
 * sets the four final fields once, in the constructor, and they are only read after that.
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

public abstract class DialogMineDevicesBinding extends ViewDataBinding {

  /**
   * Non-null holds only while the layout keeps a view with each matching id.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvDevices;
  @NonNull
  public final android.widget.TextView tvAck;
  @NonNull
  public final android.widget.TextView tvCancel;
  @NonNull
  public final android.widget.TextView tvTips;

  /**
   * The superclass gets the root and field count first, then the four views are stored in this
   * parameter order.
   */
  protected DialogMineDevicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvDevices,
      android.widget.TextView tvAck,
      android.widget.TextView tvCancel,
      android.widget.TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDevices = rvDevices;
    this.tvAck = tvAck;
    this.tvCancel = tvCancel;
    this.tvTips = tvTips;
  }

  /**
   * Forwards with the default binding component; attachToRoot decides whether the root joins the
   * parent.
   */
  @NonNull
  public static DialogMineDevicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMineDevicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_mine_devices and returns the binding for the new
    // root.
    return ViewDataBinding.<DialogMineDevicesBinding>inflateInternal(inflater, R.layout.dialog_mine_devices, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMineDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and left detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMineDevicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogMineDevicesBinding>inflateInternal(inflater, R.layout.dialog_mine_devices, null, false, component);
  }

  /**
   * Binds an existing view of this layout with the default component.
   */
  public static DialogMineDevicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMineDevicesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding to this layout's type.
    return (DialogMineDevicesBinding)ViewDataBinding.bind(component, view, R.layout.dialog_mine_devices);
  }
}
