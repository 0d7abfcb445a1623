/*
 * Exposes the views of the food_fragment layout as typed, final fields: scroll container, search
 * input and button, category images, recipe lists, refresh layouts and an empty-result panel. It
 * creates the binding either by inflating food_fragment or by attaching to views already inflated
 * from it. Overloads without a component use DataBindingUtil's default component and delegate to
 * deprecated overloads that call ViewDataBinding.inflateInternal or the base bind. The subclass
 * supplies the views through the protected constructor in field order.
 */
package com.dalrerel.aiot.food.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.dalrerel.aiot.food.R;

public abstract class FoodFragmentBinding extends ViewDataBinding {
  /**
   * ClassicsFooter comes from the com.scwang.smartrefresh.layout package, the same package as
   * refreshLayouthead, not that of refreshLayout.
   */
  @NonNull
  public final ClassicsFooter classicfooter;

  /**
   * Typed as TextView, so only TextView methods are available on it without a cast.
   */
  @NonNull
  public final TextView edtFoodInput;

  @NonNull
  public final NestedScrollView food;

  @NonNull
  public final ImageView ivFruitEggs;

  @NonNull
  public final ImageView ivMainFood;

  @NonNull
  public final ImageView ivMeatMean;

  @NonNull
  public final ImageView ivRecipeAll;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivSeaFood;

  /**
   * Uses com.scwang.smart.refresh.layout.SmartRefreshLayout, a different class from
   * refreshLayouthead, so calls on the two fields go to separate APIs.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Fully qualified because the simple name SmartRefreshLayout is already imported from the other
   * package; the subclass fills it from slot 0, making it the layout's root.
   */
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayouthead;

  /**
   * rlNoneResult is a plain RelativeLayout field; it does not change visibility by itself, so
   * showing or hiding it is left to the code using the binding.
   */
  @NonNull
  public final RelativeLayout rlNoneResult;

  /**
   * The five RecyclerView fields arrive with no adapters or layout managers set here; each must be
   * set up by the holder before it shows items.
   */
  @NonNull
  public final RecyclerView rvRecipeClass;

  @NonNull
  public final RecyclerView rvRecipeCookers;

  @NonNull
  public final RecyclerView rvRecipeDevice;

  @NonNull
  public final RecyclerView rvRecipeList;

  @NonNull
  public final RecyclerView rvRecordRecipe;

  @NonNull
  public final TextView tvFoodSearch;

  @NonNull
  public final TextView tvRecipeHot;

  @NonNull
  public final TextView tvRecipeNew;

  /**
   * Parameters are in alphabetical field order, which differs from the slot order used by the
   * subclass, so each argument position must match its field.
   */
  protected FoodFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClassicsFooter classicfooter, TextView edtFoodInput, NestedScrollView food,
      ImageView ivFruitEggs, ImageView ivMainFood, ImageView ivMeatMean, ImageView ivRecipeAll,
      ImageView ivScan, ImageView ivSeaFood, SmartRefreshLayout refreshLayout,
      com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayouthead,
      RelativeLayout rlNoneResult, RecyclerView rvRecipeClass, RecyclerView rvRecipeCookers,
      RecyclerView rvRecipeDevice, RecyclerView rvRecipeList, RecyclerView rvRecordRecipe,
      TextView tvFoodSearch, TextView tvRecipeHot, TextView tvRecipeNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classicfooter = classicfooter;
    this.edtFoodInput = edtFoodInput;
    this.food = food;
    this.ivFruitEggs = ivFruitEggs;
    this.ivMainFood = ivMainFood;
    this.ivMeatMean = ivMeatMean;
    this.ivRecipeAll = ivRecipeAll;
    this.ivScan = ivScan;
    this.ivSeaFood = ivSeaFood;
    this.refreshLayout = refreshLayout;
    this.refreshLayouthead = refreshLayouthead;
    this.rlNoneResult = rlNoneResult;
    this.rvRecipeClass = rvRecipeClass;
    this.rvRecipeCookers = rvRecipeCookers;
    this.rvRecipeDevice = rvRecipeDevice;
    this.rvRecipeList = rvRecipeList;
    this.rvRecordRecipe = rvRecordRecipe;
    this.tvFoodSearch = tvFoodSearch;
    this.tvRecipeHot = tvRecipeHot;
    this.tvRecipeNew = tvRecipeNew;
  }

  /**
   * With attachToRoot false, root only provides layout parameters and the caller attaches the
   * returned root view.
   */
  @NonNull
  public static FoodFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FoodFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FoodFragmentBinding>inflateInternal(inflater, R.layout.food_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root refresh layout gets no parent layout parameters.
   */
  @NonNull
  public static FoodFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FoodFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FoodFragmentBinding>inflateInternal(inflater, R.layout.food_fragment, null, false, component);
  }

  /**
   * Binds to an existing food_fragment view tree instead of inflating a new one.
   */
  public static FoodFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FoodFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FoodFragmentBinding)bind(component, view, R.layout.food_fragment);
  }
}
