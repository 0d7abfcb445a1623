/*
 * Gives typed access to the views of activity_classify: a CustomTitleBar named classifyToolbar, a
 * left RecyclerView for the menu and a content RecyclerView for the sections. The static inflate
 * overloads that take no component fill in DataBindingUtil's default one and forward to the
 * overload that calls ViewDataBinding.inflateInternal with this layout id. bind works the same way
 * for a view tree that is already inflated. A subclass looks the three views up and passes them to
 * the protected constructor, so the fields stay fixed for the binding's lifetime.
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

public abstract class ActivityClassifyBinding extends ViewDataBinding {

  @NonNull
  public final com.android.baseconfig.common.views.CustomTitleBar classifyToolbar;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvClassifyContent;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvClassifyLeft;

  /**
   * Views arrive in field order: toolbar, content list, left list. The caller must match the
   * layout's views to these positions.
   */
  protected ActivityClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.android.baseconfig.common.views.CustomTitleBar classifyToolbar,
      androidx.recyclerview.widget.RecyclerView rvClassifyContent,
      androidx.recyclerview.widget.RecyclerView rvClassifyLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classifyToolbar = classifyToolbar;
    this.rvClassifyContent = rvClassifyContent;
    this.rvClassifyLeft = rvClassifyLeft;
  }

  @NonNull
  public static ActivityClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as calling the component overload with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root, as LayoutInflater does.
    return ViewDataBinding.<ActivityClassifyBinding>inflateInternal(inflater, R.layout.activity_classify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The result has no parent and is not attached, so the caller must place getRoot().
    return ViewDataBinding.<ActivityClassifyBinding>inflateInternal(inflater, R.layout.activity_classify, null, false, component);
  }

  public static ActivityClassifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClassifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_classify layout, because
    // ViewDataBinding.bind resolves the binding class from that layout id.
    return (ActivityClassifyBinding)ViewDataBinding.bind(component, view, R.layout.activity_classify);
  }
}
