/*
 * Fills the FoodFragmentHeadBinding fields by walking an inflated view tree once and matching view
 * ids to array slots, then keeps a dirty-flag word that the binding lifecycle reads. The public
 * constructor runs mapBindings; the private one casts each slot to its field type, retags the root
 * and requests a first pass. The layout declares no variables or expressions, so a rebind does
 * nothing but clear the flag.
 */
package com.dalrerel.aiot.food.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrerel.aiot.food.R;

public class FoodFragmentHeadBindingImpl extends FoodFragmentHeadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No include tags exist, so mapBindings has no nested bindings to resolve.
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings returns; slot 0 is left for the
        // root layout, which is found through its tag instead of an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.food_calendar, 1);
        sViewsWithIds.put(R.id.rl_top, 2);
        sViewsWithIds.put(R.id.vw_blank, 3);
        sViewsWithIds.put(R.id.fl_banner, 4);
        sViewsWithIds.put(R.id.vp_banner, 5);
        sViewsWithIds.put(R.id.indicator, 6);
        sViewsWithIds.put(R.id.iv_xunwei, 7);
        sViewsWithIds.put(R.id.rl_search, 8);
        sViewsWithIds.put(R.id.iv_scan, 9);
        sViewsWithIds.put(R.id.edt_food_input, 10);
        sViewsWithIds.put(R.id.iv_audio_search, 11);
        sViewsWithIds.put(R.id.ll_more_delicious, 12);
        sViewsWithIds.put(R.id.horizontal_jump_to_info, 13);
        sViewsWithIds.put(R.id.rv_record_recipe, 14);
        sViewsWithIds.put(R.id.rv_recipe_tags, 15);
        sViewsWithIds.put(R.id.rv_recipe_device, 16);
        sViewsWithIds.put(R.id.rl_button_buttom, 17);
        sViewsWithIds.put(R.id.tv_recipe_new, 18);
        sViewsWithIds.put(R.id.tv_recipe_hot, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FoodFragmentHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots are the root plus 19 id entries; for example R.id.edt_food_input is put at slot
        // 10, comes back as bindings[10], and is cast to TextView for edtFoodInput.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FoodFragmentHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so adding a view needs
        // both a map entry and a cast in the matching position.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.FrameLayout) bindings[4]
            , (android.view.View) bindings[1]
            , (me.dkzwm.widget.srl.HorizontalSmoothRefreshLayout) bindings[13]
            , (com.dalrerel.aiot.common.ui.view.indicator.UIndicator) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.dalrerel.aiot.common.ui.view.DotTextView) bindings[19]
            , (com.dalrerel.aiot.common.ui.view.DotTextView) bindings[18]
            , (com.dalrerel.aiot.common.ui.view.NeedScrollViewPager) bindings[5]
            , (android.view.View) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to recognise the root, so it does not linger on the
        // view.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so a later bind on that same view can find it.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use; any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it in this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings write it
        // under, so a change made on another thread is seen.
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
        // No observable fields are registered (count 0), so no field change ever asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the flags is the whole pass; afterwards
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
