/*
 * Gives typed access to the protocol layout's two buttons, a checkbox, a LinearLayout and a text
 * view, and declares one bindable variable, viewM, of type ProtocolActivity. The variable is read
 * through getViewM and written through the abstract setViewM. This lets the subclass mark it dirty
 * and schedule a rebind that wires click handlers from it. Instances come from the inflate
 * overloads, which build R.layout.activity_protocol, or the bind overloads, which wrap an existing
 * tree. Overloads without a component pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated ones.
 */
package com.dalrerel.aiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrerel.aiot.R;

public abstract class ActivityProtocolBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.Button btnCancel;
  @NonNull
  public final android.widget.Button btnNextStep;
  @NonNull
  public final android.widget.CheckBox cbPrivacy;
  @NonNull
  public final android.widget.LinearLayout llUpdate;
  @NonNull
  public final android.widget.TextView tvPrivacyText;

  /**
   * Null until setViewM is called. While it is null, a rebind leaves both buttons without a click
   * listener.
   */
  @Bindable
  protected com.dalrerel.aiot.ui.privacy.ProtocolActivity mViewM;

  protected ActivityProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnCancel,
      android.widget.Button btnNextStep,
      android.widget.CheckBox cbPrivacy,
      android.widget.LinearLayout llUpdate,
      android.widget.TextView tvPrivacyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnNextStep = btnNextStep;
    this.cbPrivacy = cbPrivacy;
    this.llUpdate = llUpdate;
    this.tvPrivacyText = tvPrivacyText;
  }

  /**
   * Writing mViewM directly from a subclass would skip the dirty bit and the rebind, so the
   * buttons would keep their previous listener.
   */
  public abstract void setViewM(@Nullable com.dalrerel.aiot.ui.privacy.ProtocolActivity viewM);

  @Nullable
  public com.dalrerel.aiot.ui.privacy.ProtocolActivity getViewM() {
    // Returns the last value given to setViewM, or null if none has been given.
    return mViewM;
  }

  @NonNull
  public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProtocolBinding>inflateInternal(inflater, R.layout.activity_protocol, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller attaches getRoot() itself.
    return ViewDataBinding.<ActivityProtocolBinding>inflateInternal(inflater, R.layout.activity_protocol, null, false, component);
  }

  public static ActivityProtocolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProtocolBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_protocol.
    return (ActivityProtocolBinding)ViewDataBinding.bind(component, view, R.layout.activity_protocol);
  }
}
