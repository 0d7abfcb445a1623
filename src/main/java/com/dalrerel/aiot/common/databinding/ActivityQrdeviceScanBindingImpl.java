/*
 * Fills the scan layout's binding: mapBindings collects six slots, the root frame plus five ids,
 * and the private constructor reorders them into the parent's parameters. Access to the dirty flag
 * is synchronized on the instance. The layout has no variables and no observed fields, so
 * executeBindings only clears the flag that invalidateAll set.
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

public class ActivityQrdeviceScanBindingImpl extends ActivityQrdeviceScanBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots follow the order of this table, surface_view first; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.surface_view, 1);
    sViewsWithIds.put(R.id.scan_view, 2);
    sViewsWithIds.put(R.id.fl_back, 3);
    sViewsWithIds.put(R.id.iv_light, 4);
    sViewsWithIds.put(R.id.gallery, 5);
  }

  /**
   * Starts fully set, so hasPendingBindings is true until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ActivityQrdeviceScanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: one root and five mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityQrdeviceScanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Reordered from slots to parameters: slot 3 feeds flBack, 5 gallery, 4 ivLight, 2 scanView
    // and 1 surfaceView.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[4]
        , (com.dalrerel.aiot.common.ui.scan.widget.QRDeviceScanView) bindings[2]
        , (com.dalrerel.aiot.common.ui.scan.widget.APTextureView) bindings[1]);
    ((android.widget.FrameLayout) bindings[0]).setTag(null);
    // The binding must be on the root before requesting a rebind so the tree can be matched to it.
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
      mDirtyFlags = 0;
    }
  }
}
