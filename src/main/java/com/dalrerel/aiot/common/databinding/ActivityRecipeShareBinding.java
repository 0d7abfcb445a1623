/*
 * Gives typed, final references to thirteen views of the activity_recipe_share layout and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with the layout id, and each bind
 * overload ends in ViewDataBinding.bind. In both cases the data binding library builds the
 * concrete subclass that fills the fields, so callers never construct it directly. The overloads
 * without a component argument look up DataBindingUtil.getDefaultComponent and pass it on.
 */
package com.dalrerel.aiot.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrerel.aiot.common.R;

public abstract class ActivityRecipeShareBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flCalenderContainer;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final ImageView ivShareCard;

  @NonNull
  public final LinearLayout llSharePhoto;

  @NonNull
  public final LinearLayout llShareQuan;

  @NonNull
  public final LinearLayout llShareWb;

  @NonNull
  public final LinearLayout llShareWx;

  @NonNull
  public final NestedScrollView nsvContainer;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvProductModuleid;

  @NonNull
  public final TextView tvProductName;

  /**
   * Stores each view in its field in parameter order. Several parameters share a type, so a
   * subclass that swapped two ImageViews or LinearLayouts would still compile but would bind the
   * wrong views.
   */
  protected ActivityRecipeShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flCalenderContainer, ImageView ivBg, ImageView ivProduct, ImageView ivQr,
      ImageView ivShareCard, LinearLayout llSharePhoto, LinearLayout llShareQuan,
      LinearLayout llShareWb, LinearLayout llShareWx, NestedScrollView nsvContainer,
      TextView tvCancel, TextView tvProductModuleid, TextView tvProductName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flCalenderContainer = flCalenderContainer;
    this.ivBg = ivBg;
    this.ivProduct = ivProduct;
    this.ivQr = ivQr;
    this.ivShareCard = ivShareCard;
    this.llSharePhoto = llSharePhoto;
    this.llShareQuan = llShareQuan;
    this.llShareWb = llShareWb;
    this.llShareWx = llShareWx;
    this.nsvContainer = nsvContainer;
    this.tvCancel = tvCancel;
    this.tvProductModuleid = tvProductModuleid;
    this.tvProductName = tvProductName;
  }

  @NonNull
  public static ActivityRecipeShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot has the usual LayoutInflater meaning: true adds the inflated tree to root,
    // while false uses root only to resolve layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object.
   * Use the {@link DataBindingUtil} class to get the default binding component.
   */
  @NonNull
  @Deprecated
  public static ActivityRecipeShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets the generic result of inflateInternal be returned as this
    // binding type without a cast.
    return ViewDataBinding.<ActivityRecipeShareBinding>inflateInternal(inflater, R.layout.activity_recipe_share, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecipeShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecipeShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is detached and the
    // caller must add it to a hierarchy itself.
    return ViewDataBinding.<ActivityRecipeShareBinding>inflateInternal(inflater, R.layout.activity_recipe_share, null, false, component);
  }

  public static ActivityRecipeShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object.
   * Use the {@link DataBindingUtil} class to get the default binding component.
   */
  @Deprecated
  public static ActivityRecipeShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the binding that belongs to this layout
    // id, so view must be the root of an inflated activity_recipe_share tree.
    return (ActivityRecipeShareBinding)bind(component, view, R.layout.activity_recipe_share);
  }
}
