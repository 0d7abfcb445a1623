/*
 * Exposes the activity_calender_web layout as a typed binding with one FrameLayout, flContainer,
 * fixed by the constructor. Callers inflate a fresh layout or wrap an existing view with bind.
 * Overloads that lack a component argument fetch DataBindingUtil's default component and pass it
 * on. The deprecated overloads hand the layout id to ViewDataBinding, which returns the binding
 * for that layout.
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

public abstract class ActivityCalenderWebBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.FrameLayout flContainer;

  protected ActivityCalenderWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final and non-null: the reference is set here once and stays the same for the binding's
    // life.
    this.flContainer = flContainer;
  }

  @NonNull
  public static ActivityCalenderWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCalenderWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when it is false, root only
    // lends layout params.
    return ViewDataBinding.<ActivityCalenderWebBinding>inflateInternal(inflater, R.layout.activity_calender_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCalenderWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCalenderWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the result is a detached view tree.
    return ViewDataBinding.<ActivityCalenderWebBinding>inflateInternal(inflater, R.layout.activity_calender_web, null, false, component);
  }

  public static ActivityCalenderWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCalenderWebBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from activity_calender_web.
    return (ActivityCalenderWebBinding)ViewDataBinding.bind(component, view, R.layout.activity_calender_web);
  }
}
