/*
 * Holds the header views of the diet recipe recommendation layout: an ingredient list, a tip label
 * and three plain views. Callers reach these views directly through public final fields. The
 * inflate overloads create the layout from R.layout.layout_diet_recipe_recommend_head, and the
 * bind overloads wrap an existing view tree. The overloads without a component forward to their
 * deprecated counterparts with DataBindingUtil's default component.
 */
package com.dalrerel.aiot.food.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrerel.aiot.food.R;

public abstract class LayoutDietRecipeRecommendHeadBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvIngredients;

  @NonNull
  public final TextView tvTip;

  /**
   * vwAnchor, vwAnchorBottom and vwTop are plain View instances and carry no content of their own.
   */
  @NonNull
  public final View vwAnchor;

  @NonNull
  public final View vwAnchorBottom;

  @NonNull
  public final View vwTop;

  /**
   * Three of the parameters share the type View, so a subclass that passes them in the wrong order
   * would put the wrong view behind each field without any error.
   */
  protected LayoutDietRecipeRecommendHeadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvIngredients, TextView tvTip, View vwAnchor,
      View vwAnchorBottom, View vwTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvIngredients = rvIngredients;
    this.tvTip = tvTip;
    this.vwAnchor = vwAnchor;
    this.vwAnchorBottom = vwAnchorBottom;
    this.vwTop = vwTop;
  }

  @NonNull
  public static LayoutDietRecipeRecommendHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the root is added to root right away; when it is false, root only
    // shapes the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDietRecipeRecommendHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDietRecipeRecommendHeadBinding>inflateInternal(inflater, R.layout.layout_diet_recipe_recommend_head, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDietRecipeRecommendHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDietRecipeRecommendHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller is left to insert getRoot() into a container.
    return ViewDataBinding.<LayoutDietRecipeRecommendHeadBinding>inflateInternal(inflater, R.layout.layout_diet_recipe_recommend_head, null, false, component);
  }

  public static LayoutDietRecipeRecommendHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDietRecipeRecommendHeadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must come from this layout, or the lookup by layout id will not yield
    // this type.
    return (LayoutDietRecipeRecommendHeadBinding)bind(component, view, R.layout.layout_diet_recipe_recommend_head);
  }
}
