/*
 * Concrete binding for include_layout_sticky_top_search that finds its ten views with ids once and
 * hands them to the superclass, with the LinearLayout root in slot 0. setVariable refuses every id
 * and onFieldChange always returns false. Apart from its starting value, the mask is therefore
 * marked dirty only by invalidateAll, and executeBindings clears the mark without touching any
 * view.
 */
package com.dalrerel.aiot.food.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrerel.aiot.food.BR;
import com.dalrerel.aiot.food.R;

public class IncludeLayoutStickyTopSearchBindingImpl extends IncludeLayoutStickyTopSearchBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 10 follow these ids; for example, et_search is slot 8 and becomes the
    // ClearEditText etSearch.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vw_blank, 1);
    sViewsWithIds.put(R.id.rl_switch_search, 2);
    sViewsWithIds.put(R.id.rg_switch, 3);
    sViewsWithIds.put(R.id.erb_device, 4);
    sViewsWithIds.put(R.id.erb_hot, 5);
    sViewsWithIds.put(R.id.iv_search, 6);
    sViewsWithIds.put(R.id.rl_search, 7);
    sViewsWithIds.put(R.id.et_search, 8);
    sViewsWithIds.put(R.id.iv_search_cancel, 9);
    sViewsWithIds.put(R.id.tv_tips, 10);
  }

  private long mDirtyFlags = -1L;

  public IncludeLayoutStickyTopSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the root slot plus the ten mapped ids; adding an id here must raise this count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private IncludeLayoutStickyTopSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are read in superclass order, so the sequence jumps: 4, 5, 8, 6, 9, 3, 7, 2, 10, 1.
    super(bindingComponent, root, 0
        , (android.widget.RadioButton) bindings[4]
        , (android.widget.RadioButton) bindings[5]
        , (com.android.baseconfig.common.views.ClearEditText) bindings[8]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.RadioGroup) bindings[3]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.TextView) bindings[10]
        , (android.view.View) bindings[1]);
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only dirty bit this binding uses.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True right after construction, until the first executeBindings clears the bit.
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
    // No fields are observed, so no field change can request a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
