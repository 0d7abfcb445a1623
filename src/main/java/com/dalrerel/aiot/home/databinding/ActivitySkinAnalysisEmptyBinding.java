/*
 * Declares the typed handle for the empty skin-analysis layout, exposing its back icon and
 * restart-analysis text as final fields. Static factories either inflate that layout or wrap a
 * view already inflated from it. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_skin_analysis_empty, and the non-deprecated
 * overloads only supply the default binding component.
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

public abstract class ActivitySkinAnalysisEmptyBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView ivBack;
  @NonNull
  public final android.widget.TextView tvRestartAnalysis;

  /**
   * Stores the views resolved by the concrete subclass; they are final, so they stay fixed for the
   * life of the binding.
   */
  protected ActivitySkinAnalysisEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBack,
      android.widget.TextView tvRestartAnalysis) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvRestartAnalysis = tvRestartAnalysis;
  }

  @NonNull
  public static ActivitySkinAnalysisEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySkinAnalysisEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, only when attachToRoot is true, becomes the parent of
    // the inflated tree.
    return ViewDataBinding.<ActivitySkinAnalysisEmptyBinding>inflateInternal(inflater, R.layout.activity_skin_analysis_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySkinAnalysisEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySkinAnalysisEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ActivitySkinAnalysisEmptyBinding>inflateInternal(inflater, R.layout.activity_skin_analysis_empty, null, false, component);
  }

  public static ActivitySkinAnalysisEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySkinAnalysisEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding for a view of this layout to this type.
    return (ActivitySkinAnalysisEmptyBinding)ViewDataBinding.bind(component, view, R.layout.activity_skin_analysis_empty);
  }
}
