/*
 * Concrete binding for activity_recipes. A static table maps each view id to a slot, and
 * mapBindings fills an 11-entry array from the inflated tree. The constructor then casts the slots
 * into the typed fields. The layout has no variables, so the rebind cycle only tracks one dirty
 * flag: invalidateAll sets it and requests a rebind, executeBindings clears it, and no view is
 * written.
 */
package com.dalrerel.aiot.food.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrerel.aiot.food.BR;
import com.dalrerel.aiot.food.R;

public class ActivityRecipesBindingImpl extends ActivityRecipesBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slot 0 is kept for the root view, so ids take slots 1 to 10 and mapBindings is asked for 11
   * entries. A new id needs the next free slot and a count raised by one.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recipe_titlebar, 1);
    sViewsWithIds.put(R.id.ll_result_outer, 2);
    sViewsWithIds.put(R.id.edt_common_search, 3);
    sViewsWithIds.put(R.id.rv_recipe_title, 4);
    sViewsWithIds.put(R.id.vw_blank, 5);
    sViewsWithIds.put(R.id.refreshLayout, 6);
    sViewsWithIds.put(R.id.rv_recipe_detail, 7);
    sViewsWithIds.put(R.id.ll_skeleton, 8);
    sViewsWithIds.put(R.id.tv_none_result, 9);
    sViewsWithIds.put(R.id.fuzzy_search, 10);
  }

  /**
   * Starts as -1 (all bits set) until the constructor's invalidateAll narrows it to bit 0x1. Any
   * nonzero value means a rebind is pending.
   */
  private long mDirtyFlags = -1L;

  public ActivityRecipesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivityRecipesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Worked example: R.id.rv_recipe_title was put at slot 4, so bindings[4] is cast to
    // RecyclerView and becomes rvRecipeTitle. A slot that disagrees with the table would give a
    // ClassCastException or the wrong view.
    super(bindingComponent, root, 0
        , (com.android.baseconfig.common.views.ClearEditText) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[8]
        , (com.android.baseconfig.common.views.CustomTitleBar) bindings[1]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
        , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.TextView) bindings[9]
        , (android.view.View) bindings[5]);
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    // The root's tag is cleared just above. This call stores the binding on the root so it can be
    // found again from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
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
    // No variable ids exist for this layout, so every id is rejected with false.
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
    return false;
  }

  @Override
  protected void executeBindings() {
    // There is nothing to apply. Clearing the flag under the same lock that invalidateAll uses
    // makes hasPendingBindings return false afterwards.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
