/*
 * Typed holder for the item_navigation layout. It holds one TextView and one bindable ProductType
 * property called bean. Subclasses must implement setBean, and getBean returns whatever value the
 * subclass last stored. The static inflate and bind methods supply DataBindingUtil's default
 * component where none is given. They then pass R.layout.item_navigation to the runtime, which
 * builds ItemNavigationBindingImpl.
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

public abstract class ItemNavigationBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView tvTitle;

  @Bindable
  protected com.dalrerel.aiot.common.entity.ProductType mBean;

  /**
   * There are no bindable fields in the constructor; mBean starts as null.
   */
  protected ItemNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  /**
   * A subclass implements this so that a change to bean also marks the binding dirty.
   */
  public abstract void setBean(@Nullable com.dalrerel.aiot.common.entity.ProductType bean);

  @Nullable
  public com.dalrerel.aiot.common.entity.ProductType getBean() {
    return mBean;
  }

  @NonNull
  public static ItemNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_navigation into root when attachToRoot is true;
    // otherwise the tree is returned unattached.
    return ViewDataBinding.<ItemNavigationBinding>inflateInternal(inflater, R.layout.item_navigation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent, so the inflated item is returned detached.
    return ViewDataBinding.<ItemNavigationBinding>inflateInternal(inflater, R.layout.item_navigation, null, false, component);
  }

  public static ItemNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_navigation.
    return (ItemNavigationBinding)ViewDataBinding.bind(component, view, R.layout.item_navigation);
  }
}
