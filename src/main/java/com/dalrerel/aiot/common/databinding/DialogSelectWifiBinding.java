/*
 * Declares the Wi-Fi selection dialog binding: close and refresh ImageViews, a contents
 * RecyclerView and a not-found TextView, plus a bindable mVm. The bindable object is a
 * WiFiSelectDialog rather than a model. setVm is abstract, and DialogSelectWifiBindingImpl
 * implements it by attaching click handling that calls into that dialog. Static inflate and bind
 * methods route to ViewDataBinding with R.layout.dialog_select_wifi.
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

public abstract class DialogSelectWifiBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView ivClose;
  @NonNull
  public final android.widget.ImageView ivRefresh;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvContents;
  @NonNull
  public final android.widget.TextView tvNoFoundWifi;

  /**
   * Written only through setVm in the subclass. It holds the dialog whose onViewClick receives the
   * clicks.
   */
  @Bindable
  protected com.dalrerel.aiot.common.ui.dialogs.WiFiSelectDialog mVm;

  /**
   * Each view argument is stored in its matching final field. The subclass passes 0 for
   * _localFieldCount because it watches nothing observable.
   */
  protected DialogSelectWifiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivClose,
      android.widget.ImageView ivRefresh,
      androidx.recyclerview.widget.RecyclerView rvContents,
      android.widget.TextView tvNoFoundWifi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivRefresh = ivRefresh;
    this.rvContents = rvContents;
    this.tvNoFoundWifi = tvNoFoundWifi;
  }

  /**
   * Passing null removes the click listeners on the next rebind.
   */
  public abstract void setVm(@Nullable com.dalrerel.aiot.common.ui.dialogs.WiFiSelectDialog vm);

  @Nullable
  public com.dalrerel.aiot.common.ui.dialogs.WiFiSelectDialog getVm() {
    return mVm;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot true, the inflater adds the new
   * view to root.
   */
  @NonNull
  public static DialogSelectWifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectWifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectWifiBinding>inflateInternal(inflater, R.layout.dialog_select_wifi, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit component; it inflates with no parent and does not
   * attach.
   */
  @NonNull
  @Deprecated
  public static DialogSelectWifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectWifiBinding>inflateInternal(inflater, R.layout.dialog_select_wifi, null, false, component);
  }

  /**
   * For a view already inflated from dialog_select_wifi; nothing is inflated.
   */
  public static DialogSelectWifiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectWifiBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSelectWifiBinding)ViewDataBinding.bind(component, view, R.layout.dialog_select_wifi);
  }
}
