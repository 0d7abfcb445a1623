/*
 * Gives typed access to the views of the recipe-comments dialog layout: a clearable text entry,
 * two buttons, a scroll container, two recycler views, a tips label and a blank view. Callers get
 * an instance from one of the static inflate or bind methods, and each of them routes to
 * ViewDataBinding with R.layout.dialog_ai_recipe_comments. The subclass built for that layout
 * fills the final view fields once, in the constructor, and after that they are only read.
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

public abstract class DialogAiRecipeCommentsBinding extends ViewDataBinding {

  /**
   * Each view field is assigned once in the constructor and then only read. The non-null mark
   * holds only while the layout still contains a view with the matching id.
   */
  @NonNull
  public final com.android.baseconfig.common.views.ClearEditText etContent;
  @NonNull
  public final android.widget.Button negativeBtn;
  @NonNull
  public final androidx.core.widget.NestedScrollView nsvContainer;
  @NonNull
  public final android.widget.Button positiveBtn;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCommentTags;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTags;
  @NonNull
  public final android.widget.TextView tvTips;
  @NonNull
  public final android.view.View vwBlank;

  /**
   * Java requires the ViewDataBinding constructor to run first, so it gets the root and the local
   * field count before any view is stored. The view parameters are positional, so a subclass must
   * pass them in exactly this order.
   */
  protected DialogAiRecipeCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.android.baseconfig.common.views.ClearEditText etContent,
      android.widget.Button negativeBtn,
      androidx.core.widget.NestedScrollView nsvContainer,
      android.widget.Button positiveBtn,
      androidx.recyclerview.widget.RecyclerView rvCommentTags,
      androidx.recyclerview.widget.RecyclerView rvTags,
      android.widget.TextView tvTips,
      android.view.View vwBlank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.negativeBtn = negativeBtn;
    this.nsvContainer = nsvContainer;
    this.positiveBtn = positiveBtn;
    this.rvCommentTags = rvCommentTags;
    this.rvTags = rvTags;
    this.tvTips = tvTips;
    this.vwBlank = vwBlank;
  }

  /**
   * This is the usual entry point when inflating into a parent, and it uses the default binding
   * component; attachToRoot has its LayoutInflater meaning.
   */
  @NonNull
  public static DialogAiRecipeCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAiRecipeCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding tied to the new root,
    // typed by the explicit generic argument.
    return ViewDataBinding.<DialogAiRecipeCommentsBinding>inflateInternal(inflater, R.layout.dialog_ai_recipe_comments, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAiRecipeCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied here, so the inflated root is left detached and gets no layout params
    // from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAiRecipeCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogAiRecipeCommentsBinding>inflateInternal(inflater, R.layout.dialog_ai_recipe_comments, null, false, component);
  }

  /**
   * Expects a view that was already inflated from this layout, and uses the default component.
   */
  public static DialogAiRecipeCommentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAiRecipeCommentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding that ViewDataBinding.bind returns for this layout id.
    return (DialogAiRecipeCommentsBinding)ViewDataBinding.bind(component, view, R.layout.dialog_ai_recipe_comments);
  }
}
