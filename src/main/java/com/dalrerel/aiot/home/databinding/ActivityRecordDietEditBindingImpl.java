/*
 * Supplies the concrete binding for the diet edit screen. The library walks the inflated tree once
 * into a 16-slot array, using sViewsWithIds to place each view that has an id, and the constructor
 * passes those slots to the base class as the public view fields. The layout has no variables, so
 * the dirty flag only records that a rebind was requested. executeBindings clears that flag
 * without touching any view.
 */
package com.dalrerel.aiot.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrerel.aiot.home.R;

public class ActivityRecordDietEditBindingImpl extends ActivityRecordDietEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is a slot index in the bindings array; slot 0 is taken by the root
        // FrameLayout, so the ids fill slots 1 to 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vw_bg, 1);
        sViewsWithIds.put(R.id.ll_content, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.rv_contents, 5);
        sViewsWithIds.put(R.id.ll_bottom, 6);
        sViewsWithIds.put(R.id.tv_voice_tips, 7);
        sViewsWithIds.put(R.id.rl_ask, 8);
        sViewsWithIds.put(R.id.et_content, 9);
        sViewsWithIds.put(R.id.tv_chat_voice, 10);
        sViewsWithIds.put(R.id.iv_audio, 11);
        sViewsWithIds.put(R.id.iv_send, 12);
        sViewsWithIds.put(R.id.lse_sound_effect, 13);
        sViewsWithIds.put(R.id.tv_answering, 14);
        sViewsWithIds.put(R.id.vw_bottom, 15);
    }

    public ActivityRecordDietEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the root plus the 15 mapped ids; sIncludes is null because no included layout has
        // to be resolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityRecordDietEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must line up with the base constructor's parameters, e.g. bindings[9] is
        // et_content and becomes etContent, and bindings[0] is the root and becomes flRoot.
        super(bindingComponent, root, 0
            , (com.android.baseconfig.common.views.ClearEditText) bindings[9]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (com.dalrerel.aiot.common.ui.view.LineSoundEffectView) bindings[13]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[15]
            );
        this.flRoot.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings pass, which only clears the flag set here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the single flag listed in the mapping below; any full invalidation sets
                // it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings resets the flag to zero.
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
        // Nothing observable is registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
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
