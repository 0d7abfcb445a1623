/*
 * Typed entry points to the empty cooking record layout: each inflate overload turns
 * layout_empty_cooking_record into a view tree with its binding, and bind wraps a view already
 * inflated from that layout. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones that take it explicitly.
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

public abstract class LayoutEmptyCookingRecordBinding extends ViewDataBinding {


  /**
   * _localFieldCount is how many observable fields the binding tracks; the implementation passes
   * 0.
   */
  protected LayoutEmptyCookingRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutEmptyCookingRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; either way root supplies the layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEmptyCookingRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutEmptyCookingRecordBinding>inflateInternal(inflater, R.layout.layout_empty_cooking_record, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEmptyCookingRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEmptyCookingRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the root view's layout attributes have no container to resolve against.
    return ViewDataBinding.<LayoutEmptyCookingRecordBinding>inflateInternal(inflater, R.layout.layout_empty_cooking_record, null, false, component);
  }

  public static LayoutEmptyCookingRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEmptyCookingRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_empty_cooking_record.
    return (LayoutEmptyCookingRecordBinding)ViewDataBinding.bind(component, view, R.layout.layout_empty_cooking_record);
  }
}
