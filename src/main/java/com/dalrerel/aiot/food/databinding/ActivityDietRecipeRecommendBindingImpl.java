/*
 * Creates the diet recipe recommend binding from an inflated tree. mapBindings fills a 19-slot
 * array from the id table, and the constructor casts each slot into the parent's field order. The
 * layout has no variables or watched fields. Its only state is a dirty flag, which the constructor
 * sets and executeBindings clears.
 */
package com.dalrerel.aiot.food.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrerel.aiot.food.R;

public class ActivityDietRecipeRecommendBindingImpl extends ActivityDietRecipeRecommendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.cb_mine_devices, 2);
        sViewsWithIds.put(R.id.smartRefreshLayout, 3);
        sViewsWithIds.put(R.id.rv_content, 4);
        sViewsWithIds.put(R.id.rg_check, 5);
        sViewsWithIds.put(R.id.iv_image1, 6);
        sViewsWithIds.put(R.id.rb_category1, 7);
        sViewsWithIds.put(R.id.iv_line1, 8);
        sViewsWithIds.put(R.id.iv_image2, 9);
        sViewsWithIds.put(R.id.rb_category2, 10);
        sViewsWithIds.put(R.id.iv_line2, 11);
        sViewsWithIds.put(R.id.iv_image3, 12);
        sViewsWithIds.put(R.id.rb_category3, 13);
        sViewsWithIds.put(R.id.iv_line3, 14);
        sViewsWithIds.put(R.id.iv_image4, 15);
        sViewsWithIds.put(R.id.rb_category4, 16);
        sViewsWithIds.put(R.id.iv_line4, 17);
        sViewsWithIds.put(R.id.rv_float_ingredients, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityDietRecipeRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 19 is the root in slot 0 plus the 18 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Casts are listed in parent constructor order. cbMineDevices comes first from slot 2, and
     * toolbar comes last from slot 1.
     */
    private ActivityDietRecipeRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            , (com.android.baseconfig.common.views.RoundImageView) bindings[6]
            , (com.android.baseconfig.common.views.RoundImageView) bindings[9]
            , (com.android.baseconfig.common.views.RoundImageView) bindings[12]
            , (com.android.baseconfig.common.views.RoundImageView) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioGroup) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (com.android.baseconfig.common.views.CustomTitleBar) bindings[1]
            );
        // The root RelativeLayout sits in slot 0, and its mapping tag is cleared once it has been
        // read.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, so the scheduled pass never sees a partly built
        // binding.
        invalidateAll();
    }

    /**
     * Assigns 0x1 instead of OR-ing bits in, since one bit covers the whole layout, then asks the
     * base class to schedule a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * The flag starts as all ones and is set to 0x1 by the constructor, so this is true until the
     * first executeBindings.
     */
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
     * No variable ids exist for this layout. The value is dropped and true is returned for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Always false, because the local field count of 0 means nothing registers for change
     * callbacks.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No binding expressions exist, so the pass consists only of zeroing the flag under the lock.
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
