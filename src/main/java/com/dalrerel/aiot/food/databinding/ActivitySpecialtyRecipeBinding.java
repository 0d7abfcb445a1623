/*
 * Exposes eleven views of the activity_specialty_recipe layout as final fields and adds one
 * bindable property, mViewM, typed as SpecialtyRecipeActivity. Static methods give an instance by
 * inflating the layout or by binding an existing tree. They end in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.activity_specialty_recipe, and the short forms pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass implements setViewM, while getViewM
 * reads the protected field directly.
 */
package com.dalrerel.aiot.food.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrerel.aiot.food.R;

/**
 * Abstract. A subclass must supply setViewM and pass the eleven resolved views to the constructor.
 */
public abstract class ActivitySpecialtyRecipeBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.FrameLayout flContainer;
  @NonNull
  public final android.widget.ImageView ivCover;
  @NonNull
  public final android.widget.ImageView ivPageBack;
  @NonNull
  public final android.widget.ImageView ivShare;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRecipes;
  @NonNull
  public final android.widget.TextView tvFavorite;
  @NonNull
  public final android.widget.TextView tvGood;
  @NonNull
  public final android.widget.TextView tvMessage;
  @NonNull
  public final com.dalrerel.aiot.common.ui.view.expandtextview.ExpandableEnhanceTextView tvRecipeContent;
  @NonNull
  public final android.widget.TextView tvShowPic;
  @NonNull
  public final com.dalrerel.aiot.common.ui.view.VideoProgress videoProgress;

  @Bindable
  protected com.dalrerel.aiot.food.ui.specialty.SpecialtyRecipeActivity mViewM;

  protected ActivitySpecialtyRecipeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flContainer,
      android.widget.ImageView ivCover,
      android.widget.ImageView ivPageBack,
      android.widget.ImageView ivShare,
      androidx.recyclerview.widget.RecyclerView rvRecipes,
      android.widget.TextView tvFavorite,
      android.widget.TextView tvGood,
      android.widget.TextView tvMessage,
      com.dalrerel.aiot.common.ui.view.expandtextview.ExpandableEnhanceTextView tvRecipeContent,
      android.widget.TextView tvShowPic,
      com.dalrerel.aiot.common.ui.view.VideoProgress videoProgress) {
    // The superclass is set up first, then each view goes into its final field once. mViewM is not
    // set here, so it starts as null.
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.ivCover = ivCover;
    this.ivPageBack = ivPageBack;
    this.ivShare = ivShare;
    this.rvRecipes = rvRecipes;
    this.tvFavorite = tvFavorite;
    this.tvGood = tvGood;
    this.tvMessage = tvMessage;
    this.tvRecipeContent = tvRecipeContent;
    this.tvShowPic = tvShowPic;
    this.videoProgress = videoProgress;
  }

  /**
   * Takes a nullable value. How storing it leads to a rebind is left to the subclass.
   */
  public abstract void setViewM(@Nullable com.dalrerel.aiot.food.ui.specialty.SpecialtyRecipeActivity viewM);

  @Nullable
  public com.dalrerel.aiot.food.ui.specialty.SpecialtyRecipeActivity getViewM() {
    return mViewM;
  }

  @NonNull
  public static ActivitySpecialtyRecipeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpecialtyRecipeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. False uses root only for layout parameters, as with
    // LayoutInflater.inflate.
    return ViewDataBinding.<ActivitySpecialtyRecipeBinding>inflateInternal(inflater, R.layout.activity_specialty_recipe, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySpecialtyRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpecialtyRecipeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false; the tree stays detached until the caller adds getRoot() to a
    // container.
    return ViewDataBinding.<ActivitySpecialtyRecipeBinding>inflateInternal(inflater, R.layout.activity_specialty_recipe, null, false, component);
  }

  public static ActivitySpecialtyRecipeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpecialtyRecipeBinding bind(@NonNull View view, @Nullable Object component) {
    // The library uses the layout id to build the binding over the existing view; the result is
    // cast to this type.
    return (ActivitySpecialtyRecipeBinding)ViewDataBinding.bind(component, view, R.layout.activity_specialty_recipe);
  }
}
