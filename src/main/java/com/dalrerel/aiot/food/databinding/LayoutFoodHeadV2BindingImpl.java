/*
 * Builds LayoutFoodHeadV2Binding from an inflated layout_food_head_v2 tree. A static table gives
 * each of 35 view ids a slot from 1 to 35. The public constructor has mapBindings fill a 36-slot
 * array. The private constructor casts each slot to its view type, passes them in the superclass's
 * alphabetical parameter order and keeps slot 0, the root FrameLayout. With no variables or
 * observable fields, invalidateAll only sets a dirty flag and requests a rebind, and
 * executeBindings clears it without touching any view.
 */
package com.dalrerel.aiot.food.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrerel.aiot.food.R;

public class LayoutFoodHeadV2BindingImpl extends LayoutFoodHeadV2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow this listing, not field order. For example as_hot_words is slot 7,
        // so asHotWords, the first constructor argument, is cast from bindings[7]; cb_mine_devices
        // is slot 34 and comes second.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rrl_img, 1);
        sViewsWithIds.put(R.id.iv_bg, 2);
        sViewsWithIds.put(R.id.ll_food_header, 3);
        sViewsWithIds.put(R.id.iv_logo, 4);
        sViewsWithIds.put(R.id.tv_ad_context, 5);
        sViewsWithIds.put(R.id.ll_hot_words, 6);
        sViewsWithIds.put(R.id.as_hot_words, 7);
        sViewsWithIds.put(R.id.vw_anchor, 8);
        sViewsWithIds.put(R.id.rv_tags, 9);
        sViewsWithIds.put(R.id.cl_banner, 10);
        sViewsWithIds.put(R.id.vp_banner, 11);
        sViewsWithIds.put(R.id.indicator, 12);
        sViewsWithIds.put(R.id.tv_special_recipe_title, 13);
        sViewsWithIds.put(R.id.tv_read_count, 14);
        sViewsWithIds.put(R.id.tv_special_new1, 15);
        sViewsWithIds.put(R.id.tv_special_new2, 16);
        sViewsWithIds.put(R.id.tv_special_new3, 17);
        sViewsWithIds.put(R.id.tv_special_new4, 18);
        sViewsWithIds.put(R.id.ll_pics, 19);
        sViewsWithIds.put(R.id.ll_special_recipe1, 20);
        sViewsWithIds.put(R.id.riv_special_pic1, 21);
        sViewsWithIds.put(R.id.tv_special_txt1, 22);
        sViewsWithIds.put(R.id.ll_special_recipe2, 23);
        sViewsWithIds.put(R.id.riv_special_pic2, 24);
        sViewsWithIds.put(R.id.tv_special_txt2, 25);
        sViewsWithIds.put(R.id.ll_special_recipe3, 26);
        sViewsWithIds.put(R.id.riv_special_pic3, 27);
        sViewsWithIds.put(R.id.tv_special_txt3, 28);
        sViewsWithIds.put(R.id.ll_special_recipe4, 29);
        sViewsWithIds.put(R.id.riv_special_pic4, 30);
        sViewsWithIds.put(R.id.tv_special_txt4, 31);
        sViewsWithIds.put(R.id.ll_select, 32);
        sViewsWithIds.put(R.id.magic_indicator, 33);
        sViewsWithIds.put(R.id.cb_mine_devices, 34);
        sViewsWithIds.put(R.id.fl_close_mine_device, 35);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LayoutFoodHeadV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is the root's slot 0 plus the 35 ids in the table; it must stay one more than the
        // highest slot number listed there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private LayoutFoodHeadV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable field is tracked, which is why
        // onFieldChange always returns false. Each cast must match the view's real class in the
        // layout, or a ClassCastException is thrown during construction.
        super(bindingComponent, root, 0
            , (com.dalrerel.aiot.food.view.AutoScrollTextView) bindings[7]
            , (android.widget.CheckBox) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[35]
            , (com.dalrerel.aiot.common.ui.view.indicator.UIndicator) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[29]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[33]
            , (com.android.baseconfig.common.views.RoundImageView) bindings[21]
            , (com.android.baseconfig.common.views.RoundImageView) bindings[24]
            , (com.android.baseconfig.common.views.RoundImageView) bindings[27]
            , (com.android.baseconfig.common.views.RoundImageView) bindings[30]
            , (com.dalrerel.aiot.common.ui.view.RatioRelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[31]
            , (com.dalrerel.aiot.common.ui.view.NeedScrollViewPager) bindings[11]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root tag that mapBindings used to locate slot 0; setRootTag then records this
        // binding on the root so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag, so hasPendingBindings reports true until the requested rebind runs
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // All reads and writes of mDirtyFlags hold the lock on this, so a flag set on one thread
        // is seen by another.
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
            // Only resets the flag; there is no expression to evaluate, so no view changes.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
