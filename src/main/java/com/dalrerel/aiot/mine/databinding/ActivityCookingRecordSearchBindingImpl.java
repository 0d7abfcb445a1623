/*
 * Fills the ActivityCookingRecordSearchBinding fields from an inflated cooking record search tree.
 * The tree has a top bar with a search field, history chips in a FlexboxLayout, a list of often
 * cooked recipes, and a results list inside a SmartRefreshLayout. A static table gives fifteen
 * view ids their slots, and mapBindings fills a 16-slot array from the root. Unlike the other
 * screens here, the root RelativeLayout is itself a field, rlRoot, taken from slot 0. The binding
 * declares no variables and observes nothing, so its state is only the pending flag.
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

public class ActivityCookingRecordSearchBindingImpl extends ActivityCookingRecordSearchBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root and needs no id entry, so the fifteen ids take slots 1 to 15 and the
    // array size is 16.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_top, 1);
    sViewsWithIds.put(R.id.iv_left, 2);
    sViewsWithIds.put(R.id.fl_search, 3);
    sViewsWithIds.put(R.id.edt_search, 4);
    sViewsWithIds.put(R.id.tv_audio, 5);
    sViewsWithIds.put(R.id.tv_complete, 6);
    sViewsWithIds.put(R.id.tv_history, 7);
    sViewsWithIds.put(R.id.iv_delete, 8);
    sViewsWithIds.put(R.id.tv_delete_all, 9);
    sViewsWithIds.put(R.id.fl_history_container, 10);
    sViewsWithIds.put(R.id.vw_line, 11);
    sViewsWithIds.put(R.id.tv_often_cooking, 12);
    sViewsWithIds.put(R.id.rv_often_cooking_recipes, 13);
    sViewsWithIds.put(R.id.smartRefreshLayout, 14);
    sViewsWithIds.put(R.id.rv_record_search, 15);
  }

  /**
   * Starts with every bit set, so hasPendingBindings reports true until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ActivityCookingRecordSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private ActivityCookingRecordSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent constructor receives the views in its own parameter order. For example, edtSearch
    // comes first from slot 4, and the root RelativeLayout goes in seventh from slot 0, so adding
    // a view means matching both this list and the table above.
    super(bindingComponent, root, 0
        , (com.android.baseconfig.common.views.ClearEditText) bindings[4]
        , (com.google.android.flexbox.FlexboxLayout) bindings[10]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[15]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[14]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[12]
        , (android.view.View) bindings[11]);
    // The root's tag is cleared through the rlRoot field, because slot 0 is kept as a field here.
    // The other screens clear it through the bindings array.
    this.rlRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets the single dirty bit before requestRebind, so a pending pass is visible to
      // hasPendingBindings.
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
    // No variables exist for this layout, so the method returns false for any id.
    variableSet = false;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so a field change never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // A pass has nothing to write to the views and only clears the flags under the same lock.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
