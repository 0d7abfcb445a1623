/*
 * Implements the select-wifi binding: the constructor has the library fill a 15-slot array from
 * the inflated tree, hands the slots to the base class and queues a first rebind. setViewM stores
 * the activity, sets dirty flag 0x1L and requests a rebind. executeBindings then snapshots the
 * flags and, if either flag is set, points one cached OnClickListenerImpl at the activity. It
 * installs that listener on btnNextStep, btnNoFoundWifi and tvStep22Copy, so clicks on all three
 * reach onViewClicked(View).
 */
package com.dalrerel.aiot.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrerel.aiot.home.BR;
import com.dalrerel.aiot.home.R;
import com.dalrerel.aiot.home.ui.device.config.SelectWifiActivity;

public class ActivitySelectWifiBindingImpl extends ActivitySelectWifiBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 3 are not in this table: they are the root and the three clickable views,
        // which the library finds by their binding tags. The listed ids fill slots 4 to 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.config_top, 5);
        sViewsWithIds.put(R.id.ll_select_wifi, 6);
        sViewsWithIds.put(R.id.iv_wifi_guide, 7);
        sViewsWithIds.put(R.id.ll_select_wifi_tip, 8);
        sViewsWithIds.put(R.id.tv_step1, 9);
        sViewsWithIds.put(R.id.tv_step1_2, 10);
        sViewsWithIds.put(R.id.ll_ap_pwd, 11);
        sViewsWithIds.put(R.id.tv_step2_2, 12);
        sViewsWithIds.put(R.id.tv_step2, 13);
        sViewsWithIds.put(R.id.tv_step3, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Created on the first rebind that sees a non-null viewM and reused afterwards, so later
     * rebinds only retarget it.
     */
    private OnClickListenerImpl mViewMOnViewClickedAndroidViewViewOnClickListener;

    public ActivitySelectWifiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 covers slots 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivitySelectWifiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (com.dalrerel.aiot.home.view.ConfigTopView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (com.android.baseconfig.common.views.CustomTitleBar) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tags that were used to locate these views while mapping.
        this.btnNextStep.setTag(null);
        this.btnNoFoundWifi.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvStep22Copy.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1; executeBindings tests 0x3L, so a full invalidation reinstalls
                // listeners even when viewM was never set.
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
        // Any other id returns false, telling the caller the variable is not part of this layout.
        if (BR.viewM == variableId) {
            setViewM((SelectWifiActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only the field write happens at once; the views change when the scheduled executeBindings
     * runs.
     */
    public void setViewM(@Nullable SelectWifiActivity ViewM) {
        this.mViewM = ViewM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setViewM that arrives during this pass
            // sets a fresh flag for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalrerel.aiot.home.ui.device.config.SelectWifiActivity viewM = mViewM;
        android.view.View.OnClickListener viewMOnViewClickedAndroidViewViewOnClickListener = null;

        // 0x3L covers both flags: after setViewM the flags are 0x1L, after invalidateAll they are
        // 0x2L, and either gives a non-zero result.
        if ((dirtyFlags & 0x3L) != 0) {



                // With viewM null the listener stays null, and the block below clears the click
                // listeners on all three views.
                if (viewM != null) {
                    // read viewM.onViewClicked(android.view.View)
                    viewMOnViewClickedAndroidViewViewOnClickListener = (((mViewMOnViewClickedAndroidViewViewOnClickListener == null) ? (mViewMOnViewClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewMOnViewClickedAndroidViewViewOnClickListener).setValue(viewM));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnNextStep.setOnClickListener(viewMOnViewClickedAndroidViewViewOnClickListener);
            this.btnNoFoundWifi.setOnClickListener(viewMOnViewClickedAndroidViewViewOnClickListener);
            this.tvStep22Copy.setOnClickListener(viewMOnViewClickedAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target shared by the single listener instance; changing it through setValue redirects
         * clicks on all three views.
         */
        private SelectWifiActivity value;
        public OnClickListenerImpl setValue(SelectWifiActivity value) {
            this.value = value;
            // Returning null for a null value gives the views no listener, rather than one that
            // would call into null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onViewClicked(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewM
        flag 1 (0x2L): null
    flag mapping end*/
}
