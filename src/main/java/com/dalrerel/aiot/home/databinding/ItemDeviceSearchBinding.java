/*
 * Gives typed access to the four views of the item_device_search layout: an ImageView and three
 * TextViews. It also offers the usual inflate and bind factories. The overloads without a
 * component fill in DataBindingUtil's default and forward to the deprecated forms. Those forms
 * call ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_device_search,
 * so the runtime can build ItemDeviceSearchBindingImpl, which fills these fields.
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

public abstract class ItemDeviceSearchBinding extends ViewDataBinding {

  /**
   * These are public final fields set once in the constructor. Callers read them directly instead
   * of calling findViewById.
   */
  @NonNull
  public final android.widget.ImageView ivIcon;
  @NonNull
  public final android.widget.TextView tvModelStatusName;
  @NonNull
  public final android.widget.TextView tvName;
  @NonNull
  public final android.widget.TextView tvTip;

  /**
   * The parameter order is ivIcon, tvModelStatusName, tvName, tvTip, and a subclass must pass the
   * views in exactly that order. Three of the parameters are TextViews, so swapping two of them
   * would still compile but would bind the wrong views.
   */
  protected ItemDeviceSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivIcon,
      android.widget.TextView tvModelStatusName,
      android.widget.TextView tvName,
      android.widget.TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvModelStatusName = tvModelStatusName;
    this.tvName = tvName;
    this.tvTip = tvTip;
  }

  @NonNull
  public static ItemDeviceSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the new tree is added to root. The returned binding wraps the
    // inflated layout's own root in either case.
    return ViewDataBinding.<ItemDeviceSearchBinding>inflateInternal(inflater, R.layout.item_device_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeviceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and without attaching, which suits callers that add the view
    // themselves.
    return ViewDataBinding.<ItemDeviceSearchBinding>inflateInternal(inflater, R.layout.item_device_search, null, false, component);
  }

  public static ItemDeviceSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the view's layout maps to a different binding class.
    return (ItemDeviceSearchBinding)ViewDataBinding.bind(component, view, R.layout.item_device_search);
  }
}
