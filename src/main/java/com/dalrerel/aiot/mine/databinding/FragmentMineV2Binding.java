/*
 * Abstract binding for fragment_mine_v2, which combines four included sub-layouts with a
 * LinearLayout and a TextView that carry their own ids. The constructor stores each include and
 * registers it as a contained binding, so child rebinds run through this parent. The two plain
 * views are stored as fields only. Static inflate and bind methods delegate to ViewDataBinding
 * with either the default component or, in deprecated overloads, an explicit one.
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

public abstract class FragmentMineV2Binding extends ViewDataBinding {

  @NonNull
  public final com.dalrerel.aiot.mine.databinding.LayoutHeadMineV2Binding layoutHeadMineV2;
  @NonNull
  public final com.dalrerel.aiot.mine.databinding.LayoutMineFunctionsBinding layoutMineFunctions;
  @NonNull
  public final com.dalrerel.aiot.mine.databinding.LayoutMineRecorderBinding layoutMineRecorder;
  @NonNull
  public final com.dalrerel.aiot.mine.databinding.LayoutMineServicesBinding layoutMineServices;
  @NonNull
  public final android.widget.LinearLayout llLitTxt;
  @NonNull
  public final android.widget.TextView tvLit;

  /**
   * Parameters follow field-name order; the includes come first, then the two plain views.
   */
  protected FragmentMineV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dalrerel.aiot.mine.databinding.LayoutHeadMineV2Binding layoutHeadMineV2,
      com.dalrerel.aiot.mine.databinding.LayoutMineFunctionsBinding layoutMineFunctions,
      com.dalrerel.aiot.mine.databinding.LayoutMineRecorderBinding layoutMineRecorder,
      com.dalrerel.aiot.mine.databinding.LayoutMineServicesBinding layoutMineServices,
      android.widget.LinearLayout llLitTxt,
      android.widget.TextView tvLit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutHeadMineV2 = layoutHeadMineV2;
    // Registers the include as a child of this binding, so its rebind requests are routed through
    // the parent.
    setContainedBinding(this.layoutHeadMineV2);
    this.layoutMineFunctions = layoutMineFunctions;
    setContainedBinding(this.layoutMineFunctions);
    this.layoutMineRecorder = layoutMineRecorder;
    setContainedBinding(this.layoutMineRecorder);
    this.layoutMineServices = layoutMineServices;
    setContainedBinding(this.layoutMineServices);
    // llLitTxt and tvLit are ordinary views, so they are stored without registration.
    this.llLitTxt = llLitTxt;
    this.tvLit = tvLit;
  }

  @NonNull
  public static FragmentMineV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_mine_v2 with its includes; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<FragmentMineV2Binding>inflateInternal(inflater, R.layout.fragment_mine_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the view detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the root's layout_ parameters are not applied until the view is added to
    // a container.
    return ViewDataBinding.<FragmentMineV2Binding>inflateInternal(inflater, R.layout.fragment_mine_v2, null, false, component);
  }

  public static FragmentMineV2Binding bind(@NonNull View view) {
    // Binds an existing view inflated from fragment_mine_v2 instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineV2Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding returned by ViewDataBinding.bind to this layout's type.
    return (FragmentMineV2Binding)ViewDataBinding.bind(component, view, R.layout.fragment_mine_v2);
  }
}
