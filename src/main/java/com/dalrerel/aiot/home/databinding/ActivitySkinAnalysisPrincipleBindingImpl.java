/*
 * Resolves the principle layout's nine views and provides a binding cycle with nothing to
 * evaluate. mapBindings fills a ten-slot array, with the root LinearLayout at 0 and the ids of
 * sViewsWithIds at 1 to 9; those slots are cast and handed to the superclass. A single dirty bit,
 * set by invalidateAll and cleared by executeBindings, is all the state, and both methods touch it
 * under the instance lock.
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

public class ActivitySkinAnalysisPrincipleBindingImpl extends ActivitySkinAnalysisPrincipleBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot order follows this table; for example R.id.vp2_content at 2 makes bindings[2] the
    // ViewPager2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.vp2_content, 2);
    sViewsWithIds.put(R.id.indicator, 3);
    sViewsWithIds.put(R.id.ll_sex_select, 4);
    sViewsWithIds.put(R.id.fl_female, 5);
    sViewsWithIds.put(R.id.tv_female, 6);
    sViewsWithIds.put(R.id.fl_male, 7);
    sViewsWithIds.put(R.id.tv_male, 8);
    sViewsWithIds.put(R.id.tv_next_step, 9);
  }

  private long mDirtyFlags = -1L;

  public ActivitySkinAnalysisPrincipleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 10 is the root slot plus the highest index, 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivitySkinAnalysisPrincipleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A view of another type at a mapped id makes its cast throw ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.FrameLayout) bindings[7]
        , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (androidx.viewpager2.widget.ViewPager2) bindings[2]);
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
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
    // Every id is refused, because the layout declares no variables.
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
    // Clearing the flag makes hasPendingBindings return false until the next invalidateAll.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
