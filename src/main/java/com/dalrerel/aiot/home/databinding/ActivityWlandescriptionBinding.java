/*
 * Exposes the title bar and the RecyclerView of the activity_wlandescription layout as final
 * fields. It also offers static inflate and bind factories for that layout. The fields are set
 * once from the subclass constructor, which supplies views already located by id. Factories
 * without a component argument forward to deprecated overloads using DataBindingUtil's default
 * component.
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

public abstract class ActivityWlandescriptionBinding extends ViewDataBinding {

  /**
   * Assigned once in the constructor and never replaced for the life of the binding.
   */
  @NonNull
  public final com.android.baseconfig.common.views.CustomTitleBar toolbar;
  /**
   * This binding sets no adapter or items on the list, so those are left to the caller.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView wlandescriptionlist;

  /**
   * The view arguments come after the base parameters in field order, and each is stored as given.
   */
  protected ActivityWlandescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.android.baseconfig.common.views.CustomTitleBar toolbar,
      androidx.recyclerview.widget.RecyclerView wlandescriptionlist) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.wlandescriptionlist = wlandescriptionlist;
  }

  @NonNull
  public static ActivityWlandescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWlandescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new root is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityWlandescriptionBinding>inflateInternal(inflater, R.layout.activity_wlandescription, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWlandescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWlandescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root
    // itself.
    return ViewDataBinding.<ActivityWlandescriptionBinding>inflateInternal(inflater, R.layout.activity_wlandescription, null, false, component);
  }

  public static ActivityWlandescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWlandescriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding that ViewDataBinding.bind returns for this layout id.
    return (ActivityWlandescriptionBinding)ViewDataBinding.bind(component, view, R.layout.activity_wlandescription);
  }
}
