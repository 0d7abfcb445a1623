/*
 * Typed view handles for the growth-record fragment layout: a RecyclerView of records and a
 * SmartRefreshLayout. The fields are set once by the concrete subclass. Callers create bindings
 * through the static inflate and bind factories, which pass R.layout.fragment_grows_record to
 * inflateInternal or ViewDataBinding.bind, using the default DataBindingComponent unless another
 * is given.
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

public abstract class FragmentGrowsRecordBinding extends ViewDataBinding {

  /**
   * Final and non-null after construction; each field keeps referring to the same view for this
   * binding's lifetime.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRecords;
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout;

  protected FragmentGrowsRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvRecords,
      com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRecords = rvRecords;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static FragmentGrowsRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the deprecated four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGrowsRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root, if given, only supplies layout parameters, and the caller
    // attaches the returned root view.
    return ViewDataBinding.<FragmentGrowsRecordBinding>inflateInternal(inflater, R.layout.fragment_grows_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGrowsRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGrowsRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment: the returned root view is detached.
    return ViewDataBinding.<FragmentGrowsRecordBinding>inflateInternal(inflater, R.layout.fragment_grows_record, null, false, component);
  }

  public static FragmentGrowsRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGrowsRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of fragment_grows_record; the lookup result is cast to this type.
    return (FragmentGrowsRecordBinding)ViewDataBinding.bind(component, view, R.layout.fragment_grows_record);
  }
}
