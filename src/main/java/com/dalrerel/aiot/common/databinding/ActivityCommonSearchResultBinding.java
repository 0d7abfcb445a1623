/*
 * Declares the typed binding for the activity_common_search_result layout: eight views plus one
 * bindable view model. The views include the back and filter icons, the search box, three list
 * views and a refresh container. The constructor sets the view fields once. The concrete setVm
 * stores the view model in mVm and schedules a rebind, while getVm only reads it back. Static
 * inflate and bind overloads forward to ViewDataBinding with this layout's id, using
 * DataBindingUtil's default component when none is given.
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

public abstract class ActivityCommonSearchResultBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.EditText edtCommonSearch;
  @NonNull
  public final android.widget.ImageView ivBack;
  @NonNull
  public final android.widget.ImageView ivFilter;
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvFuzzySearch;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRecipeClassification;
  @NonNull
  public final com.yanzhenjie.recyclerview.SwipeRecyclerView srvSearchResult;
  @NonNull
  public final android.view.View vwBlank;

  /**
   * Written only by the subclass's setVm and null until the first call; while it is null,
   * executeBindings sets the bound text to null.
   */
  @Bindable
  protected com.dalrerel.aiot.common.models.CommonSearchResultViewModel mVm;

  /**
   * Parameters follow the alphabetical order of the field names, not the layout order; the
   * subclass maps each one from its bindings index.
   */
  protected ActivityCommonSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText edtCommonSearch,
      android.widget.ImageView ivBack,
      android.widget.ImageView ivFilter,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      androidx.recyclerview.widget.RecyclerView rvFuzzySearch,
      androidx.recyclerview.widget.RecyclerView rvRecipeClassification,
      com.yanzhenjie.recyclerview.SwipeRecyclerView srvSearchResult,
      android.view.View vwBlank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtCommonSearch = edtCommonSearch;
    this.ivBack = ivBack;
    this.ivFilter = ivFilter;
    this.refreshLayout = refreshLayout;
    this.rvFuzzySearch = rvFuzzySearch;
    this.rvRecipeClassification = rvRecipeClassification;
    this.srvSearchResult = srvSearchResult;
    this.vwBlank = vwBlank;
  }

  /**
   * Abstract so the concrete binding can store mVm, mark its dirty flags and request a rebind in
   * one call.
   */
  public abstract void setVm(@Nullable com.dalrerel.aiot.common.models.CommonSearchResultViewModel vm);

  @Nullable
  public com.dalrerel.aiot.common.models.CommonSearchResultViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityCommonSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one step; with attachToRoot false, root only lends layout params.
    return ViewDataBinding.<ActivityCommonSearchResultBinding>inflateInternal(inflater, R.layout.activity_common_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommonSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommonSearchResultBinding>inflateInternal(inflater, R.layout.activity_common_search_result, null, false, component);
  }

  public static ActivityCommonSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_common_search_result.
    return (ActivityCommonSearchResultBinding)ViewDataBinding.bind(component, view, R.layout.activity_common_search_result);
  }
}
