/*
 * Gives typed, non-null access to the views of the diet recipe recommend layout and offers entry
 * points that create or attach a binding for that layout. Each inflate overload passes its
 * arguments to inflateInternal with the activity_diet_recipe_recommend resource, so callers get
 * this type back rather than a plain View. The bind overloads take a view that is already inflated
 * and resolve its binding for the same resource. The concrete subclass passes the mapped views to
 * the protected constructor, which stores each one in a public final field, so the references
 * never change after construction.
 */
package com.dalrerel.aiot.food.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
 * Holds four parallel groups of views for the category choices: an image, a radio button and a
 * line image for each of slots 1 to 4. The radio buttons are grouped under rgCheck.
 */
public abstract class ActivityDietRecipeRecommendBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbMineDevices;

  @NonNull
  public final RoundImageView ivImage1;

  @NonNull
  public final RoundImageView ivImage2;

  @NonNull
  public final RoundImageView ivImage3;

  @NonNull
  public final RoundImageView ivImage4;

  @NonNull
  public final ImageView ivLine1;

  @NonNull
  public final ImageView ivLine2;

  @NonNull
  public final ImageView ivLine3;

  @NonNull
  public final ImageView ivLine4;

  @NonNull
  public final RadioButton rbCategory1;

  @NonNull
  public final RadioButton rbCategory2;

  @NonNull
  public final RadioButton rbCategory3;

  @NonNull
  public final RadioButton rbCategory4;

  @NonNull
  public final RadioGroup rgCheck;

  /**
   * Has a separate RecyclerView from rvFloatIngredients. The two lists are bound to different view
   * ids.
   */
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvFloatIngredients;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final CustomTitleBar toolbar;

  /**
   * Parameters are assigned one to one to the fields, so a subclass must pass views in exactly
   * this order. _localFieldCount tells the base class how many observable fields to track.
   */
  protected ActivityDietRecipeRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbMineDevices, RoundImageView ivImage1,
      RoundImageView ivImage2, RoundImageView ivImage3, RoundImageView ivImage4,
      ImageView ivLine1, ImageView ivLine2, ImageView ivLine3, ImageView ivLine4,
      RadioButton rbCategory1, RadioButton rbCategory2, RadioButton rbCategory3,
      RadioButton rbCategory4, RadioGroup rgCheck, RecyclerView rvContent,
      RecyclerView rvFloatIngredients, SmartRefreshLayout smartRefreshLayout,
      CustomTitleBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbMineDevices = cbMineDevices;
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.ivImage3 = ivImage3;
    this.ivImage4 = ivImage4;
    this.ivLine1 = ivLine1;
    this.ivLine2 = ivLine2;
    this.ivLine3 = ivLine3;
    this.ivLine4 = ivLine4;
    this.rbCategory1 = rbCategory1;
    this.rbCategory2 = rbCategory2;
    this.rbCategory3 = rbCategory3;
    this.rbCategory4 = rbCategory4;
    this.rgCheck = rgCheck;
    this.rvContent = rvContent;
    this.rvFloatIngredients = rvFloatIngredients;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbar = toolbar;
  }

  /**
   * Uses the app-wide default binding component and otherwise behaves like the four-argument
   * overload. When attachToRoot is true, root must be non-null to receive the inflated view.
   */
  @NonNull
  public static ActivityDietRecipeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflation ends at inflateInternal, which inflates the layout resource and casts the result
   * to this binding type.
   */
  @NonNull
  @Deprecated
  public static ActivityDietRecipeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDietRecipeRecommendBinding>inflateInternal(inflater, R.layout.activity_diet_recipe_recommend, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add binding.getRoot() to a
   * window or view itself.
   */
  @NonNull
  public static ActivityDietRecipeRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null as the parent, so layout parameters from the root element are not resolved against
   * any container.
   */
  @NonNull
  @Deprecated
  public static ActivityDietRecipeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDietRecipeRecommendBinding>inflateInternal(inflater, R.layout.activity_diet_recipe_recommend, null, false, component);
  }

  /**
   * Attaches to a view that has already been inflated from this layout, using the default
   * component.
   */
  public static ActivityDietRecipeRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of activity_diet_recipe_recommend, because the lookup is keyed on
   * that resource id before the cast.
   */
  @Deprecated
  public static ActivityDietRecipeRecommendBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDietRecipeRecommendBinding)bind(component, view, R.layout.activity_diet_recipe_recommend);
  }
}
