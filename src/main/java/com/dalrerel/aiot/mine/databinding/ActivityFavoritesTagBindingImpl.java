/*
 * Binds the activity_favorites_tag layout, which has no variables and no observed fields. The
 * constructor fills a nine-slot array by id lookup, passes eight views to the parent, and keeps
 * the root LinearLayout itself. executeBindings only clears the dirty flag, because there are no
 * expressions to apply.
 */
package com.dalrerel.aiot.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrerel.aiot.mine.R;

public class ActivityFavoritesTagBindingImpl extends ActivityFavoritesTagBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No other layouts are included.
        sIncludes = null;
        // Eight ids map to indices 1 to 8. Index 0 is the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ll_tag_edit, 2);
        sViewsWithIds.put(R.id.riv_pic, 3);
        sViewsWithIds.put(R.id.nsv_tag, 4);
        sViewsWithIds.put(R.id.fl_tag_container, 5);
        sViewsWithIds.put(R.id.tv_mine_tags, 6);
        sViewsWithIds.put(R.id.fl_mine_tag_container, 7);
        sViewsWithIds.put(R.id.fl_fuzzy_tag_container, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFavoritesTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 9 entries, indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityFavoritesTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields. Each slot is cast to the type that the parent constructor
        // declares for it.
        super(bindingComponent, root, 0
            , (com.google.android.flexbox.FlexboxLayout) bindings[8]
            , (com.google.android.flexbox.FlexboxLayout) bindings[7]
            , (com.google.android.flexbox.FlexboxLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.android.baseconfig.common.views.RoundImageView) bindings[3]
            , (com.android.baseconfig.common.views.CustomEnhanceTitleBar) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once the root has been captured.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the sole flag, listed in the mapping at the end of the class.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no change is handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag ends the pass, so hasPendingBindings returns false until the next
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
