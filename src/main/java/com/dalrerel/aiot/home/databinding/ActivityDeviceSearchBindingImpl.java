/*
 * Finds the six views of ActivityDeviceSearchBinding's layout and passes them to that class. The
 * layout has no variables or observed fields, so its rebind cycle is a single dirty flag:
 * invalidateAll sets it and executeBindings clears it. The public constructor runs mapBindings
 * first. The private one then does the casts, handles the root tag and calls the first
 * invalidation.
 */
package com.dalrerel.aiot.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrerel.aiot.home.R;

public class ActivityDeviceSearchBindingImpl extends ActivityDeviceSearchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers begin at 1; slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.iv_search, 1);
        sViewsWithIds.put(R.id.edt_common_search, 2);
        sViewsWithIds.put(R.id.tv_search_cancel, 3);
        sViewsWithIds.put(R.id.tv_search_tips, 4);
        sViewsWithIds.put(R.id.iv_search_tips, 5);
        sViewsWithIds.put(R.id.brv_devices, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityDeviceSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order. For example, brv_devices in slot 6
        // comes first, and iv_search in slot 1 comes third.
        super(bindingComponent, root, 0
            , (com.android.baseconfig.recyclerview.ByRecyclerView) bindings[6]
            , (com.android.baseconfig.common.views.ClearEditText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The layout's root must be a LinearLayout, or this cast fails.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding as pending so executeBindings runs on the next rebind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // There are no variables to set, and true is returned for every id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is cleared; no views are written.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
