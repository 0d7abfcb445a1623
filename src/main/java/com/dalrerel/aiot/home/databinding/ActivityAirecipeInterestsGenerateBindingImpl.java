/*
 * Concrete binding for a layout with six views that have ids and no variables or observable
 * fields. The static table maps each view id to a slot in the bindings array, and the constructor
 * finds those views through mapBindings and passes them to the superclass. mDirtyFlags is the only
 * state: invalidateAll sets it and requests a rebind, and executeBindings only clears it because
 * nothing is bound.
 */
package com.dalrerel.aiot.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrerel.aiot.home.BR;
import com.dalrerel.aiot.home.R;

public class ActivityAirecipeInterestsGenerateBindingImpl extends ActivityAirecipeInterestsGenerateBinding {

  /**
   * The layout has no includes, so mapBindings gets no include table.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Each value is the slot in the bindings array where mapBindings stores that view; slot 0 is
    // the root.
    sViewsWithIds.put(R.id.rrl_bg, 1);
    sViewsWithIds.put(R.id.iv_bg, 2);
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.iv_big_robot, 4);
    sViewsWithIds.put(R.id.tv_tips, 5);
    sViewsWithIds.put(R.id.tv_back, 6);
  }

  /**
   * Starts all-ones, so the binding counts as pending even before the constructor calls
   * invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ActivityAirecipeInterestsGenerateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root at index 0 plus the six views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityAirecipeInterestsGenerateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 local observable fields. Each cast must match the view type in the layout, or
    // construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (com.dalrerel.aiot.common.ui.view.RatioRelativeLayout) bindings[1]
        , (com.android.baseconfig.common.views.CustomTitleBar) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]);
    ((android.widget.RelativeLayout) bindings[0]).setTag(null);
    // Tags the root with this binding, so a later bind on the root finds it instead of building
    // another one.
    setRootTag(root);
    // Marks the binding dirty so executeBindings runs once on the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The flags are guarded by this object because a rebind may be requested from another thread.
    synchronized(this) {
      // 0x1 is the only flag and stands for the whole binding.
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
    boolean variableSet = true;
    // The layout has no variables, so every id reports false and nothing is stored.
    variableSet = false;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a change never marks the binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the only work here, after which hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
}
