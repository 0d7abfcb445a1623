/*
 * Concrete binding for the v2 mine screen. It maps two id-carrying views and four included
 * sub-layouts into one seven-slot array and hands them to the abstract parent. The screen declares
 * no variables, so this binding mainly coordinates its includes. Invalidation, pending-binding
 * checks, lifecycle owner and binding passes are applied to this binding and then to each include
 * in the same order: head, recorder, services, functions.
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

public class FragmentMineV2BindingImpl extends FragmentMineV2Binding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    // The includes fill slots 3 to 6 under root slot 0, because slots 1 and 2 are already taken by
    // the id-mapped views below.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0,
        new String[] {"layout_head_mine_v2", "layout_mine_recorder", "layout_mine_services", "layout_mine_functions"},
        new int[] {3, 4, 5, 6},
        new int[] {R.layout.layout_head_mine_v2, R.layout.layout_mine_recorder, R.layout.layout_mine_services, R.layout.layout_mine_functions});
    sViewsWithIds = new SparseIntArray();
    // Slot numbers here must not clash with the include slots: 1 and 2 here, 3 to 6 for the
    // includes.
    sViewsWithIds.put(R.id.ll_lit_txt, 1);
    sViewsWithIds.put(R.id.tv_lit, 2);
  }

  private long mDirtyFlags = -1L;

  public FragmentMineV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root, two id-mapped views and four includes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentMineV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow field-name order, so the include slots are read as 3, 6, 4, 5, and then the
    // plain views as 1 and 2.
    super(bindingComponent, root, 0
        , (com.dalrerel.aiot.mine.databinding.LayoutHeadMineV2Binding) bindings[3]
        , (com.dalrerel.aiot.mine.databinding.LayoutMineFunctionsBinding) bindings[6]
        , (com.dalrerel.aiot.mine.databinding.LayoutMineRecorderBinding) bindings[4]
        , (com.dalrerel.aiot.mine.databinding.LayoutMineServicesBinding) bindings[5]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[2]);
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Each include is invalidated too, so one call here forces a full rebind of the whole screen.
    layoutHeadMineV2.invalidateAll();
    layoutMineRecorder.invalidateAll();
    layoutMineServices.invalidateAll();
    layoutMineFunctions.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Returns at the first include with pending work; the parent's own flag is checked before any
    // include.
    if (layoutHeadMineV2.hasPendingBindings()) {
      return true;
    }
    if (layoutMineRecorder.hasPendingBindings()) {
      return true;
    }
    if (layoutMineServices.hasPendingBindings()) {
      return true;
    }
    if (layoutMineFunctions.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Returns false for every id; section variables must be set on the include bindings
    // themselves.
    variableSet = false;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives each include the same lifecycle owner, so their LiveData observers follow the parent's
    // lifecycle.
    layoutHeadMineV2.setLifecycleOwner(lifecycleOwner);
    layoutMineRecorder.setLifecycleOwner(lifecycleOwner);
    layoutMineServices.setLifecycleOwner(lifecycleOwner);
    layoutMineFunctions.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // After clearing its own flag, the parent runs each include's pending bindings within this
    // same pass.
    executeBindingsOn(layoutHeadMineV2);
    executeBindingsOn(layoutMineRecorder);
    executeBindingsOn(layoutMineServices);
    executeBindingsOn(layoutMineFunctions);
  }
}
