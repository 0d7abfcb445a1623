/*
 * Holds typed references to the views of the food_fragment_head layout and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.food_fragment_head. Every bind
 * overload ends in the base class bind with the same layout id, so the concrete subclass looked up
 * for that layout fills the fields. The fields are final and set once in the constructor, so a
 * binding's view references never change after creation.
 */
package com.dalrerel.aiot.food.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrerel.aiot.common.ui.view.DotTextView;
import com.dalrerel.aiot.common.ui.view.NeedScrollViewPager;
import com.dalrerel.aiot.common.ui.view.indicator.UIndicator;
import com.dalrerel.aiot.food.R;

import me.dkzwm.widget.srl.HorizontalSmoothRefreshLayout;

/**
 * Abstract so callers see only the typed fields; FoodFragmentHeadBindingImpl decides which found
 * view goes into which field.
 */
public abstract class FoodFragmentHeadBinding extends ViewDataBinding {
  @NonNull
  public final TextView edtFoodInput;

  @NonNull
  public final FrameLayout flBanner;

  /**
   * Typed as plain View, so code that needs widget-specific methods on this reference must cast
   * it.
   */
  @NonNull
  public final View foodCalendar;

  @NonNull
  public final HorizontalSmoothRefreshLayout horizontalJumpToInfo;

  @NonNull
  public final UIndicator indicator;

  @NonNull
  public final ImageView ivAudioSearch;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivXunwei;

  @NonNull
  public final LinearLayout llMoreDelicious;

  @NonNull
  public final RelativeLayout rlButtonButtom;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvRecipeDevice;

  @NonNull
  public final RecyclerView rvRecipeTags;

  @NonNull
  public final RecyclerView rvRecordRecipe;

  @NonNull
  public final DotTextView tvRecipeHot;

  @NonNull
  public final DotTextView tvRecipeNew;

  @NonNull
  public final NeedScrollViewPager vpBanner;

  @NonNull
  public final View vwBlank;

  /**
   * Receives views already located by the subclass and stores each one in its field.
   * _localFieldCount tells the base class how many observable fields it tracks, and the subclass
   * passes 0.
   */
  protected FoodFragmentHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView edtFoodInput, FrameLayout flBanner, View foodCalendar,
      HorizontalSmoothRefreshLayout horizontalJumpToInfo, UIndicator indicator,
      ImageView ivAudioSearch, ImageView ivScan, ImageView ivXunwei, LinearLayout llMoreDelicious,
      RelativeLayout rlButtonButtom, RelativeLayout rlSearch, RelativeLayout rlTop,
      RecyclerView rvRecipeDevice, RecyclerView rvRecipeTags, RecyclerView rvRecordRecipe,
      DotTextView tvRecipeHot, DotTextView tvRecipeNew, NeedScrollViewPager vpBanner, View vwBlank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtFoodInput = edtFoodInput;
    this.flBanner = flBanner;
    this.foodCalendar = foodCalendar;
    this.horizontalJumpToInfo = horizontalJumpToInfo;
    this.indicator = indicator;
    this.ivAudioSearch = ivAudioSearch;
    this.ivScan = ivScan;
    this.ivXunwei = ivXunwei;
    this.llMoreDelicious = llMoreDelicious;
    this.rlButtonButtom = rlButtonButtom;
    this.rlSearch = rlSearch;
    this.rlTop = rlTop;
    this.rvRecipeDevice = rvRecipeDevice;
    this.rvRecipeTags = rvRecipeTags;
    this.rvRecordRecipe = rvRecordRecipe;
    this.tvRecipeHot = tvRecipeHot;
    this.tvRecipeNew = tvRecipeNew;
    this.vpBanner = vpBanner;
    this.vwBlank = vwBlank;
  }

  @NonNull
  public static FoodFragmentHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which stays null unless one was set with
    // setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FoodFragmentHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // LayoutInflater adds the new tree to root only when root is non-null and attachToRoot is
    // true; otherwise the returned binding's root is detached.
    return ViewDataBinding.<FoodFragmentHeadBinding>inflateInternal(inflater, R.layout.food_fragment_head, root, attachToRoot, component);
  }

  @NonNull
  public static FoodFragmentHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default component as the three-argument overload, but with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FoodFragmentHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater does not apply the root element's layout_ attributes
    // until the caller adds the view to a container.
    return ViewDataBinding.<FoodFragmentHeadBinding>inflateInternal(inflater, R.layout.food_fragment_head, null, false, component);
  }

  public static FoodFragmentHeadBinding bind(@NonNull View view) {
    // Delegates with the default component so bind and inflate share the same component choice.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FoodFragmentHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning the binding registered for food_fragment_head, so
    // the view passed in is expected to be the root of a view inflated from that layout.
    return (FoodFragmentHeadBinding)bind(component, view, R.layout.food_fragment_head);
  }
}
