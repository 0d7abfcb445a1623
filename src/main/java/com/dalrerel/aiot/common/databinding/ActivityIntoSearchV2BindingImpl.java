/*
 * Fills the activity_into_search_v2 binding from its inflated tree and tracks pending work with a
 * dirty flag. The constructor maps all twelve views to slots, moves the root's tag over to this
 * binding, and then calls invalidateAll to request a pass. There are no variables or observed
 * fields, so executeBindings only clears the flag.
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

public class ActivityIntoSearchV2BindingImpl extends ActivityIntoSearchV2Binding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * The slot numbers follow layout order, from ll_top in slot 1 to rv_fuzzy_search in slot 12.
   * Slot 0 is left for the root.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_top, 1);
    sViewsWithIds.put(R.id.iv_left, 2);
    sViewsWithIds.put(R.id.edt_search, 3);
    sViewsWithIds.put(R.id.tv_audio, 4);
    sViewsWithIds.put(R.id.tv_search, 5);
    sViewsWithIds.put(R.id.rl_search_history, 6);
    sViewsWithIds.put(R.id.iv_delete, 7);
    sViewsWithIds.put(R.id.tv_delete_all, 8);
    sViewsWithIds.put(R.id.vw_line, 9);
    sViewsWithIds.put(R.id.tv_complete, 10);
    sViewsWithIds.put(R.id.fl_history_container, 11);
    sViewsWithIds.put(R.id.rv_fuzzy_search, 12);
  }

  /**
   * A nonzero start marks the binding as pending before any pass has run.
   */
  private long mDirtyFlags = -1L;

  public ActivityIntoSearchV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 13 is the twelve views with ids plus the root in slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ActivityIntoSearchV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots are read in the order of the constructor parameters, not in slot order. For
    // example, edtSearch comes from slot 3, flHistoryContainer from slot 11 and llTop from slot 1.
    super(bindingComponent, root, 0
        , (com.android.baseconfig.common.views.ClearEditText) bindings[3]
        , (com.google.android.flexbox.FlexboxLayout) bindings[11]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[9]);
    ((android.widget.FrameLayout) bindings[0]).setTag(null);
    // After the tag clear above, the root stores this binding, so a lookup on the root returns it.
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
    // Pending is true whenever any flag bit is set, and the check is made under the same lock that
    // guards writes.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout has no variables, so every id is reported as not set.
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
