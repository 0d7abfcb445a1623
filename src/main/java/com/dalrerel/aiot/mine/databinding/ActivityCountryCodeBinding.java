/*
 * Gives typed access to the views of the activity_country_code layout: a search field, a list for
 * search results, a linked two-pane list and a title bar. The static inflate methods create the
 * tree and the binding together. The bind methods wrap a tree that was already inflated from this
 * layout. The deprecated overloads take an explicit component, and the others pass
 * DataBindingUtil's default one.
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

public abstract class ActivityCountryCodeBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.EditText edtSearch;
  @NonNull
  public final com.kunminx.linkage.LinkageRecyclerView lrvCode;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvFuzzySearch;
  @NonNull
  public final com.android.baseconfig.common.views.CustomTitleBar toolbar;

  /**
   * Keeps the four views passed in by the subclass. They are final, so a binding is tied to one
   * view tree for its whole life.
   */
  protected ActivityCountryCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText edtSearch,
      com.kunminx.linkage.LinkageRecyclerView lrvCode,
      androidx.recyclerview.widget.RecyclerView rvFuzzySearch,
      com.android.baseconfig.common.views.CustomTitleBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearch = edtSearch;
    this.lrvCode = lrvCode;
    this.rvFuzzySearch = rvFuzzySearch;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityCountryCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCountryCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates into root and attaches only when attachToRoot is true. The layout id is fixed, so
    // this call always inflates activity_country_code.
    return ViewDataBinding.<ActivityCountryCodeBinding>inflateInternal(inflater, R.layout.activity_country_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCountryCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCountryCodeBinding>inflateInternal(inflater, R.layout.activity_country_code, null, false, component);
  }

  public static ActivityCountryCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCountryCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_country_code. The cast narrows
    // the general binding that comes back to this type.
    return (ActivityCountryCodeBinding)ViewDataBinding.bind(component, view, R.layout.activity_country_code);
  }
}
