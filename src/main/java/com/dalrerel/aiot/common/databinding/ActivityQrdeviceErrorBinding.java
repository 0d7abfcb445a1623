/*
 * Declares typed fields for the activity_qrdevice_error layout's title bar and two text views,
 * plus the static entry points that create or look up its binding. Inflate overloads differ only
 * in whether a parent and a component are given; those lacking a component use DataBindingUtil's
 * default. Both bind overloads tie an already inflated view to R.layout.activity_qrdevice_error.
 * The protected constructor is the only place the fields are set.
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

public abstract class ActivityQrdeviceErrorBinding extends ViewDataBinding {

  /**
   * Public final view references, assigned by the subclass constructor through super.
   */
  @NonNull
  public final com.android.baseconfig.common.views.CustomTitleBar toolbar;
  @NonNull
  public final android.widget.TextView tvHandle;
  @NonNull
  public final android.widget.TextView tvQr;

  /**
   * The views arrive already cast by the caller; this constructor only stores them.
   */
  protected ActivityQrdeviceErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.android.baseconfig.common.views.CustomTitleBar toolbar,
      android.widget.TextView tvHandle,
      android.widget.TextView tvQr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvHandle = tvHandle;
    this.tvQr = tvQr;
  }

  /**
   * Forwards with the default component; attachToRoot decides whether the tree is added to root.
   */
  @NonNull
  public static ActivityQrdeviceErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Calls inflateInternal with R.layout.activity_qrdevice_error, so the returned binding always
   * matches this layout.
   */
  @NonNull
  @Deprecated
  public static ActivityQrdeviceErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQrdeviceErrorBinding>inflateInternal(inflater, R.layout.activity_qrdevice_error, root, attachToRoot, component);
  }

  /**
   * Parentless inflation: the tree is returned unattached.
   */
  @NonNull
  public static ActivityQrdeviceErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null and false to inflateInternal, so no parent is involved.
   */
  @NonNull
  @Deprecated
  public static ActivityQrdeviceErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityQrdeviceErrorBinding>inflateInternal(inflater, R.layout.activity_qrdevice_error, null, false, component);
  }

  /**
   * Uses the default component when wrapping an existing view.
   */
  public static ActivityQrdeviceErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding ViewDataBinding.bind returns for this layout id.
   */
  @Deprecated
  public static ActivityQrdeviceErrorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityQrdeviceErrorBinding)ViewDataBinding.bind(component, view, R.layout.activity_qrdevice_error);
  }
}
