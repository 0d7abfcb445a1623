/*
 * Concrete binding for activity_add_devices with a RelativeLayout root. It collects four views
 * with ids into an array, passes them to the parent and tracks a single dirty flag. With no
 * variables or observed fields, rebinding only resets that flag.
 */
package com.dalrerel.aiot.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrerel.aiot.common.ui.view.BottomDotTextView;
import com.dalrerel.aiot.home.R;

public class ActivityAddDevicesBindingImpl extends ActivityAddDevicesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot indices: layout 1, ll_btn 2, dtv_model_add 3, dtv_qr_add 4. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout, 1);
        sViewsWithIds.put(R.id.ll_btn, 2);
        sViewsWithIds.put(R.id.dtv_model_add, 3);
        sViewsWithIds.put(R.id.dtv_qr_add, 4);
    }
    @NonNull
    private final RelativeLayout rootLayout;

    public ActivityAddDevicesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAddDevicesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order differs from slot order: dtvModelAdd takes slot 3, dtvQrAdd slot 4,
        // layout slot 1 and llBtn slot 2.
        super(bindingComponent, root, 0
            , (BottomDotTextView) bindings[3]
            , (BottomDotTextView) bindings[4]
            , (FrameLayout) bindings[1]
            , (LinearLayout) bindings[2]
            );
        // Slot 0 must be the RelativeLayout root, or this cast fails.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag exists, so invalidating sets just 0x1 before scheduling a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending.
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
            // There are no bindings to apply, so clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
