/*
 * Fills DialogVideoCommInputNewBinding by mapping the inflated tree into a 16-entry array and
 * casting each entry to its field type. It then keeps the dirty-flag state ViewDataBinding uses to
 * schedule bindings. No variables or observable fields exist, so executeBindings only clears the
 * flags.
 */
package com.dalrerel.md_video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrerel.md_video.R;

public class DialogVideoCommInputNewBindingImpl extends DialogVideoCommInputNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the order the ids are registered here, 1 to 15, with slot 0 reserved
        // for the root RelativeLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_tags, 1);
        sViewsWithIds.put(R.id.fl_excellent, 2);
        sViewsWithIds.put(R.id.iv_excellent, 3);
        sViewsWithIds.put(R.id.tv_excellent, 4);
        sViewsWithIds.put(R.id.fl_good, 5);
        sViewsWithIds.put(R.id.iv_good, 6);
        sViewsWithIds.put(R.id.tv_good, 7);
        sViewsWithIds.put(R.id.fl_medium, 8);
        sViewsWithIds.put(R.id.iv_medium, 9);
        sViewsWithIds.put(R.id.tv_medium, 10);
        sViewsWithIds.put(R.id.et_content, 11);
        sViewsWithIds.put(R.id.rv_pics, 12);
        sViewsWithIds.put(R.id.vw_line, 13);
        sViewsWithIds.put(R.id.iv_images, 14);
        sViewsWithIds.put(R.id.btn_send, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DialogVideoCommInputNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size: the root plus the fifteen id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DialogVideoCommInputNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameters, not slot order. For example,
        // btnSend comes first but is read from slot 15, and etContent is read from slot 11.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[15]
            , (com.android.baseconfig.common.views.ClearEditText) bindings[11]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[13]
            );
        // -1 sets every flag bit, so a rebind counts as pending until invalidateAll narrows the
        // flags to 0x1.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag on the root before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // Any set bit means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is accepted and ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags under the same lock that invalidateAll and hasPendingBindings use;
            // nothing else is bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
