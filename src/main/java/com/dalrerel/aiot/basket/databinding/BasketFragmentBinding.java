/*
 * Gives typed access to the views of the basket_fragment layout through 24 final fields, one per
 * view with an id plus the root, all filled once by the constructor. The inflate methods create
 * the views from R.layout.basket_fragment, and bind wraps views that were already inflated from
 * it. The overloads without a component argument pass DataBindingUtil.getDefaultComponent() on to
 * the deprecated overloads, which call into ViewDataBinding. BasketFragmentBindingImpl is the
 * concrete subclass that maps each view to its field.
 */
package com.dalrerel.aiot.basket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrerel.aiot.basket.R;
import com.dalrerel.aiot.basket.view.HoriziontalRecycleView;
import com.dalrerel.aiot.common.ui.view.DotTextView;

public abstract class BasketFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View basketListBg;

  @NonNull
  public final View basketRecipeBg;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final CheckBox cbForAll;

  /**
   * community is the layout's root view: BasketFragmentBindingImpl fills it from slot 0 of its
   * bindings array, the one slot with no entry in the id map.
   */
  @NonNull
  public final RelativeLayout community;

  @NonNull
  public final ImageView ivNoneBg;

  @NonNull
  public final LinearLayout llListOuter;

  @NonNull
  public final LinearLayout llNotLogin;

  @NonNull
  public final LinearLayout llRecipeOuter;

  @NonNull
  public final LinearLayout llSelectDesc;

  @NonNull
  public final RelativeLayout rlBasket;

  @NonNull
  public final RelativeLayout rlBasketTop;

  @NonNull
  public final RelativeLayout rlSelectAll;

  @NonNull
  public final RelativeLayout rlSelectDesc;

  /**
   * rvBasketDetail and the two DotTextView fields use view types from this module and a shared UI
   * module, so the layout and these field types have to change together.
   */
  @NonNull
  public final HoriziontalRecycleView rvBasketDetail;

  @NonNull
  public final DotTextView tvBasketList;

  @NonNull
  public final DotTextView tvBasketRecipe;

  @NonNull
  public final TextView tvCommonBg;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvMakeList;

  @NonNull
  public final TextView tvManage;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvSelectedFoods;

  @NonNull
  public final TextView tvSuguest;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to watch, and
   * BasketFragmentBindingImpl passes 0. The view arguments must arrive in exactly this order,
   * because each one is stored in the field at the same position.
   */
  protected BasketFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View basketListBg, View basketRecipeBg, View bottomLine, CheckBox cbForAll,
      RelativeLayout community, ImageView ivNoneBg, LinearLayout llListOuter,
      LinearLayout llNotLogin, LinearLayout llRecipeOuter, LinearLayout llSelectDesc,
      RelativeLayout rlBasket, RelativeLayout rlBasketTop, RelativeLayout rlSelectAll,
      RelativeLayout rlSelectDesc, HoriziontalRecycleView rvBasketDetail, DotTextView tvBasketList,
      DotTextView tvBasketRecipe, TextView tvCommonBg, TextView tvLogin, TextView tvMakeList,
      TextView tvManage, TextView tvSelectAll, TextView tvSelectedFoods, TextView tvSuguest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.basketListBg = basketListBg;
    this.basketRecipeBg = basketRecipeBg;
    this.bottomLine = bottomLine;
    this.cbForAll = cbForAll;
    this.community = community;
    this.ivNoneBg = ivNoneBg;
    this.llListOuter = llListOuter;
    this.llNotLogin = llNotLogin;
    this.llRecipeOuter = llRecipeOuter;
    this.llSelectDesc = llSelectDesc;
    this.rlBasket = rlBasket;
    this.rlBasketTop = rlBasketTop;
    this.rlSelectAll = rlSelectAll;
    this.rlSelectDesc = rlSelectDesc;
    this.rvBasketDetail = rvBasketDetail;
    this.tvBasketList = tvBasketList;
    this.tvBasketRecipe = tvBasketRecipe;
    this.tvCommonBg = tvCommonBg;
    this.tvLogin = tvLogin;
    this.tvMakeList = tvMakeList;
    this.tvManage = tvManage;
    this.tvSelectAll = tvSelectAll;
    this.tvSelectedFoods = tvSelectedFoods;
    this.tvSuguest = tvSuguest;
  }

  @NonNull
  public static BasketFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until it is
    // added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid compile dependencies.
   */
  @NonNull
  @Deprecated
  public static BasketFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as the parent and false for attach, so the new root comes back detached.
    return ViewDataBinding.<BasketFragmentBinding>inflateInternal(inflater, R.layout.basket_fragment, null, false, component);
  }

  @NonNull
  public static BasketFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new views are added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid compile dependencies.
   */
  @NonNull
  @Deprecated
  public static BasketFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BasketFragmentBinding>inflateInternal(inflater, R.layout.basket_fragment, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated from basket_fragment instead of creating new views.
   */
  public static BasketFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid compile dependencies.
   */
  @Deprecated
  public static BasketFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding the library returns for this layout id, which is a
    // BasketFragmentBinding subclass.
    return (BasketFragmentBinding)bind(component, view, R.layout.basket_fragment);
  }
}
