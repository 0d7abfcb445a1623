/*
 * Maps an inflated layout_yz_intelligence_head tree onto the four view fields of
 * LayoutYzIntelligenceHeadBinding. A static table gives each view id a slot from 1 to 4, and
 * mapBindings fills a five-slot array whose slot 0 is the root LinearLayout. The private
 * constructor casts slots 1 to 4 into the superclass fields. The rest only tracks a dirty flag
 * that invalidateAll sets and executeBindings clears.
 */
package com.dalrerel.aiot.food.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrerel.aiot.food.R;

public class LayoutYzIntelligenceHeadBindingImpl extends LayoutYzIntelligenceHeadBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots follow this listing, not field order: rv_products is 3, so rvProducts, the first
        // constructor argument, comes from bindings[3], and vwTop, the last, from bindings[1].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vw_top, 1);
        sViewsWithIds.put(R.id.vw_anchor, 2);
        sViewsWithIds.put(R.id.rv_products, 3);
        sViewsWithIds.put(R.id.vw_anchor_bottom, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutYzIntelligenceHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are the root at 0 plus the four listed ids; the size must exceed the highest
        // slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutYzIntelligenceHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked the root for mapBindings; setRootTag then records this
        // binding on the root view.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is held, so every id is accepted and nothing is stored.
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
            // Only resets the flag; there is nothing to evaluate, so no view changes.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
