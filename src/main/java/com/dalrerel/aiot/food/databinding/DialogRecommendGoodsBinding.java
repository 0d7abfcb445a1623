/*
 * Exposes the close icon, title image and goods list of the dialog_recommend_goods layout as typed
 * fields. It creates the binding by inflating that layout or by attaching to views already
 * inflated from it. Component-free overloads supply DataBindingUtil's default component and
 * delegate to deprecated overloads that call ViewDataBinding.inflateInternal or the base bind. The
 * concrete subclass provides the views through the protected constructor.
 */
package com.dalrerel.aiot.food.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrerel.aiot.food.R;

public abstract class DialogRecommendGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTitle;

  /**
   * rvGoods arrives with no adapter or layout manager set here; whoever holds the binding must
   * supply both before it shows items.
   */
  @NonNull
  public final RecyclerView rvGoods;

  /**
   * Parameter order is ivClose, ivTitle, rvGoods, which the subclass must follow when it passes
   * its slots.
   */
  protected DialogRecommendGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivTitle, RecyclerView rvGoods) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivTitle = ivTitle;
    this.rvGoods = rvGoods;
  }

  /**
   * With attachToRoot false, root contributes layout parameters only and the caller attaches the
   * view.
   */
  @NonNull
  public static DialogRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRecommendGoodsBinding>inflateInternal(inflater, R.layout.dialog_recommend_goods, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no parent layout parameters apply to the root.
   */
  @NonNull
  public static DialogRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRecommendGoodsBinding>inflateInternal(inflater, R.layout.dialog_recommend_goods, null, false, component);
  }

  /**
   * Wraps views already inflated from dialog_recommend_goods instead of inflating a new tree.
   */
  public static DialogRecommendGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRecommendGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRecommendGoodsBinding)bind(component, view, R.layout.dialog_recommend_goods);
  }
}
