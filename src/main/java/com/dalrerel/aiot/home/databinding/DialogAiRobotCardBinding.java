/*
 * Exposes the close image of the dialog_ai_robot_card layout as a final field and offers static
 * inflate and bind factories for that layout. The image is supplied once by the subclass
 * constructor. Factories without a component argument forward to deprecated overloads using
 * DataBindingUtil's default component.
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

public abstract class DialogAiRobotCardBinding extends ViewDataBinding {

  /**
   * No click handling is bound here, so any listener on this image must be set by the caller.
   */
  @NonNull
  public final android.widget.ImageView ivClose;

  protected DialogAiRobotCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stored once; the binding never replaces it.
    this.ivClose = ivClose;
  }

  @NonNull
  public static DialogAiRobotCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAiRobotCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<DialogAiRobotCardBinding>inflateInternal(inflater, R.layout.dialog_ai_robot_card, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAiRobotCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAiRobotCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root
    // itself.
    return ViewDataBinding.<DialogAiRobotCardBinding>inflateInternal(inflater, R.layout.dialog_ai_robot_card, null, false, component);
  }

  public static DialogAiRobotCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAiRobotCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding that ViewDataBinding.bind returns for this layout id.
    return (DialogAiRobotCardBinding)ViewDataBinding.bind(component, view, R.layout.dialog_ai_robot_card);
  }
}
