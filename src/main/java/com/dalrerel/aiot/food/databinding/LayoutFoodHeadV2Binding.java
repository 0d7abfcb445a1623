/*
 * Exposes 35 views of the layout_food_head_v2 header layout as public final fields, with static
 * factories that inflate that layout or wrap a view already inflated from it. Fields and
 * constructor parameters share one alphabetical order by name, and LayoutFoodHeadV2BindingImpl
 * supplies the views in that order from its mapped slots. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.layout_food_head_v2. Each bind overload ends in
 * the library's bind, cast to this type. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent(), and the deprecated overloads hand their component through
 * unchanged.
 */
package com.dalrerel.aiot.food.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.baseconfig.common.views.RoundImageView;
import com.dalrerel.aiot.common.ui.view.NeedScrollViewPager;
import com.dalrerel.aiot.common.ui.view.RatioRelativeLayout;
import com.dalrerel.aiot.common.ui.view.indicator.UIndicator;
import com.dalrerel.aiot.food.R;
import com.dalrerel.aiot.food.view.AutoScrollTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

@SuppressWarnings("unchecked")
public abstract class LayoutFoodHeadV2Binding extends ViewDataBinding {
  /**
   * Typed as AutoScrollTextView from this module's view package, not a plain TextView, so callers
   * reach its own methods without a cast.
   */
  @NonNull
  public final AutoScrollTextView asHotWords;

  @NonNull
  public final CheckBox cbMineDevices;

  @NonNull
  public final ConstraintLayout clBanner;

  @NonNull
  public final FrameLayout flCloseMineDevice;

  /**
   * A UIndicator, held separately from the MagicIndicator in magicIndicator; the two are different
   * views with different types.
   */
  @NonNull
  public final UIndicator indicator;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llFoodHeader;

  @NonNull
  public final LinearLayout llHotWords;

  @NonNull
  public final LinearLayout llPics;

  @NonNull
  public final LinearLayout llSelect;

  /**
   * Four numbered sets share suffixes 1 to 4: llSpecialRecipeN, rivSpecialPicN, tvSpecialTxtN and
   * tvSpecialNewN. In the layout's id table each llSpecialRecipeN is followed by its picture and
   * text views, while the four tvSpecialNew views come earlier.
   */
  @NonNull
  public final LinearLayout llSpecialRecipe1;

  @NonNull
  public final LinearLayout llSpecialRecipe2;

  @NonNull
  public final LinearLayout llSpecialRecipe3;

  @NonNull
  public final LinearLayout llSpecialRecipe4;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * RoundImageView comes from the baseconfig common views package, not from android.widget.
   */
  @NonNull
  public final RoundImageView rivSpecialPic1;

  @NonNull
  public final RoundImageView rivSpecialPic2;

  @NonNull
  public final RoundImageView rivSpecialPic3;

  @NonNull
  public final RoundImageView rivSpecialPic4;

  /**
   * A RatioRelativeLayout from the common ui package; it is slot 1, the first view listed after
   * the root.
   */
  @NonNull
  public final RatioRelativeLayout rrlImg;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final TextView tvAdContext;

  @NonNull
  public final TextView tvReadCount;

  @NonNull
  public final TextView tvSpecialNew1;

  @NonNull
  public final TextView tvSpecialNew2;

  @NonNull
  public final TextView tvSpecialNew3;

  @NonNull
  public final TextView tvSpecialNew4;

  @NonNull
  public final TextView tvSpecialRecipeTitle;

  @NonNull
  public final TextView tvSpecialTxt1;

  @NonNull
  public final TextView tvSpecialTxt2;

  @NonNull
  public final TextView tvSpecialTxt3;

  @NonNull
  public final TextView tvSpecialTxt4;

  @NonNull
  public final NeedScrollViewPager vpBanner;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vwAnchor;

