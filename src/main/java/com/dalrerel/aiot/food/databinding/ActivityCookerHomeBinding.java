/*
 * Gives typed access to the views of the activity_cooker_home layout: a cooker header, counters, a
 * refresh layout and a production list. Callers obtain an instance either by inflating the layout
 * through one of the static inflate methods or by wrapping an already inflated root with bind.
 * Both routes go through the androidx data binding library, which picks the concrete subclass for
 * the layout and calls the protected constructor. That constructor fills every public final field
 * once, so the references never change for the life of the binding.
 */
package com.dalrerel.aiot.food.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrerel.aiot.food.R;

/**
 * Views of activity_cooker_home; ActivityCookerHomeBindingImpl passes them in this (name) order.
 */
public abstract class ActivityCookerHomeBinding extends ViewDataBinding {

  /**
   * All view fields are final and set only in the constructor; showing a different view means
   * creating a new binding, not reassigning a field.
   */
  @NonNull
  public final com.scwang.smartrefresh.layout.footer.ClassicsFooter classicfooter;
  @NonNull
  public final com.android.baseconfig.common.views.CustomTitleBar classifyToolbar;
  @NonNull
  public final com.dalrerel.aiot.food.view.DampView food;
  @NonNull
  public final com.android.baseconfig.common.views.CircleImageView ivCookerAvatar;
  @NonNull
  public final android.widget.ImageView ivCookerBg;
  @NonNull
  public final android.widget.ImageView ivCookerBrand;
  @NonNull
  public final android.widget.ImageView ivFriendMatrix;
  @NonNull
  public final android.widget.ImageView ivWechat;
  /**
   * The ll, tv and vw fields that share a suffix (LikeSize, ProductionSize, ShortVideoCount) come
   * in sets of three. RecipeCount has only an ll and a tv view, and there is no vwRecipeCount.
   */
  @NonNull
  public final android.widget.LinearLayout llLikeSize;
  @NonNull
  public final android.widget.LinearLayout llProductionSize;
  @NonNull
  public final android.widget.LinearLayout llRecipeCount;
  @NonNull
  public final android.widget.LinearLayout llShortVideoCount;
  @NonNull
  public final android.widget.LinearLayout llSkeleton;
  @NonNull
  public final android.widget.TextView noneResult;
  /**
   * Its type comes from the com.scwang.smart.refresh package, while classicfooter above uses
   * com.scwang.smartrefresh. Code that uses both must import the matching class for each one.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
  @NonNull
  public final android.widget.RelativeLayout rlButtonButtom;
  @NonNull
  public final android.widget.RelativeLayout rlButtonHead;
  @NonNull
  public final android.widget.RelativeLayout rlCookerHeader;
  @NonNull
  public final android.widget.RelativeLayout rlTitleBack;
  @NonNull
  public final com.yanzhenjie.recyclerview.SwipeRecyclerView rvCookerProduction;
  @NonNull
  public final android.widget.TextView tvCookerCertification;
  @NonNull
  public final android.widget.TextView tvCookerDescription;
  /**
   * The four DotTextView fields (tvCookerHot, tvCookerNew, tvHotHead, tvNewHead) have a different
   * type from the plain TextView fields around them. Casting them to TextView-only code is fine,
   * but the reverse cast on a plain field would fail.
   */
  @NonNull
  public final com.dalrerel.aiot.common.ui.view.DotTextView tvCookerHot;
  @NonNull
  public final android.widget.TextView tvCookerName;
  @NonNull
  public final com.dalrerel.aiot.common.ui.view.DotTextView tvCookerNew;
  @NonNull
  public final com.dalrerel.aiot.common.ui.view.DotTextView tvHotHead;
  @NonNull
  public final android.widget.TextView tvLikeSize;
  @NonNull
  public final com.dalrerel.aiot.common.ui.view.DotTextView tvNewHead;
  @NonNull
  public final android.widget.TextView tvProductionSize;
  @NonNull
  public final android.widget.TextView tvRecipeCount;
  @NonNull
  public final android.widget.TextView tvShortVideoCount;
  @NonNull
  public final android.view.View viewLine;
  @NonNull
  public final android.view.View vwLikeSize;
  @NonNull
  public final android.view.View vwProductionSize;
  @NonNull
  public final android.view.View vwShortVideoCount;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields it must track, and the shown
   * subclasses pass 0. Each view argument is stored unchanged in the field of the same name. Many
   * parameters share a type (ten are plain TextView), so a caller that passes them in the wrong
   * order still compiles and silently swaps views. Changing the parameter list requires the same
   * change in the subclass that calls it.
   */
  protected ActivityCookerHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.scwang.smartrefresh.layout.footer.ClassicsFooter classicfooter,
      com.android.baseconfig.common.views.CustomTitleBar classifyToolbar,
      com.dalrerel.aiot.food.view.DampView food,
      com.android.baseconfig.common.views.CircleImageView ivCookerAvatar,
      android.widget.ImageView ivCookerBg,
      android.widget.ImageView ivCookerBrand,
      android.widget.ImageView ivFriendMatrix,
      android.widget.ImageView ivWechat,
      android.widget.LinearLayout llLikeSize,
      android.widget.LinearLayout llProductionSize,
      android.widget.LinearLayout llRecipeCount,
      android.widget.LinearLayout llShortVideoCount,
      android.widget.LinearLayout llSkeleton,
      android.widget.TextView noneResult,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      android.widget.RelativeLayout rlButtonButtom,
      android.widget.RelativeLayout rlButtonHead,
      android.widget.RelativeLayout rlCookerHeader,
      android.widget.RelativeLayout rlTitleBack,
      com.yanzhenjie.recyclerview.SwipeRecyclerView rvCookerProduction,
      android.widget.TextView tvCookerCertification,
      android.widget.TextView tvCookerDescription,
      com.dalrerel.aiot.common.ui.view.DotTextView tvCookerHot,
      android.widget.TextView tvCookerName,
      com.dalrerel.aiot.common.ui.view.DotTextView tvCookerNew,
      com.dalrerel.aiot.common.ui.view.DotTextView tvHotHead,
      android.widget.TextView tvLikeSize,
      com.dalrerel.aiot.common.ui.view.DotTextView tvNewHead,
      android.widget.TextView tvProductionSize,
      android.widget.TextView tvRecipeCount,
      android.widget.TextView tvShortVideoCount,
      android.view.View viewLine,
      android.view.View vwLikeSize,
      android.view.View vwProductionSize,
      android.view.View vwShortVideoCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classicfooter = classicfooter;
    this.classifyToolbar = classifyToolbar;
    this.food = food;
    this.ivCookerAvatar = ivCookerAvatar;
    this.ivCookerBg = ivCookerBg;
    this.ivCookerBrand = ivCookerBrand;
    this.ivFriendMatrix = ivFriendMatrix;
    this.ivWechat = ivWechat;
    this.llLikeSize = llLikeSize;
    this.llProductionSize = llProductionSize;
    this.llRecipeCount = llRecipeCount;
    this.llShortVideoCount = llShortVideoCount;
    this.llSkeleton = llSkeleton;
    this.noneResult = noneResult;
    this.refreshLayout = refreshLayout;
    this.rlButtonButtom = rlButtonButtom;
    this.rlButtonHead = rlButtonHead;
    this.rlCookerHeader = rlCookerHeader;
    this.rlTitleBack = rlTitleBack;
    this.rvCookerProduction = rvCookerProduction;
    this.tvCookerCertification = tvCookerCertification;
    this.tvCookerDescription = tvCookerDescription;
    this.tvCookerHot = tvCookerHot;
    this.tvCookerName = tvCookerName;
    this.tvCookerNew = tvCookerNew;
    this.tvHotHead = tvHotHead;
    this.tvLikeSize = tvLikeSize;
    this.tvNewHead = tvNewHead;
    this.tvProductionSize = tvProductionSize;
    this.tvRecipeCount = tvRecipeCount;
    this.tvShortVideoCount = tvShortVideoCount;
    this.viewLine = viewLine;
    this.vwLikeSize = vwLikeSize;
    this.vwProductionSize = vwProductionSize;
    this.vwShortVideoCount = vwShortVideoCount;
  }

  /**
   * With attachToRoot true, the inflated root is added to root. With root null, the root view's
   * layout_ attributes are ignored by LayoutInflater. Uses the default DataBindingComponent
   * registered with DataBindingUtil.
   */
  @NonNull
  public static ActivityCookerHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCookerHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_cooker_home and returns the binding the library
    // creates for it. The generic type argument casts that binding to this class.
    return ViewDataBinding.<ActivityCookerHomeBinding>inflateInternal(inflater, R.layout.activity_cooker_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCookerHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add binding.getRoot() to a
    // view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCookerHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the three-argument form with root null and attachToRoot false, but with an explicit
    // component.
    return ViewDataBinding.<ActivityCookerHomeBinding>inflateInternal(inflater, R.layout.activity_cooker_home, null, false, component);
  }

  /**
   * For a view that already inflated this layout and carries its binding, that binding is
   * returned. Otherwise, the view must still hold the layout tag or the library throws.
   */
  public static ActivityCookerHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCookerHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails with ClassCastException if the view belongs to a different binding layout.
    return (ActivityCookerHomeBinding)ViewDataBinding.bind(component, view, R.layout.activity_cooker_home);
  }
}
