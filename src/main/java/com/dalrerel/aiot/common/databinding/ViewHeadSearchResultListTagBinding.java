/*
 * Abstract binding for a search result list header. It exposes a tag container, two RecyclerViews
 * and a tips text view, which callers fill themselves because the layout binds no variables. The
 * subclass hands the views to the protected constructor once. The static inflate and bind
 * overloads all end in the library with view_head_search_result_list_tag, and the shorter forms
 * supply the default binding component.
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

public abstract class ViewHeadSearchResultListTagBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.LinearLayout llTags;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvIngredients;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTags;
  @NonNull
  public final android.widget.TextView tvTips;

  /**
   * The parameters come in the order llTags, rvIngredients, rvTags, tvTips, which differs from the
   * slot order the subclass uses.
   */
  protected ViewHeadSearchResultListTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llTags,
      androidx.recyclerview.widget.RecyclerView rvIngredients,
      androidx.recyclerview.widget.RecyclerView rvTags,
      android.widget.TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTags = llTags;
    this.rvIngredients = rvIngredients;
    this.rvTags = rvTags;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ViewHeadSearchResultListTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHeadSearchResultListTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the header to the given parent; false only uses the parent for layout
    // parameters.
    return ViewDataBinding.<ViewHeadSearchResultListTagBinding>inflateInternal(inflater, R.layout.view_head_search_result_list_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHeadSearchResultListTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHeadSearchResultListTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, this returns a detached header root.
    return ViewDataBinding.<ViewHeadSearchResultListTagBinding>inflateInternal(inflater, R.layout.view_head_search_result_list_tag, null, false, component);
  }

  public static ViewHeadSearchResultListTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHeadSearchResultListTagBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from this layout; the cast narrows the library's result.
    return (ViewHeadSearchResultListTagBinding)ViewDataBinding.bind(component, view, R.layout.view_head_search_result_list_tag);
  }
}
