/*
 * Holds the views of the item_thrid_recipe layout in public final fields and provides ways to get
 * a binding for that layout. The inflate overloads build the layout through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view tree that was already inflated
 * from it. Each short overload passes DataBindingUtil's default component to its deprecated
 * counterpart that takes a component. A subclass hands the views to the protected constructor,
 * which stores them once so callers reach them directly.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.baseconfig.common.views.CircleImageView;
import com.android.baseconfig.common.views.RoundImageView;
import com.dalrerel.aiot.food.R;

public abstract class ItemThridRecipeBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivPlayVedio;

  @NonNull
  public final CircleImageView ivRecipeAvatar;

  @NonNull
  public final ImageView ivRecipeGood;

  @NonNull
  public final RoundImageView ivRecipeHot;

  @NonNull
  public final ImageView ivRecipeLove;

  @NonNull
  public final ImageView ivRecipeMore;

  @NonNull
  public final ImageView ivRecipeStore;

  @NonNull
  public final RelativeLayout rlAvatarOuter;

  @NonNull
  public final RelativeLayout rlChefOuter;

  @NonNull
  public final RelativeLayout rlRecipeHotOuter;

  @NonNull
  public final RelativeLayout rlUnlike;

  @NonNull
  public final RelativeLayout rlUnlikeClassify;

  @NonNull
  public final RelativeLayout rlUnlikeRecipe;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvHotDevice;

  @NonNull
  public final TextView tvMakeNum;

  @NonNull
  public final TextView tvRecipeGoodNum;

  @NonNull
  public final TextView tvRecipeLoveNum;

  @NonNull
  public final TextView tvRecipeName;

  /**
   * The order of the parameters must match the order in which the subclass casts its bindings
   * slots. If two views of the same type are swapped, the wrong view ends up behind a field, and
   * no error is raised.
   */
  protected ItemThridRecipeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivAvatar, ImageView ivPlayVedio, CircleImageView ivRecipeAvatar,
      ImageView ivRecipeGood, RoundImageView ivRecipeHot, ImageView ivRecipeLove,
      ImageView ivRecipeMore, ImageView ivRecipeStore, RelativeLayout rlAvatarOuter,
      RelativeLayout rlChefOuter, RelativeLayout rlRecipeHotOuter, RelativeLayout rlUnlike,
      RelativeLayout rlUnlikeClassify, RelativeLayout rlUnlikeRecipe, TextView tvDeviceName,
      TextView tvHotDevice, TextView tvMakeNum, TextView tvRecipeGoodNum, TextView tvRecipeLoveNum,
      TextView tvRecipeName) {
    // _localFieldCount is the number of observable fields the binding watches; the subclass shown
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivPlayVedio = ivPlayVedio;
    this.ivRecipeAvatar = ivRecipeAvatar;
    this.ivRecipeGood = ivRecipeGood;
    this.ivRecipeHot = ivRecipeHot;
    this.ivRecipeLove = ivRecipeLove;
    this.ivRecipeMore = ivRecipeMore;
    this.ivRecipeStore = ivRecipeStore;
    this.rlAvatarOuter = rlAvatarOuter;
    this.rlChefOuter = rlChefOuter;
    this.rlRecipeHotOuter = rlRecipeHotOuter;
    this.rlUnlike = rlUnlike;
    this.rlUnlikeClassify = rlUnlikeClassify;
    this.rlUnlikeRecipe = rlUnlikeRecipe;
    this.tvDeviceName = tvDeviceName;
    this.tvHotDevice = tvHotDevice;
    this.tvMakeNum = tvMakeNum;
    this.tvRecipeGoodNum = tvRecipeGoodNum;
    this.tvRecipeLoveNum = tvRecipeLoveNum;
    this.tvRecipeName = tvRecipeName;
  }

  @NonNull
  public static ItemThridRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root. With false, root only supplies
    // layout parameters, following LayoutInflater's rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemThridRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.item_thrid_recipe fixes which layout is built; the returned binding is the subclass
    // picked for that layout.
    return ViewDataBinding.<ItemThridRecipeBinding>inflateInternal(inflater, R.layout.item_thrid_recipe, root, attachToRoot, component);
  }

  @NonNull
  public static ItemThridRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    // This route has no parent, so it takes the deprecated overload below rather than the one with
    // a ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemThridRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and nothing is attached, so the caller must add getRoot() to a container
    // itself, and no parent layout parameters are applied.
    return ViewDataBinding.<ItemThridRecipeBinding>inflateInternal(inflater, R.layout.item_thrid_recipe, null, false, component);
  }

  public static ItemThridRecipeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemThridRecipeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_thrid_recipe; the cast relies on the binding
    // found for that layout id.
    return (ItemThridRecipeBinding)bind(component, view, R.layout.item_thrid_recipe);
  }
}
