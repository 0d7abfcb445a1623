/*
 * Declares the typed handle for the skin-analysis preview layout: seven final view fields plus one
 * bindable variable, mViewM, holding the SkinAnalysisPreviewActivity that the layout's expressions
 * read. The concrete subclass supplies the views and implements setViewM, while getViewM returns
 * the stored reference. Static factories either inflate R.layout.activity_skin_analysis_preview or
 * wrap an existing view of that layout. The non-deprecated overloads delegate with the default
 * binding component.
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

public abstract class ActivitySkinAnalysisPreviewBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView image;
  @NonNull
  public final android.widget.ImageView ivBack;
  @NonNull
  public final android.widget.LinearLayout llBottom;
  @NonNull
  public final com.dalrerel.aiot.common.ui.view.RatioRelativeLayout rrlLaser;
  @NonNull
  public final android.widget.TextView tvAnalysing;
  @NonNull
  public final android.widget.TextView tvRestartCamera;
  @NonNull
  public final android.widget.TextView tvStartAnalysis;

  /**
   * Stays null until setViewM assigns it; the subclass announces each change under the BR.viewM
   * id.
   */
  @Bindable
  protected com.dalrerel.aiot.home.ui.skin.SkinAnalysisPreviewActivity mViewM;

  /**
   * Views arrive already resolved and are kept final, so callers read the same references for the
   * life of the binding.
   */
  protected ActivitySkinAnalysisPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView image,
      android.widget.ImageView ivBack,
      android.widget.LinearLayout llBottom,
      com.dalrerel.aiot.common.ui.view.RatioRelativeLayout rrlLaser,
      android.widget.TextView tvAnalysing,
      android.widget.TextView tvRestartCamera,
      android.widget.TextView tvStartAnalysis) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.ivBack = ivBack;
    this.llBottom = llBottom;
    this.rrlLaser = rrlLaser;
    this.tvAnalysing = tvAnalysing;
    this.tvRestartCamera = tvRestartCamera;
    this.tvStartAnalysis = tvStartAnalysis;
  }

  /**
   * The implementation stores the activity, marks it dirty and requests a rebind so the click
   * listeners are reattached.
   */
  public abstract void setViewM(@Nullable com.dalrerel.aiot.home.ui.skin.SkinAnalysisPreviewActivity viewM);

  @Nullable
  public com.dalrerel.aiot.home.ui.skin.SkinAnalysisPreviewActivity getViewM() {
    return mViewM;
  }

  @NonNull
  public static ActivitySkinAnalysisPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySkinAnalysisPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root provides layout parameters and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<ActivitySkinAnalysisPreviewBinding>inflateInternal(inflater, R.layout.activity_skin_analysis_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySkinAnalysisPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySkinAnalysisPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and does not attach, so the caller adds the returned root to a hierarchy
    // itself.
    return ViewDataBinding.<ActivitySkinAnalysisPreviewBinding>inflateInternal(inflater, R.layout.activity_skin_analysis_preview, null, false, component);
  }

  public static ActivitySkinAnalysisPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySkinAnalysisPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view inflated from this layout, casting the library's result to this type.
    return (ActivitySkinAnalysisPreviewBinding)ViewDataBinding.bind(component, view, R.layout.activity_skin_analysis_preview);
  }
}
