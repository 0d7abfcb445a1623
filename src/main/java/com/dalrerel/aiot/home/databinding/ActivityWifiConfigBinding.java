/*
 * Declares the typed handle for the Wi-Fi configuration layout. It holds eleven final views, among
 * them buttons, LinearLayout sections, a ConstraintLayout, a ConfigTopView and a CustomTitleBar,
 * plus the bindable WifiConfigActivity variable mViewM. A subclass supplies the views and
 * implements setViewM; getViewM returns the stored activity, or null before one is set. Static
 * factories inflate R.layout.activity_wifi_config or wrap an already inflated view, and the
 * non-deprecated overloads delegate with the default binding component.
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

public abstract class ActivityWifiConfigBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.Button btnNextStep;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRoot;
  @NonNull
  public final com.dalrerel.aiot.home.view.ConfigTopView configTop;
  @NonNull
  public final android.widget.LinearLayout llConfig;
  @NonNull
  public final android.widget.LinearLayout llKf;
  @NonNull
  public final android.widget.LinearLayout llNetworkFailed;
  @NonNull
  public final android.widget.Button negativeBtn;
  @NonNull
  public final android.widget.Button positiveBtn;
  @NonNull
  public final com.android.baseconfig.common.views.CustomTitleBar toolbar;
  @NonNull
  public final android.widget.TextView tvKf;
  @NonNull
  public final android.widget.TextView tvRetry;

  @Bindable
  protected com.dalrerel.aiot.home.ui.device.config.WifiConfigActivity mViewM;

  /**
   * Each view is stored once in a final field, so a binding's references do not change after
   * construction.
   */
  protected ActivityWifiConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnNextStep,
      androidx.constraintlayout.widget.ConstraintLayout clRoot,
      com.dalrerel.aiot.home.view.ConfigTopView configTop,
      android.widget.LinearLayout llConfig,
      android.widget.LinearLayout llKf,
      android.widget.LinearLayout llNetworkFailed,
      android.widget.Button negativeBtn,
      android.widget.Button positiveBtn,
      com.android.baseconfig.common.views.CustomTitleBar toolbar,
      android.widget.TextView tvKf,
      android.widget.TextView tvRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNextStep = btnNextStep;
    this.clRoot = clRoot;
    this.configTop = configTop;
    this.llConfig = llConfig;
    this.llKf = llKf;
    this.llNetworkFailed = llNetworkFailed;
    this.negativeBtn = negativeBtn;
    this.positiveBtn = positiveBtn;
    this.toolbar = toolbar;
    this.tvKf = tvKf;
    this.tvRetry = tvRetry;
  }

  public abstract void setViewM(@Nullable com.dalrerel.aiot.home.ui.device.config.WifiConfigActivity viewM);

  @Nullable
  public com.dalrerel.aiot.home.ui.device.config.WifiConfigActivity getViewM() {
    return mViewM;
  }

  @NonNull
  public static ActivityWifiConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless one has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWifiConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root lends layout parameters and becomes the parent only if attachToRoot is true.
    return ViewDataBinding.<ActivityWifiConfigBinding>inflateInternal(inflater, R.layout.activity_wifi_config, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWifiConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the no-parent overload, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWifiConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityWifiConfigBinding>inflateInternal(inflater, R.layout.activity_wifi_config, null, false, component);
  }

  public static ActivityWifiConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWifiConfigBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding for a view of this layout to this type.
    return (ActivityWifiConfigBinding)ViewDataBinding.bind(component, view, R.layout.activity_wifi_config);
  }
}
