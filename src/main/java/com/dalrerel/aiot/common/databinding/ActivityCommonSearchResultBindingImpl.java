/*
 * Binds activity_common_search_result and keeps one TextView showing the view model's query
 * result. Three dirty bits drive it: 0x1 when the observed StringObservableField reports a change,
 * 0x2 when setVm stores a new view model, and 0x4 from invalidateAll. executeBindings snapshots
 * and clears the bits, re-reads vm.getQueryResult(), points observed slot 0 at that field and
 * writes its string into the TextView. onFieldChange routes slot 0 notifications back into bit
 * 0x1.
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

public class ActivityCommonSearchResultBindingImpl extends ActivityCommonSearchResultBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.edt_common_search, 2);
    sViewsWithIds.put(R.id.iv_filter, 3);
    sViewsWithIds.put(R.id.vw_blank, 4);
    sViewsWithIds.put(R.id.rv_recipe_classification, 5);
    sViewsWithIds.put(R.id.rv_fuzzy_search, 6);
    sViewsWithIds.put(R.id.refresh_layout, 7);
    sViewsWithIds.put(R.id.srv_search_result, 8);
  }

  /**
   * The TextView at bindings index 9 is not in sViewsWithIds, so it has no public field and is
   * used only for the text binding.
   */
  @NonNull
  private final android.widget.TextView mboundView9;
  private long mDirtyFlags = -1L;

  public ActivityCommonSearchResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: the root at 0, the eight mapped ids at 1 to 8, and the bound TextView at 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivityCommonSearchResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 is the local field count, the single slot used to observe the query result field.
    super(bindingComponent, root, 1
        , (android.widget.EditText) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[8]
        , (android.view.View) bindings[4]);
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    this.mboundView9 = (android.widget.TextView) bindings[9];
    this.mboundView9.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the bit for a full invalidation; the 0x7 mask in executeBindings makes any of the
      // three bits trigger a recompute.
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
    // Only the vm id is accepted; any other id leaves the binding unchanged and returns false.
    if (BR.vm == variableId) {
      setVm((com.dalrerel.aiot.common.models.CommonSearchResultViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.dalrerel.aiot.common.models.CommonSearchResultViewModel vm) {
    this.mVm = vm;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Tells observers of this binding that vm changed, then schedules the rebind that reads it.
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
        // Slot 0 only ever receives the query result registered in executeBindings, which is why
        // this cast holds.
        return onChangeVmQueryResult((com.dalrerel.aiot.common.ktnet.databind.StringObservableField) object, fieldId);
    }
    return false;
  }

  private boolean onChangeVmQueryResult(com.dalrerel.aiot.common.ktnet.databind.StringObservableField vmQueryResult, int fieldId) {
    // Only a whole-object change (BR._all) marks the text dirty; other field ids return false.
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
      // Snapshotting and clearing under the lock means changes that arrive mid-pass set fresh bits
      // and get their own rebind.
      mDirtyFlags = 0;
    }
    com.dalrerel.aiot.common.models.CommonSearchResultViewModel vm = mVm;
    com.dalrerel.aiot.common.ktnet.databind.StringObservableField vmQueryResult = null;
    String vmQueryResultGet = null;
    // Example: after setVm(null) the flags are 0x2, so this branch runs with vm null, clears slot
    // 0's field and sets the TextView text to null.
    if ((dirtyFlags & 0x7L) != 0) {
      if (vm != null) {
        vmQueryResult = vm.getQueryResult();
      }
      // Called even when vmQueryResult is null, so slot 0 always tracks the current view model's
      // field.
      updateRegistration(0, vmQueryResult);
      if (vmQueryResult != null) {
        vmQueryResultGet = vmQueryResult.get();
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vmQueryResultGet);
    }
  }
}
