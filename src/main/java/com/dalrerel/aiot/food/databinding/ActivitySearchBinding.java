/*
 * Exposes the thirteen views of the activity_search layout as final typed fields, including the
 * root RelativeLayout as rlIntoSearchRoot. Static methods give an instance by inflating the layout
 * or by binding an existing tree. All inflate overloads end in ViewDataBinding.inflateInternal
 * with R.layout.activity_search, and both bind overloads end in ViewDataBinding.bind. The short
 * forms add DataBindingUtil.getDefaultComponent() as the component. The concrete subclass resolves
 * the views and passes them to the protected constructor, which stores each one once.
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
 * Abstract holder type for callers. No variable accessors are declared, so only the view fields
 * are public.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {

  @NonNull
  public final com.android.baseconfig.common.views.ClearEditText edtCommonSearch;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView fuzzySearch;
  @NonNull
  public final android.widget.ImageView ivAudio;
  @NonNull
  public final android.widget.ImageView ivHistoryClean;
  @NonNull
  public final android.widget.ImageView ivScan;
  @NonNull
  public final android.widget.LinearLayout llSearchNone;
  @NonNull
  public final android.widget.RelativeLayout rlIntoSearchRoot;
  @NonNull
  public final android.widget.RelativeLayout rlResultTitle;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSearchHistory;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSearchMore;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSearchNew;
  @NonNull
  public final android.view.View test;
  @NonNull
  public final android.widget.TextView tvSearchCancle;

  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.android.baseconfig.common.views.ClearEditText edtCommonSearch,
      androidx.recyclerview.widget.RecyclerView fuzzySearch,
      android.widget.ImageView ivAudio,
      android.widget.ImageView ivHistoryClean,
      android.widget.ImageView ivScan,
      android.widget.LinearLayout llSearchNone,
      android.widget.RelativeLayout rlIntoSearchRoot,
      android.widget.RelativeLayout rlResultTitle,
      androidx.recyclerview.widget.RecyclerView rvSearchHistory,
      androidx.recyclerview.widget.RecyclerView rvSearchMore,
      androidx.recyclerview.widget.RecyclerView rvSearchNew,
      android.view.View test,
      android.widget.TextView tvSearchCancle) {
    // The superclass must be set up first. The view fields are then filled in declared order, and
    // being final they cannot be swapped after construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.edtCommonSearch = edtCommonSearch;
    this.fuzzySearch = fuzzySearch;
    this.ivAudio = ivAudio;
    this.ivHistoryClean = ivHistoryClean;
    this.ivScan = ivScan;
    this.llSearchNone = llSearchNone;
    this.rlIntoSearchRoot = rlIntoSearchRoot;
    this.rlResultTitle = rlResultTitle;
    this.rvSearchHistory = rvSearchHistory;
    this.rvSearchMore = rvSearchMore;
    this.rvSearchNew = rvSearchNew;
    this.test = test;
    this.tvSearchCancle = tvSearchCancle;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless the app set one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root. False uses root only for layout
    // parameters, as with LayoutInflater.inflate.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the caller must attach getRoot() itself and the root gets
    // no parent layout parameters.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The library uses the layout id to build the binding over the existing tree; the result is
    // cast to this type.
    return (ActivitySearchBinding)ViewDataBinding.bind(component, view, R.layout.activity_search);
  }
}
