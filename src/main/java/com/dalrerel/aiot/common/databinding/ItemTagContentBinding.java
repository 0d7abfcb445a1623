/*
 * Gives typed access to the item_tag_content layout, exposing one text view and no data variables.
 * inflate builds a new view tree and returns its binding, bind wraps a view already inflated from
 * that layout, and the overloads without a component pass DataBindingUtil's default component.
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

public abstract class ItemTagContentBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView tvClassificationName;

  /**
   * The text view is supplied by a subclass after it finds the view in the inflated tree.
   */
  protected ItemTagContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvClassificationName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvClassificationName = tvClassificationName;
  }

  @NonNull
  public static ItemTagContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTagContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root contributes only layout parameters and the view stays
    // detached.
    return ViewDataBinding.<ItemTagContentBinding>inflateInternal(inflater, R.layout.item_tag_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTagContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTagContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the layout root gets no layout parameters from a container.
    return ViewDataBinding.<ItemTagContentBinding>inflateInternal(inflater, R.layout.item_tag_content, null, false, component);
  }

  public static ItemTagContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTagContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view inflated from item_tag_content.
    return (ItemTagContentBinding)ViewDataBinding.bind(component, view, R.layout.item_tag_content);
  }
}
