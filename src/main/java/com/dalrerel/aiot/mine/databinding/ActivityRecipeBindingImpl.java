/*
 * Builds the activity_recipe binding: mapBindings walks the inflated tree into an eleven-slot
 * array, and each slot is cast into the parent's matching field. Because the layout has no
 * expressions, the pending flag set by invalidateAll is simply cleared in executeBindings. The
 * RecipeCreateActivity variable is accepted through setVariable or setViewM and kept only for
 * getViewM.
 */
package com.dalrerel.aiot.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrerel.aiot.mine.BR;
import com.dalrerel.aiot.mine.R;

public class ActivityRecipeBindingImpl extends ActivityRecipeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_talent_title, 2);
        sViewsWithIds.put(R.id.tv_identification, 3);
        sViewsWithIds.put(R.id.tv_paid, 4);
        sViewsWithIds.put(R.id.tv_product, 5);
        sViewsWithIds.put(R.id.ll_btn, 6);
        sViewsWithIds.put(R.id.btn_recipe_apply, 7);
        sViewsWithIds.put(R.id.ll_applying, 8);
        sViewsWithIds.put(R.id.btn_undo, 9);
        sViewsWithIds.put(R.id.btn_applying, 10);
    }

    public ActivityRecipeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root plus the ten mapped ids; a slot number of 11 or more would fall outside
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityRecipeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view whose class no longer matches its cast throws ClassCastException here. 0 means no
        // observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (com.android.baseconfig.common.views.CustomTitleBar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the root's lookup tag, then stores this binding on the root for later lookup.
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true until executeBindings clears it.
                mDirtyFlags = 0x2L;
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
        // Returns true only for BR.viewM and false for any other id without changing anything. A
        // non-RecipeCreateActivity value throws ClassCastException at the cast, while null is
        // stored.
        boolean variableSet = true;
        if (BR.viewM == variableId) {
            setViewM((com.dalrerel.aiot.mine.ui.recipe.RecipeCreateActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewM(@Nullable com.dalrerel.aiot.mine.ui.recipe.RecipeCreateActivity ViewM) {
        // Stores the reference only: no dirty bit, no rebind request, and no view reads it.
        this.mViewM = ViewM;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view takes a bound value, so the rebind only resets the flags to 0.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no local fields were registered.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
