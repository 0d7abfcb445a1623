/*
 * Binds the record-diet layout to typed view references and runs a binding cycle that has no
 * expressions to evaluate. At construction mapBindings walks the root view and fills a 15-slot
 * array, with slot 0 holding the root FrameLayout and slots 1 to 14 holding the views listed in
 * sViewsWithIds. The constructor casts those slots for the superclass and then marks everything
 * dirty. The dirty flag is the only state: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it, each under the instance lock.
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

public class ActivityRecordDietBindingImpl extends ActivityRecordDietBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each view id to its slot in the bindings array; for example R.id.camera maps to 6, so
   * bindings[6] is the view cast to CameraView below.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vw_bg, 1);
    sViewsWithIds.put(R.id.ll_content, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.iv_close, 4);
    sViewsWithIds.put(R.id.sl_camera_content, 5);
    sViewsWithIds.put(R.id.camera, 6);
    sViewsWithIds.put(R.id.image, 7);
    sViewsWithIds.put(R.id.iv_camera_cover, 8);
    sViewsWithIds.put(R.id.viewfinderView, 9);
    sViewsWithIds.put(R.id.tv_tip, 10);
    sViewsWithIds.put(R.id.fl_take_picture, 11);
    sViewsWithIds.put(R.id.tv_album, 12);
    sViewsWithIds.put(R.id.tv_retake_photo, 13);
    sViewsWithIds.put(R.id.tv_edit, 14);
  }

  /**
   * Starts with every bit set, so the binding counts as pending until the constructor's
   * invalidateAll narrows it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public ActivityRecordDietBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 15 covers the root in slot 0 plus the highest mapped index, 14.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private ActivityRecordDietBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is cast to a concrete view type, so a view of another type at that id makes the
    // cast throw ClassCastException; the 0 means no observable fields are tracked.
    super(bindingComponent, root, 0
        , (com.otaliastudios.cameraview.CameraView) bindings[6]
        , (android.widget.FrameLayout) bindings[11]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[2]
        , (com.dalrerel.aiot.common.ui.view.shadowlayout.ShadowLayout) bindings[5]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[3]
        , (com.king.mlkit.vision.barcode.ViewfinderView) bindings[9]
        , (android.view.View) bindings[1]);
    ((android.widget.FrameLayout) bindings[0]).setTag(null);
    // Tags the root so this binding can later be retrieved from that view.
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
    // Reports false for every id, as this layout declares no variables to accept.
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
