/*
 * Exposes the device image, content text and confirm-button text of the dialog_recipe_operate
 * layout as typed fields. It creates the binding by inflating that layout or by attaching to a
 * view already inflated from it. Overloads without a component use DataBindingUtil's default
 * component and delegate to deprecated overloads that call ViewDataBinding.inflateInternal or the
 * base bind. The subclass passes in the located views through the protected constructor.
 */
package com.dalrerel.aiot.food.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrerel.aiot.food.R;

public abstract class DialogRecipeOperateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDeviceImg;

  /**
   * Declared as TextView, so tvBtnOk's click handling is set up by whoever holds the binding.
   */
  @NonNull
  public final TextView tvBtnOk;

  @NonNull
  public final TextView tvContent;

  /**
   * The view parameters arrive in field order, which differs from the slot order used by the
   * subclass.
   */
  protected DialogRecipeOperateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDeviceImg, TextView tvBtnOk, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDeviceImg = ivDeviceImg;
    this.tvBtnOk = tvBtnOk;
    this.tvContent = tvContent;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * root view itself.
   */
  @NonNull
  public static DialogRecipeOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRecipeOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRecipeOperateBinding>inflateInternal(inflater, R.layout.dialog_recipe_operate, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated root gets no parent layout parameters.
   */
  @NonNull
  public static DialogRecipeOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRecipeOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRecipeOperateBinding>inflateInternal(inflater, R.layout.dialog_recipe_operate, null, false, component);
  }

  /**
   * Binds to existing views from dialog_recipe_operate rather than inflating new ones.
   */
  public static DialogRecipeOperateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRecipeOperateBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRecipeOperateBinding)bind(component, view, R.layout.dialog_recipe_operate);
  }
}
