/*
 * Gives typed access to the item_search layout and its single text view, with no data variables.
 * New instances come from inflate, existing views are wrapped by bind, and the overloads without a
 * component forward DataBindingUtil's default component.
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

public abstract class ItemSearchBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView tvRecipeName;

  /**
   * The subclass provides the text view after locating it in the inflated tree.
   */
  protected ItemSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvRecipeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRecipeName = tvRecipeName;
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false the view is not added to root, which only supplies layout
    // parameters.
    return ViewDataBinding.<ItemSearchBinding>inflateInternal(inflater, R.layout.item_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is detached.
    return ViewDataBinding.<ItemSearchBinding>inflateInternal(inflater, R.layout.item_search, null, false, component);
  }

  public static ItemSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was inflated from item_search.
    return (ItemSearchBinding)ViewDataBinding.bind(component, view, R.layout.item_search);
  }
}
