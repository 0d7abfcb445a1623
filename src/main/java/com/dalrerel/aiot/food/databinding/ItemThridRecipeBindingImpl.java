/*
 * Binds the item_thrid_recipe layout when no data variables are involved. The root RelativeLayout
 * takes slot 0, and the other views take slots 1 to 19 by their ids. The constructor casts each
 * slot and passes them to the base class. The dirty-flag cycle still runs: invalidateAll sets 0x1
 * and requests a rebind, and executeBindings only clears the flag, because no expression writes to
 * any view.
 */
package com.dalrerel.aiot.food.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrerel.aiot.food.R;

public class ItemThridRecipeBindingImpl extends ItemThridRecipeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to an index into the bindings array. Slot 0 is left for the root, which the
        // constructor passes on as rlRecipeHotOuter.
        sViewsWithIds.put(R.id.iv_recipe_hot, 1);
        sViewsWithIds.put(R.id.tv_make_num, 2);
        sViewsWithIds.put(R.id.tv_hot_device, 3);
        sViewsWithIds.put(R.id.iv_play_vedio, 4);
        sViewsWithIds.put(R.id.tv_device_name, 5);
        sViewsWithIds.put(R.id.iv_recipe_more, 6);
        sViewsWithIds.put(R.id.rl_chef_outer, 7);
        sViewsWithIds.put(R.id.rl_avatar_outer, 8);
        sViewsWithIds.put(R.id.iv_recipe_avatar, 9);
        sViewsWithIds.put(R.id.iv_avatar, 10);
        sViewsWithIds.put(R.id.tv_recipe_name, 11);
        sViewsWithIds.put(R.id.iv_recipe_store, 12);
        sViewsWithIds.put(R.id.iv_recipe_good, 13);
        sViewsWithIds.put(R.id.tv_recipe_good_num, 14);
        sViewsWithIds.put(R.id.iv_recipe_love, 15);
        sViewsWithIds.put(R.id.tv_recipe_love_num, 16);
        sViewsWithIds.put(R.id.rl_unlike, 17);
        sViewsWithIds.put(R.id.rl_unlike_recipe, 18);
        sViewsWithIds.put(R.id.rl_unlike_classify, 19);
    }

    /**
     * Every bit starts set until the constructor's invalidateAll narrows the flags to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemThridRecipeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array length: 19 id-mapped views plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemThridRecipeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.android.baseconfig.common.views.CircleImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (com.android.baseconfig.common.views.CircleImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (com.android.baseconfig.common.views.RoundImageView) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            );
        // Only the root's tag is cleared. The other views are found by id and never had their tags
        // used for lookup.
        this.rlRecipeHotOuter.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag this binding uses. hasPendingBindings reports true until
                // executeBindings runs.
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
        // No variable is stored or checked; every id and value is accepted, and the call reports
        // success.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields (count 0), so no field change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the only work done, which is enough to make hasPendingBindings
            // return false.
            mDirtyFlags = 0;
        }
    }
}
