/*
 * Concrete binding for activity_version_update that, unlike the view-only bindings, tracks one
 * variable. Two dirty bits share mDirtyFlags: 0x1 marks a new viewM and 0x2 marks a full
 * invalidation. setViewM and setVariable store the activity, set bit 0x1, notify BR.viewM
 * listeners and request a rebind. executeBindings, run later by ViewDataBinding, reads no variable
 * and only resets the flags to 0.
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

public class ActivityVersionUpdateBindingImpl extends ActivityVersionUpdateBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.tv_version, 2);
    sViewsWithIds.put(R.id.rl_function_introduction, 3);
    sViewsWithIds.put(R.id.rl_version_update, 4);
  }

  /**
   * -1L sets both bits, and all others, so the binding is pending from construction.
   */
  private long mDirtyFlags = -1L;

  public ActivityVersionUpdateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityVersionUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // rlFunctionIntroduction sits in slot 3 and rlVersionUpdate in slot 4, matching the table
    // above, while the parent takes them first and second.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[4]
        , (com.android.baseconfig.common.views.CustomTitleBar) bindings[1]
        , (android.widget.TextView) bindings[2]);
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Example: a fresh invalidateAll leaves 0x2, a following setViewM ORs in 0x1 to make 0x3,
      // and the next executeBindings returns it to 0.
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
    // A matching id casts variable to VersionUpdateActivity, so a value of another type throws
    // ClassCastException.
    if (BR.viewM == variableId) {
      setViewM((com.dalrerel.aiot.mine.ui.setting.VersionUpdateActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewM(@Nullable com.dalrerel.aiot.mine.ui.setting.VersionUpdateActivity viewM) {
    this.mViewM = viewM;
    synchronized(this) {
      // OR rather than assignment, so a pending full invalidation (0x2) is kept.
      mDirtyFlags |= 0x1L;
    }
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
      mDirtyFlags = 0;
    }
  }
}
