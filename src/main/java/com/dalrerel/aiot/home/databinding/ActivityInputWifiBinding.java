/*
 * Declares typed fields for the Wi-Fi input layout, including a nested binding for an included
 * layout, and a bindable InputWiFiActivity variable exposed through setViewM and getViewM. The
 * view fields are final and set once by the constructor. mViewM is the one piece of mutable state:
 * setViewM is left to a subclass, and getViewM returns mViewM as it stands, which is null until
 * something assigns it. The static inflate and bind overloads all route to ViewDataBinding with
 * R.layout.activity_input_wifi, using DataBindingUtil's default component when none is given.
 */
package com.dalrerel.aiot.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.baseconfig.common.views.CustomTitleBar;
import com.android.baseconfig.common.views.SlideButton;
import com.dalrerel.aiot.home.R;
import com.dalrerel.aiot.home.ui.device.config.InputWiFiActivity;
import com.dalrerel.aiot.home.view.ConfigTopView;

/**
 * Callers reach views through the public fields and supply the activity through setViewM.
 */
public abstract class ActivityInputWifiBinding extends ViewDataBinding {
  /**
   * A binding rather than a view, so the included layout's views are reached one level down
   * through bindWifiMain's own fields.
   */
  @NonNull
  public final BindInputssidIncludeBinding bindWifiMain;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnNextStep;

  @NonNull
  public final LinearLayout layoutWifi;

  @NonNull
  public final RelativeLayout layoutWifi1080;

  @NonNull
  public final LinearLayout llAp;

  @NonNull
  public final LinearLayout llRememberPass;

  @NonNull
  public final SlideButton slideBtn;

  @NonNull
  public final CustomTitleBar toolbar;

  @NonNull
  public final ConfigTopView topView;

  @NonNull
  public final TextView tv5GHint;

  @NonNull
  public final TextView tv5GHint1080;

  @NonNull
  public final TextView tvAp;

  @NonNull
  public final TextView tvPasswordTips;

  @NonNull
  public final TextView tvSlideTip;

  @NonNull
  public final TextView tvStatus;

  @Bindable
  protected InputWiFiActivity mViewM;

  /**
   * Parameters are alphabetical by field name, so bindWifiMain comes first and tv5GHint comes
   * before tv5GHint1080; every field is assigned here and only here.
   */
  protected ActivityInputWifiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BindInputssidIncludeBinding bindWifiMain, Button btnCancel, Button btnNextStep,
      LinearLayout layoutWifi, RelativeLayout layoutWifi1080, LinearLayout llAp,
      LinearLayout llRememberPass, SlideButton slideBtn, CustomTitleBar toolbar,
      ConfigTopView topView, TextView tv5GHint, TextView tv5GHint1080, TextView tvAp,
      TextView tvPasswordTips, TextView tvSlideTip, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindWifiMain = bindWifiMain;
    this.btnCancel = btnCancel;
    this.btnNextStep = btnNextStep;
    this.layoutWifi = layoutWifi;
    this.layoutWifi1080 = layoutWifi1080;
    this.llAp = llAp;
    this.llRememberPass = llRememberPass;
    this.slideBtn = slideBtn;
    this.toolbar = toolbar;
    this.topView = topView;
    this.tv5GHint = tv5GHint;
    this.tv5GHint1080 = tv5GHint1080;
    this.tvAp = tvAp;
    this.tvPasswordTips = tvPasswordTips;
    this.tvSlideTip = tvSlideTip;
    this.tvStatus = tvStatus;
  }

  /**
   * Accepts null, so the activity reference can be cleared.
   */
  public abstract void setViewM(@Nullable InputWiFiActivity viewM);

  @Nullable
  public InputWiFiActivity getViewM() {
    return mViewM;
  }

  @NonNull
  public static ActivityInputWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent's layout params apply to the root, and attachToRoot decides whether it is added
    // to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInputWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and wraps in one step, returning this binding type.
    return ViewDataBinding.<ActivityInputWifiBinding>inflateInternal(inflater, R.layout.activity_input_wifi, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInputWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInputWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout params from the XML are not applied.
    return ViewDataBinding.<ActivityInputWifiBinding>inflateInternal(inflater, R.layout.activity_input_wifi, null, false, component);
  }

  public static ActivityInputWifiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInputWifiBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of activity_input_wifi for the cast to hold.
    return (ActivityInputWifiBinding)bind(component, view, R.layout.activity_input_wifi);
  }
}
