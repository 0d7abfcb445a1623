/*
 * Binds the activity_url_scheme layout without exposing any of its views as fields, so callers
 * reach only the root view through the ViewDataBinding base. The inflate overloads end in
 * ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind, each keyed by
 * R.layout.activity_url_scheme. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent.
 */
package com.dalrerel.aiot.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrerel.aiot.common.R;

public abstract class ActivityUrlSchemeBinding extends ViewDataBinding {
  /**
   * There are no views to store, so the constructor only forwards the component, the root and the
   * tracked field count to the base.
   */
  protected ActivityUrlSchemeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityUrlSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object.
   * Use the {@link DataBindingUtil} class to get the default binding component.
   */
  @NonNull
  @Deprecated
  public static ActivityUrlSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the generic return as this binding type.
    return ViewDataBinding.<ActivityUrlSchemeBinding>inflateInternal(inflater, R.layout.activity_url_scheme, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUrlSchemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUrlSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller must attach the returned root.
    return ViewDataBinding.<ActivityUrlSchemeBinding>inflateInternal(inflater, R.layout.activity_url_scheme, null, false, component);
  }

  public static ActivityUrlSchemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object.
   * Use the {@link DataBindingUtil} class to get the default binding component.
   */
  @Deprecated
  public static ActivityUrlSchemeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_url_scheme, since that layout id decides which binding is
    // returned and cast.
    return (ActivityUrlSchemeBinding)bind(component, view, R.layout.activity_url_scheme);
  }
}
