/*
 * Declares typed view fields for the logoff confirmation layout and the static entry points that
 * create a binding for it. Each inflate overload ends in inflateInternal with
 * activity_logoff_account_confirm, and bind wraps a view that is already inflated. The view
 * references arrive through the protected constructor from a concrete subclass that has already
 * looked them up.
 */
package com.dalrerel.aiot.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.baseconfig.common.views.ClearEditText;
import com.android.baseconfig.common.views.CustomTitleBar;
import com.dalrerel.aiot.mine.R;

public abstract class ActivityLogoffAccountConfirmBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNextStep;

  @NonNull
  public final ClearEditText etCaptcha;

  @NonNull
  public final CustomTitleBar toolbar;

  @NonNull
  public final TextView tvBgCaptcha;

  @NonNull
  public final TextView tvConfirmTip;

  @NonNull
  public final TextView tvSendCaptcha;

  /**
   * _localFieldCount goes straight to the superclass. The six views must be given in this
   * parameter order, which is the order the subclass casts them in.
   */
  protected ActivityLogoffAccountConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNextStep, ClearEditText etCaptcha, CustomTitleBar toolbar,
      TextView tvBgCaptcha, TextView tvConfirmTip, TextView tvSendCaptcha) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNextStep = btnNextStep;
    this.etCaptcha = etCaptcha;
    this.toolbar = toolbar;
    this.tvBgCaptcha = tvBgCaptcha;
    this.tvConfirmTip = tvConfirmTip;
    this.tvSendCaptcha = tvSendCaptcha;
  }

  @NonNull
  public static ActivityLogoffAccountConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. root may be null, and attachToRoot decides whether
    // the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLogoffAccountConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLogoffAccountConfirmBinding>inflateInternal(inflater, R.layout.activity_logoff_account_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogoffAccountConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLogoffAccountConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the binding's root view to
    // a container itself.
    return ViewDataBinding.<ActivityLogoffAccountConfirmBinding>inflateInternal(inflater, R.layout.activity_logoff_account_confirm, null, false, component);
  }

  @NonNull
  public static ActivityLogoffAccountConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLogoffAccountConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for a view already inflated from this layout; the cast assumes the view
    // came from activity_logoff_account_confirm.
    return (ActivityLogoffAccountConfirmBinding)bind(component, view, R.layout.activity_logoff_account_confirm);
  }
}
