/*
 * Binds the function-introduction screen's inflated layout to typed view fields and to a
 * FunctionIntroductionActivity variable. The static id table sends four view ids to slots 1–4 of
 * the array filled by mapBindings, and slot 0 holds the root LinearLayout. The private constructor
 * passes those slots to the parent class. A single dirty-flag word, guarded by synchronized(this),
 * records pending work: setViewM sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings only
 * clears the flags and writes nothing to the views.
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

public class ActivityFunctionIntroductionBindingImpl extends ActivityFunctionIntroductionBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.refresh_layout, 2);
    sViewsWithIds.put(R.id.rcv_apps_all, 3);
    sViewsWithIds.put(R.id.tv_none_result, 4);
  }

  /**
   * Starting at -1, with every bit set, makes hasPendingBindings report true before the first
   * bind. executeBindings returns the word to 0.
   */
  private long mDirtyFlags = -1L;

  public ActivityFunctionIntroductionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size of 5 is the root plus the four ids in sViewsWithIds; sIncludes is null
    // because this layout has no included layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityFunctionIntroductionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.android.baseconfig.recyclerview.ByRecyclerView) bindings[3]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
        , (com.android.baseconfig.common.views.CustomTitleBar) bindings[1]
        , (android.widget.TextView) bindings[4]);
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    // Tags the root view with this binding so that a later lookup of the binding for the same root
    // finds this instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so any pending 0x1 from setViewM is folded into the full-rebind
      // bit 0x2.
      mDirtyFlags = 0x2L;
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
    // BR.viewM is the only variable accepted. Any other id returns false, and a value of the wrong
    // type fails the cast with ClassCastException.
    if (BR.viewM == variableId) {
      setViewM((com.dalrerel.aiot.mine.ui.setting.FunctionIntroductionActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewM(@Nullable com.dalrerel.aiot.mine.ui.setting.FunctionIntroductionActivity viewM) {
    this.mViewM = viewM;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of the viewM property are told first, then a rebind is scheduled through the
    // parent.
    notifyPropertyChanged(BR.viewM);
    super.requestRebind();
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
