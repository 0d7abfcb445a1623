/*
 * Holds the eight views of the item_vote_recipe layout in public final fields and offers ways to
 * get a binding for it. The inflate overloads expand the layout by id through inflateInternal,
 * either into a given parent or with no parent. The bind overloads attach to a view tree that
 * already exists. The short forms add DataBindingUtil's default component and forward to the
 * deprecated versions that take an explicit component.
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

import com.android.baseconfig.common.views.CircleImageView;
import com.android.baseconfig.common.views.RoundImageView;
import com.dalrerel.aiot.common.ui.view.RatioRelativeLayout;
import com.dalrerel.aiot.food.R;

public abstract class ItemVoteRecipeBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civChiefImg;

  @NonNull
  public final RoundImageView ivPic;

  @NonNull
  public final RatioRelativeLayout rrlTop;

  @NonNull
  public final TextView tvChiefName;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShowCount;

  @NonNull
  public final TextView tvVote;

  /**
   * The subclass must pass the views in exactly this order, because two parameters of the same
   * type can be swapped without a compile error.
   */
  protected ItemVoteRecipeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView civChiefImg, RoundImageView ivPic, RatioRelativeLayout rrlTop,
      TextView tvChiefName, TextView tvDevice, TextView tvName, TextView tvShowCount, TextView tvVote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civChiefImg = civChiefImg;
    this.ivPic = ivPic;
    this.rrlTop = rrlTop;
    this.tvChiefName = tvChiefName;
    this.tvDevice = tvDevice;
    this.tvName = tvName;
    this.tvShowCount = tvShowCount;
    this.tvVote = tvVote;
  }

  @NonNull
  public static ItemVoteRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new root is added to root; root may be null, in which case
    // nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoteRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which binding subclass to create.
    return ViewDataBinding.<ItemVoteRecipeBinding>inflateInternal(inflater, R.layout.item_vote_recipe, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVoteRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoteRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent and without attaching, so placing getRoot() in a container is
    // left to the caller.
    return ViewDataBinding.<ItemVoteRecipeBinding>inflateInternal(inflater, R.layout.item_vote_recipe, null, false, component);
  }

  public static ItemVoteRecipeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVoteRecipeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_vote_recipe.
    return (ItemVoteRecipeBinding)bind(component, view, R.layout.item_vote_recipe);
  }
}
