/*
 * Holds references to 22 views of a layout, such as the device views, step status icons, progress
 * bars, step texts, countdown texts and a failure panel, so the holder can update them directly.
 * The constructor finds the views, passes them to the parent binding's fields and tags the root.
 * The layout has no variables, so the dirty flag only records "rebind everything", and
 * executeBindings clears it without touching any view.
 */
package com.dalrerel.aiot.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrerel.aiot.home.BR;
import com.dalrerel.aiot.home.R;

public class ItemWifiConfigBindingImpl extends ItemWifiConfigBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids fill
    // slots 1 to 22.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_device, 1);
    sViewsWithIds.put(R.id.iv_device, 2);
    sViewsWithIds.put(R.id.iv_step_status1, 3);
    sViewsWithIds.put(R.id.indicator_step1, 4);
    sViewsWithIds.put(R.id.tv_step1, 5);
    sViewsWithIds.put(R.id.tv_config_line1, 6);
    sViewsWithIds.put(R.id.iv_step_status2, 7);
    sViewsWithIds.put(R.id.indicator_step2, 8);
    sViewsWithIds.put(R.id.tv_step2, 9);
    sViewsWithIds.put(R.id.tv_config_line2, 10);
    sViewsWithIds.put(R.id.iv_step_status_bind, 11);
    sViewsWithIds.put(R.id.indicator_step_bind, 12);
    sViewsWithIds.put(R.id.tv_step_bind, 13);
    sViewsWithIds.put(R.id.tv_step_bind_countdown, 14);
    sViewsWithIds.put(R.id.tv_config_line_bind, 15);
    sViewsWithIds.put(R.id.iv_step_status3, 16);
    sViewsWithIds.put(R.id.indicator_step3, 17);
    sViewsWithIds.put(R.id.tv_step3, 18);
    sViewsWithIds.put(R.id.tv_step3_countdown, 19);
    sViewsWithIds.put(R.id.ll_config_failed, 20);
    sViewsWithIds.put(R.id.tv_device_failed, 21);
    sViewsWithIds.put(R.id.tv_check_reason, 22);
  }

  /**
   * All bits are set until the constructor's invalidateAll, so hasPendingBindings reports true
   * from the start.
   */
  private long mDirtyFlags = -1L;

  public ItemWifiConfigBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 23 is the highest slot, 22, plus the root. A smaller size leaves no room for
    // tv_check_reason.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  private ItemWifiConfigBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Views are passed in the parent constructor's parameter order, not slot order, so each cast
    // must match the view at that slot. The leading 0 means no observable fields are watched.
    super(bindingComponent, root, 0
        , (android.widget.ProgressBar) bindings[4]
        , (android.widget.ProgressBar) bindings[8]
        , (android.widget.ProgressBar) bindings[17]
        , (android.widget.ProgressBar) bindings[12]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.TextView) bindings[22]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[10]
        , (android.view.View) bindings[15]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]);
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    // The root's layout tag was just cleared, and setRootTag stores this binding on the root so it
    // can be fetched from the view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 is the only flag this binding uses, and it stands for "rebind everything".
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
    // No variable id is accepted, so every call returns false and nothing is stored.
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
      // Only resets the flags, because no view value here comes from a variable.
      mDirtyFlags = 0;
    }
  }
}
