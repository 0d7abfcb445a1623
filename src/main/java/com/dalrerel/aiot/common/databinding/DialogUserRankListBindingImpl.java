/*
 * Keeps the dialog's two text views in step with the page title and subtitle fields of a
 * UserRankModel. setVm and changes to either observed field set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and refreshes only the
 * text views whose mask they touch. updateRegistration slots 0 and 1 follow whichever title and
 * subtitle fields the current model holds.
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

public class DialogUserRankListBindingImpl extends DialogUserRankListBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps view ids to slots in the bindings array: slot 0 is the root, 1 and 2 the views with ids,
   * 3 and 4 the two text views that carry no id.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fl_close, 1);
    sViewsWithIds.put(R.id.rv_rank_lists, 2);
  }

  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  /**
   * Bits: 0x1 title field changed, 0x2 subtitle field changed, 0x4 vm replaced, 0x8 full refresh;
   * -1 keeps every bit set until the constructor's invalidateAll narrows it to 0x8.
   */
  private long mDirtyFlags = -1L;

  public DialogUserRankListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private DialogUserRankListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the number of observable field slots used by updateRegistration below.
    super(bindingComponent, root, 2
        , (android.widget.FrameLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]);
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 falls inside both masks in executeBindings, so a full refresh rewrites both text
      // views.
      mDirtyFlags = 0x8L;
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
      setVm((com.dalrerel.aiot.common.models.UserRankModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.dalrerel.aiot.common.models.UserRankModel vm) {
    this.mVm = vm;
    synchronized(this) {
      // Bit 0x4 lies in both masks (0xd and 0xe), so a new model refreshes title and subtitle
      // together.
      mDirtyFlags |= 0x4L;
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
        return onChangeVmPageTitle((com.dalrerel.aiot.common.ktnet.databind.StringObservableField) object, fieldId);
      case 1:
        return onChangeVmPageSubTitle((com.dalrerel.aiot.common.ktnet.databind.StringObservableField) object, fieldId);
    }
    return false;
  }

  private boolean onChangeVmPageTitle(com.dalrerel.aiot.common.ktnet.databind.StringObservableField vmPageTitle, int fieldId) {
    // Only a whole-object notification counts; a change reported for any other property id returns
    // false and leaves the flags alone.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeVmPageSubTitle(com.dalrerel.aiot.common.ktnet.databind.StringObservableField vmPageSubTitle, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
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
      // Reading and clearing the flags together under the lock means a change arriving during this
      // pass sets fresh bits and schedules another pass instead of being lost.
      mDirtyFlags = 0;
    }
    com.dalrerel.aiot.common.models.UserRankModel vm = mVm;
    com.dalrerel.aiot.common.ktnet.databind.StringObservableField vmPageTitle = null;
    String vmPageTitleGet = null;
    // 0xd is 0x1|0x4|0x8: flags of 0x2 from a subtitle change give 0x2 & 0xd = 0, so the title
    // view is skipped, while 0x2 & 0xe = 0x2 updates the subtitle.
    if ((dirtyFlags & 0xdL) != 0) {
      if (vm != null) {
        vmPageTitle = vm.getPageTitle();
      }
      // When vm or its title is null, registering null drops any earlier listener in slot 0 and
      // the text view is set to null.
      updateRegistration(0, vmPageTitle);
      if (vmPageTitle != null) {
        vmPageTitleGet = vmPageTitle.get();
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmPageTitleGet);
    }
    com.dalrerel.aiot.common.ktnet.databind.StringObservableField vmPageSubTitle = null;
    String vmPageSubTitleGet = null;
    if ((dirtyFlags & 0xeL) != 0) {
      if (vm != null) {
        vmPageSubTitle = vm.getPageSubTitle();
      }
      updateRegistration(1, vmPageSubTitle);
      if (vmPageSubTitle != null) {
        vmPageSubTitleGet = vmPageSubTitle.get();
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmPageSubTitleGet);
    }
  }
}
