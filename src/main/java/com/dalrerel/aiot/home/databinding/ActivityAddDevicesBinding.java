/*
 * Abstract binding for activity_add_devices that exposes a frame layout, a button row and two
 * BottomDotTextView entries. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id, and bind attaches to a view that is already inflated. The subclass resolves the
 * views and hands them to the protected constructor in argument order.
 */
package com.dalrerel.aiot.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrerel.aiot.common.ui.view.BottomDotTextView;
import com.dalrerel.aiot.home.R;

public abstract class ActivityAddDevicesBinding extends ViewDataBinding {
  @NonNull
  public final BottomDotTextView dtvModelAdd;

  @NonNull
  public final BottomDotTextView dtvQrAdd;

  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final LinearLayout llBtn;

  /**
   * The parameters follow field order, and the subclass must pass the views in that same order.
   */
  protected ActivityAddDevicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomDotTextView dtvModelAdd, BottomDotTextView dtvQrAdd, FrameLayout layout,
      LinearLayout llBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dtvModelAdd = dtvModelAdd;
    this.dtvQrAdd = dtvQrAdd;
    this.layout = layout;
    this.llBtn = llBtn;
  }

  @NonNull
  public static ActivityAddDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component before inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root or only sized against it.
    return ViewDataBinding.<ActivityAddDevicesBinding>inflateInternal(inflater, R.layout.activity_add_devices, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<ActivityAddDevicesBinding>inflateInternal(inflater, R.layout.activity_add_devices, null, false, component);
  }

  public static ActivityAddDevicesBinding bind(@NonNull View view) {
    // Default-component form of bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddDevicesBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_add_devices layout.
    return (ActivityAddDevicesBinding)bind(component, view, R.layout.activity_add_devices);
  }
}
