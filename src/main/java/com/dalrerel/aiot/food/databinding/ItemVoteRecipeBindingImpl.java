/*
 * Binds the item_vote_recipe layout without any data variables. Eight views are found by id in
 * slots 1 to 8, and the root RelativeLayout is found in slot 0. The constructor casts the slots
 * into the base class's fields and keeps the root privately. The dirty flag is set once by
 * invalidateAll and cleared by executeBindings; no view values are written.
 */
package com.dalrerel.aiot.food.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrerel.aiot.food.R;

public class ItemVoteRecipeBindingImpl extends ItemVoteRecipeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Indexes 1 to 8 match the bindings slots that the constructor casts; slot 0 is the root.
        sViewsWithIds.put(R.id.rrl_top, 1);
        sViewsWithIds.put(R.id.iv_pic, 2);
        sViewsWithIds.put(R.id.tv_show_count, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_device, 5);
        sViewsWithIds.put(R.id.civ_chief_img, 6);
        sViewsWithIds.put(R.id.tv_chief_name, 7);
        sViewsWithIds.put(R.id.tv_vote, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Every bit starts set, then the constructor's invalidateAll lowers the flags to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemVoteRecipeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the eight id-mapped views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemVoteRecipeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.android.baseconfig.common.views.CircleImageView) bindings[6]
            , (com.android.baseconfig.common.views.RoundImageView) bindings[2]
            , (com.dalrerel.aiot.common.ui.view.RatioRelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared after the view has been located.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, because nothing in this layout depends on a variable.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is reported as accepted even though nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no bindings to apply, so executing only marks the binding as clean.
            mDirtyFlags = 0;
        }
    }
}
