/*
 * Gives typed access to the settings screen's views and holds one bindable variable, a
 * SettingActivity stored in mViewM. The protected constructor stores twelve views, all final and
 * NonNull. The concrete subclass supplies them and implements setViewM, while getViewM here only
 * returns the stored value. Static inflate and bind methods create instances for
 * R.layout.activity_setting. The component-free overloads forward to the deprecated ones with
 * DataBindingUtil's default component.
 */
package com.dalrerel.aiot.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrerel.aiot.mine.R;

public abstract class ActivitySettingBinding extends ViewDataBinding {

  @NonNull
  public final androidx.cardview.widget.CardView cvLogout;
  @NonNull
  public final android.widget.LinearLayout llBtn;
  @NonNull
  public final android.widget.RelativeLayout rlAbout;
  @NonNull
  public final android.widget.RelativeLayout rlClearCache;
  @NonNull
  public final android.widget.RelativeLayout rlNfcInit;
  @NonNull
  public final android.widget.RelativeLayout rlPrivacyService;
  @NonNull
  public final android.widget.RelativeLayout rlPrivacySet;
  @NonNull
  public final android.widget.RelativeLayout rlSystemPermission;
  @NonNull
  public final android.widget.RelativeLayout rlUserInfo;
  @NonNull
  public final com.android.baseconfig.common.views.CustomTitleBar toolbar;
  @NonNull
  public final android.widget.TextView tvCache;
  @NonNull
  public final android.widget.TextView tvVersion;

  /**
   * Bindable marks viewM as a property whose changes are announced through BR.viewM. It is null
   * until setViewM is called.
   */
  @Bindable
  protected com.dalrerel.aiot.mine.ui.setting.SettingActivity mViewM;

  /**
   * The twelve view parameters are assigned in this order, so a subclass passing them by position
   * must keep the same order.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.cardview.widget.CardView cvLogout,
      android.widget.LinearLayout llBtn,
      android.widget.RelativeLayout rlAbout,
      android.widget.RelativeLayout rlClearCache,
      android.widget.RelativeLayout rlNfcInit,
      android.widget.RelativeLayout rlPrivacyService,
      android.widget.RelativeLayout rlPrivacySet,
      android.widget.RelativeLayout rlSystemPermission,
      android.widget.RelativeLayout rlUserInfo,
      com.android.baseconfig.common.views.CustomTitleBar toolbar,
      android.widget.TextView tvCache,
      android.widget.TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvLogout = cvLogout;
    this.llBtn = llBtn;
    this.rlAbout = rlAbout;
    this.rlClearCache = rlClearCache;
    this.rlNfcInit = rlNfcInit;
    this.rlPrivacyService = rlPrivacyService;
    this.rlPrivacySet = rlPrivacySet;
    this.rlSystemPermission = rlSystemPermission;
    this.rlUserInfo = rlUserInfo;
    this.toolbar = toolbar;
    this.tvCache = tvCache;
    this.tvVersion = tvVersion;
  }

  /**
   * The subclass decides how a new value marks the binding dirty and triggers a rebind.
   */
  public abstract void setViewM(@Nullable com.dalrerel.aiot.mine.ui.setting.SettingActivity viewM);

  @Nullable
  public com.dalrerel.aiot.mine.ui.setting.SettingActivity getViewM() {
    // Returns null until setViewM has been called with a value.
    return mViewM;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the root element's layout_ attributes are ignored by the inflater.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up for activity_setting and casts it, so the view must be that layout's
    // root.
    return (ActivitySettingBinding)ViewDataBinding.bind(component, view, R.layout.activity_setting);
  }
}
