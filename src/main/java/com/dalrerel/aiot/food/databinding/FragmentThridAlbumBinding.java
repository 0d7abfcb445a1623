/*
 * Declares typed references to seven views of fragment_thrid_album: two back images, a top title
 * and a recipe count, a shopping container, a content list and a SmartRefreshLayout from the
 * com.scwang.smartrefresh.layout package. Factories build the binding either by inflating
 * R.layout.fragment_thrid_album through inflateInternal or by wrapping an inflated view with bind.
 * Each overload without a component forwards with DataBindingUtil's default component. The fields
 * are final and are filled only by the constructor.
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

public abstract class FragmentThridAlbumBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView ivBackBtn;
  @NonNull
  public final android.widget.ImageView ivTopBack;
  @NonNull
  public final android.widget.LinearLayout llShopping;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvContent;
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout;
  @NonNull
  public final android.widget.TextView tvTopRecipeCount;
  @NonNull
  public final android.widget.TextView tvTopTitle;

  /**
   * Parameters run alphabetically by field name, so a subclass must reorder its slots; ivBackBtn
   * comes first even though it sits in slot 3.
   */
  protected FragmentThridAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBackBtn,
      android.widget.ImageView ivTopBack,
      android.widget.LinearLayout llShopping,
      androidx.recyclerview.widget.RecyclerView rvContent,
      com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout,
      android.widget.TextView tvTopRecipeCount,
      android.widget.TextView tvTopTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackBtn = ivBackBtn;
    this.ivTopBack = ivTopBack;
    this.llShopping = llShopping;
    this.rvContent = rvContent;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvTopRecipeCount = tvTopRecipeCount;
    this.tvTopTitle = tvTopTitle;
  }

  @NonNull
  public static FragmentThridAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentThridAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Pass attachToRoot false with a non-null root to borrow its layout parameters without adding
    // the view.
    return ViewDataBinding.<FragmentThridAlbumBinding>inflateInternal(inflater, R.layout.fragment_thrid_album, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentThridAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentThridAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, leaving the root view unattached.
    return ViewDataBinding.<FragmentThridAlbumBinding>inflateInternal(inflater, R.layout.fragment_thrid_album, null, false, component);
  }

  public static FragmentThridAlbumBinding bind(@NonNull View view) {
    // Forwards to the component overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentThridAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to be the root of this layout.
    return (FragmentThridAlbumBinding)ViewDataBinding.bind(component, view, R.layout.fragment_thrid_album);
  }
}
