/*
 * Holds non-null handles to five views of activity_cooking_eval_success, a CustomTitleBar and four
 * text views, each assigned once by the constructor. The static inflate and bind factories resolve
 * to that layout id through ViewDataBinding and return the binding typed for this layout.
 */
package com.dalrerel.aiot.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.baseconfig.common.views.CustomTitleBar;
import com.dalrerel.aiot.mine.R;

public abstract class ActivityCookingEvalSuccessBinding extends ViewDataBinding {
  @NonNull
  public final CustomTitleBar toolbar;

  @NonNull
  public final TextView tvExclusive;

  @NonNull
  public final TextView tvLookEval;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvToPlay;

  /**
   * Stores the five views in field order with no checks, and hands _localFieldCount to the
   * superclass unchanged.
   */
  protected ActivityCookingEvalSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTitleBar toolbar, TextView tvExclusive, TextView tvLookEval,
      TextView tvTips, TextView tvToPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvExclusive = tvExclusive;
    this.tvLookEval = tvLookEval;
    this.tvTips = tvTips;
    this.tvToPlay = tvToPlay;
  }

  @NonNull
  public static ActivityCookingEvalSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the new tree is added to root. With false, root, if given, only
   * supplies layout params.
   */
  @Deprecated
  @NonNull
  public static ActivityCookingEvalSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCookingEvalSuccessBinding>inflateInternal(inflater, R.layout.activity_cooking_eval_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCookingEvalSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with a null parent and no attach. It uses the component supplied, or the
   * default one when reached from the one-argument form.
   */
  @Deprecated
  @NonNull
  public static ActivityCookingEvalSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCookingEvalSuccessBinding>inflateInternal(inflater, R.layout.activity_cooking_eval_success, null, false, component);
  }

  @NonNull
  public static ActivityCookingEvalSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the generic bind result, so view should be the root of an activity_cooking_eval_success
   * tree.
   */
  @Deprecated
  @NonNull
  public static ActivityCookingEvalSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCookingEvalSuccessBinding)bind(component, view, R.layout.activity_cooking_eval_success);
  }
}
