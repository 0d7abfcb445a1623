/*
 * Concrete binding for the second mine header. The constructor maps ten views through mapBindings,
 * hands them to the base class and schedules a first pass. setViewM records the fragment, raises
 * bit 0x1 and requests a rebind. executeBindings then snapshots and clears the flags under the
 * lock. If the fragment bit or the full-invalidation bit is set, it installs one reused click
 * listener on the head frame, settings icon, user name and user page text that forwards to the
 * fragment's click method, or clears those listeners when the fragment is null.
 */
package com.dalrerel.aiot.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrerel.aiot.mine.BR;
import com.dalrerel.aiot.mine.R;

public class LayoutHeadMineV2BindingImpl extends LayoutHeadMineV2Binding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    // Id table for slots 5–9; slots 0–4 are not in it and hold the root and the four clickable
    // views.
    sViewsWithIds.put(R.id.ll_user, 5);
    sViewsWithIds.put(R.id.civ_head, 6);
    sViewsWithIds.put(R.id.iv_default_head, 7);
    sViewsWithIds.put(R.id.civ_user_brand_icon, 8);
    sViewsWithIds.put(R.id.vw_bottom_blank, 9);
  }

  /**
   * A single listener reused across passes; only its target changes.
   */
  private OnClickListenerImpl mViewMClickAndroidViewViewOnClickListener;

  /**
   * Bit 0x1 is the fragment and 0x2 full invalidation; all bits start set.
   */
  private long mDirtyFlags = -1L;

  public LayoutHeadMineV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots, indices 0 to 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private LayoutHeadMineV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the root and becomes rlRoot; slot 1 is ivSettings, 2 flHead, 3 tvUserName and 4
    // tvUserPage.
    super(bindingComponent, root, 0
        , (com.android.baseconfig.common.views.CircleImageView) bindings[6]
        , (com.android.baseconfig.common.views.CircleImageView) bindings[8]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[9]
        );
    // Resets the tags on the views mapped by position, the root included.
    this.flHead.setTag(null);
    this.ivSettings.setTag(null);
    this.rlRoot.setTag(null);
    this.tvUserName.setTag(null);
    this.tvUserPage.setTag(null);
    // Links the root view to this binding.
    setRootTag(root);
    // The initial pass installs null listeners because no fragment is set yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Full invalidation uses bit 0x2.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false, which signals that this layout does not declare the variable.
    if (BR.viewM == variableId) {
      setViewM((com.dalrerel.aiot.mine.ui.v2.mine.MineFragmentV2) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewM(@Nullable com.dalrerel.aiot.mine.ui.v2.mine.MineFragmentV2 ViewM) {
    this.mViewM = ViewM;
    synchronized(this) {
      // Bit 0x1 marks the fragment as changed.
      mDirtyFlags |= 0x1L;
    }
    // Notifies property listeners first, then schedules the pass that rewires the clicks.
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
      // Reads and clears the flags under the same lock as the setters, so a concurrent setViewM is
      // not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dalrerel.aiot.mine.ui.v2.mine.MineFragmentV2 viewM = mViewM;
    android.view.View.OnClickListener viewMClickAndroidViewViewOnClickListener = null;

    // The 0x3 mask combines the fragment bit 0x1 and the invalidate bit 0x2. For example,
    // invalidateAll leaves 0x2 and 0x2 & 0x3 = 0x2, so the listeners are reapplied even without a
    // fragment change.
    if ((dirtyFlags & 0x3L) != 0) {



        // A null fragment leaves the listener null, which clears click handling on all four views.
        if (viewM != null) {
            // read viewM::click
            viewMClickAndroidViewViewOnClickListener = (((mViewMClickAndroidViewViewOnClickListener == null) ? (mViewMClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewMClickAndroidViewViewOnClickListener).setValue(viewM));
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // All four views share one listener, so click tells them apart by the view it receives.
      this.flHead.setOnClickListener(viewMClickAndroidViewViewOnClickListener);
      this.ivSettings.setOnClickListener(viewMClickAndroidViewViewOnClickListener);
      this.tvUserName.setOnClickListener(viewMClickAndroidViewViewOnClickListener);
      this.tvUserPage.setOnClickListener(viewMClickAndroidViewViewOnClickListener);
    }
  }
  // callback impls
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    /**
     * Click target, replaced on each rebind that has a non-null fragment.
     */
    private com.dalrerel.aiot.mine.ui.v2.mine.MineFragmentV2 value;
    public OnClickListenerImpl setValue(com.dalrerel.aiot.mine.ui.v2.mine.MineFragmentV2 value) {
      this.value = value;
      // Returns null for a null fragment, so no target-less listener is installed.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Runs only on a listener that executeBindings installed after a non-null setValue.
      this.value.click(arg0); 
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewM
      flag 1 (0x2L): null
  flag mapping end*/
}
