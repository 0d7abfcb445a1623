/*
 * Concrete binding for activity_raffle_event that only finds views: it maps the tree into a
 * 41-slot array using the id-to-slot table, casts each slot into the superclass constructor and
 * keeps the root RelativeLayout. The layout binds no variables or expressions, so executeBindings
 * only clears state and onFieldChange always returns false. mDirtyFlags only records that a pass
 * is pending: invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads it,
 * all under synchronized(this).
 */
package com.dalrerel.aiot.food.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrerel.aiot.food.R;

public class ActivityRaffleEventBindingImpl extends ActivityRaffleEventBinding  {

    /**
     * No included layouts exist, so mapBindings has no include entries to handle.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to a slot from 1 to 40; slot 0 is not listed and is read in the
     * constructor as the root layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.smartRefreshLayout, 1);
        sViewsWithIds.put(R.id.sv_content, 2);
        sViewsWithIds.put(R.id.iv_bg, 3);
        sViewsWithIds.put(R.id.vw_stick, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.iv_rule, 6);
        sViewsWithIds.put(R.id.iv_prize_pools, 7);
        sViewsWithIds.put(R.id.riv_top_fok, 8);
        sViewsWithIds.put(R.id.tv_top_invite, 9);
        sViewsWithIds.put(R.id.tv_raffle_count, 10);
        sViewsWithIds.put(R.id.rl_invite, 11);
        sViewsWithIds.put(R.id.tv_invite_title, 12);
        sViewsWithIds.put(R.id.tv_invite_sub_title, 13);
        sViewsWithIds.put(R.id.rv_invites, 14);
        sViewsWithIds.put(R.id.tv_invite_more, 15);
        sViewsWithIds.put(R.id.rl_invite_list, 16);
        sViewsWithIds.put(R.id.tv_invite_list_title, 17);
        sViewsWithIds.put(R.id.tv_invite_list_sub_title, 18);
        sViewsWithIds.put(R.id.rv_invite_list, 19);
        sViewsWithIds.put(R.id.fl_expend, 20);
        sViewsWithIds.put(R.id.tv_expend, 21);
        sViewsWithIds.put(R.id.tv_collapse, 22);
        sViewsWithIds.put(R.id.vw_bottom, 23);
        sViewsWithIds.put(R.id.rl_activity_pools, 24);
        sViewsWithIds.put(R.id.tv_pools_title, 25);
        sViewsWithIds.put(R.id.tv_pools_sub_title, 26);
        sViewsWithIds.put(R.id.rv_raffle_pools, 27);
        sViewsWithIds.put(R.id.rl_current_ranking, 28);
        sViewsWithIds.put(R.id.tv_ranking_title, 29);
        sViewsWithIds.put(R.id.tv_ranking_sub_title, 30);
        sViewsWithIds.put(R.id.rv_rankings, 31);
        sViewsWithIds.put(R.id.hold_toolbar, 32);
        sViewsWithIds.put(R.id.rl_vote_success, 33);
        sViewsWithIds.put(R.id.tv_vote_success, 34);
        sViewsWithIds.put(R.id.fl_success, 35);
        sViewsWithIds.put(R.id.iv_fok_bg, 36);
        sViewsWithIds.put(R.id.riv_fok, 37);
        sViewsWithIds.put(R.id.tv_vote_success_tips, 38);
        sViewsWithIds.put(R.id.tv_invite, 39);
        sViewsWithIds.put(R.id.iv_success_close, 40);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityRaffleEventBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 slots hold indexes 0 through 40: the root plus the forty listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private ActivityRaffleEventBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indexes are not in ascending order because they follow the superclass parameter
        // order. For example, flExpend comes first but reads bindings[20], since R.id.fl_expend
        // maps to 20. Changing the table without updating these casts would hand the wrong view to
        // a field or throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[35]
            , (com.android.baseconfig.common.views.CustomTitleBar) bindings[32]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[40]
            , (com.android.baseconfig.common.views.RoundImageView) bindings[37]
            , (com.android.baseconfig.common.views.RoundImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (com.yanzhenjie.recyclerview.widget.StickyNestedScrollView) bindings[2]
            , (com.android.baseconfig.common.views.CustomTitleBar) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (com.dalrerel.aiot.common.ui.view.shapetextview.ShapeTextView) bindings[39]
            , (android.widget.TextView) bindings[18]
            , (com.dalrerel.aiot.common.ui.view.shapetextview.ShapeTextView) bindings[17]
            , (com.dalrerel.aiot.common.ui.view.shapetextview.ShapeTextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (com.dalrerel.aiot.common.ui.view.shapetextview.ShapeTextView) bindings[12]
            , (android.widget.TextView) bindings[26]
            , (com.dalrerel.aiot.common.ui.view.shapetextview.ShapeTextView) bindings[25]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[30]
            , (com.dalrerel.aiot.common.ui.view.shapetextview.ShapeTextView) bindings[29]
            , (com.dalrerel.aiot.common.ui.view.shapetextview.ShapeTextView) bindings[9]
            , (com.dalrerel.aiot.common.ui.view.shapetextview.ShapeTextView) bindings[34]
            , (android.widget.TextView) bindings[38]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[4]
            );
        // Slot 0 is always the root view, and it is kept privately next to the views the
        // superclass exposes.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag once mapping is done.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks a pass as pending, so hasPendingBindings returns true until the first
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag used here, and it means that everything is invalid.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a pass has been requested but has not run yet.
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
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, clearing the flags under the lock is the whole pass;
        // after it, hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
