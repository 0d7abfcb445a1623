/*
 * Walks the auth privacy layout once and puts each view with an id into a fixed slot of a bindings
 * array. It then passes those slots to the binding's constructor in its parameter order. A dirty
 * flag records whether a rebind is pending. The layout has no variables or observed fields, so
 * setVariable accepts no id, onFieldChange never reports a change and executeBindings only resets
 * the flag.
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

public class ActivityAuthPrivacyBindingImpl extends ActivityAuthPrivacyBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots follow the layout's order and start at 1 because slot 0 is the root. Six ids plus the
    // root give the array size 7 passed to mapBindings.
    sViewsWithIds.put(R.id.tv_privacy_content, 1);
    sViewsWithIds.put(R.id.web_view, 2);
    sViewsWithIds.put(R.id.tv_privacy_text, 3);
    sViewsWithIds.put(R.id.tv_bottom_tip, 4);
    sViewsWithIds.put(R.id.btn_cancel, 5);
    sViewsWithIds.put(R.id.btn_next_step, 6);
  }

  private long mDirtyFlags = -1L;

  public ActivityAuthPrivacyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityAuthPrivacyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot order and the parameter order differ. For example, bindings[5] is btn_cancel and
    // fills the btnCancel parameter, the first after the field count, while bindings[0], the root,
    // fills rlRoot.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[5]
        , (android.widget.Button) bindings[6]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.webkit.WebView) bindings[2]);
    // Clears the tag the root carried from the layout, which mapBindings has already read.
    this.rlRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only bit this binding uses, and hasPendingBindings reports true until
      // executeBindings runs.
      mDirtyFlags = 0x1L;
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
