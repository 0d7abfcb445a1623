/*
 * Gives typed access to the views of the activity_cooking_record_v2 layout: a radio group with
 * three buttons, a pull-to-refresh container with its header, a list and a title bar. The static
 * inflate methods build a new view tree from that layout and bind it. The bind methods attach a
 * binding to a tree that was already inflated. The overloads without a component parameter pass
 * DataBindingUtil's default component to the deprecated ones. The abstract class only holds the
 * view fields; its concrete subclass fills them once in the constructor, so they stay fixed for
 * the life of the binding.
 */
package com.dalrerel.aiot.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrerel.aiot.mine.R;

public abstract class ActivityCookingRecordV2Binding extends ViewDataBinding {

  @NonNull
  public final android.widget.RadioButton rbAll;
  @NonNull
  public final android.widget.RadioButton rbEal;
  @NonNull
  public final android.widget.RadioButton rbNoEal;
  @NonNull
  public final com.scwang.smartrefresh.layout.header.ClassicsHeader refreshHead;
  @NonNull
  public final android.widget.RadioGroup rgCheck;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvContent;
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout;
  @NonNull
  public final com.android.baseconfig.common.views.CustomTitleBar toolbar;

  /**
   * Stores each view handed in by the subclass. The parameters follow the field names in
   * alphabetical order, not their position in the layout, so callers must match them by name and
   * type. _localFieldCount is the number of observable fields the binding watches.
   */
  protected ActivityCookingRecordV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RadioButton rbAll,
      android.widget.RadioButton rbEal,
      android.widget.RadioButton rbNoEal,
      com.scwang.smartrefresh.layout.header.ClassicsHeader refreshHead,
      android.widget.RadioGroup rgCheck,
      androidx.recyclerview.widget.RecyclerView rvContent,
      com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout,
      com.android.baseconfig.common.views.CustomTitleBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbAll = rbAll;
    this.rbEal = rbEal;
    this.rbNoEal = rbNoEal;
    this.refreshHead = refreshHead;
    this.rgCheck = rgCheck;
    this.rvContent = rvContent;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityCookingRecordV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component; the layout is inflated under root and is added to it
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCookingRecordV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCookingRecordV2Binding>inflateInternal(inflater, R.layout.activity_cooking_record_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCookingRecordV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCookingRecordV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the new root view comes back unattached and
    // the caller has to place it itself.
    return ViewDataBinding.<ActivityCookingRecordV2Binding>inflateInternal(inflater, R.layout.activity_cooking_record_v2, null, false, component);
  }

  public static ActivityCookingRecordV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCookingRecordV2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCookingRecordV2Binding)ViewDataBinding.bind(component, view, R.layout.activity_cooking_record_v2);
  }
}
