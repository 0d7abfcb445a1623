/*
 * Connects the views of bind_inputssid_include to an InputWiFiActivity, so taps on the
 * find-password text and the SSID-setting text reach its onViewClicked method. The constructor
 * maps ten views by id plus the root, tags the root and marks a full rebind. setViewM sets dirty
 * bit 0x1 and schedules a pass. executeBindings takes and clears the flags under the lock and sets
 * or clears the shared listener on both texts.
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

public class BindInputssidIncludeBindingImpl extends BindInputssidIncludeBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the RelativeLayout root, so the ten ids take slots 1 to 10 and mapBindings is
    // asked for 11 slots.
    sViewsWithIds.put(R.id.tv_wifi_tip, 1);
    sViewsWithIds.put(R.id.iv_ssid, 2);
    sViewsWithIds.put(R.id.et_ssid, 3);
    sViewsWithIds.put(R.id.tv_ssid_setting, 4);
    sViewsWithIds.put(R.id.rl_pass, 5);
    sViewsWithIds.put(R.id.et_password, 6);
    sViewsWithIds.put(R.id.cb_hide_pass, 7);
    sViewsWithIds.put(R.id.ll_pwd_ack, 8);
    sViewsWithIds.put(R.id.tv_ack_psw, 9);
    sViewsWithIds.put(R.id.tv_find_pwd, 10);
  }

  /**
   * Bit 0x1 marks a new activity and bit 0x2 a full rebind. Starting all-ones, the value becomes
   * 0x2 in the constructor.
   */
  private long mDirtyFlags = -1L;

  public BindInputssidIncludeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private BindInputssidIncludeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's field order, not slot order; for example, cbHidePass comes
    // first but takes slot 7. Each cast must match the view found in that slot.
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[7]
        , (com.android.baseconfig.common.views.ClearEditText) bindings[6]
        , (com.android.baseconfig.common.views.ClearEditText) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]);
    // Clears the tag that mapBindings used to recognise the root view.
    this.rlRoot.setTag(null);
    // Stores this binding on the root view, so a later bind on the same view finds it.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.viewM is accepted; any other id leaves the binding unchanged and returns false.
    if (BR.viewM == variableId) {
      setViewM((com.dalrerel.aiot.home.ui.device.config.InputWiFiActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewM(@Nullable com.dalrerel.aiot.home.ui.device.config.InputWiFiActivity viewM) {
    this.mViewM = viewM;
    synchronized(this) {
      // Set under the same lock that executeBindings uses to read and clear the flags, so a change
      // made during a pass is kept for the next one.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewM);
    // Schedules executeBindings rather than running it now, so several changes made before the
    // next pass collapse into one.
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
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags together means a flag set after this point triggers a fresh
      // pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dalrerel.aiot.home.ui.device.config.InputWiFiActivity viewM = mViewM;
    View.OnClickListener viewMOnViewClickedListener = null;
    // Example: after the constructor the flags are 0x2, and 0x2 & 0x3 is nonzero, so both texts
    // receive a listener even before any activity is set. That listener is null at that point.
    if ((dirtyFlags & 0x3L) != 0) {
      // With a null activity the listener stays null, and both texts lose any click listener they
      // had.
      if (viewM != null) {
        // read viewM::onViewClicked
        viewMOnViewClickedListener = ((mViewMOnViewClickedListener == null) ? (mViewMOnViewClickedListener = new OnClickListenerImpl()) : mViewMOnViewClickedListener).setValue(viewM);
      }
      // Both texts share one listener and pass themselves as the clicked view, so the activity can
      // tell them apart.
      this.tvFindPwd.setOnClickListener(viewMOnViewClickedListener);
      this.tvSsidSetting.setOnClickListener(viewMOnViewClickedListener);
    }
  }

  /**
   * Created on the first non-null activity and reused afterwards; only its target is swapped.
   */
  private OnClickListenerImpl mViewMOnViewClickedListener;

  public static class OnClickListenerImpl implements View.OnClickListener {
    private com.dalrerel.aiot.home.ui.device.config.InputWiFiActivity value;

    public OnClickListenerImpl setValue(com.dalrerel.aiot.home.ui.device.config.InputWiFiActivity value) {
      this.value = value;
      // Returning null for a null target lets the caller clear listeners instead of attaching one
      // that has nothing to call.
      return value == null ? null : this;
    }

    @Override
    public void onClick(View arg0) {
      // Relies on setValue having been given a non-null activity, which executeBindings ensures
      // before attaching this listener.
      value.onViewClicked(arg0);
    }
  }
}
