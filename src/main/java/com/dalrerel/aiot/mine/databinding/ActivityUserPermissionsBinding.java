/*
 * Wraps the activity_user_permissions layout and exposes its one id-mapped view, a SlideButton, as
 * the final slideBtn field. Instances are made through the static inflate or bind methods, which
 * hand R.layout.activity_user_permissions to ViewDataBinding. The concrete subclass that
 * ViewDataBinding creates finds the button and passes it to the protected constructor. The
 * overloads without a component use DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated ones.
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

public abstract class ActivityUserPermissionsBinding extends ViewDataBinding {

  @NonNull
  public final com.android.baseconfig.common.views.SlideButton slideBtn;

  /**
   * Only the button gets a field; the root LinearLayout is reached through getRoot().
   */
  protected ActivityUserPermissionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.android.baseconfig.common.views.SlideButton slideBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slideBtn = slideBtn;
  }

  @NonNull
  public static ActivityUserPermissionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root with attachToRoot false still gives the top view root's layout params but
    // does not add it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserPermissionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserPermissionsBinding>inflateInternal(inflater, R.layout.activity_user_permissions, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserPermissionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Unparented inflation, for callers that add the root to a container themselves.
    return ViewDataBinding.<ActivityUserPermissionsBinding>inflateInternal(inflater, R.layout.activity_user_permissions, null, false, component);
  }

  public static ActivityUserPermissionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserPermissionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUserPermissionsBinding)ViewDataBinding.bind(component, view, R.layout.activity_user_permissions);
  }
}
