/*
 * Binding base for the chef-machine config-state fragment layout. It exposes no view fields, so
 * only the root view is reachable, through getRoot. The static inflate and bind factories all
 * route to inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_chef_machine_config_state, using the default DataBindingComponent unless a
 * component is passed.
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

public abstract class FragmentChefMachineConfigStateBinding extends ViewDataBinding {


  /**
   * Takes no view arguments, since the subclass maps no views beyond the root.
   */
  protected FragmentChefMachineConfigStateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentChefMachineConfigStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChefMachineConfigStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated root becomes a child of root.
    return ViewDataBinding.<FragmentChefMachineConfigStateBinding>inflateInternal(inflater, R.layout.fragment_chef_machine_config_state, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChefMachineConfigStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChefMachineConfigStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root gets no parent layout parameters until the caller attaches it.
    return ViewDataBinding.<FragmentChefMachineConfigStateBinding>inflateInternal(inflater, R.layout.fragment_chef_machine_config_state, null, false, component);
  }

  public static FragmentChefMachineConfigStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChefMachineConfigStateBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of fragment_chef_machine_config_state; the lookup result is cast
    // to this type.
    return (FragmentChefMachineConfigStateBinding)ViewDataBinding.bind(component, view, R.layout.fragment_chef_machine_config_state);
  }
}
