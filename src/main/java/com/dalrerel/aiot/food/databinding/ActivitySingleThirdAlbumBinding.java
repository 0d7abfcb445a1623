/*
 * Exposes the flContainer and ivBackBtn views of the activity_single_third_album layout. Static
 * methods give an instance by inflating that layout or by binding an existing tree. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.activity_single_third_album, and
 * every bind overload ends in ViewDataBinding.bind. The short forms supply
 * DataBindingUtil.getDefaultComponent().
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
 * Abstract holder type. The concrete subclass finds the two views and passes them in.
 */
public abstract class ActivitySingleThirdAlbumBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.FrameLayout flContainer;
  @NonNull
  public final android.widget.ImageView ivBackBtn;

  protected ActivitySingleThirdAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flContainer,
      android.widget.ImageView ivBackBtn) {
    // The superclass is set up first, then both final fields are set once.
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.ivBackBtn = ivBackBtn;
  }

  @NonNull
  public static ActivitySingleThirdAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySingleThirdAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. False borrows only root's layout parameters.
    return ViewDataBinding.<ActivitySingleThirdAlbumBinding>inflateInternal(inflater, R.layout.activity_single_third_album, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySingleThirdAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySingleThirdAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false mean the caller must add getRoot() to its container.
    return ViewDataBinding.<ActivitySingleThirdAlbumBinding>inflateInternal(inflater, R.layout.activity_single_third_album, null, false, component);
  }

  public static ActivitySingleThirdAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySingleThirdAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // The library uses the layout id to build the binding over the existing view; the result is
    // cast to this type.
    return (ActivitySingleThirdAlbumBinding)ViewDataBinding.bind(component, view, R.layout.activity_single_third_album);
  }
}
