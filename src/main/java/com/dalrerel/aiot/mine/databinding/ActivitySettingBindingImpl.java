/*
 * Connects activity_setting's root and twelve id-mapped views, and accepts one variable, viewM, a
 * SettingActivity. Two dirty bits share mDirtyFlags: 0x1 means viewM changed and 0x2 means
 * everything must be redone. invalidateAll and setViewM set the bits, hasPendingBindings tests for
 * any bit, and executeBindings clears them without writing to any view. Every access to the flags
 * happens under the instance lock.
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

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.rl_user_info, 2);
    sViewsWithIds.put(R.id.rl_privacy_set, 3);
    sViewsWithIds.put(R.id.rl_system_permission, 4);
    sViewsWithIds.put(R.id.rl_privacy_service, 5);
    sViewsWithIds.put(R.id.rl_nfc_init, 6);
    sViewsWithIds.put(R.id.rl_clear_cache, 7);
    sViewsWithIds.put(R.id.tv_cache, 8);
    sViewsWithIds.put(R.id.rl_about, 9);
    sViewsWithIds.put(R.id.tv_version, 10);
    sViewsWithIds.put(R.id.ll_btn, 11);
    sViewsWithIds.put(R.id.cv_logout, 12);
  }

  /**
   * The value -1 keeps both bits set until the constructor's invalidateAll replaces it with 0x2.
   */
  private long mDirtyFlags = -1L;

  public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 slots: the root in slot 0 and the ids mapped to slots 1 through 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[12]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[2]
        , (com.android.baseconfig.common.views.CustomTitleBar) bindings[1]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[10]);
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Uses 0x2 rather than 0x1 because 0x1 marks a change to the viewM variable.
      mDirtyFlags = 0x2L;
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
    // Only BR.viewM is recognised, and any other id returns false. For viewM the value is cast to
    // SettingActivity, so a non-null value of another type throws ClassCastException.
    if (BR.viewM == variableId) {
      setViewM((com.dalrerel.aiot.mine.ui.setting.SettingActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewM(@Nullable com.dalrerel.aiot.mine.ui.setting.SettingActivity viewM) {
    // The value is stored before the flag is raised, so a rebind triggered by the following calls
    // sees the new value.
    this.mViewM = viewM;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of this binding that viewM changed, then schedules a rebind.
    notifyPropertyChanged(BR.viewM);
    super.requestRebind();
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
      // Clears both bits in one step, after which hasPendingBindings reports false.
      mDirtyFlags = 0;
    }
  }
}
