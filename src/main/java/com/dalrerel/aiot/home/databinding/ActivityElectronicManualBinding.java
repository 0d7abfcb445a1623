/*
 * Gives typed access to the electronic manual layout's title bar and device list, and offers
 * static ways to obtain that binding. Every overload ends in ViewDataBinding: the inflate paths
 * inflate R.layout.activity_electronic_manual via inflateInternal, and the bind paths wrap an
 * existing view. The short forms only fill in DataBindingUtil's default component.
 */
package com.dalrerel.aiot.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.baseconfig.common.views.CustomTitleBar;
import com.dalrerel.aiot.home.R;

public abstract class ActivityElectronicManualBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvDevices;

  @NonNull
  public final CustomTitleBar toolbar;

  /**
   * Fields are final and assigned only here, so the subclass must supply both views; parameters
   * are alphabetical, so rvDevices comes before toolbar.
   */
  protected ActivityElectronicManualBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvDevices, CustomTitleBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDevices = rvDevices;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityElectronicManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityElectronicManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent with attachToRoot false still applies that parent's layout params to the
    // inflated root.
    return ViewDataBinding.<ActivityElectronicManualBinding>inflateInternal(inflater, R.layout.activity_electronic_manual, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityElectronicManualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityElectronicManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's XML layout params are ignored and the view stays
    // detached.
    return ViewDataBinding.<ActivityElectronicManualBinding>inflateInternal(inflater, R.layout.activity_electronic_manual, null, false, component);
  }

  public static ActivityElectronicManualBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityElectronicManualBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout for the cast to hold.
    return (ActivityElectronicManualBinding)bind(component, view, R.layout.activity_electronic_manual);
  }
}
