/*
 * Maps the help assistant layout's seventeen view ids to slots 1 through 17 of a bindings array,
 * keeps the RelativeLayout root from slot 0, and passes the rest up to
 * ActivityHelpAssistantBinding. No data is bound, so invalidateAll, hasPendingBindings and
 * executeBindings reduce to setting, checking and clearing one dirty flag under the binding's
 * lock. The constructor calls invalidateAll so that a first pass is requested.
 */
package com.dalrerel.aiot.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrerel.aiot.home.R;

public class ActivityHelpAssistantBindingImpl extends ActivityHelpAssistantBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order of registration here, so fl_top_bar gets 1 and vw_bottom
        // gets 17.
        sViewsWithIds.put(R.id.fl_top_bar, 1);
        sViewsWithIds.put(R.id.iv_left, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.ll_select_device, 4);
        sViewsWithIds.put(R.id.tv_device, 5);
        sViewsWithIds.put(R.id.rv_answers, 6);
        sViewsWithIds.put(R.id.sl_to_bottom, 7);
        sViewsWithIds.put(R.id.ll_bottom, 8);
        sViewsWithIds.put(R.id.tv_voice_tips, 9);
        sViewsWithIds.put(R.id.rl_ask, 10);
        sViewsWithIds.put(R.id.et_content, 11);
        sViewsWithIds.put(R.id.tv_chat_voice, 12);
        sViewsWithIds.put(R.id.iv_audio, 13);
        sViewsWithIds.put(R.id.iv_send, 14);
        sViewsWithIds.put(R.id.lse_sound_effect, 15);
        sViewsWithIds.put(R.id.tv_answering, 16);
        sViewsWithIds.put(R.id.vw_bottom, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityHelpAssistantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: seventeen ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityHelpAssistantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass's alphabetical parameters, so etContent comes from slot 11
        // and flTopBar from slot 1; a wrong slot would throw a ClassCastException or silently swap
        // two views of the same type.
        super(bindingComponent, root, 0
            , (com.android.baseconfig.common.views.ClearEditText) bindings[11]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (com.dalrerel.aiot.common.ui.view.LineSoundEffectView) bindings[15]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.dalrerel.aiot.common.ui.view.shadowlayout.ShadowLayout) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[17]
            );
        // Slot 0 is the root layout; it is kept here because no public field exposes it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Invalidation comes after setRootTag so the requested rebind works on a fully wired
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 marks the whole binding dirty; no other bits are used.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings runs.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so the id and value are ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock pairs with the lock in invalidateAll and hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
