/*
 * Gives typed access to the Wi-Fi password dialog's QR query frame, not-found label, blank view
 * and its negative and positive buttons. Every static inflate or bind method delegates to
 * ViewDataBinding with R.layout.dialog_found_wifi_pwd, which makes the binding for this layout.
 * That binding stores the five final fields once, in the constructor.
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

public abstract class DialogFoundWifiPwdBinding extends ViewDataBinding {

  /**
   * These views are assigned once and then only read. Non-null relies on the layout still having
   * each id.
   */
  @NonNull
  public final android.widget.FrameLayout flQueryQr;
  @NonNull
  public final android.widget.Button negativeBtn;
  @NonNull
  public final android.widget.Button positiveBtn;
  @NonNull
  public final android.widget.TextView tvNoFoundWifi;
  @NonNull
  public final android.view.View vwBlank;

  /**
   * The superclass is set up first with the root and field count. The five views then follow in
   * the order a subclass must supply.
   */
  protected DialogFoundWifiPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flQueryQr,
      android.widget.Button negativeBtn,
      android.widget.Button positiveBtn,
      android.widget.TextView tvNoFoundWifi,
      android.view.View vwBlank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flQueryQr = flQueryQr;
    this.negativeBtn = negativeBtn;
    this.positiveBtn = positiveBtn;
    this.tvNoFoundWifi = tvNoFoundWifi;
    this.vwBlank = vwBlank;
  }

  /**
   * Uses the default binding component; attachToRoot follows LayoutInflater, adding the root to
   * the parent only when it is true.
   */
  @NonNull
  public static DialogFoundWifiPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFoundWifiPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_found_wifi_pwd and returns the binding tied to its root.
    return ViewDataBinding.<DialogFoundWifiPwdBinding>inflateInternal(inflater, R.layout.dialog_found_wifi_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFoundWifiPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFoundWifiPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogFoundWifiPwdBinding>inflateInternal(inflater, R.layout.dialog_found_wifi_pwd, null, false, component);
  }

  /**
   * For a view already inflated from this layout, using the default component.
   */
  public static DialogFoundWifiPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFoundWifiPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general result of ViewDataBinding.bind to this type.
    return (DialogFoundWifiPwdBinding)ViewDataBinding.bind(component, view, R.layout.dialog_found_wifi_pwd);
  }
}
