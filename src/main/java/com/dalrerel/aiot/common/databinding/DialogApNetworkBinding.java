/*
 * Gives typed access to the AP-network dialog's step image, two text lines and its negative and
 * positive buttons. The static inflate and bind methods delegate to ViewDataBinding with
 * R.layout.dialog_ap_network, and that yields the binding subclass for this layout. The subclass
 * assigns the five final fields once, in the constructor.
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

public abstract class DialogApNetworkBinding extends ViewDataBinding {

  /**
   * The views are assigned once and then only read. Non-null relies on each id still being in the
   * layout.
   */
  @NonNull
  public final android.widget.ImageView ivStep1;
  @NonNull
  public final android.widget.Button negativeBtn;
  @NonNull
  public final android.widget.Button positiveBtn;
  @NonNull
  public final android.widget.TextView tvT1;
  @NonNull
  public final android.widget.TextView tvT2;

  /**
   * The superclass gets the root and field count first, then the five views are stored. A subclass
   * must supply them in this parameter order.
   */
  protected DialogApNetworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivStep1,
      android.widget.Button negativeBtn,
      android.widget.Button positiveBtn,
      android.widget.TextView tvT1,
      android.widget.TextView tvT2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStep1 = ivStep1;
    this.negativeBtn = negativeBtn;
    this.positiveBtn = positiveBtn;
    this.tvT1 = tvT1;
    this.tvT2 = tvT2;
  }

  /**
   * Adds the default binding component, and attachToRoot keeps its LayoutInflater meaning.
   */
  @NonNull
  public static DialogApNetworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogApNetworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_ap_network and returns the binding created for its root.
    return ViewDataBinding.<DialogApNetworkBinding>inflateInternal(inflater, R.layout.dialog_ap_network, root, attachToRoot, component);
  }

  @NonNull
  public static DialogApNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the caller places the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogApNetworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogApNetworkBinding>inflateInternal(inflater, R.layout.dialog_ap_network, null, false, component);
  }

  /**
   * For an existing view of this layout, bound with the default component.
   */
  public static DialogApNetworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogApNetworkBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding returned by ViewDataBinding.bind to this type.
    return (DialogApNetworkBinding)ViewDataBinding.bind(component, view, R.layout.dialog_ap_network);
  }
}
