/*
 * Concrete binding for a rank list row that copies the bound entry's nickname and op time into two
 * text views. setItemInfo stores the entry, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2 instead. executeBindings later takes and clears the flags under the
 * lock. If either bit is set, it reads both getters and writes the texts. Because both fields come
 * from one snapshot of mItemInfo, a null entry clears both texts together.
 */
package com.dalrerel.aiot.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrerel.aiot.common.BR;
import com.dalrerel.aiot.common.R;

public class ItemUserRankListBindingImpl extends ItemUserRankListBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only the avatar has an id. The two text views without ids still reach slots 2 and 3 through
    // their layout tags, which the constructor then clears with setTag(null).
    sViewsWithIds.put(R.id.iv_ava, 1);
  }

  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  /**
   * Bit 0x1 means the item changed and bit 0x2 means a full invalidation; -1L makes a fresh
   * binding report pending before its first run.
   */
  private long mDirtyFlags = -1L;

  public ItemUserRankListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: root, avatar, nickname text and time text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemUserRankListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]);
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Only the itemInfo id is accepted; any other id returns false and changes nothing.
    if (BR.itemInfo == variableId) {
      // The cast throws ClassCastException if the value is not a UserRankListBean; null passes
      // through and clears the texts on the next run.
      setItemInfo((com.dalrerel.aiot.common.entity.UserRankListBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItemInfo(@Nullable com.dalrerel.aiot.common.entity.UserRankListBean itemInfo) {
    this.mItemInfo = itemInfo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells observers of this binding that the itemInfo property changed, before the rebind is
    // scheduled.
    notifyPropertyChanged(BR.itemInfo);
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
      // Copying and zeroing under the lock means a setItemInfo call during this run sets fresh
      // bits and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dalrerel.aiot.common.entity.UserRankListBean itemInfo = mItemInfo;
    String itemInfoUserNickName = null;
    // The mask 0x3 covers both bits, so either an item change or invalidateAll updates the text;
    // for example, flags 0x2 & 0x3 = 0x2, which is non-zero.
    if ((dirtyFlags & 0x3L) != 0) {
      if (itemInfo != null) {
        itemInfoUserNickName = itemInfo.getUserNickName();
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemInfoUserNickName);
    }
    String itemInfoOpTime = null;
    // Same mask test, repeated for the op time view; it passes or fails together with the nickname
    // test above.
    if ((dirtyFlags & 0x3L) != 0) {
      if (itemInfo != null) {
        itemInfoOpTime = itemInfo.getOpTime();
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemInfoOpTime);
    }
  }
}
