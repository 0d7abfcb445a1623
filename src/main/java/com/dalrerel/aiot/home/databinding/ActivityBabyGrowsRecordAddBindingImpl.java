/*
 * Binds an activity layout built from a title bar, a RecyclerView, three ClearEditText inputs with
 * TextView labels, a date TextView and an arrow ImageView. The layout declares no variables and
 * observes no fields, so the binding does no work beyond tracking one dirty flag. The public
 * constructor first runs mapBindings over the root. The private constructor then casts each slot
 * to its view type, clears the root's tag, links the root to this binding and schedules a first
 * rebind through invalidateAll.
 */
package com.dalrerel.aiot.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrerel.aiot.home.R;

public class ActivityBabyGrowsRecordAddBindingImpl extends ActivityBabyGrowsRecordAddBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 holds the
        // root, so numbering starts at 1. For example, R.id.et_height goes to slot 4 and is cast
        // to ClearEditText below.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.rv_babies, 2);
        sViewsWithIds.put(R.id.tv_height_left, 3);
        sViewsWithIds.put(R.id.et_height, 4);
        sViewsWithIds.put(R.id.tv_weight_left, 5);
        sViewsWithIds.put(R.id.et_weight, 6);
        sViewsWithIds.put(R.id.tv_head_circumference_left, 7);
        sViewsWithIds.put(R.id.et_head_circumference, 8);
        sViewsWithIds.put(R.id.tv_date_left, 9);
        sViewsWithIds.put(R.id.tv_add_date, 10);
        sViewsWithIds.put(R.id.iv_arrow, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityBabyGrowsRecordAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 12: the root plus the eleven ids in sViewsWithIds. The layout includes
        // no other layouts, so sIncludes is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityBabyGrowsRecordAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. The casts follow the superclass
        // constructor's parameter order, not slot order, so a new view must go at the same
        // position in both places.
        super(bindingComponent, root, 0
            , (com.android.baseconfig.common.views.ClearEditText) bindings[8]
            , (com.android.baseconfig.common.views.ClearEditText) bindings[4]
            , (com.android.baseconfig.common.views.ClearEditText) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.android.baseconfig.common.views.CustomEnhanceTitleBar) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read from the root view; setRootTag then links the root
        // back to this binding, so later lookups on that view can find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding as pending so the first rebind pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // After construction, every access to dirtyFlags goes through this lock.
        synchronized(this) {
                // Bit 0x1 is the only flag, and it means rebind everything, since there are no
                // variables.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored; the method reports true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because the local field count is 0, so no observed field can report a change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag, since there are no expressions to evaluate. From here
            // hasPendingBindings returns false until invalidateAll runs again.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
