/*
 * Holds the single typed view handle of the privacy-authorization dialog layout, a close
 * ImageView. It also offers static factories that inflate R.layout.dialog_privacy_authorization or
 * bind to a view already inflated from it. The non-deprecated overloads forward to the deprecated
 * ones with DataBindingUtil's default component, so all creation ends in inflateInternal or
 * ViewDataBinding.bind.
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

public abstract class DialogPrivacyAuthorizationBinding extends ViewDataBinding {

  /**
   * Set once by the subclass constructor from the mapped view tree.
   */
  @NonNull
  public final android.widget.ImageView ivClose;

  protected DialogPrivacyAuthorizationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
  }

  /**
   * attachToRoot decides whether the inflated root is added to root. If root is null, nothing is
   * attached.
   */
  @NonNull
  public static DialogPrivacyAuthorizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrivacyAuthorizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPrivacyAuthorizationBinding>inflateInternal(inflater, R.layout.dialog_privacy_authorization, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPrivacyAuthorizationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument deprecated form with the default component: a null parent and no
    // attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrivacyAuthorizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogPrivacyAuthorizationBinding>inflateInternal(inflater, R.layout.dialog_privacy_authorization, null, false, component);
  }

  public static DialogPrivacyAuthorizationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPrivacyAuthorizationBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of dialog_privacy_authorization for the result to be this binding
    // type.
    return (DialogPrivacyAuthorizationBinding)ViewDataBinding.bind(component, view, R.layout.dialog_privacy_authorization);
  }
}
