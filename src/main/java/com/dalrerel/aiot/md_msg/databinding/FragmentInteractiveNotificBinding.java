/*
 * Typed binding for fragment_interactive_notific, a layout for which it declares no view fields.
 * The static inflate methods create the views from a LayoutInflater, with or without a parent, and
 * bind attaches the binding to a view already inflated from that layout. Each overload lacking a
 * component forwards to the one that takes it, passing DataBindingUtil's default component.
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

public abstract class FragmentInteractiveNotificBinding extends ViewDataBinding {


  protected FragmentInteractiveNotificBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentInteractiveNotificBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters, and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInteractiveNotificBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInteractiveNotificBinding>inflateInternal(inflater, R.layout.fragment_interactive_notific, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInteractiveNotificBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInteractiveNotificBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<FragmentInteractiveNotificBinding>inflateInternal(inflater, R.layout.fragment_interactive_notific, null, false, component);
  }

  public static FragmentInteractiveNotificBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInteractiveNotificBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_interactive_notific, since the binding to build is
    // looked up by that layout id.
    return (FragmentInteractiveNotificBinding)ViewDataBinding.bind(component, view, R.layout.fragment_interactive_notific);
  }
}
