/*
 * Concrete binding for the navigation item. It has one variable, bean, and uses two bits in
 * mDirtyFlags: 0x1 means bean changed, and 0x2 means everything is invalid. setBean and
 * setVariable both mark the binding dirty and request a rebind. executeBindings then clears the
 * flags.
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

public class ItemNavigationBindingImpl extends ItemNavigationBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 1 holds tv_title and slot 0 holds the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 1);
  }

  /**
   * The value is -1 until the constructor's invalidateAll, which replaces it with 0x2.
   */
  private long mDirtyFlags = -1L;

  public ItemNavigationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size is 2: the root and tv_title.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemNavigationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]);
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The value is 0x2 here rather than 0x1, because 0x1 is kept for changes to bean.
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
    // Only BR.bean is accepted, and any other id returns false. A value that is not a ProductType
    // throws ClassCastException on the cast.
    if (BR.bean == variableId) {
      setBean((com.dalrerel.aiot.common.entity.ProductType) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBean(@Nullable com.dalrerel.aiot.common.entity.ProductType bean) {
    // The field is written before the flag is set, so a rebind triggered below sees the new value.
    this.mBean = bean;
    synchronized(this) {
      // ORs instead of assigning, so a pending 0x2 survives. For example, setBean right after
      // construction leaves 0x2 | 0x1 = 0x3.
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers registered on this binding for property BR.bean.
    notifyPropertyChanged(BR.bean);
    // Schedules executeBindings for the new bean value.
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
      // Clears both bits at once, so any mix such as 0x3 becomes 0 after a single pass.
      mDirtyFlags = 0;
    }
  }
}
