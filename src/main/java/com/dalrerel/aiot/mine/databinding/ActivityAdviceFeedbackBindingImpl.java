/*
 * Builds the activity_advice_feedback binding over an inflated tree, with no variables and no
 * observed fields. A static table assigns each of nineteen view ids a slot, and mapBindings fills
 * a 20-slot array by walking the root once. The constructor casts the slots into the parent's
 * fields. After that, the object only tracks whether a binding pass is pending, through
 * mDirtyFlags under a lock on itself.
 */
package com.dalrerel.aiot.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrerel.aiot.mine.BR;
import com.dalrerel.aiot.mine.R;

public class ActivityAdviceFeedbackBindingImpl extends ActivityAdviceFeedbackBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    // The ids take slots 1 to 19, and slot 0 is the root LinearLayout, which is why mapBindings
    // below is asked for 20 slots. A new view with an id needs both a larger count and a new cast.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.tv_feedback_question_description, 2);
    sViewsWithIds.put(R.id.rg_question_tags, 3);
    sViewsWithIds.put(R.id.rb_feedback_device, 4);
    sViewsWithIds.put(R.id.rb_feedback_recipe, 5);
    sViewsWithIds.put(R.id.tv_select, 6);
    sViewsWithIds.put(R.id.ll_device, 7);
    sViewsWithIds.put(R.id.tv_mine_device, 8);
    sViewsWithIds.put(R.id.rv_devices, 9);
    sViewsWithIds.put(R.id.rl_no_device, 10);
    sViewsWithIds.put(R.id.tv_device_name, 11);
    sViewsWithIds.put(R.id.ll_tiny, 12);
    sViewsWithIds.put(R.id.tv_name, 13);
    sViewsWithIds.put(R.id.tv_content, 14);
    sViewsWithIds.put(R.id.et_question_input, 15);
    sViewsWithIds.put(R.id.tv_input_count, 16);
    sViewsWithIds.put(R.id.tv_feedback_question_media, 17);
    sViewsWithIds.put(R.id.rcv_photo, 18);
    sViewsWithIds.put(R.id.btn_feedback_submit, 19);
  }

  /**
   * All bits start set, so the binding counts as pending until its first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ActivityAdviceFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The number passed to mapBindings is the size of the array it returns. It must exceed the
    // largest slot in sViewsWithIds, which is 19 here.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private ActivityAdviceFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the parent constructor's parameter order, not slot order. For example,
    // btnFeedbackSubmit is passed first and reads slot 19, and tvContent reads slot 14 because
    // tv_content maps to 14.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[19]
        , (android.widget.EditText) bindings[15]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.RadioButton) bindings[4]
        , (android.widget.RadioButton) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[18]
        , (android.widget.RadioGroup) bindings[3]
        , (android.widget.RelativeLayout) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (com.android.baseconfig.common.views.CustomTitleBar) bindings[1]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[6]);
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    // Records this binding on the root view, so a later lookup for the same view returns this
    // object.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Marks the binding dirty with its single bit, and requestRebind then schedules a pass.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // A nonzero flag, whether the initial value or the bit set by invalidateAll, means a pass
      // has not yet run.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // The layout has no variables, so every variableId is refused.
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
      // There are no expressions to evaluate, so a pass does nothing except clear the flags.
      mDirtyFlags = 0;
    }
  }
}
