/*
 * Maps the protocol layout into a six-slot array, passes the views to the binding, and wires both
 * buttons to the ProtocolActivity held in viewM. setViewM, also reached through setVariable,
 * stores the variable, sets a dirty bit and requests a rebind. executeBindings later takes and
 * clears the flags under the lock. When a relevant bit is set, it installs one shared click
 * listener on btnCancel and btnNextStep that forwards each click to viewM.onViewClicked. The
 * listener object is created once and reused, and only its target is replaced.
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

public class ActivityProtocolBindingImpl extends ActivityProtocolBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_update, 1);
    sViewsWithIds.put(R.id.cb_privacy, 2);
    sViewsWithIds.put(R.id.tv_privacy_text, 3);
    sViewsWithIds.put(R.id.btn_cancel, 4);
    sViewsWithIds.put(R.id.btn_next_step, 5);
  }

  private long mDirtyFlags = -1L;

  public ActivityProtocolBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityProtocolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[4]
        , (android.widget.Button) bindings[5]
        , (android.widget.CheckBox) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[3]);
    ((android.widget.RelativeLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 means everything is dirty and bit 0x1 means viewM changed. The constructor's call
      // starts with 0x2, so the first executeBindings runs the button wiring even if viewM was
      // never set.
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
    // Only BR.viewM is accepted; any other id returns false and stores nothing. A value that is
    // not a ProtocolActivity fails at the cast.
    if (BR.viewM == variableId) {
      setViewM((com.dalrerel.aiot.ui.privacy.ProtocolActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewM(@Nullable com.dalrerel.aiot.ui.privacy.ProtocolActivity viewM) {
    this.mViewM = viewM;
    synchronized(this) {
      // ORs in bit 0x1 without clearing the others, so a pending full invalidation stays pending.
      mDirtyFlags |= 0x1L;
    }
    // Tells any registered property callbacks that viewM changed, before the rebind is scheduled.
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
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing under the lock means a setViewM during this run sets a fresh bit and
      // triggers another rebind, so the change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dalrerel.aiot.ui.privacy.ProtocolActivity viewM = mViewM;
    android.view.View.OnClickListener viewMOnViewClickedAndroidViewViewOnClickListener = null;
    // 0x3 covers both bits. After setViewM the flags are 0x1 and pass, after invalidateAll they
    // are 0x2 and pass, and at 0 nothing is rewired.
    if ((dirtyFlags & 0x3L) != 0) {
      if (viewM != null) {
        // read viewM::onViewClicked
        viewMOnViewClickedAndroidViewViewOnClickListener = (((mViewMOnViewClickedAndroidViewViewOnClickListener == null)
            ? (mViewMOnViewClickedAndroidViewViewOnClickListener = new OnClickListenerImpl())
            : mViewMOnViewClickedAndroidViewViewOnClickListener).setValue(viewM));
      }
      // If viewM is null the listener variable stays null, so both buttons lose their click
      // handler instead of keeping one bound to an earlier activity.
      this.btnCancel.setOnClickListener(viewMOnViewClickedAndroidViewViewOnClickListener);
      this.btnNextStep.setOnClickListener(viewMOnViewClickedAndroidViewViewOnClickListener);
    }
  }

  /**
   * Created lazily on the first non-null viewM and reused on later rebinds.
   */
  private OnClickListenerImpl mViewMOnViewClickedAndroidViewViewOnClickListener;

  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener {
    private com.dalrerel.aiot.ui.privacy.ProtocolActivity value;

    public OnClickListenerImpl setValue(com.dalrerel.aiot.ui.privacy.ProtocolActivity value) {
      this.value = value;
      // Returning null for a null target lets executeBindings clear the listeners in the same
      // expression.
      return value == null ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
      // Both buttons share this listener, so onViewClicked receives the clicked view and tells the
      // buttons apart by it.
      this.value.onViewClicked(arg0);
    }
  }
}
