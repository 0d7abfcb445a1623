/*
 * Binds the layout_mine_functions rows to a MineFragmentV2 so that four RelativeLayout rows
 * forward their clicks to its click method. The constructor fills the base fields from the array
 * that mapBindings builds, clears tags on the root and the rows, and calls invalidateAll for a
 * first pass. setViewM stores the fragment, sets bit 0x1 and requests a rebind. executeBindings
 * takes and clears the dirty bits under the object lock, then sets one shared listener, or null,
 * on all four rows.
 */
package com.dalrerel.aiot.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrerel.aiot.mine.BR;
import com.dalrerel.aiot.mine.R;
import com.dalrerel.aiot.mine.ui.v2.mine.MineFragmentV2;

public class LayoutMineFunctionsBindingImpl extends LayoutMineFunctionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Six views with no binding expressions are looked up by id into slots 5 to 10;
        // executeBindings never touches them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_wechat, 5);
        sViewsWithIds.put(R.id.iv_wechat_status, 6);
        sViewsWithIds.put(R.id.tv_wechat_opened, 7);
        sViewsWithIds.put(R.id.iv_creator, 8);
        sViewsWithIds.put(R.id.iv_use_help, 9);
        sViewsWithIds.put(R.id.iv_feedback, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mViewMClickAndroidViewViewOnClickListener;

    public LayoutMineFunctionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: root at 0, the four rows at 1 to 4, and the id-mapped views at 5 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutMineFunctionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the base constructor, for example slot 8 becomes ivCreator
        // and slot 1 becomes rlWechat.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        // Tags are cleared only on the root and the four rows; the views in slots 5 to 10 were
        // found by id.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlCreator.setTag(null);
        this.rlFeedback.setTag(null);
        this.rlUseHelp.setTag(null);
        this.rlWechat.setTag(null);
        setRootTag(root);
        // Runs a first pass even without a fragment, so each row's listener starts explicitly
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; a pending 0x1 is lost, but both bits are tested
                // together through the 0x3 mask, so this has no effect.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set, meaning a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false. An object that is not a MineFragmentV2 throws
        // ClassCastException here.
        if (BR.viewM == variableId) {
            setViewM((MineFragmentV2) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setViewM(@Nullable MineFragmentV2 ViewM) {
        this.mViewM = ViewM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells callbacks registered on this binding that viewM changed, in addition to scheduling
        // its own rebind.
        notifyPropertyChanged(BR.viewM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable field is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one locked step means a concurrent setViewM sets 0x1 again
            // and is picked up by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        MineFragmentV2 viewM = mViewM;
        android.view.View.OnClickListener viewMClickAndroidViewViewOnClickListener = null;
        if ((dirtyFlags & 0x3L) != 0) {
                // The listener object is created once and reused; each pass only swaps its target
                // fragment.
                if (viewM != null) {
                    // read viewM::click
                    viewMClickAndroidViewViewOnClickListener = (((mViewMClickAndroidViewViewOnClickListener == null) ? (mViewMClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewMClickAndroidViewViewOnClickListener).setValue(viewM));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All four rows share one listener, so the fragment's click method must tell them
            // apart by the view passed in.
            this.rlCreator.setOnClickListener(viewMClickAndroidViewViewOnClickListener);
            this.rlFeedback.setOnClickListener(viewMClickAndroidViewViewOnClickListener);
            this.rlUseHelp.setOnClickListener(viewMClickAndroidViewViewOnClickListener);
            this.rlWechat.setOnClickListener(viewMClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private MineFragmentV2 value;
        public OnClickListenerImpl setValue(MineFragmentV2 value) {
            this.value = value;
            // Returns null for a null target, so the rows end up with no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this runs, since setValue hands out this instance only
            // for a non-null target.
            this.value.click(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewM
        flag 1 (0x2L): null
    */
}
