/*
 * Gives typed access to the device-selection dialog's device list and its cancel and OK buttons,
 * and holds one bindable view model. Instances come from the static inflate and bind methods,
 * which route to ViewDataBinding with R.layout.dialog_device_select. A subclass fills the three
 * final view fields in the constructor and implements setVm, while getVm returns whatever setVm
 * last stored.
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

public abstract class DialogDeviceSelectBinding extends ViewDataBinding {

  /**
   * Each view field is set once in the constructor. Non-null depends on the layout keeping each
   * id.
   */
  @NonNull
  public final android.widget.Button btnCancel;
  @NonNull
  public final android.widget.Button btnOk;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvDevices;

  @Bindable
  protected com.dalrerel.aiot.common.models.DeviceSelectViewModel mVm;

  /**
   * The superclass is initialized first, then the three views are stored in the order the subclass
   * passes them.
   */
  protected DialogDeviceSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnCancel,
      android.widget.Button btnOk,
      androidx.recyclerview.widget.RecyclerView rvDevices) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.rvDevices = rvDevices;
  }

  /**
   * The subclass has to store the value in mVm and schedule a rebind.
   */
  public abstract void setVm(@Nullable com.dalrerel.aiot.common.models.DeviceSelectViewModel vm);

  @Nullable
  public com.dalrerel.aiot.common.models.DeviceSelectViewModel getVm() {
    // Returns the stored reference as is, which may be null.
    return mVm;
  }

  /**
   * Forwards with the default binding component; attachToRoot has its LayoutInflater meaning.
   */
  @NonNull
  public static DialogDeviceSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeviceSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_device_select and returns the binding for the new
    // root.
    return ViewDataBinding.<DialogDeviceSelectBinding>inflateInternal(inflater, R.layout.dialog_device_select, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeviceSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeviceSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogDeviceSelectBinding>inflateInternal(inflater, R.layout.dialog_device_select, null, false, component);
  }

  /**
   * Binds an existing view of this layout, using the default component.
   */
  public static DialogDeviceSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeviceSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding to this layout's type.
    return (DialogDeviceSelectBinding)ViewDataBinding.bind(component, view, R.layout.dialog_device_select);
  }
}
