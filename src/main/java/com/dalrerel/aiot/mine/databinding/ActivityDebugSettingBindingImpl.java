/*
 * Completes the debug setting binding by collecting the sixteen views with ids in one pass over
 * the tree and handing them to the parent constructor. This layout has no data variables or
 * observed fields. So setVariable declines every id, and each binding pass merely resets the dirty
 * flag.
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

public class ActivityDebugSettingBindingImpl extends ActivityDebugSettingBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    // Ids are numbered 1 to 16 in layout order, with slot 0 kept for the root, so mapBindings
    // returns an array of 17.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.rg_network, 2);
    sViewsWithIds.put(R.id.rb_release, 3);
    sViewsWithIds.put(R.id.rb_pre, 4);
    sViewsWithIds.put(R.id.rb_test, 5);
    sViewsWithIds.put(R.id.ed_ip, 6);
    sViewsWithIds.put(R.id.rg_debug_mode, 7);
    sViewsWithIds.put(R.id.rb_open, 8);
    sViewsWithIds.put(R.id.rb_close, 9);
    sViewsWithIds.put(R.id.rg_h5_debug_mode, 10);
    sViewsWithIds.put(R.id.rb_h5_open, 11);
    sViewsWithIds.put(R.id.rb_h5_close, 12);
    sViewsWithIds.put(R.id.rg_updata_mode, 13);
    sViewsWithIds.put(R.id.rb_updata_open, 14);
    sViewsWithIds.put(R.id.rb_updata_close, 15);
    sViewsWithIds.put(R.id.btn_save, 16);
  }

  private long mDirtyFlags = -1L;

  public ActivityDebugSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private ActivityDebugSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments go in the parent's alphabetical order while slots follow the layout, so the
    // indexes jump around: btnSave comes from slot 16, edIp from 6 and rbClose from 9. Changing a
    // slot in sViewsWithIds means updating the matching cast here.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[16]
        , (com.android.baseconfig.common.views.ClearEditText) bindings[6]
        , (android.widget.RadioButton) bindings[9]
        , (android.widget.RadioButton) bindings[12]
        , (android.widget.RadioButton) bindings[11]
        , (android.widget.RadioButton) bindings[8]
        , (android.widget.RadioButton) bindings[4]
        , (android.widget.RadioButton) bindings[3]
        , (android.widget.RadioButton) bindings[5]
        , (android.widget.RadioButton) bindings[15]
        , (android.widget.RadioButton) bindings[14]
        , (android.widget.RadioGroup) bindings[7]
        , (android.widget.RadioGroup) bindings[10]
        , (android.widget.RadioGroup) bindings[2]
        , (android.widget.RadioGroup) bindings[13]
        , (com.android.baseconfig.common.views.CustomTitleBar) bindings[1]);
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    // Registers this binding on the root view so that DataBindingUtil can find it from that view
    // later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // 0x1 is the only bit this binding uses. Setting it under the lock lets hasPendingBindings see
    // the pending pass.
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
    // The local field count passed up is 0, so no observable field is registered and there is no
    // change to handle.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
