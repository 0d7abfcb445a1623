/*
 * Shows the model's check result in a TextView that has no ID and keeps it current. setVm stores
 * the model and marks it dirty. executeBindings then reads vm.getCheckResult(), registers that
 * observable in watch slot 0 and writes its value to the text view. When the observable reports a
 * change, onFieldChange routes to onChangeVmCheckResult, which sets another dirty bit so the next
 * rebind repeats the read. The bits in mDirtyFlags are 0x1 for the check result, 0x2 for the model
 * and 0x4 for invalidateAll.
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

public class DialogRecipeFilterBindingImpl extends DialogRecipeFilterBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_recipe_tags, 1);
    sViewsWithIds.put(R.id.btn_reset, 2);
    sViewsWithIds.put(R.id.btn_ok, 3);
  }

  /**
   * Slot 4 of the bindings array. It has no ID, so it has no sViewsWithIds entry and is reached
   * only through this field.
   */
  @NonNull
  private final android.widget.TextView mboundView4;
  private long mDirtyFlags = -1L;

  public DialogRecipeFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private DialogRecipeFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves registration slot 0 for the check-result observable.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[3]
        , (android.widget.Button) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]);
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the invalidate-all bit. The 0x7 mask in executeBindings includes it, so the text is
      // rewritten.
      mDirtyFlags = 0x4L;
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
    if (BR.vm == variableId) {
      setVm((com.dalrerel.aiot.common.models.RecipeFilterViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.dalrerel.aiot.common.models.RecipeFilterViewModel vm) {
    this.mVm = vm;
    synchronized(this) {
      // Bit 0x2 alone passes the mask (0x2 & 0x7 = 0x2), so the next executeBindings rereads
      // checkResult from the new model.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeVmCheckResult((com.dalrerel.aiot.common.ktnet.databind.StringObservableField) object, fieldId);
    }
    return false;
  }

  private boolean onChangeVmCheckResult(com.dalrerel.aiot.common.ktnet.databind.StringObservableField vmCheckResult, int fieldId) {
    // Only a change reported as BR._all sets 0x1. Any other field id returns false and causes no
    // rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dalrerel.aiot.common.models.RecipeFilterViewModel vm = mVm;
    com.dalrerel.aiot.common.ktnet.databind.StringObservableField vmCheckResult = null;
    String vmCheckResultGet = null;
    // If the model is null, vmCheckResult stays null, so updateRegistration drops any earlier
    // listener and the text is set to null.
    if ((dirtyFlags & 0x7L) != 0) {
      if (vm != null) {
        vmCheckResult = vm.getCheckResult();
      }
      updateRegistration(0, vmCheckResult);
      if (vmCheckResult != null) {
        vmCheckResultGet = vmCheckResult.get();
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmCheckResultGet);
    }
  }
}
