/*
 * Abstract binding for activity_add_device that exposes four views as final fields: a QR linear
 * layout, a title bar and two recycler views. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and bind wraps a view that is already
 * inflated. The concrete subclass looks up the views and passes them to the protected constructor.
 */
package com.dalrerel.aiot.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.baseconfig.common.views.CustomTitleBar;
import com.android.baseconfig.recyclerview.ByRecyclerView;
import com.dalrerel.aiot.home.R;

public abstract class ActivityAddDeviceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llQr;

  @NonNull
  public final CustomTitleBar toolbar;

  @NonNull
  public final RecyclerView xrvNavi;

  @NonNull
  public final ByRecyclerView xrvNaviDetail;

  /**
   * _localFieldCount is how many observable fields this binding watches. The views arrive already
   * found and are stored unchanged.
   */
  protected ActivityAddDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llQr, CustomTitleBar toolbar, RecyclerView xrvNavi, ByRecyclerView xrvNaviDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llQr = llQr;
    this.toolbar = toolbar;
    this.xrvNavi = xrvNavi;
    this.xrvNaviDetail = xrvNaviDetail;
  }

  /**
   * Uses the default binding component, then inflates as the four-argument form does.
   */
  @NonNull
  public static ActivityAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root. With false, root only supplies its
    // layout parameters.
    return ViewDataBinding.<ActivityAddDeviceBinding>inflateInternal(inflater, R.layout.activity_add_device, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the same as inflating with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityAddDeviceBinding>inflateInternal(inflater, R.layout.activity_add_device, null, false, component);
  }

  public static ActivityAddDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_add_device layout for the cast to hold.
    return (ActivityAddDeviceBinding)bind(component, view, R.layout.activity_add_device);
  }
}
