/*
 * Concrete binding for activity_login_dialog. mapBindings fills a thirteen-slot array from the
 * view tree, and the private constructor casts each slot into the parent's fields. The binding
 * then tags the root and requests a first pass. Pending work is tracked in mDirtyFlags under the
 * instance lock; with no variables or observed fields, executeBindings only resets that flag.
 */
package com.dalrerel.aiot.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrerel.aiot.mine.R;

public class ActivityLoginDialogBindingImpl extends ActivityLoginDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Ids map to slots 1 to 12, and slot 0 is left for the root container, giving the 13 slots
    // requested below. The constructor's bindings indexes must match these numbers.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_mobile_title, 1);
    sViewsWithIds.put(R.id.iv_close, 2);
    sViewsWithIds.put(R.id.tv_bg_number, 3);
    sViewsWithIds.put(R.id.tv_code, 4);
    sViewsWithIds.put(R.id.et_mobile, 5);
    sViewsWithIds.put(R.id.tv_bg_captcha, 6);
    sViewsWithIds.put(R.id.et_captcha, 7);
    sViewsWithIds.put(R.id.tv_send_captcha, 8);
    sViewsWithIds.put(R.id.cl_privacy, 9);
    sViewsWithIds.put(R.id.tv_privacy_tip, 10);
    sViewsWithIds.put(R.id.slide_btn, 11);
    sViewsWithIds.put(R.id.btn_next_step, 12);
  }

  private long mDirtyFlags = -1L;

  public ActivityLoginDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ActivityLoginDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.android.baseconfig.common.views.ClearEditText) bindings[7]
        , (com.android.baseconfig.common.views.ClearEditText) bindings[5]
        , (android.widget.ImageView) bindings[2]
        , (com.android.baseconfig.common.views.SlideButton) bindings[11]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[8]
        );
    // Clears the root's tag; setRootTag then stores this binding on it so the binding can be found
    // from the view later.
    this.container.setTag(null);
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
    // Reads the flag under the same lock that invalidateAll and executeBindings use to write it.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id and returns true without storing the value.
    boolean variableSet = true;
      return variableSet;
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
