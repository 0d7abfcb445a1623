/*
 * Creates the binding for the newer AI service layout by mapping its views into a 4-slot array and
 * passing them to the parent. The root RelativeLayout sits in slot 0, and vw_bg, toolbar and
 * rv_content sit in slots 1 to 3. After tagging the root, the constructor marks the binding dirty
 * so that a rebind is scheduled. executeBindings later just clears that mark.
 */
package com.dalrerel.aiot.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.baseconfig.common.views.CustomTitleBar;
import com.dalrerel.aiot.home.R;

public class ActivityAiServiceNewBindingImpl extends ActivityAiServiceNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here differ from the other service layout, where toolbar is 1 rather than
        // 2, so the casts below must follow this table alone.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vw_bg, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.rv_content, 3);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityAiServiceNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAiServiceNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order is rvContent, toolbar, vwBg, hence slots 3, 2, 1.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (CustomTitleBar) bindings[2]
            , (View) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the tag lets the root carry only the binding that setRootTag stores.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings. Because the flag is already nonzero, hasPendingBindings
        // reports true until that pass runs.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the parent is 0, so no field change is ever handled and
        // false is always returned.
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
