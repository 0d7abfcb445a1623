/*
 * Exposes the submit button, close image and options list of the dialog_assistant_feedback layout
 * as final fields, with static inflate and bind factories for that layout. The views are supplied
 * once by the subclass constructor. Factories without a component argument forward to deprecated
 * overloads using DataBindingUtil's default component, which create the binding through
 * ViewDataBinding.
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

public abstract class DialogAssistantFeedbackBinding extends ViewDataBinding {

  /**
   * Button and close image get no listeners from this binding, so click handling is left to the
   * caller.
   */
  @NonNull
  public final android.widget.Button btnSubmit;
  @NonNull
  public final android.widget.ImageView ivClose;
  /**
   * This binding sets no adapter or items on the list.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvOptions;

  /**
   * The view arguments follow field order, and the subclass must pass them in this sequence.
   */
  protected DialogAssistantFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnSubmit,
      android.widget.ImageView ivClose,
      androidx.recyclerview.widget.RecyclerView rvOptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.ivClose = ivClose;
    this.rvOptions = rvOptions;
  }

  @NonNull
  public static DialogAssistantFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAssistantFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<DialogAssistantFeedbackBinding>inflateInternal(inflater, R.layout.dialog_assistant_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAssistantFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAssistantFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root
    // itself.
    return ViewDataBinding.<DialogAssistantFeedbackBinding>inflateInternal(inflater, R.layout.dialog_assistant_feedback, null, false, component);
  }

  public static DialogAssistantFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAssistantFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding that ViewDataBinding.bind returns for this layout id.
    return (DialogAssistantFeedbackBinding)ViewDataBinding.bind(component, view, R.layout.dialog_assistant_feedback);
  }
}
