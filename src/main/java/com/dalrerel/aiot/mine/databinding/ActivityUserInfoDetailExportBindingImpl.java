/*
 * Concrete binding for activity_user_info_detail_export. Its static table assigns array slots 1 to
 * 9, in layout order, to the views that carry ids. The constructor lets mapBindings fill a
 * ten-slot array from the root, then reorders those slots into the parent's alphabetical parameter
 * list. After that it tracks only one dirty bit: invalidateAll sets it and asks for a rebind, and
 * executeBindings clears it because there are no expressions to evaluate.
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

public class ActivityUserInfoDetailExportBindingImpl extends ActivityUserInfoDetailExportBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.iv_head, 2);
    sViewsWithIds.put(R.id.tv_nick_name, 3);
    sViewsWithIds.put(R.id.tv_gender, 4);
    sViewsWithIds.put(R.id.tv_mobile, 5);
    sViewsWithIds.put(R.id.tv_register, 6);
    sViewsWithIds.put(R.id.tv_chronology, 7);
    sViewsWithIds.put(R.id.tv_sign, 8);
    // Slot 0 is the root LinearLayout, so these nine ids fill slots 1 to 9.
    sViewsWithIds.put(R.id.btn_next_step, 9);
  }

  /**
   * Every bit is set until the first executeBindings, so a fresh binding reports pending bindings.
   */
  private long mDirtyFlags = -1L;

  public ActivityUserInfoDetailExportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 slots: nine mapped views plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivityUserInfoDetailExportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Example: btnNextStep comes first alphabetically but was mapped to slot 9, so bindings[9] is
    // passed first; tvChronology, the first TextView, comes from slot 7.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[9]
        , (com.android.baseconfig.common.views.CircleImageView) bindings[2]
        , (com.android.baseconfig.common.views.CustomTitleBar) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]);
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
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
    // Always ends false, because this layout has no variable for any id to match.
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
