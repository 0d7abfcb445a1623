/*
 * Connects the Wi-Fi configuration screen's views to a WifiConfigActivity, so that taps on the
 * next-step button, the positive button and the retry text reach its onViewClicked method. The
 * constructor collects eleven views from the inflated tree by id, tags the root and marks the
 * binding dirty. setViewM or setVariable stores the activity and sets dirty bit 0x1. requestRebind
 * later runs executeBindings, which reads and clears the flags under the instance lock and
 * reattaches one shared click listener.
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

public class ActivityWifiConfigBindingImpl extends ActivityWifiConfigBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps view ids to slots of the bindings array. Slot 0 holds the root, so the ten ids take slots
   * 1 to 10 and mapBindings is asked for 11 slots.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.config_top, 2);
    sViewsWithIds.put(R.id.ll_config, 3);
    sViewsWithIds.put(R.id.ll_network_failed, 4);
    sViewsWithIds.put(R.id.tv_retry, 5);
    sViewsWithIds.put(R.id.ll_kf, 6);
    sViewsWithIds.put(R.id.tv_kf, 7);
    sViewsWithIds.put(R.id.negative_btn, 8);
    sViewsWithIds.put(R.id.positive_btn, 9);
    sViewsWithIds.put(R.id.btn_next_step, 10);
  }

  /**
   * Bit 0x1 marks a new activity and bit 0x2 marks a full rebind. The constructor's invalidateAll
   * replaces the initial all-ones value with 0x2.
   */
  private long mDirtyFlags = -1L;

  public ActivityWifiConfigBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivityWifiConfigBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view found in its slot: slot 0 must be a ConstraintLayout, and the
    // other slots follow the id map above. If either side is reordered, construction fails with a
    // ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.dalrerel.aiot.home.view.ConfigTopView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.Button) bindings[8]
        , (android.widget.Button) bindings[9]
        , (com.android.baseconfig.common.views.CustomTitleBar) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]);
    // Clears the tag that mapBindings used to recognise the root view.
    this.clRoot.setTag(null);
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
    if (BR.viewM == variableId) {
      setViewM((com.dalrerel.aiot.home.ui.device.config.WifiConfigActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewM(@Nullable com.dalrerel.aiot.home.ui.device.config.WifiConfigActivity viewM) {
    this.mViewM = viewM;
    synchronized(this) {
      // Set under the same lock that executeBindings uses to read and clear the flags, so a change
      // made while bindings run is kept for the next pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewM);
    // Schedules executeBindings instead of running it now, so several changes made before the next
    // pass collapse into one.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dalrerel.aiot.home.ui.device.config.WifiConfigActivity viewM = mViewM;
    View.OnClickListener viewMOnViewClickedListener = null;
    // Example: after setViewM alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the listeners
    // are reattached. With flags 0 the views are left untouched.
    if ((dirtyFlags & 0x3L) != 0) {
      // With a null activity the listener stays null, and the three views lose their click
      // listener.
      if (viewM != null) {
        // read viewM::onViewClicked
        viewMOnViewClickedListener = ((mViewMOnViewClickedListener == null) ? (mViewMOnViewClickedListener = new OnClickListenerImpl()) : mViewMOnViewClickedListener).setValue(viewM);
      }
      this.btnNextStep.setOnClickListener(viewMOnViewClickedListener);
      this.positiveBtn.setOnClickListener(viewMOnViewClickedListener);
      this.tvRetry.setOnClickListener(viewMOnViewClickedListener);
    }
  }

  /**
   * Created on the first non-null activity and reused afterwards; only its target is swapped.
   */
  private OnClickListenerImpl mViewMOnViewClickedListener;

  public static class OnClickListenerImpl implements View.OnClickListener {
    private com.dalrerel.aiot.home.ui.device.config.WifiConfigActivity value;

    public OnClickListenerImpl setValue(com.dalrerel.aiot.home.ui.device.config.WifiConfigActivity value) {
      this.value = value;
      // Returning null for a null target lets the caller clear a listener instead of attaching one
      // that has nothing to call.
      return value == null ? null : this;
    }

    @Override
    public void onClick(View arg0) {
      // Passes the clicked view through, so one activity method can serve all three views.
      value.onViewClicked(arg0);
    }
  }
}
