/*
 * Fills the ActivityAboutBinding view fields from an inflated activity_about tree. It also
 * implements a binding with no variables and no observed fields. The static table gives each view
 * id a slot in the array that mapBindings fills by walking the root. The constructor casts those
 * slots into the parent's fields, after which the dirty flag only records whether a binding pass
 * is still pending.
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

public class ActivityAboutBindingImpl extends ActivityAboutBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is kept for the root, so the ids take slots 1 to 8 and mapBindings is asked for 9
    // slots. A new view with an id needs an entry here, a larger count and a new cast.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.iv_logo, 2);
    sViewsWithIds.put(R.id.tv_version, 3);
    sViewsWithIds.put(R.id.rl_function_introduction, 4);
    sViewsWithIds.put(R.id.rl_version_update, 5);
    sViewsWithIds.put(R.id.view_remind, 6);
    sViewsWithIds.put(R.id.rl_jump_to_supor, 7);
    sViewsWithIds.put(R.id.rl_algorithm_filing, 8);
  }

  /**
   * All bits start set, so hasPendingBindings reports true until the first executeBindings clears
   * the flags.
   */
  private long mDirtyFlags = -1L;

  public ActivityAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the parent constructor's parameter order, not slot order. For example,
    // ivLogo comes from slot 2 because iv_logo maps to 2 above, and rlAlgorithmFiling comes from
    // slot 8.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[5]
        , (com.android.baseconfig.common.views.CustomTitleBar) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[6]);
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    // Stores this binding on the root view, so that a later lookup for that view returns this
    // object.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Every read and write of mDirtyFlags locks this binding, so a long is never seen half written
    // by another thread.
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
    // The layout declares no variables, so every id is refused and the result is always false.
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
      // No expression writes to a view, so a binding pass only marks the flags clean.
      mDirtyFlags = 0;
    }
  }
}
