/*
 * Concrete binding for the empty cooking record layout. The constructor maps the root frame layout
 * and the tip text view into a two-slot array. The layout binds no variables, so each rebind pass
 * only clears the dirty flags.
 */
package com.dalrerel.aiot.mine.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrerel.aiot.mine.R;

public class LayoutEmptyCookingRecordV2BindingImpl extends LayoutEmptyCookingRecordV2Binding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    // Id-to-slot table for mapBindings: the tip view goes to slot 1, and slot 0 holds the root.
    sViewsWithIds.put(R.id.tv_tip, 1);
  }

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  /**
   * Starts with every bit set, so hasPendingBindings reports true until the first executeBindings
   * run zeroes it.
   */
  private long mDirtyFlags = -1L;

  public LayoutEmptyCookingRecordV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private LayoutEmptyCookingRecordV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1]);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Resets the tag on the root frame, which is mapped by position rather than through the id
    // table.
    this.mboundView0.setTag(null);
    // Links the root view to this binding so that a later bind on the same view can find it.
    setRootTag(root);
    // Schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag this binding uses, and it marks a full invalidation.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {

    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (local field count 0), so field changes never trigger a
    // rebind.
    return false;
  }
  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to bind; resetting the flags is what turns hasPendingBindings false.
      mDirtyFlags = 0;
    }
  }

}
