/*
 * Connects the activity_mine_favorites layout to its four typed fields. Four view ids map to slots
 * 1–4 and the root LinearLayout fills slot 0. The layout has no variables, so the dirty state is
 * one full-rebind bit. Rebinding only clears that bit.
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

public class ActivityMineFavoritesBindingImpl extends ActivityMineFavoritesBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.fl_search, 2);
    sViewsWithIds.put(R.id.tab_layout, 3);
    sViewsWithIds.put(R.id.frame_layout, 4);
  }

  /**
   * Begins with all bits set so hasPendingBindings is true until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ActivityMineFavoritesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root plus the four ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityMineFavoritesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots go to the parent's parameters by type order. For example, slot 2 (fl_search) becomes
    // flSearch, the first argument.
    super(bindingComponent, root, 0
        , (com.google.android.flexbox.FlexboxLayout) bindings[2]
        , (android.widget.FrameLayout) bindings[4]
        , (com.google.android.material.tabs.TabLayout) bindings[3]
        , (com.android.baseconfig.common.views.CustomEnhanceTitleBar) bindings[1]);
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only bit because no variable can mark the binding dirty.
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
    // No variable is declared, so every id is refused.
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
    synchronized(this) {
      // Nothing is pushed to the views; the rebind only marks the binding clean.
      mDirtyFlags = 0;
    }
  }
}
