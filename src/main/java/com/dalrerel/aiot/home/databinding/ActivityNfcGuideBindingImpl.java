/*
 * Concrete binding for the NFC guide screen: at construction it maps the root and the sixteen
 * views with ids into the base class fields. It has no variables, includes or observed fields, so
 * the dirty flags only record whether a pass is pending. invalidateAll sets bit 0x1,
 * hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package com.dalrerel.aiot.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrerel.aiot.home.R;

public class ActivityNfcGuideBindingImpl extends ActivityNfcGuideBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so there are no nested bindings.
        sIncludes = null;
        // Slots 1 to 16 follow the ids below; slot 0 is the root, located by its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.config_top, 2);
        sViewsWithIds.put(R.id.ll_gif, 3);
        sViewsWithIds.put(R.id.gif_image, 4);
        sViewsWithIds.put(R.id.ll_nfc_tip, 5);
        sViewsWithIds.put(R.id.tv_step, 6);
        sViewsWithIds.put(R.id.tv_text_step1, 7);
        sViewsWithIds.put(R.id.tv_text_step2, 8);
        sViewsWithIds.put(R.id.tv_text_step3, 9);
        sViewsWithIds.put(R.id.tv_text_step4, 10);
        sViewsWithIds.put(R.id.tv_text_step5, 11);
        sViewsWithIds.put(R.id.iv_nfc_area, 12);
        sViewsWithIds.put(R.id.tv_nfc_touch_tip, 13);
        sViewsWithIds.put(R.id.tv_jump_ap, 14);
        sViewsWithIds.put(R.id.btn_cancel, 15);
        sViewsWithIds.put(R.id.btn_next_step, 16);
    }

    public ActivityNfcGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots hold the root plus the sixteen id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityNfcGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, which matches the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[16]
            , (com.dalrerel.aiot.home.view.ConfigTopView) bindings[2]
            , (pl.droidsonroids.gif.GifImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (com.android.baseconfig.common.views.CustomTitleBar) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the root's mapping tag once the view has been found.
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; setting it keeps hasPendingBindings true until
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
        // There is no variable to match; the method stores nothing and returns true for any id or
        // value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change notification is reported as unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags under the lock is the pass's only effect; it ends the pending
            // state.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
