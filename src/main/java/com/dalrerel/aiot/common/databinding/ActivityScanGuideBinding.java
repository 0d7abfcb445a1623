/*
 * Gives typed, final references to five views of the activity_scan_guide layout, among them a
 * Button, a CustomTitleBar and an AVLoadingIndicatorView. It also offers static factories that
 * inflate that layout or attach to an existing root view of it. Inflate overloads end in
 * ViewDataBinding.inflateInternal and bind overloads in ViewDataBinding.bind, both keyed by
 * R.layout.activity_scan_guide, so the library picks the concrete subclass that fills the fields.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent.
 */
package com.dalrerel.aiot.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.baseconfig.common.views.CustomTitleBar;
import com.android.baseconfig.common.views.loading.AVLoadingIndicatorView;
import com.dalrerel.aiot.common.R;

public abstract class ActivityScanGuideBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNextStep;

  @NonNull
  public final AVLoadingIndicatorView indicator;

  @NonNull
  public final CustomTitleBar toolbar;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep2;

  /**
   * Assigns the five views in parameter order. tvStep1 and tvStep2 share a type, so swapping their
   * arguments in a subclass would compile yet bind the wrong text views.
   */
  protected ActivityScanGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNextStep, AVLoadingIndicatorView indicator, CustomTitleBar toolbar, TextView tvStep1,
      TextView tvStep2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNextStep = btnNextStep;
    this.indicator = indicator;
    this.toolbar = toolbar;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
  }

  @NonNull
  public static ActivityScanGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot true adds the inflated tree to root, while false uses
    // root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object.
   * Use the {@link DataBindingUtil} class to get the default binding component.
   */
  @NonNull
  @Deprecated
  public static ActivityScanGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScanGuideBinding>inflateInternal(inflater, R.layout.activity_scan_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScanGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<ActivityScanGuideBinding>inflateInternal(inflater, R.layout.activity_scan_guide, null, false, component);
  }

  public static ActivityScanGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object.
   * Use the {@link DataBindingUtil} class to get the default binding component.
   */
  @Deprecated
  public static ActivityScanGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from activity_scan_guide, since that layout id selects which
    // binding the library returns for the cast.
    return (ActivityScanGuideBinding)bind(component, view, R.layout.activity_scan_guide);
  }
}
