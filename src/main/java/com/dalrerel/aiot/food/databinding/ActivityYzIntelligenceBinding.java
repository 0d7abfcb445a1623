/*
 * Exposes the views of the activity_yz_intelligence layout as typed, final fields and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Each overload without a component argument fills in DataBindingUtil's default component and
 * falls through to a deprecated overload. That overload hands the layout resource to
 * ViewDataBinding.inflateInternal, or to the base bind for an existing view. The concrete subclass
 * finds the views and passes them in through the protected constructor.
 */
package com.dalrerel.aiot.food.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.baseconfig.common.views.CustomTitleBar;
import com.android.baseconfig.common.views.RoundImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalrerel.aiot.food.R;

/**
 * Abstract, so every instance is a subclass that has already located the layout's views; callers
 * get instances through inflate or bind.
 */
public abstract class ActivityYzIntelligenceBinding extends ViewDataBinding {
  /**
   * ivImage1 to ivImage3, ivLine1 to ivLine3 and rbCategory1 to rbCategory3 form three parallel
   * sets numbered 1 to 3, each assigned once in the constructor.
   */
  @NonNull
  public final RoundImageView ivImage1;

  @NonNull
  public final RoundImageView ivImage2;

  @NonNull
  public final RoundImageView ivImage3;

  @NonNull
  public final ImageView ivLine1;

  @NonNull
  public final ImageView ivLine2;

  @NonNull
  public final ImageView ivLine3;

  @NonNull
  public final RadioButton rbCategory1;

  @NonNull
  public final RadioButton rbCategory2;

  @NonNull
  public final RadioButton rbCategory3;

  @NonNull
  public final RadioGroup rgCheck;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvFloatProducts;

  /**
   * This SmartRefreshLayout comes from the com.scwang.smartrefresh.layout package, so its API is
   * that package's and not the newer com.scwang.smart.refresh one.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final CustomTitleBar toolbar;

  /**
   * Stores each view exactly as passed; _localFieldCount is the number of observable fields the
   * subclass tracks.
   */
  protected ActivityYzIntelligenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivImage1, RoundImageView ivImage2, RoundImageView ivImage3, ImageView ivLine1,
      ImageView ivLine2, ImageView ivLine3, RadioButton rbCategory1, RadioButton rbCategory2,
      RadioButton rbCategory3, RadioGroup rgCheck, RecyclerView rvContent,
      RecyclerView rvFloatProducts, SmartRefreshLayout smartRefreshLayout, CustomTitleBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.ivImage3 = ivImage3;
    this.ivLine1 = ivLine1;
    this.ivLine2 = ivLine2;
    this.ivLine3 = ivLine3;
    this.rbCategory1 = rbCategory1;
    this.rbCategory2 = rbCategory2;
    this.rbCategory3 = rbCategory3;
    this.rgCheck = rgCheck;
    this.rvContent = rvContent;
    this.rvFloatProducts = rvFloatProducts;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbar = toolbar;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * binding's root view itself; with true the view is added to root.
   */
  @NonNull
  public static ActivityYzIntelligenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityYzIntelligenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null component is accepted and means no binding component is used for adapters.
    return ViewDataBinding.<ActivityYzIntelligenceBinding>inflateInternal(inflater, R.layout.activity_yz_intelligence, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout's root receives no parent layout parameters.
   */
  @NonNull
  public static ActivityYzIntelligenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityYzIntelligenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityYzIntelligenceBinding>inflateInternal(inflater, R.layout.activity_yz_intelligence, null, false, component);
  }

  /**
   * Binds to a view tree already inflated from activity_yz_intelligence instead of creating a new
   * one.
   */
  public static ActivityYzIntelligenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYzIntelligenceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned by the base class for this layout id.
    return (ActivityYzIntelligenceBinding)bind(component, view, R.layout.activity_yz_intelligence);
  }
}
