/*
 * Gives typed access to the five id-bearing views of the activity_add_qrdevices layout. The static
 * inflate and bind methods pass the layout id and a binding component to ViewDataBinding, which
 * builds the concrete binding. The overloads without a component use DataBindingUtil's default.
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

public abstract class ActivityAddQrdevicesBinding extends ViewDataBinding {

  /**
   * These view fields are final and set once by the constructor. They are non-null because each
   * view has an id in the layout.
   */
  @NonNull
  public final android.widget.ImageView ivPic;
  @NonNull
  public final android.widget.ImageView ivQrAddBack;
  @NonNull
  public final android.widget.LinearLayout llTipsContainer;
  @NonNull
  public final android.widget.TextView tvAddDevice;
  @NonNull
  public final android.widget.TextView tvQrAddCancel;

  /**
   * _localFieldCount is the number of observable fields this binding watches; the subclass passes
   * 0.
   */
  protected ActivityAddQrdevicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivPic,
      android.widget.ImageView ivQrAddBack,
      android.widget.LinearLayout llTipsContainer,
      android.widget.TextView tvAddDevice,
      android.widget.TextView tvQrAddCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
    this.ivQrAddBack = ivQrAddBack;
    this.llTipsContainer = llTipsContainer;
    this.tvAddDevice = tvAddDevice;
    this.tvQrAddCancel = tvQrAddCancel;
  }

  /**
   * Works like LayoutInflater.inflate: with attachToRoot true the root view is added to root.
   */
  @NonNull
  public static ActivityAddQrdevicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit binding component in place of the default one.
   */
  @NonNull
  @Deprecated
  public static ActivityAddQrdevicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddQrdevicesBinding>inflateInternal(inflater, R.layout.activity_add_qrdevices, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller adds the root view.
   */
  @NonNull
  public static ActivityAddQrdevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddQrdevicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddQrdevicesBinding>inflateInternal(inflater, R.layout.activity_add_qrdevices, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_add_qrdevices.
   */
  public static ActivityAddQrdevicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddQrdevicesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddQrdevicesBinding)ViewDataBinding.bind(component, view, R.layout.activity_add_qrdevices);
  }
}
