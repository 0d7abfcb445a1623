/*
 * Abstract binding for include_layout_sex_select that holds two RelativeLayout rows and their text
 * views, male and female, as final fields. Its static inflate and bind methods delegate to
 * ViewDataBinding, which returns the concrete binding for this layout. The short overloads pass
 * DataBindingUtil's default component; the deprecated ones take one explicitly.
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

public abstract class IncludeLayoutSexSelectBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.RelativeLayout rlFemale;
  @NonNull
  public final android.widget.RelativeLayout rlMale;
  @NonNull
  public final android.widget.TextView tvFemale;
  @NonNull
  public final android.widget.TextView tvMale;

  /**
   * Parameters follow field-name order, female before male, which is not the order of the views in
   * the layout.
   */
  protected IncludeLayoutSexSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout rlFemale,
      android.widget.RelativeLayout rlMale,
      android.widget.TextView tvFemale,
      android.widget.TextView tvMale) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlFemale = rlFemale;
    this.rlMale = rlMale;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
  }

  @NonNull
  public static IncludeLayoutSexSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, if one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeLayoutSexSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates include_layout_sex_select; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<IncludeLayoutSexSelectBinding>inflateInternal(inflater, R.layout.include_layout_sex_select, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeLayoutSexSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the view detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeLayoutSexSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the root's layout_ parameters are ignored until the view is attached.
    return ViewDataBinding.<IncludeLayoutSexSelectBinding>inflateInternal(inflater, R.layout.include_layout_sex_select, null, false, component);
  }

  public static IncludeLayoutSexSelectBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout in a binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeLayoutSexSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding from ViewDataBinding.bind to this type.
    return (IncludeLayoutSexSelectBinding)ViewDataBinding.bind(component, view, R.layout.include_layout_sex_select);
  }
}
