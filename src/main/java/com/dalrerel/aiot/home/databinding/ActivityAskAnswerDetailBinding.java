/*
 * Abstract typed holder for the views of the activity_ask_answer_detail layout: an included
 * bottom-bar binding, a RecyclerView, a SmartRefreshLayout and a CustomTitleBar. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * that layout id. The data binding library then builds the concrete subclass, which fills the
 * public final fields through the protected constructor. Callers only read these fields after
 * inflation; none is reassigned.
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

public abstract class ActivityAskAnswerDetailBinding extends ViewDataBinding {

  /**
   * This field is a nested binding object, not a View; reach the bottom bar's own views through
   * its fields.
   */
  @NonNull
  public final com.dalrerel.aiot.home.databinding.IncludeLayoutAskEveryoneBottomBinding llAskAnswerDetailBottom;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvAsksAnswers;
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout;
  @NonNull
  public final com.android.baseconfig.common.views.CustomTitleBar toolbar;

  protected ActivityAskAnswerDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dalrerel.aiot.home.databinding.IncludeLayoutAskEveryoneBottomBinding llAskAnswerDetailBottom,
      androidx.recyclerview.widget.RecyclerView rvAsksAnswers,
      com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout,
      com.android.baseconfig.common.views.CustomTitleBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAskAnswerDetailBottom = llAskAnswerDetailBottom;
    // Marks this object as the include's container, so a rebind the include requests is routed
    // through this binding instead of being scheduled on its own.
    setContainedBinding(this.llAskAnswerDetailBottom);
    this.rvAsksAnswers = rvAsksAnswers;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityAskAnswerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the process-wide default DataBindingComponent, which is null unless one was
    // set with DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAskAnswerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the returned binding's root
    // view is not yet a child of root.
    return ViewDataBinding.<ActivityAskAnswerDetailBinding>inflateInternal(inflater, R.layout.activity_ask_answer_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAskAnswerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAskAnswerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the XML root's layout params are not resolved against any
    // container.
    return ViewDataBinding.<ActivityAskAnswerDetailBinding>inflateInternal(inflater, R.layout.activity_ask_answer_detail, null, false, component);
  }

  public static ActivityAskAnswerDetailBinding bind(@NonNull View view) {
    // The view must be the root of an already inflated activity_ask_answer_detail layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAskAnswerDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAskAnswerDetailBinding)ViewDataBinding.bind(component, view, R.layout.activity_ask_answer_detail);
  }
}
