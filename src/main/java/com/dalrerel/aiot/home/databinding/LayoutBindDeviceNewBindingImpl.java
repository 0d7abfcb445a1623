/*
 * Implements the binding for layout_bind_device_new: it maps 9 views into slots and sends clicks
 * on both ivAddDevice and tvExpend to the fragment's onViewClicked. Slots 3 to 8 come from
 * sViewsWithIds. Slots 0 to 2 are tag-located: the root LinearLayout, ivAddDevice and tvExpend,
 * and their tags are cleared after mapping. setViewM and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears the bits under the object lock and
 * installs one shared listener on both views. The root layout is kept privately in mboundView0
 * because the base class exposes no field for it.
 */
package com.dalrerel.aiot.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrerel.aiot.home.BR;
import com.dalrerel.aiot.home.R;

public class LayoutBindDeviceNewBindingImpl extends LayoutBindDeviceNewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot map for views without expressions; for example R.id.img_err maps to slot 7, which
     * becomes imgErr through the first constructor argument.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_my_device, 3);
        sViewsWithIds.put(R.id.iv_official_user_tag, 4);
        sViewsWithIds.put(R.id.rcv_bind_device, 5);
        sViewsWithIds.put(R.id.ll_net_error, 6);
        sViewsWithIds.put(R.id.img_err, 7);
        sViewsWithIds.put(R.id.text_tip, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private OnClickListenerImpl mViewMOnViewClickedAndroidViewViewOnClickListener;

    public LayoutBindDeviceNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array length, slots 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutBindDeviceNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.ivAddDevice.setTag(null);
        // Slot 0 is the layout root. It is stored only here, because the base constructor has no
        // parameter for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing tags on the three tag-located views frees them after mapping. setRootTag then
        // records this binding on the root view.
        this.tvExpend.setTag(null);
        setRootTag(root);
        // Leaves flag 0x2 pending so the initial pass wires listeners even if no fragment is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1. This is fine because executeBindings treats either
                // bit the same through the 0x3 mask.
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
        // Only BR.viewM is handled; any other id reports false and changes nothing.
        if (BR.viewM == variableId) {
            setViewM((com.dalrerel.aiot.home.ui.home.HomeFragmentNew) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewM(@Nullable com.dalrerel.aiot.home.ui.home.HomeFragmentNew ViewM) {
        // Written before flagging so the scheduled pass sees the new fragment.
        // notifyPropertyChanged then tells observers of BR.viewM.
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
            // Taking and zeroing the flags under the lock means a concurrent setViewM either lands
            // before this read or leaves its own bit for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalrerel.aiot.home.ui.home.HomeFragmentNew viewM = mViewM;
        android.view.View.OnClickListener viewMOnViewClickedAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null fragment leaves the listener null, so both views lose click handling
                // below.
                if (viewM != null) {
                    // read viewM::onViewClicked
                    viewMOnViewClickedAndroidViewViewOnClickListener = (((mViewMOnViewClickedAndroidViewViewOnClickListener == null) ? (mViewMOnViewClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewMOnViewClickedAndroidViewViewOnClickListener).setValue(viewM));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivAddDevice.setOnClickListener(viewMOnViewClickedAndroidViewViewOnClickListener);
            // The same listener instance serves both views, so onViewClicked must tell them apart
            // by the View argument.
            this.tvExpend.setOnClickListener(viewMOnViewClickedAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewM
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dalrerel.aiot.home.ui.home.HomeFragmentNew value;
        /**
         * Returning null for a null fragment lets executeBindings install no listener instead of
         * one that would fail.
         */
        public OnClickListenerImpl setValue(com.dalrerel.aiot.home.ui.home.HomeFragmentNew value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because executeBindings only calls setValue with a non-null
            // fragment.
            value.onViewClicked(arg0);
        }
    }
}
