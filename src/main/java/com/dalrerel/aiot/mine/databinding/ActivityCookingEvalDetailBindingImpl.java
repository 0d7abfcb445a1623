/*
 * Concrete binding for activity_cooking_eval_detail. mapBindings fills a twenty-slot array from
 * the root and the nineteen ids listed below. The private constructor casts each slot to its field
 * type for the parent, then tags the root view with this binding. No variables or observable
 * fields are handled, so the dirty flag is the only state. Construction and invalidateAll set the
 * flag and request a rebind; executeBindings clears it without changing any view.
 */
package com.dalrerel.aiot.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrerel.aiot.mine.R;

public class ActivityCookingEvalDetailBindingImpl extends ActivityCookingEvalDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a fixed slot from 1 to 19, since slot 0 holds the root FrameLayout. The
        // order here does not follow the parent's field order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.n_scroll_view, 1);
        sViewsWithIds.put(R.id.iv_top_bg, 2);
        sViewsWithIds.put(R.id.cv_container, 3);
        sViewsWithIds.put(R.id.iv_cooking_img, 4);
        sViewsWithIds.put(R.id.tv_cooking_name, 5);
        sViewsWithIds.put(R.id.tv_exclusive, 6);
        sViewsWithIds.put(R.id.iv_eval_level, 7);
        sViewsWithIds.put(R.id.tv_eval_level, 8);
        sViewsWithIds.put(R.id.warpLinearLayout, 9);
        sViewsWithIds.put(R.id.vw_eval, 10);
        sViewsWithIds.put(R.id.tv_eval, 11);
        sViewsWithIds.put(R.id.tv_content, 12);
        sViewsWithIds.put(R.id.xgrid, 13);
        sViewsWithIds.put(R.id.tv_syn_state, 14);
        sViewsWithIds.put(R.id.fl_page_title, 15);
        sViewsWithIds.put(R.id.fl_page_back, 16);
        sViewsWithIds.put(R.id.iv_page_back_btn, 17);
        sViewsWithIds.put(R.id.tv_page_title_str, 18);
        sViewsWithIds.put(R.id.view_gap, 19);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityCookingEvalDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the 19 ids plus the root. For example, R.id.n_scroll_view maps to 1, and
        // bindings[1] is cast to NestedScrollView for nScrollView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityCookingEvalDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, so slots are read out of sequence:
        // cvContainer is bindings[3], flPageBack bindings[16], flPageTitle bindings[15]. A wrong
        // slot number here would fail its cast or bind the wrong view.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[15]
            , (com.android.baseconfig.common.views.RoundImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[10]
            , (com.dalrerel.aiot.common.ui.view.WarpLinearLayout) bindings[9]
            , (com.dalrerel.aiot.common.ui.view.gridlayout.XGridLayout) bindings[13]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag. setRootTag then records this binding on the root so it can be
        // retrieved from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules the first executeBindings pass.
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
            // A nonzero flag means a rebind is still owed. After construction the flag is 1 until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids are stored; every call reports true and changes nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is registered, as the local field count is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only resets the flag, so hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
