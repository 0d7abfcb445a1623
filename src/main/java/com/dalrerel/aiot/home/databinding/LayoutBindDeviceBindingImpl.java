/*
 * Implements the binding for layout_bind_device: it maps views by id, wires ivAddDevice's clicks
 * to the fragment's onViewClicked, and tracks pending work in the bitmask mDirtyFlags. The public
 * constructor has mapBindings fill an 8-slot array. Slots 2 to 7 come from sViewsWithIds, and
 * slots 0 and 1 are views found through their binding tags. setViewM and invalidateAll set bits
 * and request a rebind. executeBindings later takes and clears the bits under the object lock and
 * applies the listener. The nested OnClickListenerImpl is created once and reused, forwarding each
 * click to whichever fragment was last bound.
 */
package com.dalrerel.aiot.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrerel.aiot.home.BR;
import com.dalrerel.aiot.home.R;

public class LayoutBindDeviceBindingImpl extends LayoutBindDeviceBinding  {

    /**
     * No included layouts are mapped, so this stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots of the bindings array; for example R.id.rcv_Bind_device goes to
        // slot 7, which the private constructor casts to RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_my_device, 2);
        sViewsWithIds.put(R.id.iv_offical_user_tag, 3);
        sViewsWithIds.put(R.id.tv_tab_title1, 4);
        sViewsWithIds.put(R.id.tv_tab_title2, 5);
        sViewsWithIds.put(R.id.tv_tab_title3, 6);
        sViewsWithIds.put(R.id.rcv_Bind_device, 7);
    }
    // variables
    private OnClickListenerImpl mViewMOnViewClickedAndroidViewViewOnClickListener;

    public LayoutBindDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size, covering slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutBindDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // The two tag-located views have their tags cleared after mapping. setRootTag then records
        // this binding on the root so a later bind call on that view can find it.
        this.ivAddDevice.setTag(null);
        this.llBindDevice.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 so the first executeBindings applies the listener even if setViewM is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops a pending 0x1. That is harmless because 0x2
                // also falls inside the 0x3 mask that executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true for the initial all-ones value, before the constructor's invalidateAll
            // overwrites it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewM is accepted, and other ids return false. A value of the wrong type fails
        // the cast with ClassCastException.
        if (BR.viewM == variableId) {
            setViewM((com.dalrerel.aiot.home.ui.home.HomeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewM(@Nullable com.dalrerel.aiot.home.ui.home.HomeFragment ViewM) {
        // The field is written before the flag, so the pass triggered by requestRebind reads the
        // new fragment.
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
            // Flags are copied and cleared under the lock, so a setViewM arriving after this point
            // sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalrerel.aiot.home.ui.home.HomeFragment viewM = mViewM;
        android.view.View.OnClickListener viewMOnViewClickedAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // If viewM is null the listener stays null, and setOnClickListener(null) below
                // clears any earlier handler.
                if (viewM != null) {
                    // read viewM::onViewClicked
                    viewMOnViewClickedAndroidViewViewOnClickListener = (((mViewMOnViewClickedAndroidViewViewOnClickListener == null) ? (mViewMOnViewClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewMOnViewClickedAndroidViewViewOnClickListener).setValue(viewM));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivAddDevice.setOnClickListener(viewMOnViewClickedAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewM
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dalrerel.aiot.home.ui.home.HomeFragment value;
        /**
         * Returns null for a null fragment, so callers install no listener rather than one that
         * would fail on click.
         */
        public OnClickListenerImpl setValue(com.dalrerel.aiot.home.ui.home.HomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onViewClicked(arg0);
        }
    }
}
