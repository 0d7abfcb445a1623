/*
 * Builds the add-basket dialog binding: mapBindings puts the root and four mapped views into a
 * five-slot array, and the private constructor passes the buttons and lists to the parent in its
 * parameter order. A synchronized dirty flag marks pending rebinds. No variables or observed
 * fields exist, so a rebind only clears the flag.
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

public class DialogAddBasketBindingImpl extends DialogAddBasketBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    // rv_devices gets slot 1 through btn_ok at slot 4; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_devices, 1);
    sViewsWithIds.put(R.id.rv_weights, 2);
    sViewsWithIds.put(R.id.btn_cancel, 3);
    sViewsWithIds.put(R.id.btn_ok, 4);
  }

  /**
   * Set to all ones so the binding is dirty before the first rebind.
   */
  private long mDirtyFlags = -1L;

  public DialogAddBasketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root plus four ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private DialogAddBasketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered for the parent: 3 goes to btnCancel, 4 to btnOk, 1 to rvDevices and 2 to
    // rvWeights.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[3]
        , (android.widget.Button) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]);
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    // The root must carry this binding before the first rebind is requested.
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
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
