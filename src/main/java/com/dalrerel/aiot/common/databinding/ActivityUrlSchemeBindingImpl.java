/*
 * Creates the binding for a layout with no id'd views. mapBindings fills a single slot with the
 * root FrameLayout, which the constructor keeps and tags. A one-bit dirty flag marks a pending
 * rebind; invalidateAll sets it and executeBindings clears it without writing to any view.
 */
package com.dalrerel.aiot.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityUrlSchemeBindingImpl extends ActivityUrlSchemeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because no view in this layout is looked up by id.
        sViewsWithIds = null;
    }
    @NonNull
    private final FrameLayout mboundView0;

    public ActivityUrlSchemeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, for the root only.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ActivityUrlSchemeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No view arguments follow the count, because the base class declares none.
        super(bindingComponent, root, 0
            );
        // Slot 0 is the root. Its plain tag is cleared and this binding is recorded on it, so
        // later bind calls can find it.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            // Stays true until executeBindings resets the flag.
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
}
