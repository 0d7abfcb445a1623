/*
 * Declares typed handles to the fifteen views of the activity_login layout, with no bindable
 * variables, and static factories to create or attach them. The inflate overloads without a
 * component forward DataBindingUtil's default component to the deprecated overloads. Those pass
 * R.layout.activity_login to ViewDataBinding.inflateInternal, and bind wraps a view already
 * inflated from that layout. The concrete subclass supplies every view through the protected
 * constructor.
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
import com.android.baseconfig.common.views.CustomTitleBar;
import com.android.baseconfig.common.views.SlideButton;
import com.dalrerel.aiot.mine.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNextStep;

  @NonNull
  public final ConstraintLayout clPrivacy;

  /**
   * Root of the layout; the concrete subclass fills it from slot 0 of its bindings array.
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
  public final CustomTitleBar toolbar;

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

  @NonNull
  public final TextView tvTitleTip;

  /**
   * Fields are assigned in parameter order, and several parameters share a type: two
   * ClearEditTexts, two ConstraintLayouts and seven TextViews. Swapped arguments would still
   * compile but wire the wrong views.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNextStep, ConstraintLayout clPrivacy, ConstraintLayout container,
      ClearEditText etCaptcha, ClearEditText etMobile, ImageView ivClose, SlideButton slideBtn,
      CustomTitleBar toolbar, TextView tvBgCaptcha, TextView tvBgNumber, TextView tvCode,
      TextView tvMobileTitle, TextView tvPrivacyTip, TextView tvSendCaptcha, TextView tvTitleTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNextStep = btnNextStep;
    this.clPrivacy = clPrivacy;
    this.container = container;
    this.etCaptcha = etCaptcha;
    this.etMobile = etMobile;
    this.ivClose = ivClose;
    this.slideBtn = slideBtn;
    this.toolbar = toolbar;
    this.tvBgCaptcha = tvBgCaptcha;
    this.tvBgNumber = tvBgNumber;
    this.tvCode = tvCode;
    this.tvMobileTitle = tvMobileTitle;
    this.tvPrivacyTip = tvPrivacyTip;
    this.tvSendCaptcha = tvSendCaptcha;
    this.tvTitleTip = tvTitleTip;
  }

  /**
   * Inflates activity_login into root when attachToRoot is true; otherwise a non-null root is used
   * only for layout parameters.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view gets no layout parameters from a container.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * Looks up or creates the binding for a view inflated from activity_login, using the default
   * component.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
