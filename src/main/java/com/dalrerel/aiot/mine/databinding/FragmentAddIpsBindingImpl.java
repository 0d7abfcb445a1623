/*
 * Concrete binding for fragment_add_ips, and the only one here with a live expression: the save
 * button's click goes to the bound fragment. mapBindings fills a fourteen-slot array. Slot 0 is
 * the root, kept as mboundView0, and slot 1 is the save button, which is found by its binding tag
 * rather than the id table. setViewM sets dirty bit 0x1 and schedules a rebind. executeBindings
 * then reads and clears the bits under a lock and reinstalls or removes the listener whenever
 * either bit is set.
 */
package com.dalrerel.aiot.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.baseconfig.common.views.ClearEditText;
import com.android.baseconfig.common.views.SlideButton;
import com.android.baseconfig.recyclerview.ByRecyclerView;
import com.dalrerel.aiot.mine.BR;
import com.dalrerel.aiot.mine.R;
import com.dalrerel.aiot.mine.ui.ips.AddIpsFragment;

public class FragmentAddIpsBindingImpl extends FragmentAddIpsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Numbering starts at 2 because slot 0 is the root and slot 1 is the tagged save button,
        // which has no entry here.
        sViewsWithIds.put(R.id.n_scroll_view, 2);
        sViewsWithIds.put(R.id.ll_root, 3);
        sViewsWithIds.put(R.id.rcv_device, 4);
        sViewsWithIds.put(R.id.tv_ips_des, 5);
        sViewsWithIds.put(R.id.et_ips_des, 6);
        sViewsWithIds.put(R.id.tv_count, 7);
        sViewsWithIds.put(R.id.rcv_photo, 8);
        sViewsWithIds.put(R.id.tv_ips_contact, 9);
        sViewsWithIds.put(R.id.slide_btn, 10);
        sViewsWithIds.put(R.id.et_input_name, 11);
        sViewsWithIds.put(R.id.et_input_phone, 12);
        sViewsWithIds.put(R.id.ll_btn, 13);
    }
    /**
     * The layout's actual root, slot 0, distinct from the inherited llRoot, which is slot 3.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Created lazily on the first rebind with a non-null fragment, then reused with its target
     * replaced.
     */
    private OnClickListenerImpl mViewMClickAndroidViewViewOnClickListener;

    public FragmentAddIpsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: twelve ids, the tagged button and the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentAddIpsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (ClearEditText) bindings[11]
            , (ClearEditText) bindings[12]
            , (ClearEditText) bindings[6]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[3]
            , (NestedScrollView) bindings[2]
            , (ByRecyclerView) bindings[4]
            , (RecyclerView) bindings[8]
            , (SlideButton) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            );
        // Clears the binding tags on the tagged button and the root, then records this binding on
        // the root.
        this.btnSave.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all flag; since 0x2 & 0x3 is non-zero, the first
                // executeBindings always sets the button's listener, to null if no fragment is
                // bound yet.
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
        // Only BR.viewM is handled; other ids return false and change nothing.
        if (BR.viewM == variableId) {
            setViewM((AddIpsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewM(@Nullable AddIpsFragment ViewM) {
        // The dirty bit is set under the lock because executeBindings reads and clears the bits
        // under the same lock; notifyPropertyChanged then informs property-change callbacks
        // registered for viewM.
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
        // The bits are copied and zeroed in one locked step, so a setViewM that arrives during
        // binding sets a fresh bit and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl viewMClickListener = null;
        AddIpsFragment viewM = mViewM;
        // 0x3 covers the viewM bit and the catch-all bit; for example, after setViewM the bits are
        // 0x1, and 0x1 & 0x3 is 1, so the listener is rebuilt.
        if ((dirtyFlags & 0x3L) != 0 && viewM != null) {
            if (mViewMClickAndroidViewViewOnClickListener == null) {
                mViewMClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            viewMClickListener = mViewMClickAndroidViewViewOnClickListener.setValue(viewM);
        }
        // When viewM is null, viewMClickListener stays null, so the button's click listener is
        // removed instead of pointing at an old fragment.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnSave.setOnClickListener(viewMClickListener);
        }
    }

    // Forwards clicks to the bound fragment's click handler
    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * The fragment whose click(View) receives taps on the save button.
         */
        private AddIpsFragment value;

        /**
         * Returns null for a null fragment so the caller sets no listener; otherwise it returns
         * this same reused instance.
         */
        public OnClickListenerImpl setValue(AddIpsFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.click(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewM
        flag 1 (0x2L): null
    flag mapping end*/
}
