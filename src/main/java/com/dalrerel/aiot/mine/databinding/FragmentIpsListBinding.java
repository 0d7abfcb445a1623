/*
 * Abstract binding type for the fragment_ips_list layout that holds the recycler view and the
 * empty-state text view as final fields. Its static inflate and bind methods delegate to
 * ViewDataBinding, which returns the concrete binding for that layout. The short overloads pass
 * DataBindingUtil's default component; the deprecated overloads take a component explicitly.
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

public abstract class FragmentIpsListBinding extends ViewDataBinding {

  @NonNull
  public final com.android.baseconfig.recyclerview.ByRecyclerView rcvIps;
  @NonNull
  public final android.widget.TextView tvNone;

  /**
   * Subclasses pass the views they found in the layout; _localFieldCount is the number of
   * observable fields the binding tracks.
   */
  protected FragmentIpsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.android.baseconfig.recyclerview.ByRecyclerView rcvIps,
      android.widget.TextView tvNone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvIps = rcvIps;
    this.tvNone = tvNone;
  }

  @NonNull
  public static FragmentIpsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, the one set through DataBindingUtil.setDefaultComponent, if any.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIpsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_ips_list and returns its binding; root and attachToRoot behave as they do
    // in LayoutInflater.inflate.
    return ViewDataBinding.<FragmentIpsListBinding>inflateInternal(inflater, R.layout.fragment_ips_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIpsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new view stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIpsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, LayoutInflater ignores the root element's layout_ parameters, so the
    // caller supplies them when attaching the view.
    return ViewDataBinding.<FragmentIpsListBinding>inflateInternal(inflater, R.layout.fragment_ips_list, null, false, component);
  }

  public static FragmentIpsListBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIpsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type because ViewDataBinding.bind returns a general binding.
    return (FragmentIpsListBinding)ViewDataBinding.bind(component, view, R.layout.fragment_ips_list);
  }
}
