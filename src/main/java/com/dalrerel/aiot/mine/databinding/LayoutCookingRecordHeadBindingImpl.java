/*
 * Builds the binding for layout_cooking_record_head. The constructor gathers the root and ten
 * views into slots by id, hands the views to the parent class, tags the root with this binding and
 * requests a rebind. executeBindings only resets the dirty flags, so callers set all content of
 * these views through the public fields.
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

public class LayoutCookingRecordHeadBindingImpl extends LayoutCookingRecordHeadBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Ten ids fill slots 1 to 10 and the root takes slot 0, which is why mapBindings is asked for 11
   * slots.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_user_name, 1);
    sViewsWithIds.put(R.id.tv_cooking_count, 2);
    sViewsWithIds.put(R.id.tv_beyond_user, 3);
    sViewsWithIds.put(R.id.tv_fit_week, 4);
    sViewsWithIds.put(R.id.tv_weekly_report, 5);
    sViewsWithIds.put(R.id.vw_anchor, 6);
    sViewsWithIds.put(R.id.rg_check, 7);
    sViewsWithIds.put(R.id.rb_all, 8);
    sViewsWithIds.put(R.id.rb_no_eal, 9);
    sViewsWithIds.put(R.id.rb_eal, 10);
  }

  private long mDirtyFlags = -1L;

  public LayoutCookingRecordHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private LayoutCookingRecordHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots reach the parent in its parameter order: 8, 10, 9 and 7 for the radio controls, then
    // 3, 2, 4, 1 and 5 for the TextViews, and 6 for vwAnchor.
    super(bindingComponent, root, 0
        , (android.widget.RadioButton) bindings[8]
        , (android.widget.RadioButton) bindings[10]
        , (android.widget.RadioButton) bindings[9]
        , (android.widget.RadioGroup) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[6]);
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    // Puts this binding on the root view, so DataBindingUtil.getBinding on that root returns it.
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
    // Reports any variable id as not set, because this binding holds no variables.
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
    // No observed field exists, so a change never marks anything dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
