/*
 * Typed holder for the item_navigation_content layout. It exposes five views: an ImageView, three
 * TextViews and a plain View. The static inflate and bind methods fill in DataBindingUtil's
 * default component when none is given. They pass R.layout.item_navigation_content to the runtime,
 * which builds ItemNavigationContentBindingImpl. Apart from the extra viewLine field, the fields
 * and factories match ItemDeviceSearchBinding.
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

public abstract class ItemNavigationContentBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView ivIcon;
  @NonNull
  public final android.widget.TextView tvModelStatusName;
  @NonNull
  public final android.widget.TextView tvName;
  @NonNull
  public final android.widget.TextView tvTip;
  /**
   * Declared as a plain View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final android.view.View viewLine;

  /**
   * The parameters run ivIcon, tvModelStatusName, tvName, tvTip, viewLine. A subclass must match
   * this order, because the three TextView slots have the same type and a swap would still
   * compile.
   */
  protected ItemNavigationContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivIcon,
      android.widget.TextView tvModelStatusName,
      android.widget.TextView tvName,
      android.widget.TextView tvTip,
      android.view.View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvModelStatusName = tvModelStatusName;
    this.tvName = tvName;
    this.tvTip = tvTip;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ItemNavigationContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNavigationContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false or a null root, the inflated tree is returned without being added to
    // any parent.
    return ViewDataBinding.<ItemNavigationContentBinding>inflateInternal(inflater, R.layout.item_navigation_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNavigationContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNavigationContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<ItemNavigationContentBinding>inflateInternal(inflater, R.layout.item_navigation_content, null, false, component);
  }

  public static ItemNavigationContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNavigationContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was inflated from item_navigation_content. A view from another layout
    // fails the cast.
    return (ItemNavigationContentBinding)ViewDataBinding.bind(component, view, R.layout.item_navigation_content);
  }
}
