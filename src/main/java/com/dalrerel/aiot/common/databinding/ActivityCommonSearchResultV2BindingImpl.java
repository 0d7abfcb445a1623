/*
 * Concrete binding for activity_common_search_result_v2. The static map numbers twenty view ids
 * from 1 to 20, and mapBindings collects them into a 21-slot array with the FrameLayout root at
 * index 0. The private constructor casts each slot to its view type and passes the views in the
 * parent's alphabetical parameter order. With no variables and no observed fields, the dirty flag
 * only records that the initial, empty binding pass has not yet run.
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

public class ActivityCommonSearchResultV2BindingImpl extends ActivityCommonSearchResultV2Binding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Each index here must match a cast in the constructor; for example, tv_search is 3, so
    // bindings[3] becomes the last argument, tvSearch, and cb_favorite is 9, so bindings[9]
    // becomes the first, cbFavorite.
    sViewsWithIds.put(R.id.rl_top_bar, 1);
    sViewsWithIds.put(R.id.iv_left, 2);
    sViewsWithIds.put(R.id.tv_search, 3);
    sViewsWithIds.put(R.id.ll_tags, 4);
    sViewsWithIds.put(R.id.magic_indicator, 5);
    sViewsWithIds.put(R.id.ll_select_device, 6);
    sViewsWithIds.put(R.id.tv_device, 7);
    sViewsWithIds.put(R.id.iv_down, 8);
    sViewsWithIds.put(R.id.cb_favorite, 9);
    sViewsWithIds.put(R.id.rb_check_new, 10);
    sViewsWithIds.put(R.id.rb_check_hot, 11);
    sViewsWithIds.put(R.id.rl_tips, 12);
    sViewsWithIds.put(R.id.tv_result_tips, 13);
    sViewsWithIds.put(R.id.nrv_tags, 14);
    sViewsWithIds.put(R.id.tv_ack, 15);
    sViewsWithIds.put(R.id.smart_refresh_layout, 16);
    sViewsWithIds.put(R.id.refresh_head, 17);
    sViewsWithIds.put(R.id.rv_content, 18);
    sViewsWithIds.put(R.id.fl_skeletons, 19);
    sViewsWithIds.put(R.id.sl_to_top, 20);
  }

  private long mDirtyFlags = -1L;

  public ActivityCommonSearchResultV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 21 slots: the root at 0 plus the twenty mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private ActivityCommonSearchResultV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed fields; the remaining arguments are bindings entries reordered to match the
    // parent's parameter list.
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[9]
        , (android.widget.FrameLayout) bindings[19]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[4]
        , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (android.widget.RadioButton) bindings[11]
        , (android.widget.RadioButton) bindings[10]
        , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[17]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.RelativeLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[18]
        , (com.dalrerel.aiot.common.ui.view.shadowlayout.ShadowLayout) bindings[20]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[16]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[3]);
    ((android.widget.FrameLayout) bindings[0]).setTag(null);
    // Ties this binding to the root view so a later bind call on the same view returns it.
    setRootTag(root);
    // Marks the binding dirty and schedules the first pass.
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
    // Always false, because no variable id is handled.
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
      // Clearing the flag is the full pass; no view is written.
      mDirtyFlags = 0;
    }
  }
}
