/*
 * Connects an inflated activity_add_wish tree to the view fields of ActivityAddWishBinding. The
 * lookup table maps eleven view ids to array slots, mapBindings collects the views into those
 * slots, and the constructor passes them upward in parameter order. The binding has no variables
 * or observed fields. Its only state is a dirty flag, which invalidateAll sets and executeBindings
 * clears.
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

public class ActivityAddWishBindingImpl extends ActivityAddWishBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    // The ids take slots 1 to 11, and slot 0 is the root LinearLayout. That makes 12 slots, which
    // is the count passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.et_wish_name, 2);
    sViewsWithIds.put(R.id.et_wish_des, 3);
    sViewsWithIds.put(R.id.rcv_device, 4);
    sViewsWithIds.put(R.id.rcv_taste, 5);
    sViewsWithIds.put(R.id.tv_check_state, 6);
    sViewsWithIds.put(R.id.cl_wish_tip, 7);
    sViewsWithIds.put(R.id.tv_slide_tip, 8);
    sViewsWithIds.put(R.id.ll_confirm_action, 9);
    sViewsWithIds.put(R.id.slide_btn, 10);
    sViewsWithIds.put(R.id.btn_save, 11);
  }

  private long mDirtyFlags = -1L;

  public ActivityAddWishBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the tree once and puts every view whose id is in sViewsWithIds into its
    // slot, so the private constructor receives a filled array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ActivityAddWishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order here follows the parameters, not the slots. For example, btnSave is passed first
    // but reads slot 11, and etWishName reads slot 2 because et_wish_name maps to 2.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (com.android.baseconfig.common.views.ClearEditText) bindings[3]
        , (com.android.baseconfig.common.views.ClearEditText) bindings[2]
        , (android.widget.LinearLayout) bindings[9]
        , (com.android.baseconfig.recyclerview.ByRecyclerView) bindings[4]
        , (com.android.baseconfig.recyclerview.ByRecyclerView) bindings[5]
        , (com.android.baseconfig.common.views.SlideButton) bindings[10]
        , (com.android.baseconfig.common.views.CustomTitleBar) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]);
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    // Clears the root tag, then records this binding on the root view, so that lookups for that
    // view find this binding.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only the lowest bit, since there is nothing else to track, and then asks for a pass
      // through requestRebind.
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
    // There is nothing to assign, so every variableId is refused.
    variableSet = false;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so a change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
