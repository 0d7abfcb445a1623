/*
 * Gives typed access to the twelve views of the activity_into_search_v2 layout, each in a final
 * field. Among them are a clearable search field, a flexbox history container, a recycler view and
 * several text and image views. The static inflate and bind overloads that take no component pass
 * DataBindingUtil's default component on to the overloads marked @Deprecated. Those overloads
 * finish in inflateInternal or ViewDataBinding.bind with R.layout.activity_into_search_v2.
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

public abstract class ActivityIntoSearchV2Binding extends ViewDataBinding {

  @NonNull
  public final com.android.baseconfig.common.views.ClearEditText edtSearch;
  @NonNull
  public final com.google.android.flexbox.FlexboxLayout flHistoryContainer;
  @NonNull
  public final android.widget.ImageView ivDelete;
  @NonNull
  public final android.widget.ImageView ivLeft;
  @NonNull
  public final android.widget.LinearLayout llTop;
  @NonNull
  public final android.widget.RelativeLayout rlSearchHistory;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvFuzzySearch;
  @NonNull
  public final android.widget.TextView tvAudio;
  @NonNull
  public final android.widget.TextView tvComplete;
  @NonNull
  public final android.widget.TextView tvDeleteAll;
  @NonNull
  public final android.widget.TextView tvSearch;
  @NonNull
  public final android.view.View vwLine;

  /**
   * Twelve views are taken in alphabetical order, from edtSearch to vwLine. That order has nothing
   * to do with their slot numbers in the layout.
   */
  protected ActivityIntoSearchV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      com.android.baseconfig.common.views.ClearEditText edtSearch,
      com.google.android.flexbox.FlexboxLayout flHistoryContainer,
      android.widget.ImageView ivDelete,
      android.widget.ImageView ivLeft,
      android.widget.LinearLayout llTop,
      android.widget.RelativeLayout rlSearchHistory,
      androidx.recyclerview.widget.RecyclerView rvFuzzySearch,
      android.widget.TextView tvAudio,
      android.widget.TextView tvComplete,
      android.widget.TextView tvDeleteAll,
      android.widget.TextView tvSearch,
      android.view.View vwLine) {
    // Each field is set exactly once, here, and stays bound to the view passed in.
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearch = edtSearch;
    this.flHistoryContainer = flHistoryContainer;
    this.ivDelete = ivDelete;
    this.ivLeft = ivLeft;
    this.llTop = llTop;
    this.rlSearchHistory = rlSearchHistory;
    this.rvFuzzySearch = rvFuzzySearch;
    this.tvAudio = tvAudio;
    this.tvComplete = tvComplete;
    this.tvDeleteAll = tvDeleteAll;
    this.tvSearch = tvSearch;
    this.vwLine = vwLine;
  }

  @NonNull
  public static ActivityIntoSearchV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntoSearchV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only provides layout params. Passing true
    // also adds the tree to root.
    return ViewDataBinding.<ActivityIntoSearchV2Binding>inflateInternal(inflater, R.layout.activity_into_search_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntoSearchV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntoSearchV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attach, so the caller gets a standalone tree.
    return ViewDataBinding.<ActivityIntoSearchV2Binding>inflateInternal(inflater, R.layout.activity_into_search_v2, null, false, component);
  }

  public static ActivityIntoSearchV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntoSearchV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of activity_into_search_v2, because that layout id picks the
    // binding class that the cast expects.
    return (ActivityIntoSearchV2Binding)ViewDataBinding.bind(component, view, R.layout.activity_into_search_v2);
  }
}
