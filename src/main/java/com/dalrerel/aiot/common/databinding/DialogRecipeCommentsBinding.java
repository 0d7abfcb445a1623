/*
 * Exposes the fourteen views of the recipe-comments dialog layout as public final fields and
 * offers static inflate and bind factories for R.layout.dialog_recipe_comments. The views are an
 * llTags LinearLayout; three FrameLayout, ImageView and TextView groups named excellent, good and
 * medium; a ClearEditText; a pictures RecyclerView; an extra ImageView; and a send Button. The
 * subclass fills the fields through the protected constructor. No binding variables are declared.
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

public abstract class DialogRecipeCommentsBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.Button btnSend;
  /**
   * Typed as ClearEditText, so the view with ID et_content must be that class, or the cast in
   * DialogRecipeCommentsBindingImpl throws ClassCastException.
   */
  @NonNull
  public final com.android.baseconfig.common.views.ClearEditText etContent;
  @NonNull
  public final android.widget.FrameLayout flExcellent;
  @NonNull
  public final android.widget.FrameLayout flGood;
  @NonNull
  public final android.widget.FrameLayout flMedium;
  @NonNull
  public final android.widget.ImageView ivExcellent;
  @NonNull
  public final android.widget.ImageView ivGood;
  @NonNull
  public final android.widget.ImageView ivImages;
  @NonNull
  public final android.widget.ImageView ivMedium;
  @NonNull
  public final android.widget.LinearLayout llTags;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPics;
  @NonNull
  public final android.widget.TextView tvExcellent;
  @NonNull
  public final android.widget.TextView tvGood;
  @NonNull
  public final android.widget.TextView tvMedium;

  /**
   * Parameters arrive in field-name order, and the subclass must pass views in that same order.
   * Swapping two views of the same type, such as ivGood and ivImages, still compiles but binds the
   * wrong view to each field.
   */
  protected DialogRecipeCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnSend,
      com.android.baseconfig.common.views.ClearEditText etContent,
      android.widget.FrameLayout flExcellent,
      android.widget.FrameLayout flGood,
      android.widget.FrameLayout flMedium,
      android.widget.ImageView ivExcellent,
      android.widget.ImageView ivGood,
      android.widget.ImageView ivImages,
      android.widget.ImageView ivMedium,
      android.widget.LinearLayout llTags,
      androidx.recyclerview.widget.RecyclerView rvPics,
      android.widget.TextView tvExcellent,
      android.widget.TextView tvGood,
      android.widget.TextView tvMedium) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.etContent = etContent;
    this.flExcellent = flExcellent;
    this.flGood = flGood;
    this.flMedium = flMedium;
    this.ivExcellent = ivExcellent;
    this.ivGood = ivGood;
    this.ivImages = ivImages;
    this.ivMedium = ivMedium;
    this.llTags = llTags;
    this.rvPics = rvPics;
    this.tvExcellent = tvExcellent;
    this.tvGood = tvGood;
    this.tvMedium = tvMedium;
  }

  /**
   * Delegates with the default component. With attachToRoot true, the inflater adds the new view
   * to root at once.
   */
  @NonNull
  public static DialogRecipeCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRecipeCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRecipeCommentsBinding>inflateInternal(inflater, R.layout.dialog_recipe_comments, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment; the caller must place getRoot() itself.
   */
  @NonNull
  public static DialogRecipeCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRecipeCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogRecipeCommentsBinding>inflateInternal(inflater, R.layout.dialog_recipe_comments, null, false, component);
  }

  /**
   * Binds views already inflated from dialog_recipe_comments. The cast assumes the view came from
   * that layout.
   */
  public static DialogRecipeCommentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRecipeCommentsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRecipeCommentsBinding)ViewDataBinding.bind(component, view, R.layout.dialog_recipe_comments);
  }
}
