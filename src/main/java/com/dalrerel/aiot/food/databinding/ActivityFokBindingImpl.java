/*
 * Creates the activity_fok binding by mapping a five-slot array. Slot 0 is the NestedScrollView
 * root, and slots 1 to 4 are the ids in the static table. The private constructor casts the slots
 * into the parent's order, clears the root's tag, records the binding on the root and schedules
 * one pass. With no variables or observed fields, that pass only resets the dirty flag, so
 * hasPendingBindings turns false once it has run.
 */
package com.dalrerel.aiot.food.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrerel.aiot.food.R;

public class ActivityFokBindingImpl extends ActivityFokBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots: iv_bg 1, toolbar 2, riv_fok 3, tv_fok_save 4. These numbers are the indexes read back
     * in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.riv_fok, 3);
        sViewsWithIds.put(R.id.tv_fok_save, 4);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ActivityFokBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the root slot plus four ids. Any id missing from the inflated tree leaves its slot
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * The parent expects ivBg, rivFok, toolbar, tvFokSave, so slots are passed as 1, 3, 2, 4 and
     * not in numeric order.
     */
    private ActivityFokBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.android.baseconfig.common.views.RoundImageView) bindings[3]
            , (com.android.baseconfig.common.views.CustomTitleBar) bindings[2]
            , (com.dalrerel.aiot.common.ui.view.shapetextview.ShapeTextView) bindings[4]
            );
        // Unlike the other screens, the root here is a NestedScrollView. The cast must match the
        // layout's top-level element.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flag to 0x1 under the lock and then schedules a pass.
     */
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Nothing is declared to set. The method returns true without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered, so no change triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Zeroing the flag is the whole pass, since the layout binds no expressions.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
