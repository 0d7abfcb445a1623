/*
 * Connects the video preview layout's views to a binding: mapBindings places the root and ten
 * mapped views into an eleven-slot array, and the private constructor casts each slot to its view
 * type for the parent. Those views cover the player surface, the top bar with its back icon, the
 * play controls with a progress spinner, and a bottom bar with a seek bar between two time labels.
 * A dirty flag behind the instance lock marks pending rebinds, which only clear it because the
 * layout has no variables.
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

public class ActivityVideoPreviewBindingImpl extends ActivityVideoPreviewBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    // Assigns slots 1 to 10 in the order listed; slot 0 is left for the root RelativeLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.pl_video_view, 1);
    sViewsWithIds.put(R.id.ll_top_container, 2);
    sViewsWithIds.put(R.id.iv_back, 3);
    sViewsWithIds.put(R.id.fl_play, 4);
    sViewsWithIds.put(R.id.iv_play, 5);
    sViewsWithIds.put(R.id.progress, 6);
    sViewsWithIds.put(R.id.fl_bottom, 7);
    sViewsWithIds.put(R.id.tv_current, 8);
    sViewsWithIds.put(R.id.seek_bar, 9);
    sViewsWithIds.put(R.id.tv_duration, 10);
  }

  /**
   * All bits set, so the binding starts out dirty.
   */
  private long mDirtyFlags = -1L;

  public ActivityVideoPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the root plus ten ids; a smaller value would leave no slot for the highest mapped
    // index 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivityVideoPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Parameters are taken in the parent's order, so the slots are read out of order: 7
    // (fl_bottom) comes first and 1 (pl_video_view) sixth.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[2]
        , (com.pili.pldroid.player.widget.PLVideoView) bindings[1]
        , (android.widget.ProgressBar) bindings[6]
        , (android.widget.SeekBar) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[10]);
    ((android.widget.RelativeLayout) bindings[0]).setTag(null);
    // Root is tagged with this binding before the first rebind is scheduled.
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
