/*
 * Declares the typed handle for the skin-analysis principle layout, exposing nine final views: a
 * ViewPager2 with a MagicIndicator, two FrameLayout selectors with their label texts, the
 * LinearLayout holding them, a back icon and a next-step text. It declares no bindable variables,
 * so its subclass only resolves views and runs an empty binding cycle. Static factories inflate
 * R.layout.activity_skin_analysis_principle or wrap a view already inflated from it. The
 * non-deprecated overloads pass the default binding component to the deprecated ones.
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

public abstract class ActivitySkinAnalysisPrincipleBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.FrameLayout flFemale;
  @NonNull
  public final android.widget.FrameLayout flMale;
  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator indicator;
  @NonNull
  public final android.widget.ImageView ivBack;
  @NonNull
  public final android.widget.LinearLayout llSexSelect;
  @NonNull
  public final android.widget.TextView tvFemale;
  @NonNull
  public final android.widget.TextView tvMale;
  @NonNull
  public final android.widget.TextView tvNextStep;
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vp2Content;

  /**
   * Assigns every view once; because the fields are final, using a different view means building a
   * new binding.
   */
  protected ActivitySkinAnalysisPrincipleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flFemale,
      android.widget.FrameLayout flMale,
      net.lucode.hackware.magicindicator.MagicIndicator indicator,
      android.widget.ImageView ivBack,
      android.widget.LinearLayout llSexSelect,
      android.widget.TextView tvFemale,
      android.widget.TextView tvMale,
      android.widget.TextView tvNextStep,
      androidx.viewpager2.widget.ViewPager2 vp2Content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flFemale = flFemale;
    this.flMale = flMale;
    this.indicator = indicator;
    this.ivBack = ivBack;
    this.llSexSelect = llSexSelect;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
    this.tvNextStep = tvNextStep;
    this.vp2Content = vp2Content;
  }

  @NonNull
  public static ActivitySkinAnalysisPrincipleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySkinAnalysisPrincipleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root lends layout parameters and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<ActivitySkinAnalysisPrincipleBinding>inflateInternal(inflater, R.layout.activity_skin_analysis_principle, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySkinAnalysisPrincipleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySkinAnalysisPrincipleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with no parent, leaving the caller to add the root view.
    return ViewDataBinding.<ActivitySkinAnalysisPrincipleBinding>inflateInternal(inflater, R.layout.activity_skin_analysis_principle, null, false, component);
  }

  public static ActivitySkinAnalysisPrincipleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySkinAnalysisPrincipleBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding for a view of this layout to this type.
    return (ActivitySkinAnalysisPrincipleBinding)ViewDataBinding.bind(component, view, R.layout.activity_skin_analysis_principle);
  }
}
