/*
 * Typed holder for the item_navigation_title layout. It exposes a plain View called idByStickyItem
 * and a TextView called tvTitle. Its inflate and bind factories use DataBindingUtil's default
 * component when none is given. They pass R.layout.item_navigation_title to the runtime, and
 * ItemNavigationTitleBindingImpl fills the fields.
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

public abstract class ItemNavigationTitleBinding extends ViewDataBinding {

  /**
   * Typed only as a View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final android.view.View idByStickyItem;
  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * The View comes first and the TextView second; a subclass must keep that order.
   */
  protected ItemNavigationTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View idByStickyItem,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idByStickyItem = idByStickyItem;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemNavigationTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNavigationTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, or detached when attachToRoot is false.
    return ViewDataBinding.<ItemNavigationTitleBinding>inflateInternal(inflater, R.layout.item_navigation_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNavigationTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNavigationTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and no attachment.
    return ViewDataBinding.<ItemNavigationTitleBinding>inflateInternal(inflater, R.layout.item_navigation_title, null, false, component);
  }

  public static ItemNavigationTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNavigationTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for views that map to this binding class.
    return (ItemNavigationTitleBinding)ViewDataBinding.bind(component, view, R.layout.item_navigation_title);
  }
}
