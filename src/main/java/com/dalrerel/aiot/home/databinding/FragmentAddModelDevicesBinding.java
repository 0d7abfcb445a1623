/*
 * Typed view handles for the add-model-devices fragment layout: a search LinearLayout, a
 * CustomTitleBar, a plain RecyclerView and a ByRecyclerView. A concrete subclass supplies the
 * views through the protected constructor. Callers obtain instances through the static inflate and
 * bind factories, which resolve R.layout.fragment_add_model_devices through inflateInternal or
 * ViewDataBinding.bind, using the default DataBindingComponent unless one is given.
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

public abstract class FragmentAddModelDevicesBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.LinearLayout llSearch;
  @NonNull
  public final com.android.baseconfig.common.views.CustomTitleBar toolbar;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView xrvNavi;
  @NonNull
  public final com.android.baseconfig.recyclerview.ByRecyclerView xrvNaviDetail;

  /**
   * _localFieldCount is the number of observable fields the binding tracks;
   * FragmentAddModelDevicesBindingImpl passes 0.
   */
  protected FragmentAddModelDevicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llSearch,
      com.android.baseconfig.common.views.CustomTitleBar toolbar,
      androidx.recyclerview.widget.RecyclerView xrvNavi,
      com.android.baseconfig.recyclerview.ByRecyclerView xrvNaviDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSearch = llSearch;
    this.toolbar = toolbar;
    this.xrvNavi = xrvNavi;
    this.xrvNaviDetail = xrvNaviDetail;
  }

  @NonNull
  public static FragmentAddModelDevicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so any component registered with
    // DataBindingUtil.setDefaultComponent applies.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddModelDevicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddModelDevicesBinding>inflateInternal(inflater, R.layout.fragment_add_model_devices, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddModelDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddModelDevicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddModelDevicesBinding>inflateInternal(inflater, R.layout.fragment_add_model_devices, null, false, component);
  }

  public static FragmentAddModelDevicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddModelDevicesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root; the returned binding's fields then point at that root's
    // children.
    return (FragmentAddModelDevicesBinding)ViewDataBinding.bind(component, view, R.layout.fragment_add_model_devices);
  }
}
