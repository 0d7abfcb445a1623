/*
 * Gives typed access to the views of activity_category_list: a CustomTitleBar toolbar and two
 * RecyclerViews, rvTitles and rvItems. The inflate overloads that take no component fill in
 * DataBindingUtil's default one. All of them reach ViewDataBinding.inflateInternal with this
 * layout id. bind wraps an already inflated root the same way and casts the result. The subclass
 * finds the three views in the layout and passes them to the protected constructor, so the fields
 * never change afterwards.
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

public abstract class ActivityCategoryListBinding extends ViewDataBinding {

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvItems;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTitles;
  @NonNull
  public final com.android.baseconfig.common.views.CustomTitleBar toolbar;

  /**
   * Views come in field order (rvItems, rvTitles, toolbar), not in the order of their slots in the
   * layout. _localFieldCount goes straight to ViewDataBinding.
   */
  protected ActivityCategoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvItems,
      androidx.recyclerview.widget.RecyclerView rvTitles,
      com.android.baseconfig.common.views.CustomTitleBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvItems = rvItems;
    this.rvTitles = rvTitles;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityCategoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Equal to the component overload called with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCategoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot act as in LayoutInflater: with attachToRoot true, the new root joins
    // root.
    return ViewDataBinding.<ActivityCategoryListBinding>inflateInternal(inflater, R.layout.activity_category_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCategoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller adds getRoot() to its container.
    return ViewDataBinding.<ActivityCategoryListBinding>inflateInternal(inflater, R.layout.activity_category_list, null, false, component);
  }

  public static ActivityCategoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCategoryListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_category_list layout, because
    // ViewDataBinding.bind chooses the class by that layout id.
    return (ActivityCategoryListBinding)ViewDataBinding.bind(component, view, R.layout.activity_category_list);
  }
}
