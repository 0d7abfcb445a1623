/*
 * Exposes four views of the activity_specialty_recipe_audio layout as final fields: an ImageView,
 * a CustomTitleBar, a TextView and a ViewPager. Static methods give an instance by inflating that
 * layout or by binding a tree already built from it. The inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.activity_specialty_recipe_audio, and the bind
 * overloads end in ViewDataBinding.bind. The short forms pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass resolves the views and hands them
 * to the protected constructor.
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
 * Abstract so callers hold this type. No variable accessors are declared, so the four views are
 * the only public state.
 */
public abstract class ActivitySpecialtyRecipeAudioBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView ivGoods;
  @NonNull
  public final com.android.baseconfig.common.views.CustomTitleBar toolbar;
  @NonNull
  public final android.widget.TextView tvUiSep;
  @NonNull
  public final androidx.viewpager.widget.ViewPager vptContent;

  protected ActivitySpecialtyRecipeAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivGoods,
      com.android.baseconfig.common.views.CustomTitleBar toolbar,
      android.widget.TextView tvUiSep,
      androidx.viewpager.widget.ViewPager vptContent) {
    // The superclass is set up first, then each final field is set exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoods = ivGoods;
    this.toolbar = toolbar;
    this.tvUiSep = tvUiSep;
    this.vptContent = vptContent;
  }

  @NonNull
  public static ActivitySpecialtyRecipeAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpecialtyRecipeAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. False uses root only for layout parameters; a null
    // root leaves the tree detached.
    return ViewDataBinding.<ActivitySpecialtyRecipeAudioBinding>inflateInternal(inflater, R.layout.activity_specialty_recipe_audio, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySpecialtyRecipeAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpecialtyRecipeAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Creates the tree with no parent; the caller attaches getRoot() itself.
    return ViewDataBinding.<ActivitySpecialtyRecipeAudioBinding>inflateInternal(inflater, R.layout.activity_specialty_recipe_audio, null, false, component);
  }

  public static ActivitySpecialtyRecipeAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpecialtyRecipeAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // The library uses the layout id to build the binding over an existing tree; the result is
    // cast to this type.
    return (ActivitySpecialtyRecipeAudioBinding)ViewDataBinding.bind(component, view, R.layout.activity_specialty_recipe_audio);
  }
}
