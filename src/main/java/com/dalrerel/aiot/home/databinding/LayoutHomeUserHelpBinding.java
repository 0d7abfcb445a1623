/*
 * Declares the binding for layout_home_user_help: two public RelativeLayout fields, a bindable
 * HomeFragmentNew variable and static factories. Every inflate and bind overload ends in a
 * ViewDataBinding call for that one layout id. The overloads without a component argument pass
 * DataBindingUtil's default component. A subclass fills the fields and supplies setViewM.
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

public abstract class LayoutHomeUserHelpBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.RelativeLayout rlAskAnswer;
  @NonNull
  public final android.widget.RelativeLayout rlDocument;

  /**
   * Written through setViewM in the subclass. getViewM returns it as is, which is null until it is
   * set.
   */
  @Bindable
  protected com.dalrerel.aiot.home.ui.home.HomeFragmentNew mViewM;

  /**
   * _localFieldCount tells the base class how many observable fields to watch. The subclass passes
   * 0.
   */
  protected LayoutHomeUserHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout rlAskAnswer,
      android.widget.RelativeLayout rlDocument) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlAskAnswer = rlAskAnswer;
    this.rlDocument = rlDocument;
  }

  public abstract void setViewM(@Nullable com.dalrerel.aiot.home.ui.home.HomeFragmentNew viewM);

  @Nullable
  public com.dalrerel.aiot.home.ui.home.HomeFragmentNew getViewM() {
    return mViewM;
  }

  @NonNull
  public static LayoutHomeUserHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the overload that takes a component, using the default one, so both paths
    // inflate the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeUserHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeUserHelpBinding>inflateInternal(inflater, R.layout.layout_home_user_help, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomeUserHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeUserHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and never attaches, so the caller must add the returned root
    // itself.
    return ViewDataBinding.<LayoutHomeUserHelpBinding>inflateInternal(inflater, R.layout.layout_home_user_help, null, false, component);
  }

  public static LayoutHomeUserHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeUserHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated layout_home_user_help, because the result is cast to
    // this type.
    return (LayoutHomeUserHelpBinding)ViewDataBinding.bind(component, view, R.layout.layout_home_user_help);
  }
}
