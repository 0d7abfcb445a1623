/*
 * Gives typed data-binding access to the include_layout_ask_everyone_bottom layout, exposing its
 * single Button. Callers inflate the layout or bind an existing view, and the overloads without a
 * component supply DataBindingUtil's default component to their deprecated counterparts. The btn
 * field is assigned once by the subclass constructor.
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

public abstract class IncludeLayoutAskEveryoneBottomBinding extends ViewDataBinding {

  /**
   * Filled from slot 1 of the array that mapBindings builds for the btn id.
   */
  @NonNull
  public final android.widget.Button btn;

  protected IncludeLayoutAskEveryoneBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
  }

  @NonNull
  public static IncludeLayoutAskEveryoneBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. Setting attachToRoot to true adds the tree to root, while false
    // uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeLayoutAskEveryoneBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeLayoutAskEveryoneBottomBinding>inflateInternal(inflater, R.layout.include_layout_ask_everyone_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeLayoutAskEveryoneBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeLayoutAskEveryoneBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root has no container layout parameters until the caller
    // adds it somewhere.
    return ViewDataBinding.<IncludeLayoutAskEveryoneBottomBinding>inflateInternal(inflater, R.layout.include_layout_ask_everyone_bottom, null, false, component);
  }

  public static IncludeLayoutAskEveryoneBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeLayoutAskEveryoneBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view inflated from include_layout_ask_everyone_bottom. The cast relies on the
    // binding returned for that layout id being of this type.
    return (IncludeLayoutAskEveryoneBottomBinding)ViewDataBinding.bind(component, view, R.layout.include_layout_ask_everyone_bottom);
  }
}
