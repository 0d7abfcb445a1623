/*
 * Gives typed access to the views of the activity_function_introduction layout: a list inside a
 * pull-to-refresh container, a text view and a title bar. It also holds a bindable variable,
 * viewM, of type FunctionIntroductionActivity. The static inflate and bind methods tie a view tree
 * to that layout, using DataBindingUtil's default component unless a caller supplies one through
 * the deprecated overloads. Subclasses assign the view fields once in the constructor and
 * implement setViewM. getViewM reads back the last value, or null if none was set.
 */
package com.dalrerel.aiot.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrerel.aiot.mine.R;

public abstract class ActivityFunctionIntroductionBinding extends ViewDataBinding {

  @NonNull
  public final com.android.baseconfig.recyclerview.ByRecyclerView rcvAppsAll;
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
  @NonNull
  public final com.android.baseconfig.common.views.CustomTitleBar toolbar;
  @NonNull
  public final android.widget.TextView tvNoneResult;

  /**
   * Protected so that writes go through setViewM, where a subclass can flag the binding for a
   * rebind.
   */
  @Bindable
  protected com.dalrerel.aiot.mine.ui.setting.FunctionIntroductionActivity mViewM;

  /**
   * Parameters follow the field names alphabetically, and the subclass supplies them from its own
   * view lookup.
   */
  protected ActivityFunctionIntroductionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.android.baseconfig.recyclerview.ByRecyclerView rcvAppsAll,
      com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout,
      com.android.baseconfig.common.views.CustomTitleBar toolbar,
      android.widget.TextView tvNoneResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvAppsAll = rcvAppsAll;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.tvNoneResult = tvNoneResult;
  }

  /**
   * Abstract, so the concrete binding decides which views react when the value changes.
   */
  public abstract void setViewM(@Nullable com.dalrerel.aiot.mine.ui.setting.FunctionIntroductionActivity viewM);

  @Nullable
  public com.dalrerel.aiot.mine.ui.setting.FunctionIntroductionActivity getViewM() {
    return mViewM;
  }

  @NonNull
  public static ActivityFunctionIntroductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFunctionIntroductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFunctionIntroductionBinding>inflateInternal(inflater, R.layout.activity_function_introduction, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFunctionIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFunctionIntroductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached tree, since no parent is given and attachToRoot is false.
    return ViewDataBinding.<ActivityFunctionIntroductionBinding>inflateInternal(inflater, R.layout.activity_function_introduction, null, false, component);
  }

  public static ActivityFunctionIntroductionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFunctionIntroductionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFunctionIntroductionBinding)ViewDataBinding.bind(component, view, R.layout.activity_function_introduction);
  }
}
