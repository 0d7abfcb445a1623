/*
 * Holds six views of a layout (a title, a radio group with two radio buttons, a plain view and a
 * RecyclerView) and one variable, viewM, of type HomeFragmentNew. Setting viewM stores it, marks
 * bit 0x1 dirty and schedules a rebind. executeBindings only clears the flags, so the variable
 * drives no view from here.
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

public class LayoutHomeSceneBindingImpl extends LayoutHomeSceneBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The ids take slots 1 to 6 after the root's slot 0, which is why mapBindings is asked for 7
    // entries.
    sViewsWithIds.put(R.id.tv_scene_title, 1);
    sViewsWithIds.put(R.id.rg_switch, 2);
    sViewsWithIds.put(R.id.rb_recommend, 3);
    sViewsWithIds.put(R.id.rb_to_new, 4);
    sViewsWithIds.put(R.id.vw_stick_scene, 5);
    sViewsWithIds.put(R.id.rcv_scene, 6);
  }

  /**
   * Bit 0x1 tracks viewM and bit 0x2 means "invalidate all". All bits stay set until the
   * constructor runs invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public LayoutHomeSceneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private LayoutHomeSceneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Views go in the parent constructor's parameter order: both radio buttons first, then the
    // list, the group, the title and the plain view.
    super(bindingComponent, root, 0
        , (android.widget.RadioButton) bindings[3]
        , (android.widget.RadioButton) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.RadioGroup) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[5]);
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 rather than 0x1, because bit 0x1 is reserved for viewM.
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
    // Only BR.viewM is accepted and any other id returns false. A value that is not a
    // HomeFragmentNew fails the cast with ClassCastException.
    if (BR.viewM == variableId) {
      setViewM((com.dalrerel.aiot.home.ui.home.HomeFragmentNew) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewM(@Nullable com.dalrerel.aiot.home.ui.home.HomeFragmentNew viewM) {
    this.mViewM = viewM;
    synchronized(this) {
      // OR keeps an invalidate-all bit that is already pending.
      mDirtyFlags |= 0x1L;
    }
    // Property-change callbacks registered on this binding hear about viewM before the rebind is
    // queued.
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
      // Clears both bits, since nothing in the layout reads viewM.
      mDirtyFlags = 0;
    }
  }
}
