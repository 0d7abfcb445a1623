/*
 * Abstract data-binding class for the item_recipe_album layout. It holds the two views that have
 * ids and the bindable RecipeTopicBean, and leaves setItemInfo to a concrete subclass that does
 * the binding. Every static inflate and bind overload ends in ViewDataBinding's inflateInternal or
 * bind with R.layout.item_recipe_album. The overloads without a component pass the default
 * component.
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
 * Views and the itemInfo variable of item_recipe_album; the Impl binds the album title.
 */
public abstract class ItemRecipeAlbumBinding extends ViewDataBinding {

  @NonNull
  public final com.android.baseconfig.common.views.RoundImageView ivRecipeHot;
  @NonNull
  public final android.widget.TextView tvAlbumName;

  /**
   * getItemInfo returns this field directly, so it stays null until a subclass stores a value in
   * it.
   */
  @Bindable
  protected com.dalrerel.aiot.common.entity.RecipeTopicBean mItemInfo;

  /**
   * The subclass calls this with the views it has already found in the inflated tree.
   * _localFieldCount is the number of observable fields that subclass tracks.
   */
  protected ItemRecipeAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.android.baseconfig.common.views.RoundImageView ivRecipeHot,
      android.widget.TextView tvAlbumName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRecipeHot = ivRecipeHot;
    this.tvAlbumName = tvAlbumName;
  }

  public abstract void setItemInfo(@Nullable com.dalrerel.aiot.common.entity.RecipeTopicBean itemInfo);

  @Nullable
  public com.dalrerel.aiot.common.entity.RecipeTopicBean getItemInfo() {
    return mItemInfo;
  }

  @NonNull
  public static ItemRecipeAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is whatever was set globally and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecipeAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. The view is added to root only
    // when attachToRoot is true.
    return ViewDataBinding.<ItemRecipeAlbumBinding>inflateInternal(inflater, R.layout.item_recipe_album, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecipeAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecipeAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view comes back detached and its XML layout params are not
    // resolved against a container.
    return ViewDataBinding.<ItemRecipeAlbumBinding>inflateInternal(inflater, R.layout.item_recipe_album, null, false, component);
  }

  public static ItemRecipeAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecipeAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_recipe_album layout, because bind picks the
    // binding class by that layout id.
    return (ItemRecipeAlbumBinding)ViewDataBinding.bind(component, view, R.layout.item_recipe_album);
  }
}
