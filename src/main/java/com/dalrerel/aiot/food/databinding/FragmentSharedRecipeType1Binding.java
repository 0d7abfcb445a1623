/*
 * Declares typed references to the seven views with ids in fragment_shared_recipe_type1: a refresh
 * layout, a nested scroll view, a rounded picture, title and content text, a skeleton container
 * and an image list. Static factories create the binding either by inflating that layout through
 * ViewDataBinding.inflateInternal or by wrapping an inflated view with bind. Overloads that lack a
 * component pass DataBindingUtil's default. Each final field is set once, by the constructor.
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

public abstract class FragmentSharedRecipeType1Binding extends ViewDataBinding {

  @NonNull
  public final android.widget.LinearLayout llSkeleton;
  @NonNull
  public final androidx.core.widget.NestedScrollView nestScroll;
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
  @NonNull
  public final com.android.baseconfig.common.views.RoundImageView rivPic;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSharedImg;
  @NonNull
  public final android.widget.TextView tvSharedContent;
  @NonNull
  public final android.widget.TextView tvSharedTitle;

  /**
   * Views arrive in the declared parameter order, which is alphabetical by field name and does not
   * follow slot numbers.
   */
  protected FragmentSharedRecipeType1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llSkeleton,
      androidx.core.widget.NestedScrollView nestScroll,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      com.android.baseconfig.common.views.RoundImageView rivPic,
      androidx.recyclerview.widget.RecyclerView rvSharedImg,
      android.widget.TextView tvSharedContent,
      android.widget.TextView tvSharedTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSkeleton = llSkeleton;
    this.nestScroll = nestScroll;
    this.refreshLayout = refreshLayout;
    this.rivPic = rivPic;
    this.rvSharedImg = rvSharedImg;
    this.tvSharedContent = tvSharedContent;
    this.tvSharedTitle = tvSharedTitle;
  }

  @NonNull
  public static FragmentSharedRecipeType1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSharedRecipeType1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns its binding; attachToRoot decides
    // whether root receives the view or only lends its layout parameters.
    return ViewDataBinding.<FragmentSharedRecipeType1Binding>inflateInternal(inflater, R.layout.fragment_shared_recipe_type1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSharedRecipeType1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSharedRecipeType1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The result is detached and has no parent, so the caller must place the root view.
    return ViewDataBinding.<FragmentSharedRecipeType1Binding>inflateInternal(inflater, R.layout.fragment_shared_recipe_type1, null, false, component);
  }

  public static FragmentSharedRecipeType1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSharedRecipeType1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast presumes that view is the root of fragment_shared_recipe_type1.
    return (FragmentSharedRecipeType1Binding)ViewDataBinding.bind(component, view, R.layout.fragment_shared_recipe_type1);
  }
}
