/*
 * Exposes two RecyclerViews and two text views of the dialog_edit_diet_time layout as final
 * fields, with static inflate and bind factories for that layout. The views are supplied once by a
 * subclass constructor. No variable is declared here. Factories without a component argument
 * forward to deprecated overloads using DataBindingUtil's default component.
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

public abstract class DialogEditDietTimeBinding extends ViewDataBinding {

  /**
   * Neither list gets an adapter or items from this binding.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTimes;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvWeeks;
  /**
   * The two text views get no listeners here, so any click handling on them is set by the caller.
   */
  @NonNull
  public final android.widget.TextView tvAck;
  @NonNull
  public final android.widget.TextView tvCancel;

  /**
   * The view arguments follow field order, and a subclass must pass them in this sequence.
   */
  protected DialogEditDietTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvTimes,
      androidx.recyclerview.widget.RecyclerView rvWeeks,
      android.widget.TextView tvAck,
      android.widget.TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTimes = rvTimes;
    this.rvWeeks = rvWeeks;
    this.tvAck = tvAck;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static DialogEditDietTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditDietTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<DialogEditDietTimeBinding>inflateInternal(inflater, R.layout.dialog_edit_diet_time, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEditDietTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditDietTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root
    // itself.
    return ViewDataBinding.<DialogEditDietTimeBinding>inflateInternal(inflater, R.layout.dialog_edit_diet_time, null, false, component);
  }

  public static DialogEditDietTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEditDietTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding that ViewDataBinding.bind returns for this layout id.
    return (DialogEditDietTimeBinding)ViewDataBinding.bind(component, view, R.layout.dialog_edit_diet_time);
  }
}
