/*
 * Exposes nineteen views of activity_cooking_eval_detail as non-null final fields. They are one
 * NestedScrollView, one CardView, two FrameLayouts, four image views, seven text views, two plain
 * Views, a WarpLinearLayout and an XGridLayout. All the inflate and bind factories pass the same
 * layout id to ViewDataBinding. The concrete subclass fills every field once in the constructor,
 * so the handles stay bound to one view tree.
 */
package com.dalrerel.aiot.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.baseconfig.common.views.RoundImageView;
import com.dalrerel.aiot.common.ui.view.WarpLinearLayout;
import com.dalrerel.aiot.common.ui.view.gridlayout.XGridLayout;
import com.dalrerel.aiot.mine.R;

public abstract class ActivityCookingEvalDetailBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvContainer;

  @NonNull
  public final FrameLayout flPageBack;

  @NonNull
  public final FrameLayout flPageTitle;

  /**
   * Typed as RoundImageView rather than ImageView, so that class's own methods can be called
   * without a cast.
   */
  @NonNull
  public final RoundImageView ivCookingImg;

  @NonNull
  public final ImageView ivEvalLevel;

  @NonNull
  public final ImageView ivPageBackBtn;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final NestedScrollView nScrollView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCookingName;

  @NonNull
  public final TextView tvEval;

  @NonNull
  public final TextView tvEvalLevel;

  @NonNull
  public final TextView tvExclusive;

  @NonNull
  public final TextView tvPageTitleStr;

  @NonNull
  public final TextView tvSynState;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast; vwEval
   * below is the same.
   */
  @NonNull
  public final View viewGap;

  @NonNull
  public final View vwEval;

  @NonNull
  public final WarpLinearLayout warpLinearLayout;

  @NonNull
  public final XGridLayout xgrid;

  /**
   * Takes the nineteen views in field order and assigns them with no checks. The Impl supplies
   * them from slots out of sequence; for example, cvContainer comes from bindings[3] and xgrid
   * from bindings[13].
   */
  protected ActivityCookingEvalDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvContainer, FrameLayout flPageBack, FrameLayout flPageTitle,
      RoundImageView ivCookingImg, ImageView ivEvalLevel, ImageView ivPageBackBtn,
      ImageView ivTopBg, NestedScrollView nScrollView, TextView tvContent, TextView tvCookingName,
      TextView tvEval, TextView tvEvalLevel, TextView tvExclusive, TextView tvPageTitleStr,
      TextView tvSynState, View viewGap, View vwEval, WarpLinearLayout warpLinearLayout,
      XGridLayout xgrid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvContainer = cvContainer;
    this.flPageBack = flPageBack;
    this.flPageTitle = flPageTitle;
    this.ivCookingImg = ivCookingImg;
    this.ivEvalLevel = ivEvalLevel;
    this.ivPageBackBtn = ivPageBackBtn;
    this.ivTopBg = ivTopBg;
    this.nScrollView = nScrollView;
    this.tvContent = tvContent;
    this.tvCookingName = tvCookingName;
    this.tvEval = tvEval;
    this.tvEvalLevel = tvEvalLevel;
    this.tvExclusive = tvExclusive;
    this.tvPageTitleStr = tvPageTitleStr;
    this.tvSynState = tvSynState;
    this.viewGap = viewGap;
    this.vwEval = vwEval;
    this.warpLinearLayout = warpLinearLayout;
    this.xgrid = xgrid;
  }

  @NonNull
  public static ActivityCookingEvalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the new tree is added to root. When it is false, a non-null root
   * only lends layout params.
   */
  @Deprecated
  @NonNull
  public static ActivityCookingEvalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCookingEvalDetailBinding>inflateInternal(inflater, R.layout.activity_cooking_eval_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCookingEvalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and the two-argument form, which inflates with a null parent and
    // no attach, so the returned root has no parent yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads let a caller pass a specific component as an Object. The other
   * overloads always pass DataBindingUtil's default.
   */
  @Deprecated
  @NonNull
  public static ActivityCookingEvalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCookingEvalDetailBinding>inflateInternal(inflater, R.layout.activity_cooking_eval_detail, null, false, component);
  }

  @NonNull
  public static ActivityCookingEvalDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCookingEvalDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The generic bind result is cast to this type, so view is expected to come from the
    // activity_cooking_eval_detail layout.
    return (ActivityCookingEvalDetailBinding)bind(component, view, R.layout.activity_cooking_eval_detail);
  }
}
