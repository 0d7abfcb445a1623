/*
 * Binding for the activity_like_msg layout, keeping the layout's title bar, SmartRefreshLayout and
 * RecyclerView in final fields and offering static ways to get an instance. inflate builds a new
 * view tree from the layout, optionally under a parent, while bind wraps one that already exists.
 * Every overload funnels into one of the two deprecated methods, supplying the default data
 * binding component when none is given.
 */
package com.dalrerel.aiot.md_msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.baseconfig.common.views.CustomTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalrerel.aiot.md_msg.R;

public abstract class ActivityLikeMsgBinding extends ViewDataBinding {
  @NonNull
  public final CustomTitleBar classifyToolbar;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Stores the views passed by a subclass; _localFieldCount is forwarded to the base class
   * unchanged.
   */
  protected ActivityLikeMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTitleBar classifyToolbar, RecyclerView rvContent, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classifyToolbar = classifyToolbar;
    this.rvContent = rvContent;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static ActivityLikeMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the returned tree is not yet inside root and the caller must add
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLikeMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLikeMsgBinding>inflateInternal(inflater, R.layout.activity_like_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLikeMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLikeMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLikeMsgBinding>inflateInternal(inflater, R.layout.activity_like_msg, null, false, component);
  }

  public static ActivityLikeMsgBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads without a component do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLikeMsgBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLikeMsgBinding)bind(component, view, R.layout.activity_like_msg);
  }
}
