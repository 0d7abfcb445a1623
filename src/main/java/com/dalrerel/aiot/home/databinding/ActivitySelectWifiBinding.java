/*
 * Exposes the views of the activity_select_wifi layout together with one bindable variable, viewM,
 * holding the SelectWifiActivity that receives clicks. The static factories work as in the other
 * bindings here: overloads without a component pass the default component on to inflateInternal or
 * bind with this layout's id. Callers set viewM through the abstract setViewM, which the subclass
 * implements by storing the value in mViewM and scheduling a rebind. getViewM only reads that
 * field back.
 */
package com.dalrerel.aiot.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.baseconfig.common.views.CustomTitleBar;
import com.dalrerel.aiot.home.R;
import com.dalrerel.aiot.home.ui.device.config.SelectWifiActivity;
import com.dalrerel.aiot.home.view.ConfigTopView;

@SuppressWarnings("deprecation")
public abstract class ActivitySelectWifiBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNextStep;

  @NonNull
  public final Button btnNoFoundWifi;

  @NonNull
  public final ConfigTopView configTop;

  @NonNull
  public final ImageView ivWifiGuide;

  @NonNull
  public final LinearLayout llApPwd;

  @NonNull
  public final LinearLayout llSelectWifi;

  @NonNull
  public final LinearLayout llSelectWifiTip;

  @NonNull
  public final CustomTitleBar toolbar;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep12;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep22;

  @NonNull
  public final TextView tvStep22Copy;

  @NonNull
  public final TextView tvStep3;

  @Bindable
  protected SelectWifiActivity mViewM;

  /**
   * The subclass must pass the views in this order; with six TextViews and three LinearLayouts of
   * the same type, a swap would still compile but bind the wrong view.
   */
  protected ActivitySelectWifiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNextStep, Button btnNoFoundWifi, ConfigTopView configTop, ImageView ivWifiGuide,
      LinearLayout llApPwd, LinearLayout llSelectWifi, LinearLayout llSelectWifiTip,
      CustomTitleBar toolbar, TextView tvStep1, TextView tvStep12, TextView tvStep2,
      TextView tvStep22, TextView tvStep22Copy, TextView tvStep3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNextStep = btnNextStep;
    this.btnNoFoundWifi = btnNoFoundWifi;
    this.configTop = configTop;
    this.ivWifiGuide = ivWifiGuide;
    this.llApPwd = llApPwd;
    this.llSelectWifi = llSelectWifi;
    this.llSelectWifiTip = llSelectWifiTip;
    this.toolbar = toolbar;
    this.tvStep1 = tvStep1;
    this.tvStep12 = tvStep12;
    this.tvStep2 = tvStep2;
    this.tvStep22 = tvStep22;
    this.tvStep22Copy = tvStep22Copy;
    this.tvStep3 = tvStep3;
  }

  /**
   * Passing null is allowed and removes the click listeners on the next rebind.
   */
  public abstract void setViewM(@Nullable SelectWifiActivity viewM);

  /**
   * Returns the last value given to setViewM, or null if none was given.
   */
  @Nullable
  public SelectWifiActivity getViewM() {
    return mViewM;
  }

  /**
   * With attachToRoot true the inflated view is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivitySelectWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectWifiBinding>inflateInternal(inflater, R.layout.activity_select_wifi, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the returned root detached.
   */
  @NonNull
  public static ActivitySelectWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectWifiBinding>inflateInternal(inflater, R.layout.activity_select_wifi, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_select_wifi layout.
   */
  public static ActivitySelectWifiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectWifiBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySelectWifiBinding)bind(component, view, R.layout.activity_select_wifi);
  }
}
