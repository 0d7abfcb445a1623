/*
 * Concrete binding for the device-selection dialog. It maps the root and three id'd views, passes
 * them to the parent, and tracks two dirty bits: 0x1 when setVm stores a new view model and 0x2
 * from invalidateAll. setVariable routes BR.vm to setVm. executeBindings clears both bits without
 * reading mVm, so the view model is stored but not applied to any view here.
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

public class DialogDeviceSelectBindingImpl extends DialogDeviceSelectBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps the ids to slots 1 to 3, with slot 0 for the root. rv_devices is slot 1 and is passed as
   * rvDevices.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_devices, 1);
    sViewsWithIds.put(R.id.btn_cancel, 2);
    sViewsWithIds.put(R.id.btn_ok, 3);
  }

  /**
   * Starting at -1 sets both the 0x1 and 0x2 bits, so the binding is pending before any call.
   */
  private long mDirtyFlags = -1L;

  public DialogDeviceSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A size of 4 is the root plus the three mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DialogDeviceSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order follows the parent parameters: slot 2 is the cancel button, slot 3 the OK button
    // and slot 1 the list. The root cast below expects a LinearLayout.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[2]
        , (android.widget.Button) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]);
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    // Tags the root with this binding, then invalidateAll requests the first rebind.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the flags with 0x2 rather than OR-ing it in, so a pending 0x1 from setVm is
      // dropped from the value.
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
    // Only BR.vm is accepted. A non-null value of another type makes the cast throw a
    // ClassCastException, while null is passed through to setVm.
    if (BR.vm == variableId) {
      setVm((com.dalrerel.aiot.common.models.DeviceSelectViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.dalrerel.aiot.common.models.DeviceSelectViewModel vm) {
    // Stores the value before marking it dirty. OR-ing keeps any earlier bit, so after
    // invalidateAll (0x2) a setVm leaves 0x3. notifyPropertyChanged then tells listeners of BR.vm,
    // and requestRebind schedules the pass.
    this.mVm = vm;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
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
    // The local field count is 0, so no observed field reports changes.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Resets both bits, and after that hasPendingBindings returns false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
