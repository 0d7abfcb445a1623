/*
 * Exposes the activity_base layout as a typed binding that holds two views, a CustomTitleBar and a
 * RelativeLayout container, each stored once by the constructor. The static inflate and bind
 * overloads that take no component argument supply DataBindingUtil's default component. They
 * forward to the deprecated overloads, which call into ViewDataBinding with the activity_base
 * layout id. A subclass provides the actual view instances.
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

public abstract class ActivityBaseBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.RelativeLayout container;
  @NonNull
  public final com.android.baseconfig.common.views.CustomTitleBar toolBar;

  /**
   * _localFieldCount tells the base class how many observable slots to track;
   * ActivityBaseBindingImpl passes zero.
   */
  protected ActivityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout container,
      com.android.baseconfig.common.views.CustomTitleBar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
    // layout params for the top view.
    return ViewDataBinding.<ActivityBaseBinding>inflateInternal(inflater, R.layout.activity_base, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the inflated layout gets no parent layout params until it is added
    // somewhere.
    return ViewDataBinding.<ActivityBaseBinding>inflateInternal(inflater, R.layout.activity_base, null, false, component);
  }

  public static ActivityBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an already inflated view; the cast relies on the activity_base
    // layout id passed here.
    return (ActivityBaseBinding)ViewDataBinding.bind(component, view, R.layout.activity_base);
  }
}
