/*
 * Wires the preview layout's back, restart-camera and start-analysis views to the activity's
 * onViewClicked handler. mapBindings fills an eight-slot array from sViewsWithIds, and the
 * constructor passes slots 1 to 7 to the superclass and marks everything dirty. Two dirty bits
 * drive rebinding: setViewM sets 0x1 and invalidateAll sets 0x2, and executeBindings acts when
 * either is present. It then reuses one OnClickListenerImpl that forwards each click to the
 * current activity, or clears the listeners when the activity is null.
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

public class ActivitySkinAnalysisPreviewBindingImpl extends ActivitySkinAnalysisPreviewBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image, 1);
    sViewsWithIds.put(R.id.rrl_laser, 2);
    sViewsWithIds.put(R.id.tv_analysing, 3);
    sViewsWithIds.put(R.id.iv_back, 4);
    sViewsWithIds.put(R.id.ll_bottom, 5);
    sViewsWithIds.put(R.id.tv_restart_camera, 6);
    sViewsWithIds.put(R.id.tv_start_analysis, 7);
  }

  private long mDirtyFlags = -1L;

  public ActivitySkinAnalysisPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 8 is the root slot plus the highest mapped index, 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivitySkinAnalysisPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (com.dalrerel.aiot.common.ui.view.RatioRelativeLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]);
    ((android.widget.FrameLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 stands for a full refresh, kept separate from the 0x1 bit that setViewM sets.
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
    // Only BR.viewM is accepted; any other id returns false and leaves the binding unchanged.
    if (BR.viewM == variableId) {
      setViewM((com.dalrerel.aiot.home.ui.skin.SkinAnalysisPreviewActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewM(@Nullable com.dalrerel.aiot.home.ui.skin.SkinAnalysisPreviewActivity viewM) {
    this.mViewM = viewM;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // notifyPropertyChanged informs observers of BR.viewM, and requestRebind schedules
    // executeBindings to apply the new activity.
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
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags under the lock, so a setViewM arriving during binding sets a
      // fresh bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dalrerel.aiot.home.ui.skin.SkinAnalysisPreviewActivity viewM = mViewM;
    View.OnClickListener viewMOnViewClickedListener = null;
    // Mask 0x3 covers both bits; for example setViewM(null) leaves 0x1 with viewM null, so all
    // three views get a null listener and stop responding.
    if ((dirtyFlags & 0x3L) != 0) {
      if (viewM != null) {
        // read viewM::onViewClicked
        viewMOnViewClickedListener = ((mViewMOnViewClickedListener == null) ? (mViewMOnViewClickedListener = new OnClickListenerImpl()) : mViewMOnViewClickedListener).setValue(viewM);
      }
      this.ivBack.setOnClickListener(viewMOnViewClickedListener);
      this.tvRestartCamera.setOnClickListener(viewMOnViewClickedListener);
      this.tvStartAnalysis.setOnClickListener(viewMOnViewClickedListener);
    }
  }

  /**
   * Created on the first non-null binding and reused afterward, with only its target replaced.
   */
  private OnClickListenerImpl mViewMOnViewClickedListener;

  public static class OnClickListenerImpl implements View.OnClickListener {
    private com.dalrerel.aiot.home.ui.skin.SkinAnalysisPreviewActivity value;

    public OnClickListenerImpl setValue(com.dalrerel.aiot.home.ui.skin.SkinAnalysisPreviewActivity value) {
      this.value = value;
      // Returning null for a null activity keeps views from holding a listener that would call
      // into null.
      return value == null ? null : this;
    }

    @Override
    public void onClick(View arg0) {
      value.onViewClicked(arg0);
    }
  }
}
