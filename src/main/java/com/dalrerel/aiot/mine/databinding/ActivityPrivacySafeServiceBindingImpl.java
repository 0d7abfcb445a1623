/*
 * Builds the activity_privacy_safe_service binding by walking an inflated tree once and placing
 * each view that has an id into a fixed slot of an array. Those slots are cast and handed to the
 * abstract parent's constructor. The layout has no expressions to evaluate, so the dirty-flag
 * cycle only records that a rebind is pending, and executeBindings just clears it. The
 * PrivacySafeServiceActivity variable is stored for getViewM and is never read while binding.
 */
package com.dalrerel.aiot.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrerel.aiot.mine.BR;
import com.dalrerel.aiot.mine.R;

public class ActivityPrivacySafeServiceBindingImpl extends ActivityPrivacySafeServiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.rl_privacy, 2);
        sViewsWithIds.put(R.id.tv_privacy, 3);
        sViewsWithIds.put(R.id.iv_privacy, 4);
        sViewsWithIds.put(R.id.rl_children, 5);
        sViewsWithIds.put(R.id.tv_children, 6);
        sViewsWithIds.put(R.id.iv_children, 7);
        sViewsWithIds.put(R.id.rl_service, 8);
        sViewsWithIds.put(R.id.tv_service, 9);
        sViewsWithIds.put(R.id.iv_service, 10);
        sViewsWithIds.put(R.id.rl_one_key_login, 11);
        sViewsWithIds.put(R.id.tv_one_key_login, 12);
        sViewsWithIds.put(R.id.iv_one_key_login, 13);
        sViewsWithIds.put(R.id.rl_sdk_info, 14);
        sViewsWithIds.put(R.id.tv_sdk_info, 15);
        sViewsWithIds.put(R.id.iv_sdk_info, 16);
        sViewsWithIds.put(R.id.ll_btn, 17);
        sViewsWithIds.put(R.id.cv_logoff, 18);
    }

    public ActivityPrivacySafeServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array length: the root plus the 18 mapped ids. A slot number of 19 or more in
        // sViewsWithIds would fall outside the array unless this count grows with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityPrivacySafeServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast assumes the view in that slot has that class, so a layout change that swaps a
        // view's type throws ClassCastException when the binding is built. 0 tells the parent that
        // no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.android.baseconfig.common.views.CustomTitleBar) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tag the root carried for mapBindings, then setRootTag stores this binding on
        // the root so it can later be looked up from the view.
        this.llRoot.setTag(null);
        setRootTag(root);
        // Marks the binding pending so executeBindings runs on the next rebind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only nonzero matters: hasPendingBindings reports true until executeBindings
                // resets the flags to 0.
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
        // Returns true only for BR.viewM; any other id changes nothing and returns false. A
        // non-null value that is not a PrivacySafeServiceActivity throws ClassCastException at the
        // cast, while null passes.
        boolean variableSet = true;
        if (BR.viewM == variableId) {
            setViewM((com.dalrerel.aiot.mine.ui.setting.PrivacySafeServiceActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewM(@Nullable com.dalrerel.aiot.mine.ui.setting.PrivacySafeServiceActivity ViewM) {
        // Only stores the reference: it sets no dirty flag and requests no rebind, and
        // executeBindings never reads it.
        this.mViewM = ViewM;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on a variable, so a rebind consists only of clearing the flags.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the parent was given zero local fields to watch.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
