/*
 * Binds the favorites recipe fragment layout by exposing the filter row, three selector text
 * views, refresh layout and list, and routing the selectors' clicks to the fragment's click
 * method. The fragment arrives through setViewM, or through setVariable with BR.viewM, which sets
 * dirty bit 0x1 and requests a rebind. executeBindings later reads the fragment under that flag
 * and attaches one shared listener to all three selectors. invalidateAll uses bit 0x2, so a full
 * pass runs even before any fragment is set.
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

public class FragmentFavoritesRecipeBindingImpl extends FragmentFavoritesRecipeBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_filter, 1);
    sViewsWithIds.put(R.id.tv_select_device, 2);
    sViewsWithIds.put(R.id.tv_select_time, 3);
    sViewsWithIds.put(R.id.tv_select_tag, 4);
    sViewsWithIds.put(R.id.smartRefreshLayout, 5);
    sViewsWithIds.put(R.id.rv_content, 6);
  }

  /**
   * Bit 0x1 means viewM changed and bit 0x2 means a full invalidation; -1L starts with everything
   * dirty.
   */
  private long mDirtyFlags = -1L;
  /**
   * Cached so each rebind reuses one listener object and only swaps the fragment it forwards to.
   */
  @Nullable
  private OnClickListenerImpl mViewMListener;

  public FragmentFavoritesRecipeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root plus six id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentFavoritesRecipeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]);
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This assigns rather than ORs, so a pending 0x1 bit is dropped; the 0x3 mask in
      // executeBindings still runs the listener step for 0x2 alone.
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
    // Only BR.viewM is accepted. Any other id returns false, so the caller knows the variable does
    // not belong to this layout.
    if (BR.viewM == variableId) {
      setViewM((com.dalrerel.aiot.mine.ui.favorites.FavoritesRecipeFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewM(@Nullable com.dalrerel.aiot.mine.ui.favorites.FavoritesRecipeFragment viewM) {
    // The field is written before the flag is set, so the pass that sees bit 0x1 also reads the
    // new fragment.
    this.mViewM = viewM;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of this binding that viewM changed, then schedules the pass that rewires
    // the listeners.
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
      // The flags are copied and reset inside the lock, so a setViewM that arrives during the pass
      // sets fresh bits and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dalrerel.aiot.mine.ui.favorites.FavoritesRecipeFragment viewM = mViewM;
    OnClickListenerImpl viewMListener = null;
    // Runs when either bit is set. For example, right after construction the flags are 0x2, and
    // 0x2 & 0x3 = 2, so the listeners are assigned.
    if ((dirtyFlags & 0x3L) != 0) {
      // With a null fragment the listener stays null, which clears any click listener set on the
      // three views by an earlier pass.
      if (viewM != null) {
        // read viewM::click
        viewMListener = ((mViewMListener == null) ? (mViewMListener = new OnClickListenerImpl()) : mViewMListener).setValue(viewM);
      }
      // One listener is shared by all three views; click receives the clicked view, so the
      // fragment can tell them apart.
      this.tvSelectDevice.setOnClickListener(viewMListener);
      this.tvSelectTag.setOnClickListener(viewMListener);
      this.tvSelectTime.setOnClickListener(viewMListener);
    }
  }

  /**
   * Forwards clicks to the fragment held in value; setViewM can replace that fragment by calling
   * setValue again.
   */
  public static class OnClickListenerImpl implements View.OnClickListener {
    private com.dalrerel.aiot.mine.ui.favorites.FavoritesRecipeFragment value;

    public OnClickListenerImpl setValue(com.dalrerel.aiot.mine.ui.favorites.FavoritesRecipeFragment value) {
      this.value = value;
      // Returns null for a null fragment, so views get no listener instead of one that would call
      // click on null.
      return value == null ? null : this;
    }

    @Override
    public void onClick(View arg0) {
      // value is non-null whenever this listener is attached, because setValue withholds the
      // listener otherwise.
      this.value.click(arg0);
    }
  }
}
