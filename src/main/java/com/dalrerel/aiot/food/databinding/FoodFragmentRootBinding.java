/*
 * Exposes the views of the food_fragment_root layout: a SmartRefreshLayout with a ClassicsHeader
 * and ClassicsFooter, a recipe RecyclerView, an ImageView named parallax, a search icon and two
 * DotTextView labels. The inflate overloads all reach inflateInternal with
 * R.layout.food_fragment_root, and the bind overloads reach the base bind with that same id. The
 * binding then found for that layout supplies each view to the constructor, which stores it in a
 * final field.
 */
package com.dalrerel.aiot.food.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.dalrerel.aiot.common.ui.view.DotTextView;
import com.dalrerel.aiot.food.R;

/**
 * Callers hold this abstract type; FoodFragmentRootBindingImpl supplies the actual views.
 */
public abstract class FoodFragmentRootBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsFooter classicfooter;

  @NonNull
  public final ImageView ivHeadSearch;

  @NonNull
  public final ImageView parallax;

  @NonNull
  public final ClassicsHeader refreshHead;

  @NonNull
  public final SmartRefreshLayout refreshLayouthead;

  @NonNull
  public final LinearLayout rlButtonHead;

  @NonNull
  public final RelativeLayout rlFloatTitleBottom;

  @NonNull
  public final RecyclerView rvRecipeList;

  @NonNull
  public final DotTextView tvHeadHot;

  @NonNull
  public final DotTextView tvHeadNew;

  /**
   * Stores the views handed over by the subclass; the base class gets the observable-field count,
   * which is 0 here.
   */
  protected FoodFragmentRootBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClassicsFooter classicfooter, ImageView ivHeadSearch, ImageView parallax,
      ClassicsHeader refreshHead, SmartRefreshLayout refreshLayouthead, LinearLayout rlButtonHead,
      RelativeLayout rlFloatTitleBottom, RecyclerView rvRecipeList, DotTextView tvHeadHot,
      DotTextView tvHeadNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classicfooter = classicfooter;
    this.ivHeadSearch = ivHeadSearch;
    this.parallax = parallax;
    this.refreshHead = refreshHead;
    this.refreshLayouthead = refreshLayouthead;
    this.rlButtonHead = rlButtonHead;
    this.rlFloatTitleBottom = rlFloatTitleBottom;
    this.rvRecipeList = rvRecipeList;
    this.tvHeadHot = tvHeadHot;
    this.tvHeadNew = tvHeadNew;
  }

  @NonNull
  public static FoodFragmentRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FoodFragmentRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is attached to root only when root is non-null and attachToRoot is true.
    return ViewDataBinding.<FoodFragmentRootBinding>inflateInternal(inflater, R.layout.food_fragment_root, root, attachToRoot, component);
  }

  @NonNull
  public static FoodFragmentRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FoodFragmentRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root element's layout_ attributes are ignored until the caller
    // adds the view to a container.
    return ViewDataBinding.<FoodFragmentRootBinding>inflateInternal(inflater, R.layout.food_fragment_root, null, false, component);
  }

  public static FoodFragmentRootBinding bind(@NonNull View view) {
    // Keeps bind consistent with inflate by using the same default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FoodFragmentRootBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the view is the root of a view inflated from food_fragment_root, because
    // the base bind returns the binding registered for that layout.
    return (FoodFragmentRootBinding)bind(component, view, R.layout.food_fragment_root);
  }
}
