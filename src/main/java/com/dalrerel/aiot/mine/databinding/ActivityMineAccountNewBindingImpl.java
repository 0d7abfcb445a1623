/*
 * Binds the account-editing screen: nine mapped views, a nested sex-selection binding in slot 10,
 * and a MineAccountNewActivity variable viewM. Every pass through invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings also reaches the nested binding, so
 * both stay in step. When viewM changes or a full rebind is due, executeBindings installs one
 * shared click listener that forwards taps on the save button, back icon, camera icon and head
 * image to viewM.click. Dirty bits are 0x1 for viewM and 0x2 for a full rebind.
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

public class ActivityMineAccountNewBindingImpl extends ActivityMineAccountNewBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    // Eleven entries match the 11 binding slots. The include sits directly under the root (index
    // 0), is tagged "include_layout_sex_select" and lands in slot 10 as its own binding object.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0,
        new String[] {"include_layout_sex_select"},
        new int[] {10},
        new int[] {R.layout.include_layout_sex_select});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_bg, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.iv_head, 4);
    sViewsWithIds.put(R.id.iv_camera, 5);
    sViewsWithIds.put(R.id.tv_tips, 6);
    sViewsWithIds.put(R.id.et_nick_name, 7);
    sViewsWithIds.put(R.id.rcv_age, 8);
    sViewsWithIds.put(R.id.btn_save, 9);
  }

  private long mDirtyFlags = -1L;
  @Nullable
  private OnClickListenerImpl mViewMListener;

  public ActivityMineAccountNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 slots: the root, nine ids from sViewsWithIds, and the included layout in slot 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivityMineAccountNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[9]
        , (com.android.baseconfig.common.views.ClearEditText) bindings[7]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (com.android.baseconfig.common.views.CircleImageView) bindings[4]
        , (com.android.baseconfig.recyclerview.ByRecyclerView) bindings[8]
        , (com.dalrerel.aiot.mine.databinding.IncludeLayoutSexSelectBinding) bindings[10]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]);
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    // Registers the nested binding as a child of this one, so it follows this binding's rebind
    // scheduling.
    setContainedBinding(this.sexSelect);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // The nested binding is invalidated too, so a full rebind refreshes both.
    sexSelect.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Work is still pending when this binding's own flags are 0 but the nested binding has unbound
    // changes.
    if (sexSelect.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewM == variableId) {
      // A value that is not a MineAccountNewActivity fails this cast with ClassCastException.
      setViewM((com.dalrerel.aiot.mine.ui.mine.MineAccountNewActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewM(@Nullable com.dalrerel.aiot.mine.ui.mine.MineAccountNewActivity viewM) {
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
    // Passes the owner down so the nested binding observes the same lifecycle.
    sexSelect.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are read and reset under the lock so that a change arriving during the rebind
      // sets fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dalrerel.aiot.mine.ui.mine.MineAccountNewActivity viewM = mViewM;
    OnClickListenerImpl viewMListener = null;
    // Mask 0x3 covers both bits. After setViewM alone, dirtyFlags is 0x1 and 0x1 & 0x3 is
    // non-zero, so the listeners are reset. After invalidateAll it is 0x2, which also passes.
    if ((dirtyFlags & 0x3L) != 0) {
      // When viewM is null the listener stays null, and the four calls below remove any click
      // handler.
      if (viewM != null) {
        // read viewM::click
        viewMListener = ((mViewMListener == null) ? (mViewMListener = new OnClickListenerImpl()) : mViewMListener).setValue(viewM);
      }
      // One listener instance serves all four views; click receives the tapped view to tell them
      // apart.
      this.btnSave.setOnClickListener(viewMListener);
      this.ivBack.setOnClickListener(viewMListener);
      this.ivCamera.setOnClickListener(viewMListener);
      this.ivHead.setOnClickListener(viewMListener);
    }
    // Runs the nested binding's pending work in the same pass, after this binding's own views.
    executeBindingsOn(sexSelect);
  }

  /**
   * Click listener that forwards to the activity's click method. It is reused across rebinds so
   * that changing viewM does not allocate a new listener.
   */
  public static class OnClickListenerImpl implements View.OnClickListener {
    private com.dalrerel.aiot.mine.ui.mine.MineAccountNewActivity value;

    public OnClickListenerImpl setValue(com.dalrerel.aiot.mine.ui.mine.MineAccountNewActivity value) {
      this.value = value;
      // Returning null for a null activity lets the caller pass the result straight to
      // setOnClickListener and so clear the handler.
      return value == null ? null : this;
    }

    @Override
    public void onClick(View arg0) {
      // Installed only through setValue, so value is non-null whenever executeBindings has set
      // this listener on a view.
      this.value.click(arg0);
    }
  }
}
