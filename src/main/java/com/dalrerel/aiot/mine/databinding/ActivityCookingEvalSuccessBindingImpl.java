/*
 * Connects a layout's views to fields of an ActivityCookingEvalSuccessBinding. The static id table
 * tells mapBindings which array slot each view goes into, and the constructor casts those slots
 * into the superclass fields. The layout declares no variables or observable fields, so a binding
 * pass only clears the dirty flag. That flag is read and written under the instance lock, which
 * keeps invalidateAll, hasPendingBindings and executeBindings consistent with each other.
 */
package com.dalrerel.aiot.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrerel.aiot.mine.R;

public class ActivityCookingEvalSuccessBindingImpl extends ActivityCookingEvalSuccessBinding  {

    /**
     * Stays null because the layout has no included layouts that need their own bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root view,
        // so the ids fill slots 1 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_tips, 2);
        sViewsWithIds.put(R.id.tv_to_play, 3);
        sViewsWithIds.put(R.id.tv_look_eval, 4);
        sViewsWithIds.put(R.id.tv_exclusive, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCookingEvalSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 is the root plus the five ids above. It must grow whenever an id is added to
        // sViewsWithIds, or the new slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCookingEvalSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. For
        // example, slot 1 holds R.id.toolbar and is cast to CustomTitleBar. Each cast must match
        // the view's real type or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.android.baseconfig.common.views.CustomTitleBar) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared after mapping, so the tag is free for the binding to use.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so binding the same view again finds this
        // instance.
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, so hasPendingBindings returns true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because no variables exist; any nonzero value reads as
                // pending.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass only resets the flag to 0, which
            // makes hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
