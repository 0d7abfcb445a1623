/*
 * Concrete binding for the recipe-comments dialog. It collects the root and eight id'd views in
 * one mapBindings pass, hands them to the parent constructor, and then tracks only whether a
 * rebind is pending through mDirtyFlags. The layout declares no variables, so setVariable turns
 * down every id and executeBindings does nothing but clear the flags.
 */
package com.dalrerel.aiot.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrerel.aiot.common.BR;
import com.dalrerel.aiot.common.R;

public class DialogAiRecipeCommentsBindingImpl extends DialogAiRecipeCommentsBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is kept for the
   * root, so et_content goes to index 5 and is read back below from bindings[5].
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.nsv_container, 1);
    sViewsWithIds.put(R.id.tv_tips, 2);
    sViewsWithIds.put(R.id.rv_tags, 3);
    sViewsWithIds.put(R.id.rv_comment_tags, 4);
    sViewsWithIds.put(R.id.et_content, 5);
    sViewsWithIds.put(R.id.vw_blank, 6);
    sViewsWithIds.put(R.id.negative_btn, 7);
    sViewsWithIds.put(R.id.positive_btn, 8);
  }

  /**
   * Starts with every bit set, so the binding already counts as pending before the constructor
   * calls invalidateAll, which narrows it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public DialogAiRecipeCommentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 9 is the array size: the root at slot 0 plus the eight ids at slots 1 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private DialogAiRecipeCommentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each index must match sViewsWithIds. If the layout's root stops being a LinearLayout, the
    // root cast that follows throws a ClassCastException.
    super(bindingComponent, root, 0
        , (com.android.baseconfig.common.views.ClearEditText) bindings[5]
        , (android.widget.Button) bindings[7]
        , (androidx.core.widget.NestedScrollView) bindings[1]
        , (android.widget.Button) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[6]);
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    // Tags the root with this binding so that bind can find it later. invalidateAll then marks it
    // dirty and requests the first rebind.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock guards mDirtyFlags, because setters and the rebind pass can reach it from different
    // threads.
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // With no variables in the layout, this returns false for every id, which tells the caller the
    // value was not taken.
    boolean variableSet = true;
    variableSet = false;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so nothing is observed and no change needs handling.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only resets the flags, so hasPendingBindings reports false until the next invalidateAll.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
