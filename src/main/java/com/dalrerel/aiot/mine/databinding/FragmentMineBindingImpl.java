/*
 * Concrete binding for the mine screen that builds the root LinearLayout and its six included
 * sub-layouts from one bindings array. No views outside the includes carry ids, and the screen
 * declares no variables of its own. Each overridden lifecycle method works on this binding first
 * and then on every include in the same order: invalidation, pending checks, lifecycle owner and
 * binding passes. That keeps the whole screen in step with one call on the parent.
 */
package com.dalrerel.aiot.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrerel.aiot.mine.BR;
import com.dalrerel.aiot.mine.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    // The constructor argument 7 is the slot count. setIncludes on slot 0 says the six includes
    // are direct children of the root and fill slots 1 to 6, in order: head, vip, fun_new,
    // recipe_creator, recipe_creator_list, more_service.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0,
        new String[] {"layout_head_mine", "layout_vip", "layout_mine_fun_new", "layout_recipe_creator", "layout_recipe_creator_list", "layout_more_service"},
        new int[] {1, 2, 3, 4, 5, 6},
        new int[] {R.layout.layout_head_mine, R.layout.layout_vip, R.layout.layout_mine_fun_new, R.layout.layout_recipe_creator, R.layout.layout_recipe_creator_list, R.layout.layout_more_service});
    // Left empty, because every non-root view worth keeping belongs to an include.
    sViewsWithIds = new SparseIntArray();
  }

  private long mDirtyFlags = -1L;

  public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root and six include bindings.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow field-name order, so slots are read out of sequence, for example fun_new
    // from slot 3 and more_service from slot 6.
    super(bindingComponent, root, 0
        , (com.dalrerel.aiot.mine.databinding.LayoutHeadMineBinding) bindings[1]
        , (com.dalrerel.aiot.mine.databinding.LayoutMineFunNewBinding) bindings[3]
        , (com.dalrerel.aiot.mine.databinding.LayoutMoreServiceBinding) bindings[6]
        , (com.dalrerel.aiot.mine.databinding.LayoutRecipeCreatorBinding) bindings[4]
        , (com.dalrerel.aiot.mine.databinding.LayoutRecipeCreatorListBinding) bindings[5]
        , (com.dalrerel.aiot.mine.databinding.LayoutVipBinding) bindings[2]
        , (android.widget.LinearLayout) bindings[0]);
    // llRoot is bindings[0], the root itself, so its tag is cleared before setRootTag puts this
    // binding there.
    this.llRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Cascades the invalidation so each include also runs a full pass when this binding rebinds.
    layoutHeadMine.invalidateAll();
    layoutVip.invalidateAll();
    layoutMineFunNew.invalidateAll();
    layoutRecipeCreator.invalidateAll();
    layoutRecipeCreatorList.invalidateAll();
    layoutMoreService.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The parent reports pending work if its own flag or any include's is set, checking in the
    // same order and returning at the first hit.
    if (layoutHeadMine.hasPendingBindings()) {
      return true;
    }
    if (layoutVip.hasPendingBindings()) {
      return true;
    }
    if (layoutMineFunNew.hasPendingBindings()) {
      return true;
    }
    if (layoutRecipeCreator.hasPendingBindings()) {
      return true;
    }
    if (layoutRecipeCreatorList.hasPendingBindings()) {
      return true;
    }
    if (layoutMoreService.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Returns false for every id; variables for the sections must be set on the include bindings
    // directly.
    variableSet = false;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the lifecycle owner down so each include observes LiveData against the same owner as
    // the parent.
    layoutHeadMine.setLifecycleOwner(lifecycleOwner);
    layoutVip.setLifecycleOwner(lifecycleOwner);
    layoutMineFunNew.setLifecycleOwner(lifecycleOwner);
    layoutRecipeCreator.setLifecycleOwner(lifecycleOwner);
    layoutRecipeCreatorList.setLifecycleOwner(lifecycleOwner);
    layoutMoreService.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clears its own flag, then runs each include's pending bindings in this same pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(layoutHeadMine);
    executeBindingsOn(layoutVip);
    executeBindingsOn(layoutMineFunNew);
    executeBindingsOn(layoutRecipeCreator);
    executeBindingsOn(layoutRecipeCreatorList);
    executeBindingsOn(layoutMoreService);
  }
}
