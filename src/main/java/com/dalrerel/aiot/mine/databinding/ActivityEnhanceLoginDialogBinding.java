/*
 * Gives typed access to fourteen views of the activity_enhance_login_dialog layout, with no layout
 * variables to set. The static inflate and bind methods pass this layout's id to ViewDataBinding
 * helpers. The subclass locates the views and hands them to the constructor, which stores them in
 * final fields.
 */
package com.dalrerel.aiot.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.baseconfig.common.views.ClearEditText;
import com.android.baseconfig.common.views.SlideButton;
import com.dalrerel.aiot.mine.R;

public abstract class ActivityEnhanceLoginDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNextStep;

  @NonNull
  public final ConstraintLayout clPrivacy;

  /**
   * The subclass passes the layout's root view here, taken from binding index 0.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ClearEditText etCaptcha;

  @NonNull
  public final ClearEditText etMobile;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SlideButton slideBtn;

  /**
   * tvBgCaptcha and tvBgNumber are separate TextViews from the captcha and mobile input fields.
   */
  @NonNull
  public final TextView tvBgCaptcha;

  @NonNull
  public final TextView tvBgNumber;

  @NonNull
  public final TextView tvChangeDeviceLogin;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvMobileTitle;

  @NonNull
  public final TextView tvPrivacyTip;

  @NonNull
  public final TextView tvSendCaptcha;

  /**
   * Only stores the views it is given. The subclass has already found each one and cast it to the
   * declared type.
   */
  protected ActivityEnhanceLoginDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNextStep, ConstraintLayout clPrivacy,
      ConstraintLayout container, ClearEditText etCaptcha, ClearEditText etMobile,
      ImageView ivClose, SlideButton slideBtn, TextView tvBgCaptcha, TextView tvBgNumber,
      TextView tvChangeDeviceLogin, TextView tvCode, TextView tvMobileTitle, TextView tvPrivacyTip,
      TextView tvSendCaptcha) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNextStep = btnNextStep;
    this.clPrivacy = clPrivacy;
    this.container = container;
    this.etCaptcha = etCaptcha;
    this.etMobile = etMobile;
    this.ivClose = ivClose;
    this.slideBtn = slideBtn;
    this.tvBgCaptcha = tvBgCaptcha;
    this.tvBgNumber = tvBgNumber;
    this.tvChangeDeviceLogin = tvChangeDeviceLogin;
    this.tvCode = tvCode;
    this.tvMobileTitle = tvMobileTitle;
    this.tvPrivacyTip = tvPrivacyTip;
    this.tvSendCaptcha = tvSendCaptcha;
  }

  @NonNull
  public static ActivityEnhanceLoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnhanceLoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityEnhanceLoginDialogBinding>inflateInternal(inflater, R.layout.activity_enhance_login_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEnhanceLoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout parameters apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnhanceLoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the view detached.
    return ViewDataBinding.<ActivityEnhanceLoginDialogBinding>inflateInternal(inflater, R.layout.activity_enhance_login_dialog, null, false, component);
  }

  @NonNull
  public static ActivityEnhanceLoginDialogBinding bind(@NonNull View view) {
    // Expects a view already inflated from activity_enhance_login_dialog.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnhanceLoginDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library looks up the binding for this layout id and view. The result is cast to this
    // class.
    return (ActivityEnhanceLoginDialogBinding) ViewDataBinding.bind(component, view, R.layout.activity_enhance_login_dialog);
  }
}
