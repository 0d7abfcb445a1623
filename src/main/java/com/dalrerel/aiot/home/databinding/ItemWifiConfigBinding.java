/*
 * Typed holder for the views of the item_wifi_config layout. The views fall into groups named with
 * the suffixes 1, 2, 3 and Bind: one ProgressBar, one status ImageView and one or two TextViews
 * per suffix. Three plain Views named tvConfigLine1, tvConfigLine2 and tvConfigLineBind sit among
 * them. There are also a device ImageView and TextView, a failure LinearLayout, and text views for
 * a failed device and a check reason. The static inflate and bind factories fill in
 * DataBindingUtil's default component where none is given. They then pass
 * R.layout.item_wifi_config to ViewDataBinding.inflateInternal or ViewDataBinding.bind. There is
 * no bindable property, so callers set the views' state directly through these fields.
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

public abstract class ItemWifiConfigBinding extends ViewDataBinding {

  /**
   * There are four ProgressBars, one for each suffix 1, 2, 3 and Bind. They share a type, so only
   * the constructor's parameter order tells them apart.
   */
  @NonNull
  public final android.widget.ProgressBar indicatorStep1;
  @NonNull
  public final android.widget.ProgressBar indicatorStep2;
  @NonNull
  public final android.widget.ProgressBar indicatorStep3;
  @NonNull
  public final android.widget.ProgressBar indicatorStepBind;
  /**
   * This ImageView has no suffix. The four ImageView fields that follow carry the same suffixes as
   * the ProgressBars.
   */
  @NonNull
  public final android.widget.ImageView ivDevice;
  @NonNull
  public final android.widget.ImageView ivStepStatus1;
  @NonNull
  public final android.widget.ImageView ivStepStatus2;
  @NonNull
  public final android.widget.ImageView ivStepStatus3;
  @NonNull
  public final android.widget.ImageView ivStepStatusBind;
  /**
   * This is the only LinearLayout field, so callers can treat it as one container.
   */
  @NonNull
  public final android.widget.LinearLayout llConfigFailed;
  @NonNull
  public final android.widget.TextView tvCheckReason;
  /**
   * These three fields have a tv prefix but are declared as plain Views, so no TextView methods
   * are available on them.
   */
  @NonNull
  public final android.view.View tvConfigLine1;
  @NonNull
  public final android.view.View tvConfigLine2;
  @NonNull
  public final android.view.View tvConfigLineBind;
  @NonNull
  public final android.widget.TextView tvDevice;
  @NonNull
  public final android.widget.TextView tvDeviceFailed;
  @NonNull
  public final android.widget.TextView tvStep1;
  @NonNull
  public final android.widget.TextView tvStep2;
  @NonNull
  public final android.widget.TextView tvStep3;
  @NonNull
  public final android.widget.TextView tvStep3Countdown;
  @NonNull
  public final android.widget.TextView tvStepBind;
  @NonNull
  public final android.widget.TextView tvStepBindCountdown;

  /**
   * The constructor takes twenty-two views in the order the fields are declared. Many of them
   * share a type: six TextViews after tvDevice, four ProgressBars, four status ImageViews and
   * three Views. Moving one argument out of place still compiles but binds the wrong view, so a
   * subclass must match this list position by position.
   */
  protected ItemWifiConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ProgressBar indicatorStep1,
      android.widget.ProgressBar indicatorStep2,
      android.widget.ProgressBar indicatorStep3,
      android.widget.ProgressBar indicatorStepBind,
      android.widget.ImageView ivDevice,
      android.widget.ImageView ivStepStatus1,
      android.widget.ImageView ivStepStatus2,
      android.widget.ImageView ivStepStatus3,
      android.widget.ImageView ivStepStatusBind,
      android.widget.LinearLayout llConfigFailed,
      android.widget.TextView tvCheckReason,
      android.view.View tvConfigLine1,
      android.view.View tvConfigLine2,
      android.view.View tvConfigLineBind,
      android.widget.TextView tvDevice,
      android.widget.TextView tvDeviceFailed,
      android.widget.TextView tvStep1,
      android.widget.TextView tvStep2,
      android.widget.TextView tvStep3,
      android.widget.TextView tvStep3Countdown,
      android.widget.TextView tvStepBind,
      android.widget.TextView tvStepBindCountdown) {
    // The superclass gets the component, the root and the count of observed local fields before
    // any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorStep1 = indicatorStep1;
    this.indicatorStep2 = indicatorStep2;
    this.indicatorStep3 = indicatorStep3;
    this.indicatorStepBind = indicatorStepBind;
    this.ivDevice = ivDevice;
    this.ivStepStatus1 = ivStepStatus1;
    this.ivStepStatus2 = ivStepStatus2;
    this.ivStepStatus3 = ivStepStatus3;
    this.ivStepStatusBind = ivStepStatusBind;
    this.llConfigFailed = llConfigFailed;
    this.tvCheckReason = tvCheckReason;
    this.tvConfigLine1 = tvConfigLine1;
    this.tvConfigLine2 = tvConfigLine2;
    this.tvConfigLineBind = tvConfigLineBind;
    this.tvDevice = tvDevice;
    this.tvDeviceFailed = tvDeviceFailed;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
    this.tvStep3Countdown = tvStep3Countdown;
    this.tvStepBind = tvStepBind;
    this.tvStepBindCountdown = tvStepBindCountdown;
  }

  @NonNull
  public static ItemWifiConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWifiConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot controls whether the inflated tree is added to root. With a null root the tree
    // is returned detached.
    return ViewDataBinding.<ItemWifiConfigBinding>inflateInternal(inflater, R.layout.item_wifi_config, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWifiConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWifiConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and does not attach, leaving placement to the caller.
    return ViewDataBinding.<ItemWifiConfigBinding>inflateInternal(inflater, R.layout.item_wifi_config, null, false, component);
  }

  public static ItemWifiConfigBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWifiConfigBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the view was inflated from a layout whose binding class is not
    // this one.
    return (ItemWifiConfigBinding)ViewDataBinding.bind(component, view, R.layout.item_wifi_config);
  }
}
