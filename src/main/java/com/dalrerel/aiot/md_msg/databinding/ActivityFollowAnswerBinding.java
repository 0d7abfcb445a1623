/*
 * Exposes the title bar, refresh container and RecyclerView of the activity_follow_answer layout
 * as public final fields, and provides static factories for the binding. Each inflate overload
 * ends in inflateInternal with that layout resource, and each bind overload ends in the base class
 * bind with the same resource. The forms without a component argument fill it in with
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityFollowAnswerBinding extends ViewDataBinding {
  @NonNull
  public final CustomTitleBar classifyToolbar;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Only subclasses call this, passing views they have already found in the inflated tree.
   */
  protected ActivityFollowAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTitleBar classifyToolbar, RecyclerView rvContent, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classifyToolbar = classifyToolbar;
    this.rvContent = rvContent;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static ActivityFollowAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFollowAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; it becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<ActivityFollowAnswerBinding>inflateInternal(inflater, R.layout.activity_follow_answer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFollowAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFollowAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates a detached view tree with no parent.
    return ViewDataBinding.<ActivityFollowAnswerBinding>inflateInternal(inflater, R.layout.activity_follow_answer, null, false, component);
  }

  public static ActivityFollowAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFollowAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_follow_answer; the resource id tells
    // the base class which layout to expect.
    return (ActivityFollowAnswerBinding)bind(component, view, R.layout.activity_follow_answer);
  }
}
