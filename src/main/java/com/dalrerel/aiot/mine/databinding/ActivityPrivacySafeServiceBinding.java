/*
 * Holds typed, non-null references to the views of the activity_privacy_safe_service layout, plus
 * a nullable PrivacySafeServiceActivity variable. It also offers static factories that either
 * inflate that layout or attach to a tree that is already inflated. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id.
 * ActivityPrivacySafeServiceBindingImpl in this package passes each view into the protected
 * constructor, after which callers read the final fields directly.
 */
package com.dalrerel.aiot.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.baseconfig.common.views.CustomTitleBar;
import com.dalrerel.aiot.mine.R;
import com.dalrerel.aiot.mine.ui.setting.PrivacySafeServiceActivity;

public abstract class ActivityPrivacySafeServiceBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout cvLogoff;

  @NonNull
  public final ImageView ivChildren;

  @NonNull
  public final ImageView ivOneKeyLogin;

  @NonNull
  public final ImageView ivPrivacy;

  @NonNull
  public final ImageView ivSdkInfo;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final LinearLayout llBtn;

  /**
   * Root of the layout: ActivityPrivacySafeServiceBindingImpl fills it from bindings[0], the slot
   * mapBindings keeps for the root view it was given.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RelativeLayout rlChildren;

  @NonNull
  public final RelativeLayout rlOneKeyLogin;

  @NonNull
  public final RelativeLayout rlPrivacy;

  @NonNull
  public final RelativeLayout rlSdkInfo;

  @NonNull
  public final RelativeLayout rlService;

  @NonNull
  public final CustomTitleBar toolbar;

  @NonNull
  public final TextView tvChildren;

  @NonNull
  public final TextView tvOneKeyLogin;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvSdkInfo;

  @NonNull
  public final TextView tvService;

  @Bindable
  protected PrivacySafeServiceActivity mViewM;

  /**
   * Each argument is stored as given, so the parameter order must match the cast order in
   * ActivityPrivacySafeServiceBindingImpl. Several neighbours share a type, such as the five
   * ImageViews and five TextViews, so the compiler cannot catch a swap. _localFieldCount is the
   * number of observable fields the subclass watches, and that subclass passes 0.
   */
  protected ActivityPrivacySafeServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout cvLogoff, ImageView ivChildren, ImageView ivOneKeyLogin,
      ImageView ivPrivacy, ImageView ivSdkInfo, ImageView ivService, LinearLayout llBtn,
      LinearLayout llRoot, RelativeLayout rlChildren, RelativeLayout rlOneKeyLogin,
      RelativeLayout rlPrivacy, RelativeLayout rlSdkInfo, RelativeLayout rlService,
      CustomTitleBar toolbar, TextView tvChildren, TextView tvOneKeyLogin, TextView tvPrivacy,
      TextView tvSdkInfo, TextView tvService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvLogoff = cvLogoff;
    this.ivChildren = ivChildren;
    this.ivOneKeyLogin = ivOneKeyLogin;
    this.ivPrivacy = ivPrivacy;
    this.ivSdkInfo = ivSdkInfo;
    this.ivService = ivService;
    this.llBtn = llBtn;
    this.llRoot = llRoot;
    this.rlChildren = rlChildren;
    this.rlOneKeyLogin = rlOneKeyLogin;
    this.rlPrivacy = rlPrivacy;
    this.rlSdkInfo = rlSdkInfo;
    this.rlService = rlService;
    this.toolbar = toolbar;
    this.tvChildren = tvChildren;
    this.tvOneKeyLogin = tvOneKeyLogin;
    this.tvPrivacy = tvPrivacy;
    this.tvSdkInfo = tvSdkInfo;
    this.tvService = tvService;
  }

  public abstract void setViewM(@Nullable PrivacySafeServiceActivity viewM);

  @Nullable
  public PrivacySafeServiceActivity getViewM() {
    return mViewM;
  }

  @NonNull
  public static ActivityPrivacySafeServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPrivacySafeServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacySafeServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPrivacySafeServiceBinding>inflateInternal(inflater, R.layout.activity_privacy_safe_service, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacySafeServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityPrivacySafeServiceBinding>inflateInternal(inflater, R.layout.activity_privacy_safe_service, null, false, component);
  }

  /**
   * The view should be the root of a tree already inflated from activity_privacy_safe_service;
   * bind looks its views up instead of inflating new ones.
   */
  public static ActivityPrivacySafeServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivacySafeServiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPrivacySafeServiceBinding)bind(component, view, R.layout.activity_privacy_safe_service);
  }
}
