/*
 * Declares typed handles to the thirteen views of the activity_login_dialog layout and the static
 * factories that inflate or attach them; it holds no bindable variables. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_login_dialog and cast the result.
 * Views reach the fields only through the protected constructor, which the concrete subclass
 * calls.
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

public abstract class ActivityLoginDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNextStep;

  @NonNull
  public final ConstraintLayout clPrivacy;

  /**
   * Root view of the layout, filled from slot 0 of the subclass's bindings array.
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

  @NonNull
  public final TextView tvBgCaptcha;

  @NonNull
  public final TextView tvBgNumber;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvMobileTitle;

  @NonNull
  public final TextView tvPrivacyTip;

  @NonNull
  public final TextView tvSendCaptcha;

  /**
   * Parameters are assigned to fields in order. With six TextViews and two each of
   * ConstraintLayout and ClearEditText, arguments in the wrong order would still compile but bind
   * the wrong views.
   */
  protected ActivityLoginDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNextStep, ConstraintLayout clPrivacy, ConstraintLayout container,
      ClearEditText etCaptcha, ClearEditText etMobile, ImageView ivClose, SlideButton slideBtn,
      TextView tvBgCaptcha, TextView tvBgNumber, TextView tvCode, TextView tvMobileTitle,
      TextView tvPrivacyTip, TextView tvSendCaptcha) {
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
    this.tvCode = tvCode;
    this.tvMobileTitle = tvMobileTitle;
    this.tvPrivacyTip = tvPrivacyTip;
    this.tvSendCaptcha = tvSendCaptcha;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; when it is false, a non-null
   * root only supplies layout parameters.
   */
  @NonNull
  public static ActivityLoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginDialogBinding>inflateInternal(inflater, R.layout.activity_login_dialog, root, attachToRoot, component);
  }

  /**
   * Same as the three-argument form with a null parent and attachToRoot false.
   */
  @NonNull
  public static ActivityLoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginDialogBinding>inflateInternal(inflater, R.layout.activity_login_dialog, null, false, component);
  }

  public static ActivityLoginDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the binding found for R.layout.activity_login_dialog is of this class.
   */
  @Deprecated
  public static ActivityLoginDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginDialogBinding)bind(component, view, R.layout.activity_login_dialog);
  }
}
