/*
 * Exposes the privacy-history screen's views: a ByRecyclerView list, a SmartRefreshLayout, a
 * CustomTitleBar and a TextView. The fields are final and set once by the protected constructor,
 * which a concrete subclass calls after locating the views. Static inflate and bind methods are
 * the entry points, and all of them resolve R.layout.activity_privacy_history. The overloads
 * taking an Object component are deprecated, and the others forward to them with DataBindingUtil's
 * default component.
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

public abstract class ActivityPrivacyHistoryBinding extends ViewDataBinding {

  @NonNull
  public final com.android.baseconfig.recyclerview.ByRecyclerView rcvHistory;
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
  @NonNull
  public final com.android.baseconfig.common.views.CustomTitleBar toolbar;
  @NonNull
  public final android.widget.TextView tvNoneResult;

  /**
   * Argument order matters because the subclass passes views by position. Reordering these
   * parameters without updating it would swap the fields.
   */
  protected ActivityPrivacyHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.android.baseconfig.recyclerview.ByRecyclerView rcvHistory,
      com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout,
      com.android.baseconfig.common.views.CustomTitleBar toolbar,
      android.widget.TextView tvNoneResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvHistory = rcvHistory;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.tvNoneResult = tvNoneResult;
  }

  @NonNull
  public static ActivityPrivacyHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacyHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPrivacyHistoryBinding>inflateInternal(inflater, R.layout.activity_privacy_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrivacyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacyHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root is detached.
    return ViewDataBinding.<ActivityPrivacyHistoryBinding>inflateInternal(inflater, R.layout.activity_privacy_history, null, false, component);
  }

  public static ActivityPrivacyHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivacyHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns whatever ViewDataBinding.bind produces for this layout id, cast to this type.
    return (ActivityPrivacyHistoryBinding)ViewDataBinding.bind(component, view, R.layout.activity_privacy_history);
  }
}
