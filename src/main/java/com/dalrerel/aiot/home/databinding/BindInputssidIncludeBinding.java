/*
 * Holds the eleven views of the bind_inputssid_include layout: two ClearEditText fields, a check
 * box, an image, layouts and several text views. It also holds the InputWiFiActivity stored as
 * viewM. The views are fixed at construction. The activity sits in a @Bindable field that a
 * subclass writes through setViewM and getViewM reads back. The static inflate and bind methods
 * resolve this layout and forward to ViewDataBinding, using DataBindingUtil's default component
 * when none is passed.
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

public abstract class BindInputssidIncludeBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.CheckBox cbHidePass;
  /**
   * Both ClearEditText fields are plain view references; this binding reads no text from them.
   */
  @NonNull
  public final com.android.baseconfig.common.views.ClearEditText etPassword;
  @NonNull
  public final com.android.baseconfig.common.views.ClearEditText etSsid;
  @NonNull
  public final android.widget.ImageView ivSsid;
  @NonNull
  public final android.widget.LinearLayout llPwdAck;
  @NonNull
  public final android.widget.RelativeLayout rlPass;
  /**
   * The layout's root view, which the subclass passes from slot 0 of its bindings array.
   */
  @NonNull
  public final android.widget.RelativeLayout rlRoot;
  @NonNull
  public final android.widget.TextView tvAckPsw;
  @NonNull
  public final android.widget.TextView tvFindPwd;
  @NonNull
  public final android.widget.TextView tvSsidSetting;
  @NonNull
  public final android.widget.TextView tvWifiTip;

  @Bindable
  protected com.dalrerel.aiot.home.ui.device.config.InputWiFiActivity mViewM;

  protected BindInputssidIncludeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox cbHidePass,
      com.android.baseconfig.common.views.ClearEditText etPassword,
      com.android.baseconfig.common.views.ClearEditText etSsid,
      android.widget.ImageView ivSsid,
      android.widget.LinearLayout llPwdAck,
      android.widget.RelativeLayout rlPass,
      android.widget.RelativeLayout rlRoot,
      android.widget.TextView tvAckPsw,
      android.widget.TextView tvFindPwd,
      android.widget.TextView tvSsidSetting,
      android.widget.TextView tvWifiTip) {
    // Each view is stored as given, so the subclass must pass them in this parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbHidePass = cbHidePass;
    this.etPassword = etPassword;
    this.etSsid = etSsid;
    this.ivSsid = ivSsid;
    this.llPwdAck = llPwdAck;
    this.rlPass = rlPass;
    this.rlRoot = rlRoot;
    this.tvAckPsw = tvAckPsw;
    this.tvFindPwd = tvFindPwd;
    this.tvSsidSetting = tvSsidSetting;
    this.tvWifiTip = tvWifiTip;
  }

  /**
   * The implementation stores the activity, sets its dirty bit and schedules a rebind, so the
   * click listeners follow the new value.
   */
  public abstract void setViewM(@Nullable com.dalrerel.aiot.home.ui.device.config.InputWiFiActivity viewM);

  @Nullable
  public com.dalrerel.aiot.home.ui.device.config.InputWiFiActivity getViewM() {
    // Null before setViewM is first called, or after it is given null.
    return mViewM;
  }

  @NonNull
  public static BindInputssidIncludeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BindInputssidIncludeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<BindInputssidIncludeBinding>inflateInternal(inflater, R.layout.bind_inputssid_include, root, attachToRoot, component);
  }

  @NonNull
  public static BindInputssidIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BindInputssidIncludeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root
    // itself.
    return ViewDataBinding.<BindInputssidIncludeBinding>inflateInternal(inflater, R.layout.bind_inputssid_include, null, false, component);
  }

  public static BindInputssidIncludeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BindInputssidIncludeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding that ViewDataBinding.bind returns for this layout id.
    return (BindInputssidIncludeBinding)ViewDataBinding.bind(component, view, R.layout.bind_inputssid_include);
  }
}
