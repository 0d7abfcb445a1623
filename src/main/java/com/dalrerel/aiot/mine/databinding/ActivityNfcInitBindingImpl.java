/*
 * Binds the NFC-init screen's layout to fourteen id-mapped views plus an outer container, and has
 * no variables or observed fields to push into them. Construction maps the view tree once into a
 * fifteen-slot array, hands the typed views to the parent's constructor, tags the root, and then
 * marks everything dirty. The dirty flag is the only mutable state. invalidateAll sets it,
 * hasPendingBindings reads it, and executeBindings clears it, each under the instance lock.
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

public class ActivityNfcInitBindingImpl extends ActivityNfcInitBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each view id to its slot in the array filled by mapBindings, so R.id.btn_nfc lands in
   * bindings[5]. Slot 0 is left for the outer container, which has no entry here.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.ll_nfc_init, 2);
    sViewsWithIds.put(R.id.tv_nfc_content, 3);
    sViewsWithIds.put(R.id.fl_button, 4);
    sViewsWithIds.put(R.id.btn_nfc, 5);
    sViewsWithIds.put(R.id.tv_top_tip, 6);
    sViewsWithIds.put(R.id.ll_show_data, 7);
    sViewsWithIds.put(R.id.brv_ndef, 8);
    sViewsWithIds.put(R.id.rl_top_bind_user, 9);
    sViewsWithIds.put(R.id.rl_bind_user, 10);
    sViewsWithIds.put(R.id.brv_bind_users, 11);
    sViewsWithIds.put(R.id.rl_top_cooking_record, 12);
    sViewsWithIds.put(R.id.rl_cooking_record, 13);
    sViewsWithIds.put(R.id.brv_cooking_record, 14);
  }

  /**
   * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
   * invalidateAll narrows it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public ActivityNfcInitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 15 must equal one more than the highest slot in sViewsWithIds (14), or the casts
    // below would read past the end of the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private ActivityNfcInitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.android.baseconfig.recyclerview.ByRecyclerView) bindings[11]
        , (com.android.baseconfig.recyclerview.ByRecyclerView) bindings[14]
        , (com.android.baseconfig.recyclerview.ByRecyclerView) bindings[8]
        , (android.widget.Button) bindings[5]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.RelativeLayout) bindings[13]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.RelativeLayout) bindings[12]
        , (com.android.baseconfig.common.views.CustomTitleBar) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]);
    // Clears the container's tag after mapBindings has read the layout's tags from the tree.
    this.llRoot.setTag(null);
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
    // Every variable id ends up rejected, since the layout declares none.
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
      // There is nothing to write to the views, so a rebind only resets the flag to zero.
      // hasPendingBindings then stays false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
