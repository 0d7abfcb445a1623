/*
 * Connects the views of its layout to one binding object. The id table tells mapBindings which
 * array slot each view lands in, and the private constructor casts those slots into the parent's
 * typed fields. A single dirty flag records whether a rebind is pending. The layout declares no
 * variables, so setVariable refuses every id and executeBindings only clears the flag.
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

public class ActivityNfcWebBindingImpl extends ActivityNfcWebBinding {

  /**
   * No included layouts, so mapBindings creates no nested bindings here.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the bindings array; slot 0 stays free for the root, which
    // mapBindings finds by its tag rather than by id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbars, 1);
    sViewsWithIds.put(R.id.iv_left1, 2);
    sViewsWithIds.put(R.id.tv_left1, 3);
    sViewsWithIds.put(R.id.view_right1, 4);
    sViewsWithIds.put(R.id.web_view, 5);
    sViewsWithIds.put(R.id.web_view2_layout, 6);
  }

  /**
   * Starts with every bit set, so hasPendingBindings already reports true before the constructor's
   * invalidateAll narrows the value to 0x1.
   */
  private long mDirtyFlags = -1L;

  public ActivityNfcWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 7 is the array length: the root in slot 0 plus the six ids in sViewsWithIds, in slots 1
    // to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityNfcWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view type declared in the layout, or construction fails with
    // ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[4]
        , (android.webkit.WebView) bindings[5]
        , (android.widget.FrameLayout) bindings[6]);
    // Order matters: the root tag is cleared, the binding is stored on the root so later lookups
    // find it, and only then is the first rebind scheduled.
    this.llRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // The lock keeps this read consistent with writes from invalidateAll and executeBindings.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout has no variables, so every id is refused and false is returned.
    boolean variableSet = true;
    variableSet = false;
    return variableSet;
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
      mDirtyFlags = 0;
    }
  }
}
