/*
 * Declares the typed handle for the skin-analysis tutorial layout. It holds six final views: an
 * agree checkbox with its tip text, a privacy LinearLayout, a ShadowLayout panel, a back icon and
 * a start-analysis text. No bindable variables are declared. Its static factories inflate
 * R.layout.activity_skin_analysis_tutorial or wrap an existing view of it, with the non-deprecated
 * overloads supplying the default binding component.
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

public abstract class ActivitySkinAnalysisTutorialBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.CheckBox cbAgree;
  @NonNull
  public final android.widget.ImageView ivBack;
  @NonNull
  public final android.widget.LinearLayout llPrivacy;
  @NonNull
  public final com.dalrerel.aiot.common.ui.view.shadowlayout.ShadowLayout slPrivacyTips;
  @NonNull
  public final android.widget.TextView tvAgreeTips;
  @NonNull
  public final android.widget.TextView tvStartAnalysis;

  /**
   * Stores the views the subclass resolved; _localFieldCount is passed on for the library's
   * observable-field tracking.
   */
  protected ActivitySkinAnalysisTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox cbAgree,
      android.widget.ImageView ivBack,
      android.widget.LinearLayout llPrivacy,
      com.dalrerel.aiot.common.ui.view.shadowlayout.ShadowLayout slPrivacyTips,
      android.widget.TextView tvAgreeTips,
      android.widget.TextView tvStartAnalysis) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgree = cbAgree;
    this.ivBack = ivBack;
    this.llPrivacy = llPrivacy;
    this.slPrivacyTips = slPrivacyTips;
    this.tvAgreeTips = tvAgreeTips;
    this.tvStartAnalysis = tvStartAnalysis;
  }

  @NonNull
  public static ActivitySkinAnalysisTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySkinAnalysisTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters and becomes the parent only if attachToRoot is true.
    return ViewDataBinding.<ActivitySkinAnalysisTutorialBinding>inflateInternal(inflater, R.layout.activity_skin_analysis_tutorial, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySkinAnalysisTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the no-parent overload, so the result is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySkinAnalysisTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, and the caller attaches the root view.
    return ViewDataBinding.<ActivitySkinAnalysisTutorialBinding>inflateInternal(inflater, R.layout.activity_skin_analysis_tutorial, null, false, component);
  }

  public static ActivitySkinAnalysisTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySkinAnalysisTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding for a view of this layout to this type.
    return (ActivitySkinAnalysisTutorialBinding)ViewDataBinding.bind(component, view, R.layout.activity_skin_analysis_tutorial);
  }
}
