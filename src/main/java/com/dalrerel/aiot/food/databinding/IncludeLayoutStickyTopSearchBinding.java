/*
 * Declares typed references to ten views of include_layout_sticky_top_search: a radio group with
 * device and hot radio buttons, a search icon, a ClearEditText, a cancel image, two RelativeLayout
 * rows, a tips text and a blank View. Static factories create the binding either by inflating this
 * layout through ViewDataBinding.inflateInternal or by wrapping an existing root with bind.
 * Overloads without a component parameter fill in DataBindingUtil's default and forward. The
 * fields are final, and each is set once in the constructor.
 */
package com.dalrerel.aiot.food.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrerel.aiot.food.R;

public abstract class IncludeLayoutStickyTopSearchBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.RadioButton erbDevice;
  @NonNull
  public final android.widget.RadioButton erbHot;
  @NonNull
  public final com.android.baseconfig.common.views.ClearEditText etSearch;
  @NonNull
  public final android.widget.ImageView ivSearch;
  @NonNull
  public final android.widget.ImageView ivSearchCancel;
  @NonNull
  public final android.widget.RadioGroup rgSwitch;
  @NonNull
  public final android.widget.RelativeLayout rlSearch;
  @NonNull
  public final android.widget.RelativeLayout rlSwitchSearch;
  @NonNull
  public final android.widget.TextView tvTips;
  @NonNull
  public final android.view.View vwBlank;

  /**
   * The ten views come in alphabetical field order, from erbDevice to vwBlank; the subclass maps
   * its slots into this order.
   */
  protected IncludeLayoutStickyTopSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RadioButton erbDevice,
      android.widget.RadioButton erbHot,
      com.android.baseconfig.common.views.ClearEditText etSearch,
      android.widget.ImageView ivSearch,
      android.widget.ImageView ivSearchCancel,
      android.widget.RadioGroup rgSwitch,
      android.widget.RelativeLayout rlSearch,
      android.widget.RelativeLayout rlSwitchSearch,
      android.widget.TextView tvTips,
      android.view.View vwBlank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.erbDevice = erbDevice;
    this.erbHot = erbHot;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.ivSearchCancel = ivSearchCancel;
    this.rgSwitch = rgSwitch;
    this.rlSearch = rlSearch;
    this.rlSwitchSearch = rlSwitchSearch;
    this.tvTips = tvTips;
    this.vwBlank = vwBlank;
  }

  @NonNull
  public static IncludeLayoutStickyTopSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default-component shortcut for the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeLayoutStickyTopSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates include_layout_sticky_top_search under root; with attachToRoot false, root only
    // provides the layout parameters.
    return ViewDataBinding.<IncludeLayoutStickyTopSearchBinding>inflateInternal(inflater, R.layout.include_layout_sticky_top_search, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeLayoutStickyTopSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeLayoutStickyTopSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and a false attach give a detached root view.
    return ViewDataBinding.<IncludeLayoutStickyTopSearchBinding>inflateInternal(inflater, R.layout.include_layout_sticky_top_search, null, false, component);
  }

  public static IncludeLayoutStickyTopSearchBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeLayoutStickyTopSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout.
    return (IncludeLayoutStickyTopSearchBinding)ViewDataBinding.bind(component, view, R.layout.include_layout_sticky_top_search);
  }
}
