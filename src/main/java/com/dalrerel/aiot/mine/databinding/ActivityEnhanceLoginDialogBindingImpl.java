/*
 * Binds the activity_enhance_login_dialog layout without variables or observed fields. The
 * constructor maps the views by id into a fourteen-slot array and passes them to the parent.
 * executeBindings has no view updates to make, so the dirty flag only records whether a pass is
 * pending.
 */
package com.dalrerel.aiot.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrerel.aiot.mine.R;

public class ActivityEnhanceLoginDialogBindingImpl extends ActivityEnhanceLoginDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts.
        sIncludes = null;
        // Thirteen ids map to indices 1 to 13. Index 0 is left for the root ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_mobile_title, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.tv_bg_number, 3);
        sViewsWithIds.put(R.id.tv_code, 4);
        sViewsWithIds.put(R.id.et_mobile, 5);
        sViewsWithIds.put(R.id.tv_change_device_login, 6);
        sViewsWithIds.put(R.id.tv_bg_captcha, 7);
        sViewsWithIds.put(R.id.et_captcha, 8);
        sViewsWithIds.put(R.id.tv_send_captcha, 9);
        sViewsWithIds.put(R.id.cl_privacy, 10);
        sViewsWithIds.put(R.id.tv_privacy_tip, 11);
        sViewsWithIds.put(R.id.slide_btn, 12);
        sViewsWithIds.put(R.id.btn_next_step, 13);
    }

    public ActivityEnhanceLoginDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size, 14, is one larger than the highest index used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityEnhanceLoginDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, so onFieldChange is never given anything to handle.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.android.baseconfig.common.views.ClearEditText) bindings[8]
            , (com.android.baseconfig.common.views.ClearEditText) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.android.baseconfig.common.views.SlideButton) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        // The root's tag is cleared after the root has been captured as container.
        this.container.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit so one (empty) binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, listed as the null entry in the mapping at the end of the
                // class.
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
        // With no nested bindings, the pending state depends on the flag alone.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields exist, so every change is reported as unhandled.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass. After it, hasPendingBindings returns false until
        // invalidateAll is called again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
