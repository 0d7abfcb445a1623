/*
 * Gives typed data-binding access to the fragment_invite_mine layout, exposing its RecyclerView
 * and its SmartRefreshLayout as final fields. Callers get an instance by inflating the layout or
 * by binding an existing view through bind. The overloads without a component forward
 * DataBindingUtil's default component to their deprecated counterparts, which call into
 * ViewDataBinding. Each view field is assigned once by the subclass constructor and never
 * reassigned.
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

public abstract class FragmentInviteMineBinding extends ViewDataBinding {

  /**
   * Filled from slot 2 of the array that mapBindings builds for the rv_mine_invite id.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMineInvite;
  /**
   * Filled from slot 1 of the same array, for the smartRefreshLayout id.
   */
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout;

  protected FragmentInviteMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvMineInvite,
      com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMineInvite = rvMineInvite;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static FragmentInviteMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInviteMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInviteMineBinding>inflateInternal(inflater, R.layout.fragment_invite_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInviteMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInviteMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root receives no container layout parameters and is not
    // attached anywhere.
    return ViewDataBinding.<FragmentInviteMineBinding>inflateInternal(inflater, R.layout.fragment_invite_mine, null, false, component);
  }

  public static FragmentInviteMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInviteMineBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from fragment_invite_mine. The cast relies on the
    // layout id passed to ViewDataBinding.bind matching this class.
    return (FragmentInviteMineBinding)ViewDataBinding.bind(component, view, R.layout.fragment_invite_mine);
  }
}
