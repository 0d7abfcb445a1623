/*
 * Declares typed view fields for the activity_nfctest layout and the static ways to obtain its
 * binding. The inflate methods build the view tree and its binding from R.layout.activity_nfctest;
 * the bind methods wrap a tree that is already inflated. Overloads without a component argument
 * supply DataBindingUtil's default component and forward to the deprecated overloads that take
 * one. ActivityNfctestBindingImpl fills the fields through the protected constructor.
 */
package com.dalrerel.aiot.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrerel.aiot.common.R;

public abstract class ActivityNfctestBinding extends ViewDataBinding {

  /**
   * Final and assigned once in the constructor, so each view reference stays fixed for the life of
   * the binding.
   */
  @NonNull
  public final android.widget.Button btnNfctestClear;
  @NonNull
  public final android.widget.Button btnNfctestHide;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvNfctest;

  /**
   * _localFieldCount is the number of observable fields the binding tracks;
   * ActivityNfctestBindingImpl passes 0.
   */
  protected ActivityNfctestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnNfctestClear,
      android.widget.Button btnNfctestHide,
      androidx.recyclerview.widget.RecyclerView rvNfctest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNfctestClear = btnNfctestClear;
    this.btnNfctestHide = btnNfctestHide;
    this.rvNfctest = rvNfctest;
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * parameters and may be null.
   */
  @NonNull
  public static ActivityNfctestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed through to inflateInternal together with the fixed layout id.
   */
  @NonNull
  @Deprecated
  public static ActivityNfctestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNfctestBinding>inflateInternal(inflater, R.layout.activity_nfctest, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the tree is not attached anywhere.
   */
  @NonNull
  public static ActivityNfctestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNfctestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false attach: the layout's root is returned on its own.
    return ViewDataBinding.<ActivityNfctestBinding>inflateInternal(inflater, R.layout.activity_nfctest, null, false, component);
  }

  /**
   * Returns the binding for an existing tree whose root view came from this layout.
   */
  public static ActivityNfctestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNfctestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view's binding being of this layout's type.
    return (ActivityNfctestBinding)ViewDataBinding.bind(component, view, R.layout.activity_nfctest);
  }
}
