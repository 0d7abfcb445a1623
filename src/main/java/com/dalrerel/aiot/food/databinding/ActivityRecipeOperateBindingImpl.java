/*
 * Binds the recipe operate screen to its binding object. The constructor maps thirteen slots from
 * the root in one pass, passes twelve views to the superclass in its parameter order, and requests
 * a first rebind. No variables or observed fields exist, so the only state is a dirty flag that
 * invalidateAll sets and executeBindings clears.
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

public class ActivityRecipeOperateBindingImpl extends ActivityRecipeOperateBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    // Twelve ids fill slots 1 to 12, in the order the views are listed here. Slot 0 is the root,
    // giving the count of 13.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back_btn, 1);
    sViewsWithIds.put(R.id.tv_recipe_name, 2);
    sViewsWithIds.put(R.id.tv_total_time, 3);
    sViewsWithIds.put(R.id.hsv_actions, 4);
    sViewsWithIds.put(R.id.ll_actions_container, 5);
    sViewsWithIds.put(R.id.tv_operate_content, 6);
    sViewsWithIds.put(R.id.tv_subcontent, 7);
    sViewsWithIds.put(R.id.iv_audio_repeat, 8);
    sViewsWithIds.put(R.id.tv_switch_title, 9);
    sViewsWithIds.put(R.id.slide_device, 10);
    sViewsWithIds.put(R.id.slide_phone, 11);
    sViewsWithIds.put(R.id.tv_switch_audio, 12);
  }

  /**
   * All bits are set at first so that hasPendingBindings returns true before any invalidation.
   * Access is only under this object's lock.
   */
  private long mDirtyFlags = -1L;

  public ActivityRecipeOperateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ActivityRecipeOperateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass order, not slot order. For example, the first TextView
    // argument is slot 6 (tv_operate_content) and the last is slot 3 (tv_total_time), so a change
    // here must keep each slot next to its parameter.
    super(bindingComponent, root, 0
        , (android.widget.HorizontalScrollView) bindings[4]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[5]
        , (com.android.baseconfig.common.views.SlideButton) bindings[10]
        , (com.android.baseconfig.common.views.SlideButton) bindings[11]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[3]);
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Setting the flag and requesting a rebind from the constructor means the first frame runs
    // executeBindings once.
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
    // Every variable id is rejected, so callers always receive false and the value is ignored.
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
