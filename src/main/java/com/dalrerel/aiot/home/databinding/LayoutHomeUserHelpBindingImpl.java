/*
 * Connects both RelativeLayouts of the help layout to the HomeFragmentNew held in viewM. setViewM
 * stores the fragment and schedules a rebind. executeBindings then gives both layouts one shared
 * click listener that forwards each click to the fragment's onViewClicked. Bit 0x1 of the dirty
 * flags marks viewM and bit 0x2 marks "invalidate all".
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

public class LayoutHomeUserHelpBindingImpl extends LayoutHomeUserHelpBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // rl_document takes slot 1 and rl_ask_answer takes slot 2, so the constructor passes
    // bindings[2] first, for rlAskAnswer.
    sViewsWithIds.put(R.id.rl_document, 1);
    sViewsWithIds.put(R.id.rl_ask_answer, 2);
  }

  private long mDirtyFlags = -1L;

  public LayoutHomeUserHelpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private LayoutHomeUserHelpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[1]);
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
      mDirtyFlags |= 0x1L;
    }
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
    // Copies and clears the flags under the lock. A setViewM that runs during this pass leaves its
    // bit set for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dalrerel.aiot.home.ui.home.HomeFragmentNew viewM = mViewM;
    View.OnClickListener viewMOnViewClickedListener = null;
    // The mask 0x3 covers both bits, so after invalidateAll (0x2) or a new viewM (0x1) the
    // listeners are reset.
    if ((dirtyFlags & 0x3L) != 0) {
      // With a null viewM the listener stays null, and both views have their click listener
      // cleared.
      if (viewM != null) {
        // read viewM::onViewClicked
        viewMOnViewClickedListener = ((mViewMOnViewClickedListener == null) ? (mViewMOnViewClickedListener = new OnClickListenerImpl()) : mViewMOnViewClickedListener).setValue(viewM);
      }
      // Both views share one listener. onViewClicked receives the clicked view as its argument.
      this.rlAskAnswer.setOnClickListener(viewMOnViewClickedListener);
      this.rlDocument.setOnClickListener(viewMOnViewClickedListener);
    }
  }

  /**
   * Created on first need and then reused. Each rebind only replaces the fragment it points to.
   */
  private OnClickListenerImpl mViewMOnViewClickedListener;

  public static class OnClickListenerImpl implements View.OnClickListener {
    private com.dalrerel.aiot.home.ui.home.HomeFragmentNew value;

    public OnClickListenerImpl setValue(com.dalrerel.aiot.home.ui.home.HomeFragmentNew value) {
      this.value = value;
      // Returning null for a null fragment lets the caller clear the click listener instead of
      // installing one whose onClick would dereference null.
      return value == null ? null : this;
    }

    @Override
    public void onClick(View arg0) {
      value.onViewClicked(arg0);
    }
  }
}
