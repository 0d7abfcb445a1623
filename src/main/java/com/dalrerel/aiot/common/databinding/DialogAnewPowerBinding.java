/*
 * Gives typed access to the power dialog's image, title, content text and positive button, all
 * declared in R.layout.dialog_anew_power. Every static factory goes through ViewDataBinding,
 * either inflating that layout or binding an existing view of it. A subclass for the layout sets
 * the four final fields once, in the constructor.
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

public abstract class DialogAnewPowerBinding extends ViewDataBinding {

  /**
   * Read-only after construction. Non-null depends on the layout keeping each matching view id.
   */
  @NonNull
  public final android.widget.TextView dialogContent;
  @NonNull
  public final android.widget.ImageView dialogImg;
  @NonNull
  public final android.widget.TextView dialogTitle;
  @NonNull
  public final android.widget.Button positiveBtn;

  /**
   * After the superclass is set up, the four views are stored. Their order here is the contract
   * with the subclass that calls this constructor.
   */
  protected DialogAnewPowerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView dialogContent,
      android.widget.ImageView dialogImg,
      android.widget.TextView dialogTitle,
      android.widget.Button positiveBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogContent = dialogContent;
    this.dialogImg = dialogImg;
    this.dialogTitle = dialogTitle;
    this.positiveBtn = positiveBtn;
  }

  /**
   * Fills in the default binding component and forwards the parent and attach choice unchanged.
   */
  @NonNull
  public static DialogAnewPowerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAnewPowerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_anew_power and returns the binding for the root it
    // creates.
    return ViewDataBinding.<DialogAnewPowerBinding>inflateInternal(inflater, R.layout.dialog_anew_power, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAnewPowerBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the root comes back detached, as if attachToRoot were false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAnewPowerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogAnewPowerBinding>inflateInternal(inflater, R.layout.dialog_anew_power, null, false, component);
  }

  /**
   * Binds a view that already comes from this layout, using the default component.
   */
  public static DialogAnewPowerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAnewPowerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast gives back this layout's binding type.
    return (DialogAnewPowerBinding)ViewDataBinding.bind(component, view, R.layout.dialog_anew_power);
  }
}
