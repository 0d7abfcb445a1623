/*
 * Fills the recipe-comments binding from one mapBindings pass over a 15-slot array and keeps only
 * its own dirty-flag word. There are no variables and no watched fields. The flags set by
 * invalidateAll are simply cleared by executeBindings, so the object acts as a view holder whose
 * pending state ends after the first rebind.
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

public class DialogRecipeCommentsBindingImpl extends DialogRecipeCommentsBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slots 1 to 14 follow the layout's view order, and the root LinearLayout takes slot 0, so
   * mapBindings is asked for 15 slots. Adding a view with an ID needs a new entry here, a larger
   * count in the constructor and a matching cast in the super call.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_tags, 1);
    sViewsWithIds.put(R.id.fl_excellent, 2);
    sViewsWithIds.put(R.id.iv_excellent, 3);
    sViewsWithIds.put(R.id.tv_excellent, 4);
    sViewsWithIds.put(R.id.fl_good, 5);
    sViewsWithIds.put(R.id.iv_good, 6);
    sViewsWithIds.put(R.id.tv_good, 7);
    sViewsWithIds.put(R.id.fl_medium, 8);
    sViewsWithIds.put(R.id.iv_medium, 9);
    sViewsWithIds.put(R.id.tv_medium, 10);
    sViewsWithIds.put(R.id.et_content, 11);
    sViewsWithIds.put(R.id.rv_pics, 12);
    sViewsWithIds.put(R.id.iv_images, 13);
    sViewsWithIds.put(R.id.btn_send, 14);
  }

  private long mDirtyFlags = -1L;

  public DialogRecipeCommentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private DialogRecipeCommentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts reorder slots to match the base class's field-name parameter order. For example,
    // btnSend reads slot 14 and etContent reads slot 11.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[14]
        , (com.android.baseconfig.common.views.ClearEditText) bindings[11]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.FrameLayout) bindings[8]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[10]);
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Marks everything dirty and schedules a rebind. Until it runs, hasPendingBindings returns
    // true.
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

  /**
   * This binding handles no variables, so setVariable returns false for every id. Callers can tell
   * from that result that the value was not taken.
   */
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
