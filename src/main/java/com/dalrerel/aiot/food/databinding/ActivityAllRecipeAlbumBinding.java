/*
 * Gives typed access to the views of activity_all_recipe_album: a SmartRefreshLayout and a
 * RecyclerView for the album content. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. The overloads without a component argument
 * first fill in DataBindingUtil's default component. bind wraps a view hierarchy that is already
 * inflated and returns the matching binding. A concrete subclass supplies the looked-up views
 * through the protected constructor, so both fields are fixed for the binding's lifetime.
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

public abstract class ActivityAllRecipeAlbumBinding extends ViewDataBinding {

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvContent;
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout;

  /**
   * Parameters follow the field order here, which is not the order of the view slots in the
   * layout. The concrete subclass maps each slot to the right parameter.
   */
  protected ActivityAllRecipeAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvContent,
      com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static ActivityAllRecipeAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the component overload called with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllRecipeAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root, as with LayoutInflater.
    return ViewDataBinding.<ActivityAllRecipeAlbumBinding>inflateInternal(inflater, R.layout.activity_all_recipe_album, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAllRecipeAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllRecipeAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached and without a parent, so the caller must place getRoot() itself.
    return ViewDataBinding.<ActivityAllRecipeAlbumBinding>inflateInternal(inflater, R.layout.activity_all_recipe_album, null, false, component);
  }

  public static ActivityAllRecipeAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllRecipeAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of an activity_all_recipe_album layout.
    return (ActivityAllRecipeAlbumBinding)ViewDataBinding.bind(component, view, R.layout.activity_all_recipe_album);
  }
}
