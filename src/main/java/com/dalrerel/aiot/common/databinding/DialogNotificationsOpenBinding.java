/*
 * Declares typed handles for the notifications-open dialog layout: title and content TextViews and
 * negative and positive Buttons, plus static factories that produce the binding. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.dialog_notifications_open. Every
 * bind overload ends in ViewDataBinding.bind on a view that is already inflated. A concrete
 * subclass supplies the views through the protected constructor.
 */
package com.dalrerel.aiot.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrerel.aiot.common.R;

public abstract class DialogNotificationsOpenBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView dialogContent;
  @NonNull
  public final android.widget.TextView dialogTitle;
  @NonNull
  public final android.widget.Button negativeBtn;
  @NonNull
  public final android.widget.Button positiveBtn;

  /**
   * _localFieldCount is the number of observable slots the subclass watches;
   * DialogNotificationsOpenBindingImpl passes 0.
   */
  protected DialogNotificationsOpenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView dialogContent,
      android.widget.TextView dialogTitle,
      android.widget.Button negativeBtn,
      android.widget.Button positiveBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogContent = dialogContent;
    this.dialogTitle = dialogTitle;
    this.negativeBtn = negativeBtn;
    this.positiveBtn = positiveBtn;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot true, the inflater adds the new
   * view to root straight away.
   */
  @NonNull
  public static DialogNotificationsOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNotificationsOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNotificationsOpenBinding>inflateInternal(inflater, R.layout.dialog_notifications_open, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is not attached and the layout params on its root are not
   * applied against any parent.
   */
  @NonNull
  public static DialogNotificationsOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNotificationsOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogNotificationsOpenBinding>inflateInternal(inflater, R.layout.dialog_notifications_open, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_notifications_open instead of inflating a new one.
   * The result is cast to this type.
   */
  public static DialogNotificationsOpenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNotificationsOpenBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogNotificationsOpenBinding)ViewDataBinding.bind(component, view, R.layout.dialog_notifications_open);
  }
}
