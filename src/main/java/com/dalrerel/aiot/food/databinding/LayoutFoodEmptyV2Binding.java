/*
 * Exposes the three TextViews of the layout_food_empty_v2 layout as public final fields, with
 * static factories that inflate that layout or wrap a view already inflated from it. Every inflate
 * path ends in ViewDataBinding.inflateInternal with R.layout.layout_food_empty_v2. Both bind
 * overloads end in the library's bind, cast to this type. Each overload without a component
 * argument passes DataBindingUtil.getDefaultComponent().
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

import com.dalrerel.aiot.food.R;

@SuppressWarnings("unchecked")
public abstract class LayoutFoodEmptyV2Binding extends ViewDataBinding {
  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final TextView tvToBind;

  /**
   * The parameters are in alphabetical order of field name, and LayoutFoodEmptyV2BindingImpl
   * passes its views in this order. Reordering or adding a parameter needs the same change there.
   */
  protected LayoutFoodEmptyV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTips1, TextView tvTips2, TextView tvToBind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
    this.tvToBind = tvToBind;
  }

  /**
   * Adds the inflated tree to root only when attachToRoot is true. With a null root nothing is
   * attached.
   */
  @NonNull
  public static LayoutFoodEmptyV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFoodEmptyV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFoodEmptyV2Binding>inflateInternal(inflater, R.layout.layout_food_empty_v2, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFoodEmptyV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFoodEmptyV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root is detached and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<LayoutFoodEmptyV2Binding>inflateInternal(inflater, R.layout.layout_food_empty_v2, null, false, component);
  }

  public static LayoutFoodEmptyV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view instead of inflating a new one. The cast narrows the library's
   * ViewDataBinding result to this type.
   */
  @Deprecated
  public static LayoutFoodEmptyV2Binding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutFoodEmptyV2Binding)bind(component, view, R.layout.layout_food_empty_v2);
  }
}
