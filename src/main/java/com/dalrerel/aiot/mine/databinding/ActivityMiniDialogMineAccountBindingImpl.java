/*
 * Binds the mini account dialog: six view ids map to slots 1–6, and slot 0 is the root
 * RelativeLayout. viewM is stored in the parent's field. executeBindings installs one shared click
 * listener that sends taps on the save button, camera icon, close icon and head image to
 * viewM.click, and removes the handlers when viewM is null. Dirty bits are 0x1 for a viewM change
 * and 0x2 for a full rebind.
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

public class ActivityMiniDialogMineAccountBindingImpl extends ActivityMiniDialogMineAccountBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vw_bg, 1);
    sViewsWithIds.put(R.id.iv_close, 2);
    sViewsWithIds.put(R.id.iv_head, 3);
    sViewsWithIds.put(R.id.iv_camera, 4);
    sViewsWithIds.put(R.id.et_nick_name, 5);
    sViewsWithIds.put(R.id.btn_save, 6);
  }

  /**
   * All bits start set, so the binding is pending until the first executeBindings.
   */
  private long mDirtyFlags = -1L;
  @Nullable
  private OnClickListenerImpl mViewMListener;

  public ActivityMiniDialogMineAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root plus the six ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityMiniDialogMineAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[6]
        , (com.android.baseconfig.common.views.ClearEditText) bindings[5]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (com.android.baseconfig.common.views.CircleImageView) bindings[3]
        , (android.view.View) bindings[1]);
    ((android.widget.RelativeLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning 0x2 replaces any pending 0x1; the rebind below covers both.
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
    // BR.viewM is the only id accepted. A value of the wrong type fails the cast with
    // ClassCastException, and other ids return false.
    if (BR.viewM == variableId) {
      setViewM((com.dalrerel.aiot.mine.ui.mine.MiniDialogMineAccountActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewM(@Nullable com.dalrerel.aiot.mine.ui.mine.MiniDialogMineAccountActivity viewM) {
    this.mViewM = viewM;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // The property change is announced before the rebind is requested, so observers hear of the
    // new activity first.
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
      // Flags are copied and cleared under the lock so a change made during this rebind is kept
      // for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dalrerel.aiot.mine.ui.mine.MiniDialogMineAccountActivity viewM = mViewM;
    OnClickListenerImpl viewMListener = null;
    // 0x3 matches either bit. setViewM alone gives 0x1 and invalidateAll gives 0x2, and both reset
    // the four listeners.
    if ((dirtyFlags & 0x3L) != 0) {
      // With viewM null, viewMListener stays null and the four setOnClickListener calls clear the
      // handlers.
      if (viewM != null) {
        // read viewM::click
        viewMListener = ((mViewMListener == null) ? (mViewMListener = new OnClickListenerImpl()) : mViewMListener).setValue(viewM);
      }
      // The same listener serves all four views; click receives the tapped view to tell them
      // apart.
      this.btnSave.setOnClickListener(viewMListener);
      this.ivCamera.setOnClickListener(viewMListener);
      this.ivClose.setOnClickListener(viewMListener);
      this.ivHead.setOnClickListener(viewMListener);
    }
  }

  /**
   * Forwards clicks to the activity's click method. setValue returns null for a null activity so
   * its result can be passed straight to setOnClickListener.
   */
  public static class OnClickListenerImpl implements View.OnClickListener {
    private com.dalrerel.aiot.mine.ui.mine.MiniDialogMineAccountActivity value;

    public OnClickListenerImpl setValue(com.dalrerel.aiot.mine.ui.mine.MiniDialogMineAccountActivity value) {
      this.value = value;
      // Returning null for a null activity makes the caller remove the handler rather than install
      // one with nothing to call.
      return value == null ? null : this;
    }

    @Override
    public void onClick(View arg0) {
      // value is non-null here whenever the listener was installed by executeBindings, because
      // setValue returned null otherwise.
      this.value.click(arg0);
    }
  }
}
