/*
 * Holds non-null references to the activity_recipe views, meaning the title bar, text views,
 * buttons and their containers, plus a nullable RecipeCreateActivity variable. Its static
 * factories inflate that layout or bind to an existing tree, always through ViewDataBinding with
 * the same layout id. ActivityRecipeBindingImpl supplies the views in constructor order, and
 * callers then read the final fields directly.
 */
package com.dalrerel.aiot.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.baseconfig.common.views.CustomTitleBar;
import com.dalrerel.aiot.mine.R;
import com.dalrerel.aiot.mine.ui.recipe.RecipeCreateActivity;

public abstract class ActivityRecipeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnApplying;

  @NonNull
  public final Button btnRecipeApply;

  @NonNull
  public final Button btnUndo;

  @NonNull
  public final LinearLayout llApplying;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final CustomTitleBar toolbar;

  @NonNull
  public final TextView tvIdentification;

  @NonNull
  public final TextView tvPaid;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvTalentTitle;

  @Bindable
  protected RecipeCreateActivity mViewM;

  /**
   * The three Buttons, three LinearLayouts and four TextViews sit next to others of their own
   * type, so a swapped argument still compiles. The order must match the subclass's casts; for
   * example, btnApplying comes from bindings[10] and btnRecipeApply from bindings[7].
   */
  protected ActivityRecipeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnApplying, Button btnRecipeApply, Button btnUndo, LinearLayout llApplying,
      LinearLayout llBtn, LinearLayout llRoot, CustomTitleBar toolbar, TextView tvIdentification,
      TextView tvPaid, TextView tvProduct, TextView tvTalentTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApplying = btnApplying;
    this.btnRecipeApply = btnRecipeApply;
    this.btnUndo = btnUndo;
    this.llApplying = llApplying;
    this.llBtn = llBtn;
    this.llRoot = llRoot;
    this.toolbar = toolbar;
    this.tvIdentification = tvIdentification;
    this.tvPaid = tvPaid;
    this.tvProduct = tvProduct;
    this.tvTalentTitle = tvTalentTitle;
  }

  /**
   * In ActivityRecipeBindingImpl this only stores the value and triggers no refresh of any view.
   */
  public abstract void setViewM(@Nullable RecipeCreateActivity viewM);

  @Nullable
  public RecipeCreateActivity getViewM() {
    return mViewM;
  }

  @NonNull
  public static ActivityRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecipeBinding>inflateInternal(inflater, R.layout.activity_recipe, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityRecipeBinding>inflateInternal(inflater, R.layout.activity_recipe, null, false, component);
  }

  /**
   * The view should be the root of a tree already inflated from activity_recipe.
   */
  public static ActivityRecipeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecipeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRecipeBinding)bind(component, view, R.layout.activity_recipe);
  }
}
