/*
 * Ties the cooker home screen's layout to typed view references and runs the binding life cycle
 * for it. A static table gives each view id a slot number. The public constructor has mapBindings
 * fill an array of those slots from the inflated tree, and the private constructor hands the slots
 * to the parent class in its parameter order. The layout declares no variables and watches no
 * fields, so a binding pass does nothing except clear the dirty flag. The flag is read and written
 * under the binding's own lock.
 */
package com.dalrerel.aiot.food.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrerel.aiot.food.R;

public class ActivityCookerHomeBindingImpl extends ActivityCookerHomeBinding {

    /**
     * Null means the layout includes no other binding layouts, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array, for example R.id.food to slot 1. Slot 0
     * is the root, so the 35 ids take slots 1 to 35.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.food, 1);
        sViewsWithIds.put(R.id.rl_cooker_header, 2);
        sViewsWithIds.put(R.id.iv_cooker_bg, 3);
        sViewsWithIds.put(R.id.rl_title_back, 4);
        sViewsWithIds.put(R.id.iv_friend_matrix, 5);
        sViewsWithIds.put(R.id.iv_wechat, 6);
        sViewsWithIds.put(R.id.iv_cooker_avatar, 7);
        sViewsWithIds.put(R.id.tv_cooker_name, 8);
        sViewsWithIds.put(R.id.iv_cooker_brand, 9);
        sViewsWithIds.put(R.id.ll_recipe_count, 10);
        sViewsWithIds.put(R.id.tv_recipe_count, 11);
        sViewsWithIds.put(R.id.vw_short_video_count, 12);
        sViewsWithIds.put(R.id.ll_short_video_count, 13);
        sViewsWithIds.put(R.id.tv_short_video_count, 14);
        sViewsWithIds.put(R.id.vw_production_size, 15);
        sViewsWithIds.put(R.id.ll_production_size, 16);
        sViewsWithIds.put(R.id.tv_production_size, 17);
        sViewsWithIds.put(R.id.vw_like_size, 18);
        sViewsWithIds.put(R.id.ll_like_size, 19);
        sViewsWithIds.put(R.id.tv_like_size, 20);
        sViewsWithIds.put(R.id.tv_cooker_certification, 21);
        sViewsWithIds.put(R.id.tv_cooker_description, 22);
        sViewsWithIds.put(R.id.view_line, 23);
        sViewsWithIds.put(R.id.rl_button_buttom, 24);
        sViewsWithIds.put(R.id.tv_cooker_new, 25);
        sViewsWithIds.put(R.id.tv_cooker_hot, 26);
        sViewsWithIds.put(R.id.refreshLayout, 27);
        sViewsWithIds.put(R.id.rv_cooker_production, 28);
        sViewsWithIds.put(R.id.classicfooter, 29);
        sViewsWithIds.put(R.id.ll_skeleton, 30);
        sViewsWithIds.put(R.id.none_result, 31);
        sViewsWithIds.put(R.id.classify_toolbar, 32);
        sViewsWithIds.put(R.id.rl_button_head, 33);
        sViewsWithIds.put(R.id.tv_new_head, 34);
        sViewsWithIds.put(R.id.tv_hot_head, 35);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Array size 36 is the root slot plus the 35 mapped ids. If the inflated tree lacks one of the
     * ids, its slot stays null.
     */
    public ActivityCookerHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent constructor's parameter order, not slot order. The first view
     * passed is slot 29 (classicfooter) and the third is slot 1 (food). The 0 means no observable
     * fields are tracked.
     */
    private ActivityCookerHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.scwang.smartrefresh.layout.footer.ClassicsFooter) bindings[29]
            , (com.android.baseconfig.common.views.CustomTitleBar) bindings[32]
            , (com.dalrerel.aiot.food.view.DampView) bindings[1]
            , (com.android.baseconfig.common.views.CircleImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[28]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (com.dalrerel.aiot.common.ui.view.DotTextView) bindings[26]
            , (android.widget.TextView) bindings[8]
            , (com.dalrerel.aiot.common.ui.view.DotTextView) bindings[25]
            , (com.dalrerel.aiot.common.ui.view.DotTextView) bindings[35]
            , (android.widget.TextView) bindings[20]
            , (com.dalrerel.aiot.common.ui.view.DotTextView) bindings[34]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[12]
            );
        // Slot 0 holds the root RelativeLayout. Clearing its tag removes the layout marker that
        // mapBindings read, so the tag is free for other use.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root, so a later bind call on the same view can return it
        // instead of mapping the tree again.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so hasPendingBindings reports true
        // until that pass runs.
        invalidateAll();
    }

    /**
     * With no variables, one bit (0x1) is enough to mean "rebind everything". requestRebind then
     * schedules executeBindings and does not run it inline.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings clears the flag. There are no child
     * bindings to check.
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
     * The layout declares no variables, so the id and value are not stored, and the method returns
     * true whatever is passed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No fields are observed, since the local field count is 0, so no change ever leads to a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No expressions are bound, so a pass only resets the flag. That makes hasPendingBindings
     * return false afterwards.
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
