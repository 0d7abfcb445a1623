/*
 * Routes clicks on the close icon, refresh icon and not-found text to the bound dialog's
 * onViewClick. setVm stores the dialog and sets dirty bit 0x1, and invalidateAll sets 0x2. When
 * either bit is set, executeBindings puts one shared OnClickListenerImpl, aimed at the current
 * dialog, on all three views. The listener object is created once and reused; only its target
 * changes.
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

public class DialogSelectWifiBindingImpl extends DialogSelectWifiBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_close, 1);
    sViewsWithIds.put(R.id.iv_refresh, 2);
    sViewsWithIds.put(R.id.rv_contents, 3);
    sViewsWithIds.put(R.id.tv_no_found_wifi, 4);
  }

  /**
   * Created on the first rebind that has a non-null dialog and kept afterwards; setValue retargets
   * it.
   */
  @Nullable
  private OnClickListenerImpl mVmOnViewClickAndroidViewViewOnClickListener;
  private long mDirtyFlags = -1L;

  public DialogSelectWifiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private DialogSelectWifiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[4]);
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 falls within the 0x3 mask, so a full invalidation re-applies the listeners even if
      // setVm was never called. With mVm null, they are set to null.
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
    if (BR.vm == variableId) {
      setVm((com.dalrerel.aiot.common.ui.dialogs.WiFiSelectDialog) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.dalrerel.aiot.common.ui.dialogs.WiFiSelectDialog vm) {
    this.mVm = vm;
    synchronized(this) {
      // Bit 0x1 triggers the listener update. notifyPropertyChanged then tells observers of this
      // binding that BR.vm changed.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Nothing is registered for observation, so no field change can trigger a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dalrerel.aiot.common.ui.dialogs.WiFiSelectDialog vm = mVm;
    android.view.View.OnClickListener vmOnViewClickAndroidViewViewOnClickListener = null;
    if ((dirtyFlags & 0x3L) != 0) {
      if (vm != null) {
        // setValue returns the listener itself for a non-null dialog, so the same instance goes to
        // all three views.
        vmOnViewClickAndroidViewViewOnClickListener = (((mVmOnViewClickAndroidViewViewOnClickListener == null)
            ? (mVmOnViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl())
            : mVmOnViewClickAndroidViewViewOnClickListener).setValue(vm));
      }
      this.ivClose.setOnClickListener(vmOnViewClickAndroidViewViewOnClickListener);
      this.ivRefresh.setOnClickListener(vmOnViewClickAndroidViewViewOnClickListener);
      this.tvNoFoundWifi.setOnClickListener(vmOnViewClickAndroidViewViewOnClickListener);
    }
  }

  /**
   * Static, so it holds no reference to the binding, only to the target dialog.
   */
  public static class OnClickListenerImpl implements android.view.View.OnClickListener {
    private com.dalrerel.aiot.common.ui.dialogs.WiFiSelectDialog value;

    /**
     * Returns null for a null value, so the caller clears the views' listeners instead of
     * installing one with no target.
     */
    public OnClickListenerImpl setValue(com.dalrerel.aiot.common.ui.dialogs.WiFiSelectDialog value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
      // Expects a non-null dialog; the binding only attaches this listener after setValue was
      // given one.
      this.value.onViewClick(arg0);
    }
  }
}
