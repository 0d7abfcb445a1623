/*
 * Abstract binding for the loading empty layout. It has no exposed views or variables and gives
 * callers a typed binding for the layout's root. The inflate and bind overloads funnel into the
 * library with layout_loading_empty, and the simpler forms supply the default binding component.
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

public abstract class LayoutLoadingEmptyBinding extends ViewDataBinding {


  /**
   * Only forwards to the library constructor, since there are no view fields.
   */
  protected LayoutLoadingEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutLoadingEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLoadingEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_loading_empty and wraps it; attachToRoot controls whether the root joins the
    // parent.
    return ViewDataBinding.<LayoutLoadingEmptyBinding>inflateInternal(inflater, R.layout.layout_loading_empty, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLoadingEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLoadingEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the root is returned unattached.
    return ViewDataBinding.<LayoutLoadingEmptyBinding>inflateInternal(inflater, R.layout.layout_loading_empty, null, false, component);
  }

  public static LayoutLoadingEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLoadingEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's binding for an existing view of this layout.
    return (LayoutLoadingEmptyBinding)ViewDataBinding.bind(component, view, R.layout.layout_loading_empty);
  }
}
