/*
 * Concrete binding for activity_login with no variables. The constructor maps the view tree into
 * fifteen slots, casts each slot to its field's type, tags the root with this binding and
 * schedules a first pass. The dirty-flag field is the only per-instance state: invalidateAll sets
 * it, hasPendingBindings tests it, and executeBindings clears it without touching any view.
 */
package com.dalrerel.aiot.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrerel.aiot.mine.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Ids listed here land in slots 1 to 14. The root container is not listed and fills slot 0,
    // which is why mapBindings is asked for 15 slots; the constructor's bindings indexes must
    // match these numbers.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.tv_mobile_title, 2);
    sViewsWithIds.put(R.id.iv_close, 3);
    sViewsWithIds.put(R.id.tv_title_tip, 4);
    sViewsWithIds.put(R.id.tv_bg_number, 5);
    sViewsWithIds.put(R.id.tv_code, 6);
    sViewsWithIds.put(R.id.et_mobile, 7);
    sViewsWithIds.put(R.id.tv_bg_captcha, 8);
    sViewsWithIds.put(R.id.et_captcha, 9);
    sViewsWithIds.put(R.id.tv_send_captcha, 10);
    sViewsWithIds.put(R.id.cl_privacy, 11);
    sViewsWithIds.put(R.id.tv_privacy_tip, 12);
    sViewsWithIds.put(R.id.slide_btn, 13);
    sViewsWithIds.put(R.id.btn_next_step, 14);
  }

  /**
   * Nonzero from the start; the constructor's invalidateAll replaces -1 with 0x1, and only
   * executeBindings brings it to 0.
   */
  private long mDirtyFlags = -1L;

  public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[14]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.android.baseconfig.common.views.ClearEditText) bindings[9]
        , (com.android.baseconfig.common.views.ClearEditText) bindings[7]
        , (android.widget.ImageView) bindings[3]
        , (com.android.baseconfig.common.views.SlideButton) bindings[13]
        , (com.android.baseconfig.common.views.CustomTitleBar) bindings[1]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[4]
        );
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings rather than running it in place.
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
    // There is no variable to store: the value is ignored and true is returned for every id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, since the local field count passed up is 0, so there is
    // never a field change to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
