/*
 * Abstract typed holder for the activity_ask_everyone layout: an included bottom-bar binding, a
 * RecyclerView of answers, a SmartRefreshLayout and a CustomTitleBar. The static inflate and bind
 * overloads all resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with that
 * layout id. The data binding library creates the concrete subclass, whose constructor fills these
 * final fields once.
 */
package com.dalrerel.aiot.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrerel.aiot.home.R;

public abstract class ActivityAskEveryoneBinding extends ViewDataBinding {

  /**
   * Holds a nested binding rather than a View; its own fields expose the bottom bar's views.
   */
  @NonNull
  public final com.dalrerel.aiot.home.databinding.IncludeLayoutAskEveryoneBottomBinding llAskEveryoneBottom;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvAnswers;
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout;
  @NonNull
  public final com.android.baseconfig.common.views.CustomTitleBar toolbar;

  protected ActivityAskEveryoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dalrerel.aiot.home.databinding.IncludeLayoutAskEveryoneBottomBinding llAskEveryoneBottom,
      androidx.recyclerview.widget.RecyclerView rvAnswers,
      com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout,
      com.android.baseconfig.common.views.CustomTitleBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAskEveryoneBottom = llAskEveryoneBottom;
    // Registers this binding as the include's container, so rebinds the include requests go
    // through this parent.
    setContainedBinding(this.llAskEveryoneBottom);
    this.rvAnswers = rvAnswers;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityAskEveryoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAskEveryoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout params and the inflated view is
    // left unattached.
    return ViewDataBinding.<ActivityAskEveryoneBinding>inflateInternal(inflater, R.layout.activity_ask_everyone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAskEveryoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAskEveryoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent container, so the layout root's params are not resolved against one.
    return ViewDataBinding.<ActivityAskEveryoneBinding>inflateInternal(inflater, R.layout.activity_ask_everyone, null, false, component);
  }

  public static ActivityAskEveryoneBinding bind(@NonNull View view) {
    // The view passed in must be the root of an inflated activity_ask_everyone layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAskEveryoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAskEveryoneBinding)ViewDataBinding.bind(component, view, R.layout.activity_ask_everyone);
  }
}
