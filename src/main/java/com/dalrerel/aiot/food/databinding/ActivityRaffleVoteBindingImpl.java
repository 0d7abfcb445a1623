/*
 * Wires the raffle vote screen. The constructor maps sixteen slots from the root view, passes
 * fourteen of them to the superclass, keeps the root and slot 1 layouts as its own fields, and
 * registers both included search bindings as children. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each handle this binding's own state first and then
 * forward to those two children, so the included layouts refresh together with this one.
 */
package com.dalrerel.aiot.food.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrerel.aiot.food.R;

/**
 * Binding for activity_raffle_vote. The search bar is included twice: llSearch inside the scrolled
 * content (slot 1) and llStickySearch on the root, shown while the content sticks.
 */
public class ActivityRaffleVoteBindingImpl extends ActivityRaffleVoteBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    // The argument 16 must match the slot count passed to mapBindings below.
    sIncludes = new ViewDataBinding.IncludedLayouts(16);
    // The root (slot 0) holds an include of the sticky search layout, whose binding goes into slot
    // 3.
    sIncludes.setIncludes(0,
        new String[] {"include_layout_sticky_top_search"},
        new int[] {3},
        new int[] {R.layout.include_layout_sticky_top_search});
    // The LinearLayout in slot 1 holds a second include of the same layout, whose binding goes
    // into slot 2. Each include gets its own slot even though the layout is the same.
    sIncludes.setIncludes(1,
        new String[] {"include_layout_sticky_top_search"},
        new int[] {2},
        new int[] {R.layout.include_layout_sticky_top_search});
    // Slots 4 to 15 are views with ids. Slots 0 and 1 have no id and slots 2 and 3 are includes,
    // which is why they are absent here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.smartRefreshLayout, 4);
    sViewsWithIds.put(R.id.sv_content, 5);
    sViewsWithIds.put(R.id.iv_bg, 6);
    sViewsWithIds.put(R.id.iv_rule, 7);
    sViewsWithIds.put(R.id.rv_recipes, 8);
    sViewsWithIds.put(R.id.hold_toolbar, 9);
    sViewsWithIds.put(R.id.toolbar, 10);
    sViewsWithIds.put(R.id.rl_votes_check, 11);
    sViewsWithIds.put(R.id.rv_votes, 12);
    sViewsWithIds.put(R.id.tv_vote_max, 13);
    sViewsWithIds.put(R.id.tv_to_vote, 14);
    sViewsWithIds.put(R.id.vw_top, 15);
  }

  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;

  private long mDirtyFlags = -1L;

  public ActivityRaffleVoteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private ActivityRaffleVoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The include in slot 2 (under slot 1) is passed before the one in slot 3 (under the root).
    // Other arguments also follow the superclass parameter order, not slot order; for example,
    // bindings[14] is passed before bindings[13].
    super(bindingComponent, root, 0
        , (com.android.baseconfig.common.views.CustomTitleBar) bindings[9]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (com.dalrerel.aiot.food.databinding.IncludeLayoutStickyTopSearchBinding) bindings[2]
        , (com.dalrerel.aiot.food.databinding.IncludeLayoutStickyTopSearchBinding) bindings[3]
        , (android.widget.RelativeLayout) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
        , (com.yanzhenjie.recyclerview.widget.StickyNestedScrollView) bindings[5]
        , (com.android.baseconfig.common.views.CustomTitleBar) bindings[10]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[13]
        , (android.view.View) bindings[15]);
    // Makes this binding the container of each included binding, so a rebind requested by either
    // include is routed through this binding.
    setContainedBinding(this.llSearch);
    setContainedBinding(this.llStickySearch);
    // The root and slot 1 views have no id and no superclass field, so they are kept here. Their
    // tags are cleared after mapping.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Each include is marked dirty as well, so a full invalidation refreshes all three bindings in
    // one pass.
    llSearch.invalidateAll();
    llStickySearch.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // This binding's own flag is checked first, and checking stops at the first binding with
    // pending work.
    if (llSearch.hasPendingBindings()) {
      return true;
    }
    if (llStickySearch.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id without storing the value, unlike the other bindings shown, which
    // return false.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The same owner is passed to both includes, so their lifecycle-aware updates follow this
    // screen.
    llSearch.setLifecycleOwner(lifecycleOwner);
    llStickySearch.setLifecycleOwner(lifecycleOwner);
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
    // This binding's flag is cleared first, then any pending work of each include runs, slot 2
    // before slot 3.
    executeBindingsOn(llSearch);
    executeBindingsOn(llStickySearch);
  }
}
