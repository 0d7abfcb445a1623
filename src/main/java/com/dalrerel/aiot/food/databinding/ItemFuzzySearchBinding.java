/*
 * Holds the single typed view of item_fuzzy_search, the TextView fuzzySearchitem, along with
 * static factories for it. inflate either attaches the view under a given parent or returns a
 * detached root, and the overloads without a component supply DataBindingUtil's default. bind
 * wraps a view already inflated from this layout.
 */
package com.dalrerel.aiot.food.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrerel.aiot.food.R;

public abstract class ItemFuzzySearchBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView fuzzySearchitem;

  /**
   * Subclasses pass their observable-field count and the one TextView.
   */
  protected ItemFuzzySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView fuzzySearchitem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fuzzySearchitem = fuzzySearchitem;
  }

  @NonNull
  public static ItemFuzzySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFuzzySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_fuzzy_search; with attachToRoot false, the parent still lends its layout
    // parameters.
    return ViewDataBinding.<ItemFuzzySearchBinding>inflateInternal(inflater, R.layout.item_fuzzy_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFuzzySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFuzzySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the caller attaches the returned root itself.
    return ViewDataBinding.<ItemFuzzySearchBinding>inflateInternal(inflater, R.layout.item_fuzzy_search, null, false, component);
  }

  public static ItemFuzzySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFuzzySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the root of item_fuzzy_search.
    return (ItemFuzzySearchBinding)ViewDataBinding.bind(component, view, R.layout.item_fuzzy_search);
  }
}
