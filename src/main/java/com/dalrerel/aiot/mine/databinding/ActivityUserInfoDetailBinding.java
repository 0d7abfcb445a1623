/*
 * Exposes the three views of the activity_user_info_detail layout, two RelativeLayout rows and a
 * CustomTitleBar, as final fields set once by the protected constructor. Instances come from the
 * static factories: inflate creates the view tree from R.layout.activity_user_info_detail, and
 * bind wraps an existing one. Both go through ViewDataBinding, which creates the concrete subclass
 * that supplies the views. Overloads without a component argument use DataBindingUtil's default
 * component.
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

public abstract class ActivityUserInfoDetailBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.RelativeLayout rlExport;
  @NonNull
  public final android.widget.RelativeLayout rlUserList;
  @NonNull
  public final com.android.baseconfig.common.views.CustomTitleBar toolbar;

  /**
   * Parameters follow the alphabetical order of the fields, not the order of the views in the
   * layout, so callers must pass them in this order.
   */
  protected ActivityUserInfoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout rlExport,
      android.widget.RelativeLayout rlUserList,
      com.android.baseconfig.common.views.CustomTitleBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlExport = rlExport;
    this.rlUserList = rlUserList;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityUserInfoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the view is added to root during inflation; false only borrows root's
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserInfoDetailBinding>inflateInternal(inflater, R.layout.activity_user_info_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserInfoDetailBinding>inflateInternal(inflater, R.layout.activity_user_info_detail, null, false, component);
  }

  public static ActivityUserInfoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserInfoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUserInfoDetailBinding)ViewDataBinding.bind(component, view, R.layout.activity_user_info_detail);
  }
}
