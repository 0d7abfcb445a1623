/*
 * Maps the main layout into a twelve-slot array, the root plus eleven ids, and hands the slots to
 * the binding's constructor in its alphabetical parameter order. A dirty flag tracks whether a
 * rebind is pending. The layout declares no variables and observes no fields, so setVariable
 * rejects every id, onFieldChange never reports a change and executeBindings only clears the flag.
 */
package com.dalrerel.aiot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrerel.aiot.BR;
import com.dalrerel.aiot.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Each value is a slot number in layout order. For example, rg_tab is slot 1, so bindings[1]
    // becomes rgTab, while rb_home at slot 2 becomes rbHome even though that is the sixth view
    // parameter.
    sViewsWithIds.put(R.id.rg_tab, 1);
    sViewsWithIds.put(R.id.rb_home, 2);
    sViewsWithIds.put(R.id.rb_food, 3);
    sViewsWithIds.put(R.id.rb_community, 4);
    sViewsWithIds.put(R.id.rb_mine, 5);
    sViewsWithIds.put(R.id.tv_weekly_report, 6);
    sViewsWithIds.put(R.id.rl_welcome, 7);
    sViewsWithIds.put(R.id.iv_splash_bg, 8);
    sViewsWithIds.put(R.id.fl_splash_bg, 9);
    sViewsWithIds.put(R.id.img, 10);
    sViewsWithIds.put(R.id.tv_skip, 11);
  }

  private long mDirtyFlags = -1L;

  public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 12 exceeds the largest slot, 11 for tv_skip, so every id has a place in the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot and parameter orders differ. The first view parameter, flSplashBg, takes bindings[9],
    // and the last, tvWeeklyReport, takes bindings[6].
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.RadioButton) bindings[4]
        , (android.widget.RadioButton) bindings[3]
        , (android.widget.RadioButton) bindings[2]
        , (android.widget.RadioButton) bindings[5]
        , (android.widget.RadioGroup) bindings[1]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[6]);
    ((android.widget.RelativeLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets the single bit this binding uses; any non-zero value makes hasPendingBindings return
      // true.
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
    // Every id falls through to false, BR.viewM included, so callers learn that no variable was
    // stored.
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
