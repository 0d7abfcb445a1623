/*
 * Typed binding for fragment_service_notific, exposing its two LinearLayouts llMsgCleanRead and
 * llMsgDelAll, its SmartRefreshLayout and its RecyclerView as final fields filled once by the
 * constructor. Callers obtain it by inflate, which creates the views, or by bind, which wraps
 * views already inflated from this layout. Component-free overloads forward with DataBindingUtil's
 * default component.
 */
package com.dalrerel.aiot.md_msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrerel.aiot.md_msg.R;

public abstract class FragmentServiceNotificBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.LinearLayout llMsgCleanRead;
  @NonNull
  public final android.widget.LinearLayout llMsgDelAll;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvContent;
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout;

  /**
   * Parameters must come in this order because the subclass passes the looked-up views by
   * position; swapping the two LinearLayout arguments would still pass the casts and would
   * silently exchange the fields.
   */
  protected FragmentServiceNotificBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llMsgCleanRead,
      android.widget.LinearLayout llMsgDelAll,
      androidx.recyclerview.widget.RecyclerView rvContent,
      com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMsgCleanRead = llMsgCleanRead;
    this.llMsgDelAll = llMsgDelAll;
    this.rvContent = rvContent;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static FragmentServiceNotificBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters, and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServiceNotificBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentServiceNotificBinding>inflateInternal(inflater, R.layout.fragment_service_notific, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentServiceNotificBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServiceNotificBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<FragmentServiceNotificBinding>inflateInternal(inflater, R.layout.fragment_service_notific, null, false, component);
  }

  public static FragmentServiceNotificBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentServiceNotificBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_service_notific, since the binding to build is looked
    // up by that layout id.
    return (FragmentServiceNotificBinding)ViewDataBinding.bind(component, view, R.layout.fragment_service_notific);
  }
}
