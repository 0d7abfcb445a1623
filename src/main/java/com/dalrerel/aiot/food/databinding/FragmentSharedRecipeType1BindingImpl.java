/*
 * Concrete binding for fragment_shared_recipe_type1 that finds its seven views with ids in one
 * walk of the tree and passes them up; nothing is bound afterwards. setVariable refuses every id
 * and onFieldChange reports no change. The only dirty bit is therefore the one invalidateAll sets,
 * and executeBindings just clears it.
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

public class FragmentSharedRecipeType1BindingImpl extends FragmentSharedRecipeType1Binding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 7 follow the listed ids and slot 0 is the LinearLayout root, which is why
    // mapBindings is told 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refreshLayout, 1);
    sViewsWithIds.put(R.id.nest_scroll, 2);
    sViewsWithIds.put(R.id.riv_pic, 3);
    sViewsWithIds.put(R.id.tv_shared_title, 4);
    sViewsWithIds.put(R.id.tv_shared_content, 5);
    sViewsWithIds.put(R.id.ll_skeleton, 6);
    sViewsWithIds.put(R.id.rv_shared_img, 7);
  }

  private long mDirtyFlags = -1L;

  public FragmentSharedRecipeType1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentSharedRecipeType1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is cast to the view type the superclass expects; for example, slot 6, ll_skeleton,
    // becomes the LinearLayout llSkeleton. A type mismatch with the layout fails here with a
    // ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[6]
        , (androidx.core.widget.NestedScrollView) bindings[2]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
        , (com.android.baseconfig.common.views.RoundImageView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]);
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // One bit is enough because there is no variable to track separately.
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
    // No view is written; clearing the mask only ends the pending state.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
