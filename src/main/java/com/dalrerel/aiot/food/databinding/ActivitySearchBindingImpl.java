/*
 * Concrete binding for activity_search. The id table assigns slots 1 to 12, and mapBindings fills
 * a 13-entry array from the tree. The constructor casts each slot into a typed field, with the
 * root in slot 0 as rlIntoSearchRoot. The rebind cycle has no variables: invalidateAll marks it
 * dirty and requests a rebind, and executeBindings only clears the mark.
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

public class ActivitySearchBindingImpl extends ActivitySearchBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slot numbers must match the indices the constructor reads. For example, R.id.iv_history_clean
   * is slot 7 and becomes ivHistoryClean.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.test, 1);
    sViewsWithIds.put(R.id.iv_scan, 2);
    sViewsWithIds.put(R.id.edt_common_search, 3);
    sViewsWithIds.put(R.id.iv_audio, 4);
    sViewsWithIds.put(R.id.tv_search_cancle, 5);
    sViewsWithIds.put(R.id.rl_result_title, 6);
    sViewsWithIds.put(R.id.iv_history_clean, 7);
    sViewsWithIds.put(R.id.rv_search_history, 8);
    sViewsWithIds.put(R.id.rv_search_more, 9);
    sViewsWithIds.put(R.id.rv_search_new, 10);
    sViewsWithIds.put(R.id.fuzzy_search, 11);
    sViewsWithIds.put(R.id.ll_search_none, 12);
  }

  /**
   * Starts with all bits set. The constructor's invalidateAll lowers it to 0x1, and it stays
   * nonzero until executeBindings runs.
   */
  private long mDirtyFlags = -1L;

  public ActivitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the root view returned by mapBindings. It is passed as rlIntoSearchRoot, so that
    // field and getRoot() name the same RelativeLayout.
    super(bindingComponent, root, 0
        , (com.android.baseconfig.common.views.ClearEditText) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.RelativeLayout) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[5]);
    // Clears the tag on the root, reached through its field, before setRootTag stores this binding
    // on it.
    this.rlIntoSearchRoot.setTag(null);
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
    // The layout has no variables, so every id is rejected with false.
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
    // The local field count passed to the superclass is zero, so no observed field changes are
    // handled and none cause a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // The same lock as invalidateAll guards the flag, so a concurrent invalidate cannot be
    // half-read.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
