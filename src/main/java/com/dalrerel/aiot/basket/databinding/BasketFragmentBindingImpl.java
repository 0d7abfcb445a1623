/*
 * Maps the views of basket_fragment into the fields of BasketFragmentBinding and keeps the
 * dirty-flag state that the binding library checks before rebinding. A static table gives each
 * view id a slot in a 24-entry array. The public constructor fills that array with mapBindings,
 * and the private one casts each slot into the matching super-constructor argument. The layout has
 * no variables or observable fields, so executeBindings only clears the flags.
 */
package com.dalrerel.aiot.basket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrerel.aiot.basket.R;

public class BasketFragmentBindingImpl extends BasketFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slots in the bindings array; the slots run from 1 to
        // 23, leaving slot 0 for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_not_login, 1);
        sViewsWithIds.put(R.id.iv_none_bg, 2);
        sViewsWithIds.put(R.id.tv_common_bg, 3);
        sViewsWithIds.put(R.id.tv_login, 4);
        sViewsWithIds.put(R.id.tv_suguest, 5);
        sViewsWithIds.put(R.id.rl_basket, 6);
        sViewsWithIds.put(R.id.rl_basket_top, 7);
        sViewsWithIds.put(R.id.ll_recipe_outer, 8);
        sViewsWithIds.put(R.id.tv_basket_recipe, 9);
        sViewsWithIds.put(R.id.basket_recipe_bg, 10);
        sViewsWithIds.put(R.id.ll_list_outer, 11);
        sViewsWithIds.put(R.id.tv_basket_list, 12);
        sViewsWithIds.put(R.id.basket_list_bg, 13);
        sViewsWithIds.put(R.id.tv_manage, 14);
        sViewsWithIds.put(R.id.bottom_line, 15);
        sViewsWithIds.put(R.id.rv_basket_detail, 16);
        sViewsWithIds.put(R.id.rl_select_all, 17);
        sViewsWithIds.put(R.id.cb_for_all, 18);
        sViewsWithIds.put(R.id.tv_select_all, 19);
        sViewsWithIds.put(R.id.tv_make_list, 20);
        sViewsWithIds.put(R.id.rl_select_desc, 21);
        sViewsWithIds.put(R.id.tv_selected_foods, 22);
        sViewsWithIds.put(R.id.ll_select_desc, 23);
    }

    public BasketFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array size and must be larger than the highest slot, which is 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private BasketFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot of the view for that parameter. For example, the first
        // argument, basketListBg, reads slot 13 because basket_list_bg maps to 13, and
        // rvBasketDetail reads slot 16. Changing the argument order or the slot table without the
        // other puts views in the wrong fields or throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[15]
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[21]
            , (com.dalrerel.aiot.basket.view.HoriziontalRecycleView) bindings[16]
            , (com.dalrerel.aiot.common.ui.view.DotTextView) bindings[12]
            , (com.dalrerel.aiot.common.ui.view.DotTextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[5]
            );
        // community, taken from slot 0, is the root; its tag is cleared here, and setRootTag then
        // links this binding to the root.
        this.community.setTag(null);
        setRootTag(root);
        // Sets flag 0 so the first rebind runs; until this call, mDirtyFlags still holds its
        // all-ones initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the single flag listed in the flag mapping below.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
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

    /**
     * The constructor passes 0 for the local field count, so no observable fields are registered
     * and no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a rebind only resets the flags to 0, after
            // which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
