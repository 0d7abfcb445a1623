/*
 * Connects the views of one activity layout to a FokSaveActivity held in the variable viewM, so
 * that clicks on tvDownload, tvWechatHy and tvWechatPyq reach its click(View) method. The
 * constructor maps the view tree into a 15-slot array, passes the cast views to the superclass,
 * and then calls invalidateAll so that the first binding pass runs. setViewM, invalidateAll and
 * executeBindings share the long mDirtyFlags under synchronized(this): the first two set bits, and
 * executeBindings takes a copy, clears the field and applies the listener. One reusable
 * OnClickListenerImpl forwards clicks to the viewM that was bound most recently.
 */
package com.dalrerel.aiot.food.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrerel.aiot.food.BR;
import com.dalrerel.aiot.food.R;

public class ActivityFokSaveBindingImpl extends ActivityFokSaveBinding  {

    /**
     * No included layouts exist, so mapBindings is given nothing to treat as an include.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot indexes in the bindings array, covering slots 4 to 14; slots 0 to 3
     * are not listed here and are read in the constructor as the root and the three click targets.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.iv_close, 5);
        sViewsWithIds.put(R.id.rl_share_content, 6);
        sViewsWithIds.put(R.id.riv_fok_bg, 7);
        sViewsWithIds.put(R.id.riv_fok, 8);
        sViewsWithIds.put(R.id.rl_product_content, 9);
        sViewsWithIds.put(R.id.iv_qr_code, 10);
        sViewsWithIds.put(R.id.ll_txt, 11);
        sViewsWithIds.put(R.id.iv_product_img, 12);
        sViewsWithIds.put(R.id.ll_share_tips, 13);
        sViewsWithIds.put(R.id.ll_share, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    private com.dalrerel.aiot.food.databinding.ActivityFokSaveBindingImpl.OnClickListenerImpl mViewMOnClickListener;

    public ActivityFokSaveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 15 is the highest slot index, 14, plus one; mapBindings fills the array while
        // walking root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityFokSaveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which matches onFieldChange always
        // returning false. Each slot is cast to the type the superclass parameter expects, so the
        // indexes must stay in this exact order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (com.android.baseconfig.common.views.RoundImageView) bindings[8]
            , (com.android.baseconfig.common.views.RoundImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.android.baseconfig.common.views.CustomTitleBar) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tags on the root and on the three click targets once mapping is done.
        this.rootLayout.setTag(null);
        this.tvDownload.setTag(null);
        this.tvWechatHy.setTag(null);
        this.tvWechatPyq.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so that the first pass installs the click listeners, or null
        // if viewM is still unset.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the invalidate-all bit; it falls inside the 0x3L mask in
                // executeBindings, so a full invalidation always reapplies the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from either setViewM or invalidateAll, counts as a pending pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewM is accepted; any other id returns false. A value that is not a
        // FokSaveActivity throws ClassCastException at the cast.
        if (BR.viewM == variableId) {
            setViewM((com.dalrerel.aiot.food.ui.raffle.FokSaveActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewM(@Nullable com.dalrerel.aiot.food.ui.raffle.FokSaveActivity ViewM) {
        this.mViewM = ViewM;
        synchronized(this) {
            // Sets bit 0x1L so that executeBindings knows viewM changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewM);
        // Schedules executeBindings; the dirty bit set above is what makes that pass redo the
        // listeners.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags together under the lock means a setViewM call made during
        // this pass sets a fresh bit and causes another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalrerel.aiot.food.ui.raffle.FokSaveActivity viewM = mViewM;
        android.view.View.OnClickListener viewMClickAndroidViewViewOnClickListener = null;
        // 0x3L combines the viewM bit and the invalidate-all bit. For example, the constructor
        // leaves 0x2L and setViewM adds 0x1L; either one enters this block.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewM != null) {
                    // Creates the listener once and reuses it, retargeting it with setValue.
                    // Because viewM is non-null here, setValue returns the listener itself.
                    viewMClickAndroidViewViewOnClickListener = (((mViewMOnClickListener == null) ? (mViewMOnClickListener = new OnClickListenerImpl()) : mViewMOnClickListener).setValue(viewM));
                }

                // a null listener clears the click handlers when viewM is unset
                tvDownload.setOnClickListener(viewMClickAndroidViewViewOnClickListener);
                tvWechatHy.setOnClickListener(viewMClickAndroidViewViewOnClickListener);
                tvWechatPyq.setOnClickListener(viewMClickAndroidViewViewOnClickListener);
        }
    }
    /**
     * Click adapter that holds a single FokSaveActivity target; setValue returns null for a null
     * target, so no listener object is handed out without a target.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dalrerel.aiot.food.ui.raffle.FokSaveActivity value;
        public OnClickListenerImpl setValue(com.dalrerel.aiot.food.ui.raffle.FokSaveActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes the clicked view on, so one click method serves all three text views.
            this.value.click(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewM
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
