/*
 * Gives nine views of the activity_user_info_detail_export layout typed final fields: a Button, a
 * CircleImageView, a CustomTitleBar and six TextViews. Code that shows the screen gets an instance
 * from inflate or bind, which pass R.layout.activity_user_info_detail_export to ViewDataBinding.
 * The concrete subclass that ViewDataBinding builds finds the views and fills these fields through
 * the protected constructor. No layout variables are declared, so the binding offers view access
 * only.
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

public abstract class ActivityUserInfoDetailExportBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.Button btnNextStep;
  @NonNull
  public final com.android.baseconfig.common.views.CircleImageView ivHead;
  @NonNull
  public final com.android.baseconfig.common.views.CustomTitleBar toolbar;
  @NonNull
  public final android.widget.TextView tvChronology;
  @NonNull
  public final android.widget.TextView tvGender;
  @NonNull
  public final android.widget.TextView tvMobile;
  @NonNull
  public final android.widget.TextView tvNickName;
  @NonNull
  public final android.widget.TextView tvRegister;
  @NonNull
  public final android.widget.TextView tvSign;

  /**
   * The nine views arrive in alphabetical field order, and the subclass maps its array slots onto
   * this order, so adding or renaming a view changes both sides.
   */
  protected ActivityUserInfoDetailExportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnNextStep,
      com.android.baseconfig.common.views.CircleImageView ivHead,
      com.android.baseconfig.common.views.CustomTitleBar toolbar,
      android.widget.TextView tvChronology,
      android.widget.TextView tvGender,
      android.widget.TextView tvMobile,
      android.widget.TextView tvNickName,
      android.widget.TextView tvRegister,
      android.widget.TextView tvSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNextStep = btnNextStep;
    this.ivHead = ivHead;
    this.toolbar = toolbar;
    this.tvChronology = tvChronology;
    this.tvGender = tvGender;
    this.tvMobile = tvMobile;
    this.tvNickName = tvNickName;
    this.tvRegister = tvRegister;
    this.tvSign = tvSign;
  }

  @NonNull
  public static ActivityUserInfoDetailExportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Goes through the deprecated four-argument overload with the default component, so there is a
    // single parented inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoDetailExportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserInfoDetailExportBinding>inflateInternal(inflater, R.layout.activity_user_info_detail_export, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserInfoDetailExportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the top view's layout_ attributes from the XML are not turned into
    // layout params; there is no parent to create them.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoDetailExportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserInfoDetailExportBinding>inflateInternal(inflater, R.layout.activity_user_info_detail_export, null, false, component);
  }

  public static ActivityUserInfoDetailExportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserInfoDetailExportBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to this type; the layout id ties the view to the
    // activity_user_info_detail_export tree.
    return (ActivityUserInfoDetailExportBinding)ViewDataBinding.bind(component, view, R.layout.activity_user_info_detail_export);
  }
}
