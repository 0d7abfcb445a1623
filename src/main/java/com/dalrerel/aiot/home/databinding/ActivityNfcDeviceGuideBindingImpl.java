/*
 * Concrete binding for the NFC device guide screen: it finds the layout's views once through
 * mapBindings and stores them in the base class fields. No view here is written during binding, so
 * the dirty-flag cycle does no view work. invalidateAll sets bit 0x2, hasPendingBindings reports
 * any set bit, and executeBindings only clears the flags. setViewM stores the activity without
 * setting a flag or requesting a rebind.
 */
package com.dalrerel.aiot.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrerel.aiot.home.BR;
import com.dalrerel.aiot.home.ui.device.config.NFCDeviceGuideActivity;

public class ActivityNfcDeviceGuideBindingImpl extends ActivityNfcDeviceGuideBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so no nested bindings are built.
        sIncludes = null;
        // Ids map to slots 1 to 10; slot 0 is the root llRoot, found by its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dalrerel.aiot.home.R.id.toolbar, 1);
        sViewsWithIds.put(com.dalrerel.aiot.home.R.id.ll_gif, 2);
        sViewsWithIds.put(com.dalrerel.aiot.home.R.id.gif_image, 3);
        sViewsWithIds.put(com.dalrerel.aiot.home.R.id.ll_nfc_tip, 4);
        sViewsWithIds.put(com.dalrerel.aiot.home.R.id.tv_step, 5);
        sViewsWithIds.put(com.dalrerel.aiot.home.R.id.iv_nfc_area, 6);
        sViewsWithIds.put(com.dalrerel.aiot.home.R.id.tv_nfc_touch_tip, 7);
        sViewsWithIds.put(com.dalrerel.aiot.home.R.id.tv_jump_add, 8);
        sViewsWithIds.put(com.dalrerel.aiot.home.R.id.btn_cancel, 9);
        sViewsWithIds.put(com.dalrerel.aiot.home.R.id.btn_next_step, 10);
    }

    public ActivityNfcDeviceGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots hold the tagged root plus ten views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityNfcDeviceGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (pl.droidsonroids.gif.GifImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (com.android.baseconfig.common.views.CustomTitleBar) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tag used to locate the root during mapping.
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the nonzero value matters, since executeBindings reads no individual bits.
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
        boolean variableSet = true;
        // Only BR.viewM is accepted; its value is cast, so an object that is not an
        // NFCDeviceGuideActivity throws ClassCastException.
        if (BR.viewM == variableId) {
            setViewM((NFCDeviceGuideActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewM(@Nullable NFCDeviceGuideActivity ViewM) {
        // Only the reference is stored; no dirty bit, notification or rebind follows, and getViewM
        // returns the new value.
        this.mViewM = ViewM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Resetting to 0 under the lock makes hasPendingBindings false after the pass; nothing
            // reads the copied value.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewM
        flag 1 (0x2L): null
    flag mapping end*/
}
