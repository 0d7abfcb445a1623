/*
 * Implements the activity_publish_answer binding. It maps the root, four views with ids and one
 * included layout into a six-slot array, then hands them to the parent. It binds no variables of
 * its own. Each lifecycle step is also passed on to the included top binding: invalidation, the
 * pending check, the lifecycle owner and executeBindings. The top area therefore stays in step
 * with this binding.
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

public class ActivityPublishAnswerBindingImpl extends ActivityPublishAnswerBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    // Six slots hold the root (slot 0), four views with ids (slots 1 to 4) and the include (slot
    // 5).
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // Declares that the root, slot 0, directly contains one include_layout_ask_everyone_top
    // layout, whose binding goes into slot 5.
    sIncludes.setIncludes(0,
        new String[] {"include_layout_ask_everyone_top"},
        new int[] {5},
        new int[] {R.layout.include_layout_ask_everyone_top});
    // Maps the view ids to slots 1 to 4 of the bindings array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.tv_question, 2);
    sViewsWithIds.put(R.id.et_content, 3);
    sViewsWithIds.put(R.id.rcv_answer_photo, 4);
  }

  private long mDirtyFlags = -1L;

  public ActivityPublishAnswerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityPublishAnswerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.android.baseconfig.common.views.ClearEditText) bindings[3]
        , (com.dalrerel.aiot.home.databinding.IncludeLayoutAskEveryoneTopBinding) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.android.baseconfig.common.views.CustomEnhanceTitleBar) bindings[1]
        , (android.widget.TextView) bindings[2]);
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    // Ties this binding to the root view before the first rebind.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Invalidates the included binding as well, so a full refresh also redraws the top area.
    llPublishAnswerTop.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Reports pending work if the child has any, even when this binding's own flags are clear.
    if (llPublishAnswerTop.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // No variables are declared, so every id is rejected with false.
    variableSet = false;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner to the included binding so both follow one lifecycle.
    llPublishAnswerTop.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a field change never forces a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the child's pending bindings as part of this pass, once this binding's own flags are
    // cleared.
    executeBindingsOn(llPublishAnswerTop);
  }
}
