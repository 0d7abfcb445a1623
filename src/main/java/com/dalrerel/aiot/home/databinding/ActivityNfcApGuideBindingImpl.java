/*
 * Concrete binding for the NFC AP guide screen: it locates the layout's views and the included
 * Wi-Fi input layout. It then keeps the click handlers of the cancel, next-step and tvAp views
 * pointing at the current NFCApGuideActivity. Setters and change callbacks set bits in mDirtyFlags
 * under a lock and then call requestRebind. executeBindings later takes and clears those bits in
 * one step and applies only the work they call for. The included binding is invalidated, rebound
 * and given the lifecycle owner together with this one.
 */
package com.dalrerel.aiot.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrerel.aiot.home.BR;
import com.dalrerel.aiot.home.ui.device.config.NFCApGuideActivity;

public class ActivityNfcApGuideBindingImpl extends ActivityNfcApGuideBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots match the array size passed to mapBindings; slot 0, the root, contains
        // one include whose binding is stored at slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"bind_inputssid_include"},
            new int[] {4},
            new int[] {com.dalrerel.aiot.home.R.layout.bind_inputssid_include});
        // Views with an id map to slots 5 to 12; slots 0 to 3 are the tagged views without an id,
        // which the constructor later untags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dalrerel.aiot.home.R.id.toolbar, 5);
        sViewsWithIds.put(com.dalrerel.aiot.home.R.id.ll_ap_wifi, 6);
        sViewsWithIds.put(com.dalrerel.aiot.home.R.id.iv_ap_guide, 7);
        sViewsWithIds.put(com.dalrerel.aiot.home.R.id.iv_ap_guide1, 8);
        sViewsWithIds.put(com.dalrerel.aiot.home.R.id.ll_nfc_tip, 9);
        sViewsWithIds.put(com.dalrerel.aiot.home.R.id.tv_text_step1, 10);
        sViewsWithIds.put(com.dalrerel.aiot.home.R.id.tv_text_step2, 11);
        sViewsWithIds.put(com.dalrerel.aiot.home.R.id.tv_text_step3, 12);
    }
    // listeners
    @Nullable
    private OnClickListenerImpl mViewMOnViewClickedAndroidViewViewOnClickListener;

    public ActivityNfcApGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 13-element array, which the private
        // constructor casts into the fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityNfcApGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for bindWifiMain, the only case
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.dalrerel.aiot.home.databinding.BindInputssidIncludeBinding) bindings[4]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (com.android.baseconfig.common.views.CustomTitleBar) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // Links the included binding to this one as its container.
        setContainedBinding(this.bindWifiMain);
        // Clears the tags used to locate these views during mapping.
        this.btnCancel.setTag(null);
        this.btnNextStep.setTag(null);
        this.llRoot.setTag(null);
        this.tvAp.setTag(null);
        setRootTag(root);
        // Schedules a first full pass, so the listeners are wired even if setViewM is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: bit 0x4 alone is enough because executeBindings tests
                // the mask 0x6, which includes it.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the included layout as well, so a full refresh covers both bindings.
        bindWifiMain.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindingsOn
        // runs it during this binding's pass.
        if (bindWifiMain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewM id is accepted; any other id returns false and changes nothing.
        if (BR.viewM == variableId) {
            setViewM((NFCApGuideActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewM(@Nullable NFCApGuideActivity ViewM) {
        // The field is written before the dirty bit is set, so the pass that bit triggers reads
        // the new value.
        this.mViewM = ViewM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewM);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bindWifiMain.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding, matching the count of 1 given to the base
                // constructor; any other id reports no change.
                return onChangeBindWifiMain((com.dalrerel.aiot.home.databinding.BindInputssidIncludeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBindWifiMain(com.dalrerel.aiot.home.databinding.BindInputssidIncludeBinding BindWifiMain, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1. executeBindings tests only 0x6, so
        // this bit wires no listeners; the included views refresh through executeBindingsOn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl viewMOnViewClickedAndroidViewViewOnClickListener = null;
        NFCApGuideActivity viewM = mViewM;

        // 0x6 covers viewM (0x2) and full invalidation (0x4). For example, after
        // setViewM(activity) the flags are 0x2, 0x2 & 0x6 is nonzero, and the listener is rebuilt.
        if ((dirtyFlags & 0x6L) != 0) {
                // When viewM is null the local listener stays null, so the three views lose their
                // click handlers.
                if (viewM != null) {
                    // reuse one listener that forwards clicks to viewM.onViewClicked
                    viewMOnViewClickedAndroidViewViewOnClickListener = (((mViewMOnViewClickedAndroidViewViewOnClickListener == null) ? (mViewMOnViewClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewMOnViewClickedAndroidViewViewOnClickListener).setValue(viewM));
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // One listener instance serves all three views; onViewClicked receives the clicked
            // view, which tells them apart.
            this.btnCancel.setOnClickListener(viewMOnViewClickedAndroidViewViewOnClickListener);
            this.btnNextStep.setOnClickListener(viewMOnViewClickedAndroidViewViewOnClickListener);
            this.tvAp.setOnClickListener(viewMOnViewClickedAndroidViewViewOnClickListener);
        }
        // Runs any pending bindings of the included layout as part of this pass.
        executeBindingsOn(bindWifiMain);
    }

    /**
     * Holds the target activity, so one listener object can be pointed at a new target instead of
     * being reallocated on each pass.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private NFCApGuideActivity value;
        public OnClickListenerImpl setValue(NFCApGuideActivity value) {
            this.value = value;
            // Returns null for a null target, so the caller clears the click listeners instead of
            // installing one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onViewClicked(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bindWifiMain
        flag 1 (0x2L): viewM
        flag 2 (0x3L): null
    flag mapping end*/
}
