/*
 * Exposes the views of the activity_recipes layout as final typed fields. Static methods give an
 * instance either by inflating that layout or by binding a view tree already inflated from it.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.activity_recipes. The library then builds the concrete subclass, which looks up
 * each view and hands it to the protected constructor. The shorter overloads differ only in
 * passing DataBindingUtil.getDefaultComponent() as the binding component.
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

/**
 * Abstract, so callers hold this type while the concrete subclass supplies the rebinding cycle. No
 * variable accessors are declared here, so the ten view references are the only public state.
 */
public abstract class ActivityRecipesBinding extends ViewDataBinding {

  @NonNull
  public final com.android.baseconfig.common.views.ClearEditText edtCommonSearch;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView fuzzySearch;
  @NonNull
  public final android.widget.RelativeLayout llResultOuter;
  @NonNull
  public final android.widget.LinearLayout llSkeleton;
  @NonNull
  public final com.android.baseconfig.common.views.CustomTitleBar recipeTitlebar;
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
  @NonNull
  public final com.yanzhenjie.recyclerview.SwipeRecyclerView rvRecipeDetail;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRecipeTitle;
  @NonNull
  public final android.widget.TextView tvNoneResult;
  @NonNull
  public final android.view.View vwBlank;

  protected ActivityRecipesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.android.baseconfig.common.views.ClearEditText edtCommonSearch,
      androidx.recyclerview.widget.RecyclerView fuzzySearch,
      android.widget.RelativeLayout llResultOuter,
      android.widget.LinearLayout llSkeleton,
      com.android.baseconfig.common.views.CustomTitleBar recipeTitlebar,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      com.yanzhenjie.recyclerview.SwipeRecyclerView rvRecipeDetail,
      androidx.recyclerview.widget.RecyclerView rvRecipeTitle,
      android.widget.TextView tvNoneResult,
      android.view.View vwBlank) {
    // The superclass records the component, root and local field count before the views are
    // stored. Each reference is assigned once into a final field, so it points at the same view
    // for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.edtCommonSearch = edtCommonSearch;
    this.fuzzySearch = fuzzySearch;
    this.llResultOuter = llResultOuter;
    this.llSkeleton = llSkeleton;
    this.recipeTitlebar = recipeTitlebar;
    this.refreshLayout = refreshLayout;
    this.rvRecipeDetail = rvRecipeDetail;
    this.rvRecipeTitle = rvRecipeTitle;
    this.tvNoneResult = tvNoneResult;
    this.vwBlank = vwBlank;
  }

  @NonNull
  public static ActivityRecipesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() returns null unless the app installed a component
    // through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecipesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater.inflate, attachToRoot true adds the new tree to root; false uses root
    // only for layout parameters. A null root gives a detached tree.
    return ViewDataBinding.<ActivityRecipesBinding>inflateInternal(inflater, R.layout.activity_recipes, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecipesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecipesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false. The tree is created detached, without parent layout
    // parameters, and the caller must add getRoot() to a container itself.
    return ViewDataBinding.<ActivityRecipesBinding>inflateInternal(inflater, R.layout.activity_recipes, null, false, component);
  }

  public static ActivityRecipesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecipesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build over the existing view tree; the
    // result is cast to this type.
    return (ActivityRecipesBinding)ViewDataBinding.bind(component, view, R.layout.activity_recipes);
  }
}
