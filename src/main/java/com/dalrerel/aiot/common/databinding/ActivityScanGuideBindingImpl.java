/*
 * Builds the scan guide binding from an inflated view tree and tracks with a single dirty bit
 * whether a rebind is pending. The public constructor collects the root and five id'd views into a
 * six-slot array. The private constructor casts each slot into the base fields and registers
 * itself on the root. invalidateAll then schedules executeBindings, which only resets the flag.
 */
package com.dalrerel.aiot.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.baseconfig.common.views.CustomTitleBar;
import com.android.baseconfig.common.views.loading.AVLoadingIndicatorView;
import com.dalrerel.aiot.common.R;

public class ActivityScanGuideBindingImpl extends ActivityScanGuideBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The ids take slots 1 to 5, and slot 0 is left for the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_step1, 2);
        sViewsWithIds.put(R.id.tv_step2, 3);
        sViewsWithIds.put(R.id.indicator, 4);
        sViewsWithIds.put(R.id.btn_next_step, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityScanGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityScanGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, btnNextStep, the first view parameter, is read from slot 5 because
        // btn_next_step was mapped to 5.
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (AVLoadingIndicatorView) bindings[4]
            , (CustomTitleBar) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Clears the root's plain tag and records this binding on the root, so a later bind on the
        // same view returns this instance.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit under the lock, then requestRebind schedules
                // executeBindings to run later.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones start value.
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
        // With no observed fields there is nothing to react to, so this always declines.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write into views, so resetting the flag is what ends the pending
            // state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
