/*
 * Gives a binding for the layout_empty_all_recipe_album layout that exposes no child views, so
 * callers can use only the root view that ViewDataBinding keeps. The inflate overloads build the
 * layout by its id, and the bind overloads wrap a view inflated from it. The short forms forward
 * to their deprecated counterparts with DataBindingUtil's default component.
 */
package com.dalrerel.aiot.food.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrerel.aiot.food.R;

public abstract class LayoutEmptyAllRecipeAlbumBinding extends ViewDataBinding {
  /**
   * There are no view fields to fill, so the constructor only passes the component, the root and
   * the count of observed fields to ViewDataBinding.
   */
  protected LayoutEmptyAllRecipeAlbumBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutEmptyAllRecipeAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root means the result is not attached anywhere, even when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEmptyAllRecipeAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutEmptyAllRecipeAlbumBinding>inflateInternal(inflater, R.layout.layout_empty_all_recipe_album, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEmptyAllRecipeAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEmptyAllRecipeAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Nothing is attached here, so the caller must add getRoot() to a parent itself.
    return ViewDataBinding.<LayoutEmptyAllRecipeAlbumBinding>inflateInternal(inflater, R.layout.layout_empty_all_recipe_album, null, false, component);
  }

  public static LayoutEmptyAllRecipeAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEmptyAllRecipeAlbumBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout.
    return (LayoutEmptyAllRecipeAlbumBinding)bind(component, view, R.layout.layout_empty_all_recipe_album);
  }
}
