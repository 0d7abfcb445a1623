/*
 * Typed holder for the item_navigation_blank layout, which exposes a single FrameLayout. The
 * inflate and bind factories use DataBindingUtil's default component when none is given. They
 * forward to ViewDataBinding.inflateInternal or bind with R.layout.item_navigation_blank, and
 * ItemNavigationBlankBindingImpl supplies the view.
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

public abstract class ItemNavigationBlankBinding extends ViewDataBinding {

  /**
   * This is the only view the binding exposes. It is set once and never reassigned.
   */
  @NonNull
  public final android.widget.FrameLayout flBlank;

  /**
   * A subclass passes the FrameLayout after finding it by id.
   */
  protected ItemNavigationBlankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flBlank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBlank = flBlank;
  }

  @NonNull
  public static ItemNavigationBlankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNavigationBlankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The root parameter may be null, and attachToRoot controls whether the tree is added to it.
    return ViewDataBinding.<ItemNavigationBlankBinding>inflateInternal(inflater, R.layout.item_navigation_blank, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNavigationBlankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNavigationBlankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<ItemNavigationBlankBinding>inflateInternal(inflater, R.layout.item_navigation_blank, null, false, component);
  }

  public static ItemNavigationBlankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNavigationBlankBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException unless the view maps to this binding class.
    return (ItemNavigationBlankBinding)ViewDataBinding.bind(component, view, R.layout.item_navigation_blank);
  }
}
