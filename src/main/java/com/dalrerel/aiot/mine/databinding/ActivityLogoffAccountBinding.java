/*
 * Declares the binding for the activity_logoff_account layout, exposing only its Button and its
 * CustomTitleBar, plus the static factories that inflate or attach it. The inflate and bind
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_logoff_account and cast the result to this type.
 */
package com.dalrerel.aiot.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.baseconfig.common.views.CustomTitleBar;
import com.dalrerel.aiot.mine.R;

public abstract class ActivityLogoffAccountBinding extends ViewDataBinding {
  @NonNull
  public final Button btnApplyLogoff;

  @NonNull
  public final CustomTitleBar toolbar;

  /**
   * Stores the two views passed by a subclass; no field for the root view is kept here.
   */
  protected ActivityLogoffAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnApplyLogoff, CustomTitleBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApplyLogoff = btnApplyLogoff;
    this.toolbar = toolbar;
  }

  /**
   * With attachToRoot false and a non-null root, root is used only for layout parameters.
   */
  @NonNull
  public static ActivityLogoffAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogoffAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLogoffAccountBinding>inflateInternal(inflater, R.layout.activity_logoff_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogoffAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogoffAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLogoffAccountBinding>inflateInternal(inflater, R.layout.activity_logoff_account, null, false, component);
  }

  /**
   * Returns the binding for a view inflated from activity_logoff_account, using the default
   * component.
   */
  public static ActivityLogoffAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogoffAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLogoffAccountBinding)bind(component, view, R.layout.activity_logoff_account);
  }
}
