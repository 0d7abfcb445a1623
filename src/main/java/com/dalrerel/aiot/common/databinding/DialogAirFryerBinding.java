/*
 * Gives typed access to the air-fryer dialog's image, title, content text and single positive
 * button. The static inflate and bind methods all route to ViewDataBinding with
 * R.layout.dialog_air_fryer, which makes the binding registered for that layout. That binding
 * fills the four final fields once, in the constructor.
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

public abstract class DialogAirFryerBinding extends ViewDataBinding {

  /**
   * The four views are stored once and then only read. Non-null holds only while the layout still
   * has each matching id.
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
   * The superclass is set up first with the root and the observed-field count. The four views then
   * follow in the parameter order a subclass has to respect.
   */
  protected DialogAirFryerBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * Delegates with the default binding component; attachToRoot decides whether the root is added
   * to the given parent.
   */
  @NonNull
  public static DialogAirFryerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAirFryerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_air_fryer and returns the binding attached to the new root.
    return ViewDataBinding.<DialogAirFryerBinding>inflateInternal(inflater, R.layout.dialog_air_fryer, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAirFryerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller has to place the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAirFryerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogAirFryerBinding>inflateInternal(inflater, R.layout.dialog_air_fryer, null, false, component);
  }

  /**
   * For a view already inflated from this layout, bound with the default component.
   */
  public static DialogAirFryerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAirFryerBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general result of ViewDataBinding.bind to this layout's type.
    return (DialogAirFryerBinding)ViewDataBinding.bind(component, view, R.layout.dialog_air_fryer);
  }
}
