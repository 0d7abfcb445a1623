/*
 * Gives typed access to the views of the activity_system_permission layout, a ByRecyclerView list
 * and a CustomTitleBar, so callers never look them up by id. An instance comes from the static
 * inflate or bind factories, which all end in ViewDataBinding. ViewDataBinding builds the concrete
 * subclass for R.layout.activity_system_permission, and that subclass fills these final fields
 * through the protected constructor. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() instead.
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

public abstract class ActivitySystemPermissionBinding extends ViewDataBinding {

  @NonNull
  public final com.android.baseconfig.recyclerview.ByRecyclerView brvPermissions;
  @NonNull
  public final com.android.baseconfig.common.views.CustomTitleBar toolbar;

  /**
   * Called by the concrete subclass with views it has already located; _localFieldCount goes
   * straight to ViewDataBinding as the number of observed fields.
   */
  protected ActivitySystemPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.android.baseconfig.recyclerview.ByRecyclerView brvPermissions,
      com.android.baseconfig.common.views.CustomTitleBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brvPermissions = brvPermissions;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySystemPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When root is given it supplies the top view's layout params; with attachToRoot false the
    // view is returned but not added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySystemPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySystemPermissionBinding>inflateInternal(inflater, R.layout.activity_system_permission, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySystemPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySystemPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySystemPermissionBinding>inflateInternal(inflater, R.layout.activity_system_permission, null, false, component);
  }

  public static ActivitySystemPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySystemPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySystemPermissionBinding)ViewDataBinding.bind(component, view, R.layout.activity_system_permission);
  }
}