  /**
   * Each parameter is stored unchanged. The subclass builds every argument by casting a slot of
   * its mapped array, so adding, removing or reordering a parameter means changing both the casts
   * and their order there.
   */
  protected LayoutFoodHeadV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoScrollTextView asHotWords, CheckBox cbMineDevices, ConstraintLayout clBanner,
      FrameLayout flCloseMineDevice, UIndicator indicator, ImageView ivBg, ImageView ivLogo,
      LinearLayout llFoodHeader, LinearLayout llHotWords, LinearLayout llPics,
      LinearLayout llSelect, LinearLayout llSpecialRecipe1, LinearLayout llSpecialRecipe2,
      LinearLayout llSpecialRecipe3, LinearLayout llSpecialRecipe4, MagicIndicator magicIndicator,
      RoundImageView rivSpecialPic1, RoundImageView rivSpecialPic2, RoundImageView rivSpecialPic3,
      RoundImageView rivSpecialPic4, RatioRelativeLayout rrlImg, RecyclerView rvTags,
      TextView tvAdContext, TextView tvReadCount, TextView tvSpecialNew1, TextView tvSpecialNew2,
      TextView tvSpecialNew3, TextView tvSpecialNew4, TextView tvSpecialRecipeTitle,
      TextView tvSpecialTxt1, TextView tvSpecialTxt2, TextView tvSpecialTxt3, TextView tvSpecialTxt4,
      NeedScrollViewPager vpBanner, View vwAnchor) {
    // _localFieldCount is the number of observable fields the binding tracks; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.asHotWords = asHotWords;
    this.cbMineDevices = cbMineDevices;
    this.clBanner = clBanner;
    this.flCloseMineDevice = flCloseMineDevice;
    this.indicator = indicator;
    this.ivBg = ivBg;
    this.ivLogo = ivLogo;
    this.llFoodHeader = llFoodHeader;
    this.llHotWords = llHotWords;
    this.llPics = llPics;
    this.llSelect = llSelect;
    this.llSpecialRecipe1 = llSpecialRecipe1;
    this.llSpecialRecipe2 = llSpecialRecipe2;
    this.llSpecialRecipe3 = llSpecialRecipe3;
    this.llSpecialRecipe4 = llSpecialRecipe4;
    this.magicIndicator = magicIndicator;
    this.rivSpecialPic1 = rivSpecialPic1;
    this.rivSpecialPic2 = rivSpecialPic2;
    this.rivSpecialPic3 = rivSpecialPic3;
    this.rivSpecialPic4 = rivSpecialPic4;
    this.rrlImg = rrlImg;
    this.rvTags = rvTags;
    this.tvAdContext = tvAdContext;
    this.tvReadCount = tvReadCount;
    this.tvSpecialNew1 = tvSpecialNew1;
    this.tvSpecialNew2 = tvSpecialNew2;
    this.tvSpecialNew3 = tvSpecialNew3;
    this.tvSpecialNew4 = tvSpecialNew4;
    this.tvSpecialRecipeTitle = tvSpecialRecipeTitle;
    this.tvSpecialTxt1 = tvSpecialTxt1;
    this.tvSpecialTxt2 = tvSpecialTxt2;
    this.tvSpecialTxt3 = tvSpecialTxt3;
    this.tvSpecialTxt4 = tvSpecialTxt4;
    this.vpBanner = vpBanner;
    this.vwAnchor = vwAnchor;
  }

  /**
   * Adds the inflated tree to root only when attachToRoot is true; a null root means nothing is
   * attached.
   */
  @NonNull
  public static LayoutFoodHeadV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component may be null and is handed to inflateInternal unchanged.
   */
  @NonNull
  @Deprecated
  public static LayoutFoodHeadV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFoodHeadV2Binding>inflateInternal(inflater, R.layout.layout_food_head_v2, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFoodHeadV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the result is detached and the caller must
   * add it to a hierarchy.
   */
  @NonNull
  @Deprecated
  public static LayoutFoodHeadV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFoodHeadV2Binding>inflateInternal(inflater, R.layout.layout_food_head_v2, null, false, component);
  }

  /**
   * Wraps a view already inflated from layout_food_head_v2 instead of inflating a new one.
   */
  public static LayoutFoodHeadV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFoodHeadV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding for this layout id; the cast narrows its ViewDataBinding
    // result to this type.
    return (LayoutFoodHeadV2Binding)bind(component, view, R.layout.layout_food_head_v2);
  }
}
