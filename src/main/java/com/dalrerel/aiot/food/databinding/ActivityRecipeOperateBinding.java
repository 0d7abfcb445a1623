/*
 * Gives typed access to the views of the activity_recipe_operate layout: back button, recipe name,
 * total time, a scrolling actions row, step content, an audio repeat icon and two SlideButtons.
 * The static inflate methods build the view tree and its binding together, and bind wraps a root
 * that is already inflated. The androidx data binding library picks the concrete subclass, whose
 * constructor fills every public final field once.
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

public abstract class ActivityRecipeOperateBinding extends ViewDataBinding {

  /**
   * hsvActions and llActionsContainer are separate fields even though, by type, the LinearLayout
   * can sit inside the HorizontalScrollView. Code that adds action views must use the container,
   * not the scroll view.
   */
  @NonNull
  public final android.widget.HorizontalScrollView hsvActions;
  @NonNull
  public final android.widget.ImageView ivAudioRepeat;
  @NonNull
  public final android.widget.ImageView ivBackBtn;
  @NonNull
  public final android.widget.LinearLayout llActionsContainer;
  @NonNull
  public final com.android.baseconfig.common.views.SlideButton slideDevice;
  @NonNull
  public final com.android.baseconfig.common.views.SlideButton slidePhone;
  @NonNull
  public final android.widget.TextView tvOperateContent;
  @NonNull
  public final android.widget.TextView tvRecipeName;
  @NonNull
  public final android.widget.TextView tvSubcontent;
  @NonNull
  public final android.widget.TextView tvSwitchAudio;
  @NonNull
  public final android.widget.TextView tvSwitchTitle;
  @NonNull
  public final android.widget.TextView tvTotalTime;

  /**
   * Seven parameters are TextView and two are SlideButton. Within each type, a wrong argument
   * order compiles but swaps views; for example, slideDevice and slidePhone could be exchanged.
   * Each argument is stored unchanged in its same-named field.
   */
  protected ActivityRecipeOperateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.HorizontalScrollView hsvActions,
      android.widget.ImageView ivAudioRepeat,
      android.widget.ImageView ivBackBtn,
      android.widget.LinearLayout llActionsContainer,
      com.android.baseconfig.common.views.SlideButton slideDevice,
      com.android.baseconfig.common.views.SlideButton slidePhone,
      android.widget.TextView tvOperateContent,
      android.widget.TextView tvRecipeName,
      android.widget.TextView tvSubcontent,
      android.widget.TextView tvSwitchAudio,
      android.widget.TextView tvSwitchTitle,
      android.widget.TextView tvTotalTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hsvActions = hsvActions;
    this.ivAudioRepeat = ivAudioRepeat;
    this.ivBackBtn = ivBackBtn;
    this.llActionsContainer = llActionsContainer;
    this.slideDevice = slideDevice;
    this.slidePhone = slidePhone;
    this.tvOperateContent = tvOperateContent;
    this.tvRecipeName = tvRecipeName;
    this.tvSubcontent = tvSubcontent;
    this.tvSwitchAudio = tvSwitchAudio;
    this.tvSwitchTitle = tvSwitchTitle;
    this.tvTotalTime = tvTotalTime;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot true, the new root is added to root.
   */
  @NonNull
  public static ActivityRecipeOperateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecipeOperateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_recipe_operate and returns the binding the library creates for
    // it, cast to this type.
    return ViewDataBinding.<ActivityRecipeOperateBinding>inflateInternal(inflater, R.layout.activity_recipe_operate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecipeOperateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and its layout_ attributes are ignored by
    // LayoutInflater.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecipeOperateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecipeOperateBinding>inflateInternal(inflater, R.layout.activity_recipe_operate, null, false, component);
  }

  /**
   * Returns the binding already attached to the view if there is one. Otherwise, the view must
   * hold this layout's tag or the library throws.
   */
  public static ActivityRecipeOperateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecipeOperateBinding bind(@NonNull View view, @Nullable Object component) {
    // A view from a different binding layout makes this cast throw ClassCastException.
    return (ActivityRecipeOperateBinding)ViewDataBinding.bind(component, view, R.layout.activity_recipe_operate);
  }
}
