/*
 * Builds the binding for item_privacy_withdraw. The constructor finds five views by id, passes
 * four of them to the parent class, tags the root with this binding and marks it dirty.
 * executeBindings only clears that flag, so callers set all text on these views through the
 * fields.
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

public class ItemPrivacyWithdrawBindingImpl extends ItemPrivacyWithdrawBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Four ids map to slots 1 to 4 and slot 0 holds the root, so mapBindings is asked for 5 slots.
   * Slot numbers follow this id list, not the field order.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_permission_name, 1);
    sViewsWithIds.put(R.id.tv_permission_detail, 2);
    sViewsWithIds.put(R.id.tv_permission_status, 3);
    sViewsWithIds.put(R.id.fl_line, 4);
  }

  private long mDirtyFlags = -1L;

  public ItemPrivacyWithdrawBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemPrivacyWithdrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots map to the parent's parameters as follows: 4 to flLine, 2 to tvPermissionDetail, 1 to
    // tvPermissionName and 3 to tvPermissionStatus.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]);
    ((android.widget.RelativeLayout) bindings[0]).setTag(null);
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
    // Returns false for any change, because the zero local field count passed above registers no
    // observable field.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
