/*
 * Concrete binding for activity_ips_detail: it maps the inflated view tree into an array and hands
 * the array slots to the parent constructor as typed views. A single dirty-flag field tracks
 * pending work. Construction marks the binding dirty and schedules a rebind. executeBindings only
 * clears the flags, and setViewM stores the fragment without marking anything dirty.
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
import com.dalrerel.aiot.mine.ui.ips.AddIpsFragment;

public class ActivityIpsDetailBindingImpl extends ActivityIpsDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is not listed and is cast to the
    // root RelativeLayout, so mapBindings needs 11 slots: ids 1 to 10 plus the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.n_scroll_view, 2);
    sViewsWithIds.put(R.id.ll_root, 3);
    sViewsWithIds.put(R.id.cl_ips, 4);
    sViewsWithIds.put(R.id.iv_icon, 5);
    sViewsWithIds.put(R.id.tv_name, 6);
    sViewsWithIds.put(R.id.tv_time, 7);
    sViewsWithIds.put(R.id.tv_ips_des, 8);
    sViewsWithIds.put(R.id.et_ips_des, 9);
    sViewsWithIds.put(R.id.rcv_photo, 10);
  }

  /**
   * Starts with all bits set, so the binding counts as pending before the constructor's
   * invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ActivityIpsDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivityIpsDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (com.android.baseconfig.common.views.ClearEditText) bindings[9]
        , (com.android.baseconfig.common.views.RoundImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.core.widget.NestedScrollView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (android.widget.RelativeLayout) bindings[0]
        , (com.android.baseconfig.common.views.CustomTitleBar) bindings[1]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        );
    // Clears the tag on the root view before setRootTag stores this binding on it, so the binding
    // can later be found from that view.
    this.rlRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.viewM is accepted and returns true; any other id returns false. A value for viewM
    // that is not an AddIpsFragment throws ClassCastException.
    if (BR.viewM == variableId) {
      setViewM((AddIpsFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewM(@Nullable AddIpsFragment ViewM) {
    this.mViewM = ViewM;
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
