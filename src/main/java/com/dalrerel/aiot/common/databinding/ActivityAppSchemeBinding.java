/*
 * Binding for the activity_app_scheme layout. Its layout exposes no view fields or variables, so
 * it has only a constructor and the static inflate and bind methods. Each of those passes the
 * layout id to ViewDataBinding, and the overloads without a component use DataBindingUtil's
 * default one.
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

public abstract class ActivityAppSchemeBinding extends ViewDataBinding {


  /**
   * The base class records the component, the root view and the count of watched fields.
   */
  protected ActivityAppSchemeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot true the inflated root view is added to root, as LayoutInflater does.
   */
  @NonNull
  public static ActivityAppSchemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppSchemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppSchemeBinding>inflateInternal(inflater, R.layout.activity_app_scheme, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the result.
   */
  @NonNull
  public static ActivityAppSchemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppSchemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppSchemeBinding>inflateInternal(inflater, R.layout.activity_app_scheme, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_app_scheme.
   */
  public static ActivityAppSchemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppSchemeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAppSchemeBinding)ViewDataBinding.bind(component, view, R.layout.activity_app_scheme);
  }
}
