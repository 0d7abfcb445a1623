/*
 * Declares the recipe-filter dialog binding: typed handles for the reset and OK buttons and the
 * tag RecyclerView, plus a bindable mVm of type RecipeFilterViewModel. setVm is abstract, and the
 * subclass implements it to mark dirty flags and request a rebind when the model changes; getVm
 * only returns the field. The static inflate and bind overloads route to ViewDataBinding with
 * R.layout.dialog_recipe_filter.
 */
package com.dalrerel.aiot.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrerel.aiot.common.R;

public abstract class DialogRecipeFilterBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.Button btnOk;
  @NonNull
  public final android.widget.Button btnReset;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRecipeTags;

  @Bindable
  protected com.dalrerel.aiot.common.models.RecipeFilterViewModel mVm;

  protected DialogRecipeFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnOk,
      android.widget.Button btnReset,
      androidx.recyclerview.widget.RecyclerView rvRecipeTags) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.btnReset = btnReset;
    this.rvRecipeTags = rvRecipeTags;
  }

  /**
   * Set the model through this method or setVariable(BR.vm, ...) rather than the field, because
   * only these trigger a rebind.
   */
  public abstract void setVm(@Nullable com.dalrerel.aiot.common.models.RecipeFilterViewModel vm);

  /**
   * Null until setVm runs.
   */
  @Nullable
  public com.dalrerel.aiot.common.models.RecipeFilterViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static DialogRecipeFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component object is passed to inflateInternal unchanged and may be null.
   */
  @NonNull
  @Deprecated
  public static DialogRecipeFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRecipeFilterBinding>inflateInternal(inflater, R.layout.dialog_recipe_filter, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRecipeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRecipeFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogRecipeFilterBinding>inflateInternal(inflater, R.layout.dialog_recipe_filter, null, false, component);
  }

  public static DialogRecipeFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRecipeFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRecipeFilterBinding)ViewDataBinding.bind(component, view, R.layout.dialog_recipe_filter);
  }
}
