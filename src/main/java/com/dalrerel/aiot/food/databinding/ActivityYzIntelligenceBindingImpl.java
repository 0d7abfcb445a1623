/*
 * Concrete binding for activity_yz_intelligence that finds its 15 views (the root plus 14 with
 * ids) in one pass over the inflated tree and hands them to the parent constructor. The static
 * sViewsWithIds table gives each view id a slot in the bindings array, and slot 0 holds the root
 * RelativeLayout. setVariable stores nothing and onFieldChange reports no change, so rebinding is
 * only dirty-flag bookkeeping: invalidateAll marks work pending, hasPendingBindings reports it and
 * executeBindings clears it.
 */
package com.dalrerel.aiot.food.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrerel.aiot.food.R;

public class ActivityYzIntelligenceBindingImpl extends ActivityYzIntelligenceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the bindings indexes read in the private constructor; for
        // example R.id.rv_float_products maps to 14, which becomes rvFloatProducts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.smartRefreshLayout, 2);
        sViewsWithIds.put(R.id.rv_content, 3);
        sViewsWithIds.put(R.id.rg_check, 4);
        sViewsWithIds.put(R.id.iv_image1, 5);
        sViewsWithIds.put(R.id.rb_category1, 6);
        sViewsWithIds.put(R.id.iv_line1, 7);
        sViewsWithIds.put(R.id.iv_image2, 8);
        sViewsWithIds.put(R.id.rb_category2, 9);
        sViewsWithIds.put(R.id.iv_line2, 10);
        sViewsWithIds.put(R.id.iv_image3, 11);
        sViewsWithIds.put(R.id.rb_category3, 12);
        sViewsWithIds.put(R.id.iv_line3, 13);
        sViewsWithIds.put(R.id.rv_float_products, 14);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityYzIntelligenceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size: slot 0 for the root plus slots 1 to 14 from sViewsWithIds, so it
        // must exceed the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityYzIntelligenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order, so ivImage1 comes from
        // slot 5 and ivImage2 from slot 8; 0 means no observed fields.
        super(bindingComponent, root, 0
            , (com.android.baseconfig.common.views.RoundImageView) bindings[5]
            , (com.android.baseconfig.common.views.RoundImageView) bindings[8]
            , (com.android.baseconfig.common.views.RoundImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioGroup) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (com.android.baseconfig.common.views.CustomTitleBar) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the root carried while its views were being mapped, leaving the tag free
        // for other use.
        this.rootLayout.setTag(null);
        // Stores this binding on root so DataBindingUtil can find it again from the view.
        setRootTag(root);
        // Runs last, after all fields are set, because it schedules a rebind through
        // requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single dirty bit suffices because there are no variables whose changes need
                // separate bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings write under, so it
            // never sees a half-updated flag.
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
            // Clearing the flag is the whole rebind; hasPendingBindings then returns false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
