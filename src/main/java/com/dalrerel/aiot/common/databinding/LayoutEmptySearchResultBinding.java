/*
 * Abstract binding for the empty search result layout, which exposes no views and no variables, so
 * it mainly gives a typed handle to the inflated root. Each inflate and bind overload ends in the
 * library call for layout_empty_search_result. The forms without a component pass the default
 * binding component on to the deprecated forms.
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

public abstract class LayoutEmptySearchResultBinding extends ViewDataBinding {


  /**
   * There are no view fields to set; the local field count goes straight to the library.
   */
  protected LayoutEmptySearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutEmptySearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEmptySearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the root is added to the parent or only receives its layout
    // parameters.
    return ViewDataBinding.<LayoutEmptySearchResultBinding>inflateInternal(inflater, R.layout.layout_empty_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEmptySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEmptySearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the root stays detached.
    return ViewDataBinding.<LayoutEmptySearchResultBinding>inflateInternal(inflater, R.layout.layout_empty_search_result, null, false, component);
  }

  public static LayoutEmptySearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEmptySearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's result to this type for views of layout_empty_search_result.
    return (LayoutEmptySearchResultBinding)ViewDataBinding.bind(component, view, R.layout.layout_empty_search_result);
  }
}
