/*
 * Declares typed fields for the add-basket dialog layout: cancel and OK buttons and two lists, one
 * for devices and one for weights. Static inflate methods create the tree from
 * R.layout.dialog_add_basket, and bind wraps an existing tree. Overloads without a component
 * argument fill in DataBindingUtil's default component before forwarding to the deprecated
 * versions. DialogAddBasketBindingImpl assigns the four fields through the protected constructor.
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

public abstract class DialogAddBasketBinding extends ViewDataBinding {

  /**
   * Public final references, fixed once the constructor has run.
   */
  @NonNull
  public final android.widget.Button btnCancel;
  @NonNull
  public final android.widget.Button btnOk;
  /**
   * The two RecyclerViews are separate fields, so adapters for devices and weights are set
   * independently by callers.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvDevices;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvWeights;

  /**
   * Views are stored in the order given; the subclass is responsible for matching them to slots.
   */
  protected DialogAddBasketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnCancel,
      android.widget.Button btnOk,
      androidx.recyclerview.widget.RecyclerView rvDevices,
      androidx.recyclerview.widget.RecyclerView rvWeights) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.rvDevices = rvDevices;
    this.rvWeights = rvWeights;
  }

  /**
   * Default component supplied; the tree is added to root only when attachToRoot is true.
   */
  @NonNull
  public static DialogAddBasketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.dialog_add_basket through inflateInternal with the given parent settings.
   */
  @NonNull
  @Deprecated
  public static DialogAddBasketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAddBasketBinding>inflateInternal(inflater, R.layout.dialog_add_basket, root, attachToRoot, component);
  }

  /**
   * Inflates the dialog content without a parent.
   */
  @NonNull
  public static DialogAddBasketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Null parent and false attach, so the returned root is unattached.
   */
  @NonNull
  @Deprecated
  public static DialogAddBasketBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogAddBasketBinding>inflateInternal(inflater, R.layout.dialog_add_basket, null, false, component);
  }

  /**
   * Looks up or creates the binding for an existing dialog tree.
   */
  public static DialogAddBasketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The returned binding is cast to this layout's type.
   */
  @Deprecated
  public static DialogAddBasketBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAddBasketBinding)ViewDataBinding.bind(component, view, R.layout.dialog_add_basket);
  }
}
