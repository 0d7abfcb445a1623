/*
 * Gives typed access to the views of the activity_recipe_category layout: three recycler views and
 * a title bar. The static inflate methods create the view tree and binding together, and bind
 * wraps an inflated root. The androidx data binding library picks the concrete subclass, whose
 * constructor fills the four public final fields once.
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

public abstract class ActivityRecipeCategoryBinding extends ViewDataBinding {

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvDevices;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvItems;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTitles;
  @NonNull
  public final com.android.baseconfig.common.views.CustomTitleBar toolbar;

  /**
   * Three parameters are RecyclerView, so passing them in a different order still compiles but
   * connects rvDevices, rvItems and rvTitles to the wrong lists. The values are stored without
   * checks.
   */
  protected ActivityRecipeCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvDevices,
      androidx.recyclerview.widget.RecyclerView rvItems,
      androidx.recyclerview.widget.RecyclerView rvTitles,
      com.android.baseconfig.common.views.CustomTitleBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDevices = rvDevices;
    this.rvItems = rvItems;
    this.rvTitles = rvTitles;
    this.toolbar = toolbar;
  }

  /**
   * Uses the default DataBindingComponent. When root is null, attachToRoot has nothing to attach
   * to.
   */
  @NonNull
  public static ActivityRecipeCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecipeCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_recipe_category and returns the library's binding for it, cast to
    // this type.
    return ViewDataBinding.<ActivityRecipeCategoryBinding>inflateInternal(inflater, R.layout.activity_recipe_category, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecipeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the root is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecipeCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecipeCategoryBinding>inflateInternal(inflater, R.layout.activity_recipe_category, null, false, component);
  }

  /**
   * Returns the binding already held by the view if one exists. Otherwise, the view must carry
   * this layout's tag or the library throws.
   */
  public static ActivityRecipeCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecipeCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the view belongs to another binding layout.
    return (ActivityRecipeCategoryBinding)ViewDataBinding.bind(component, view, R.layout.activity_recipe_category);
  }
}
