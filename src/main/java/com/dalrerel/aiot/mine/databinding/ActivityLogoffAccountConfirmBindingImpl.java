/*
 * Concrete binding for the logoff confirmation layout. The constructor has mapBindings place the
 * root and six id-mapped views in a seven-slot array, casts each slot to its declared type for the
 * superclass, and requests a first rebind. There are no variables or observed fields, so
 * setVariable, onFieldChange and executeBindings do nothing beyond reporting or clearing the dirty
 * flag.
 */
package com.dalrerel.aiot.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrerel.aiot.mine.R;

public class ActivityLogoffAccountConfirmBindingImpl extends ActivityLogoffAccountConfirmBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets a fixed slot from 1 to 6. The private constructor reads the views back by
        // these same numbers, so changing a number here means changing the matching cast.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_confirm_tip, 2);
        sViewsWithIds.put(R.id.tv_bg_captcha, 3);
        sViewsWithIds.put(R.id.et_captcha, 4);
        sViewsWithIds.put(R.id.tv_send_captcha, 5);
        sViewsWithIds.put(R.id.btn_next_step, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityLogoffAccountConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the array size: slot 0 for the root plus one slot for each of the six ids
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLogoffAccountConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // btn_next_step sits in slot 6 but is passed first.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (com.android.baseconfig.common.views.ClearEditText) bindings[4]
            , (com.android.baseconfig.common.views.CustomTitleBar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        synchronized(this) {
            // Any nonzero flag counts as a pending binding until executeBindings sets it back to
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
