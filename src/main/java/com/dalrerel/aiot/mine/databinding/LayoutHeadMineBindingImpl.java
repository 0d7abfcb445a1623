/*
 * Concrete binding for the mine header. The constructor collects thirteen views through
 * mapBindings, passes them to the base class and schedules a first rebind. Setting the fragment
 * variable raises a dirty bit and requests a rebind. executeBindings then snapshots and clears the
 * flags under the lock. When the fragment bit or the full-invalidation bit is set, it installs one
 * shared click listener on the message frame, signature row and user page text, and that listener
 * forwards to the fragment's click method. The view model variable is stored but no view reads it.
 */
package com.dalrerel.aiot.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrerel.aiot.mine.BR;
import com.dalrerel.aiot.mine.R;

public class LayoutHeadMineBindingImpl extends LayoutHeadMineBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Id lookup for mapBindings, which fills slots 4–12. Slots 0–3 are not in this table; they hold
   * the root and the three views that executeBindings wires.
   */
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tv_start_wechat, 4);
    sViewsWithIds.put(R.id.iv_wechat, 5);
    sViewsWithIds.put(R.id.iv_msg, 6);
    sViewsWithIds.put(R.id.tv_unread_num, 7);
    sViewsWithIds.put(R.id.iv_head, 8);
    sViewsWithIds.put(R.id.tv_name, 9);
    sViewsWithIds.put(R.id.iv_edit, 10);
    sViewsWithIds.put(R.id.tv_signature, 11);
    sViewsWithIds.put(R.id.tv_user_info, 12);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * Reused across rebinds, so a new fragment only swaps the target instead of allocating a new
   * listener; it is created lazily for the first non-null fragment.
   */
  private OnClickListenerImpl mViewMClickAndroidViewViewOnClickListener;

  /**
   * Bit 0x1 is the view model, 0x2 the fragment and 0x4 full invalidation; all bits start set, so
   * a binding pass is pending.
   */
  private long mDirtyFlags = -1L;

  public LayoutHeadMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is the slot count, covering indices 0 to 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private LayoutHeadMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast picks a slot: slot 1 becomes flMsg, slot 10 ivEdit and slot 3 tvUserPage. A wrong
    // index either throws ClassCastException or silently swaps views of the same type.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.ImageView) bindings[10]
        , (com.android.baseconfig.common.views.CircleImageView) bindings[8]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[3]
        );
    // Resets the tags on the views mapped by position, the root included.
    this.flMsg.setTag(null);
    this.llSignature.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvUserPage.setTag(null);
    // Links the root to this binding so that bind on the same view can find it.
    setRootTag(root);
    // The first pass runs while viewM is still null, so all three click listeners start out null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the full-invalidation bit, which the 0x6 mask in executeBindings treats the
        // same as a fragment change.
        mDirtyFlags = 0x4L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Dispatches on the BR id; any id this layout does not declare returns false, so callers can
    // tell the variable was ignored.
    if (BR.mineViewModel == variableId) {
      setMineViewModel((com.dalrerel.aiot.mine.ui.mine.MineViewModel) variable);
    }
    else if (BR.viewM == variableId) {
      setViewM((com.dalrerel.aiot.mine.ui.mine.MineFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMineViewModel(@Nullable com.dalrerel.aiot.mine.ui.mine.MineViewModel MineViewModel) {
    // Only stores the reference; no dirty bit is set, so this call alone schedules no rebind.
    this.mMineViewModel = MineViewModel;
  }
  @Override
  public void setViewM(@Nullable com.dalrerel.aiot.mine.ui.mine.MineFragment ViewM) {
    this.mViewM = ViewM;
    synchronized(this) {
      // Bit 0x2 tells executeBindings that the fragment changed.
      mDirtyFlags |= 0x2L;
    }
    // Notifies listeners of the viewM property, then schedules the rebind that applies it.
    notifyPropertyChanged(BR.viewM);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The snapshot and reset happen under the same lock the setters use, so a bit set during
      // this pass is kept for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dalrerel.aiot.mine.ui.mine.MineFragment viewM = mViewM;
    android.view.View.OnClickListener viewMClickAndroidViewViewOnClickListener = null;

    // The 0x6 mask covers the fragment bit 0x2 and the invalidate bit 0x4. For example, after
    // setViewM the flags are 0x2 and 0x2 & 0x6 = 0x2, so the listener is recomputed; 0x1 alone
    // gives 0 and is skipped.
    if ((dirtyFlags & 0x6L) != 0) {



        // With a null fragment the listener stays null, which removes click handling from the
        // three views.
        if (viewM != null) {
            // read viewM::click
            viewMClickAndroidViewViewOnClickListener = (((mViewMClickAndroidViewViewOnClickListener == null) ? (mViewMClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewMClickAndroidViewViewOnClickListener).setValue(viewM));
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // All three views share one listener instance, so the fragment's click method receives the
      // clicked view to tell them apart.
      this.flMsg.setOnClickListener(viewMClickAndroidViewViewOnClickListener);
      this.llSignature.setOnClickListener(viewMClickAndroidViewViewOnClickListener);
      this.tvUserPage.setOnClickListener(viewMClickAndroidViewViewOnClickListener);
    }
  }
  // callback impls
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    /**
     * Current click target; setValue replaces it on each rebind that has a non-null fragment.
     */
    private com.dalrerel.aiot.mine.ui.mine.MineFragment value;
    public OnClickListenerImpl setValue(com.dalrerel.aiot.mine.ui.mine.MineFragment value) {
      this.value = value;
      // Returns null for a null fragment, so a listener with no target is never installed.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // executeBindings installs this listener only after setValue received a non-null fragment,
      // so value is set when a click arrives.
      this.value.click(arg0); 
    }
  }
  /* flag mapping
      flag 0 (0x1L): mineViewModel
      flag 1 (0x2L): viewM
      flag 2 (0x4L): null
  flag mapping end*/
}
