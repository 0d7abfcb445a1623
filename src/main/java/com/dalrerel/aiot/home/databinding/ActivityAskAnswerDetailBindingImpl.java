/*
 * Concrete binding for activity_ask_answer_detail. Two static tables tell mapBindings which slot
 * of a five-element array each view fills, and the private constructor passes those slots to the
 * parent's fields. The layout declares no variables, so the binding work consists of forwarding
 * invalidation, pending-binding checks, the lifecycle owner and executeBindings to the included
 * bottom-bar binding. mDirtyFlags is a one-bit flag guarded by synchronized(this).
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

public class ActivityAskAnswerDetailBindingImpl extends ActivityAskAnswerDetailBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    // Five slots: 0 is the root LinearLayout, 1 to 3 are views found by id, and 4 is the include
    // inflated from include_layout_ask_everyone_bottom inside the view in slot 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0,
        new String[] {"include_layout_ask_everyone_bottom"},
        new int[] {4},
        new int[] {R.layout.include_layout_ask_everyone_bottom});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.smartRefreshLayout, 2);
    sViewsWithIds.put(R.id.rv_asks_answers, 3);
  }

  /**
   * Starts with all bits set, so a binding is pending even before the constructor's invalidateAll
   * narrows it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public ActivityAskAnswerDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityAskAnswerDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.dalrerel.aiot.home.databinding.IncludeLayoutAskEveryoneBottomBinding) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
        , (com.android.baseconfig.common.views.CustomTitleBar) bindings[1]);
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    // Tags root with this binding, so a later bind on the same view returns this object instead of
    // mapping the views again.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // The include keeps its own dirty state, so it is invalidated separately. The following
    // requestRebind schedules one pass that covers both.
    llAskAnswerDetailBottom.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Reports pending work when either this binding's flag or the include's state is still dirty.
    if (llAskAnswerDetailBottom.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // No variable id is accepted, so every call returns false.
    variableSet = false;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    llAskAnswerDetailBottom.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a field change never triggers a rebind here.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The flag is cleared before the include runs, so a rebind requested during the pass sets it
      // again for the next one.
      mDirtyFlags = 0;
    }
    executeBindingsOn(llAskAnswerDetailBottom);
  }
}
