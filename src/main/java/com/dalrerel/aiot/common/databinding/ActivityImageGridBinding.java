/*
 * Gives typed access to the activity_image_grid layout: a button, a GridView and a custom title
 * bar, each in a final field. The static inflate and bind methods build or attach an instance
 * through ViewDataBinding. The overloads that take no component use DataBindingUtil's default
 * component and defer to the overloads marked @Deprecated. Every route then reaches
 * inflateInternal or ViewDataBinding.bind with R.layout.activity_image_grid.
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

public abstract class ActivityImageGridBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.Button btnFinish;
  @NonNull
  public final android.widget.GridView gridview;
  @NonNull
  public final com.android.baseconfig.common.views.CustomTitleBar toolbar;

  /**
   * The views are supplied already located, in alphabetical parameter order. The caller has to
   * match that order to the right slots.
   */
  protected ActivityImageGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnFinish,
      android.widget.GridView gridview,
      com.android.baseconfig.common.views.CustomTitleBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFinish = btnFinish;
    this.gridview = gridview;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityImageGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false lends layout params only. With attachToRoot true,
    // the view is also added to root.
    return ViewDataBinding.<ActivityImageGridBinding>inflateInternal(inflater, R.layout.activity_image_grid, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImageGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the tree is returned detached and without parent layout params.
    return ViewDataBinding.<ActivityImageGridBinding>inflateInternal(inflater, R.layout.activity_image_grid, null, false, component);
  }

  public static ActivityImageGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageGridBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_image_grid. The layout id selects the binding class
    // that the cast assumes.
    return (ActivityImageGridBinding)ViewDataBinding.bind(component, view, R.layout.activity_image_grid);
  }
}
