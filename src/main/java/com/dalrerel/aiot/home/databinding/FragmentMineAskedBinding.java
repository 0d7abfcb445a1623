/*
 * Gives typed data-binding access to the fragment_mine_asked layout, holding its RecyclerView and
 * SmartRefreshLayout. An instance is created by inflating the layout or by binding an existing
 * root view. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads, which call ViewDataBinding. The subclass constructor fills the two fields
 * once.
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

public abstract class FragmentMineAskedBinding extends ViewDataBinding {

  /**
   * Taken from slot 2 of the mapped array for the rv_mine_ask id.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMineAsk;
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout;

  protected FragmentMineAskedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvMineAsk,
      com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMineAsk = rvMineAsk;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static FragmentMineAskedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineAskedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineAskedBinding>inflateInternal(inflater, R.layout.fragment_mine_asked, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineAskedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineAskedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the root gets no container layout
    // parameters until the caller adds it somewhere.
    return ViewDataBinding.<FragmentMineAskedBinding>inflateInternal(inflater, R.layout.fragment_mine_asked, null, false, component);
  }

  public static FragmentMineAskedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineAskedBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_mine_asked. The cast expects
    // ViewDataBinding.bind to return a binding built for that same layout id.
    return (FragmentMineAskedBinding)ViewDataBinding.bind(component, view, R.layout.fragment_mine_asked);
  }
}
