/*
 * Binds the activity_dialog_mine_account layout to a DialogMineAccountActivity. It installs one
 * shared click listener on the save, camera, close and head views, and it drives the nested
 * sex-select binding. Changes are tracked as bits in mDirtyFlags, under the mapping listed at the
 * end of the class. setViewM, invalidateAll and changes in the nested binding set those bits and
 * request a rebind. executeBindings later takes and clears the bits and updates only what they
 * mark.
 */
package com.dalrerel.aiot.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrerel.aiot.mine.BR;
import com.dalrerel.aiot.mine.R;

public class ActivityDialogMineAccountBindingImpl extends ActivityDialogMineAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots, one per located view. The LinearLayout at index 3 contains the
        // include_layout_sex_select layout, whose binding is stored at index 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(3, 
            new String[] {"include_layout_sex_select"},
            new int[] {6},
            new int[] {R.layout.include_layout_sex_select});
        // Views that carry ids but no expressions are placed at indices 7 to 11, so mapBindings
        // can fill those slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tv_tips, 8);
        sViewsWithIds.put(R.id.et_nick_name, 9);
        sViewsWithIds.put(R.id.rcv_age, 10);
        sViewsWithIds.put(R.id.vw_bg, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewMOnClickListener;

    public ActivityDialogMineAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 12 entries, using the
        // include and id tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityDialogMineAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: field 0, the nested sexSelect binding. The array slots are
        // cast to each view's type in the order the parent constructor expects.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (com.android.baseconfig.common.views.ClearEditText) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.android.baseconfig.common.views.CircleImageView) bindings[1]
            , (com.android.baseconfig.recyclerview.ByRecyclerView) bindings[10]
            , (com.dalrerel.aiot.mine.databinding.IncludeLayoutSexSelectBinding) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[11]
            );
        // These views were located by their binding tags, not by ids. Their tags are cleared once
        // they have been captured.
        this.btnSave.setTag(null);
        this.ivCamera.setTag(null);
        this.ivClose.setTag(null);
        this.ivHead.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Registers sexSelect as local field 0, so that its changes reach onFieldChange.
        setContainedBinding(this.sexSelect);
        setRootTag(root);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit. It falls inside the 0x6 mask in executeBindings,
                // so the listeners are set even though viewM did not change. This assignment also
                // replaces the all-ones initial value of the field.
                mDirtyFlags = 0x4L;
        }
        // The nested binding is invalidated too, so its views are rebound on the same pass.
        sexSelect.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work in the nested binding counts as pending even when this binding's own flags are
        // clear.
        if (sexSelect.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewM is accepted. For any other id, false is returned so the caller knows the
        // variable does not belong to this layout.
        if (BR.viewM == variableId) {
            setViewM((com.dalrerel.aiot.mine.ui.mine.DialogMineAccountActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewM(@Nullable com.dalrerel.aiot.mine.ui.mine.DialogMineAccountActivity ViewM) {
        this.mViewM = ViewM;
        synchronized(this) {
            // The bit is set before notifying and requesting a rebind. The views change on a later
            // executeBindings, not during this call.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewM);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        sexSelect.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSexSelect((com.dalrerel.aiot.mine.databinding.IncludeLayoutSexSelectBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSexSelect(com.dalrerel.aiot.mine.databinding.IncludeLayoutSexSelectBinding SexSelect, int fieldId) {
        // Only a BR._all change in the nested binding marks this binding dirty. Any other property
        // id is reported as unhandled.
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
        // The flags are read and cleared under the lock. Any change that arrives while bindings
        // run sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalrerel.aiot.mine.ui.mine.DialogMineAccountActivity viewM = mViewM;
        OnClickListenerImpl viewMOnClickListener = null;

        // The 0x6 mask covers viewM (0x2) and a full invalidate (0x4). For example, flags of 0x2
        // give 0x2 & 0x6 = 2, so the listeners are refreshed. Flags of only 0x1, from a sexSelect
        // change, give 0, so this block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
                // A single OnClickListenerImpl is created lazily and reused on later passes. When
                // viewM is null, the listener stays null and the four views lose their click
                // handling.
                if (viewM != null) {
                    // read viewM::click
                    viewMOnClickListener = (((mViewMOnClickListener == null) ? (mViewMOnClickListener = new OnClickListenerImpl()) : mViewMOnClickListener).setValue(viewM));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // All four views share one listener, and DialogMineAccountActivity.click receives the
            // clicked view.
            this.btnSave.setOnClickListener(viewMOnClickListener);
            this.ivCamera.setOnClickListener(viewMOnClickListener);
            this.ivClose.setOnClickListener(viewMOnClickListener);
            this.ivHead.setOnClickListener(viewMOnClickListener);
        }
        // Runs the nested binding's pending work after this binding's own views are updated.
        executeBindingsOn(sexSelect);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dalrerel.aiot.mine.ui.mine.DialogMineAccountActivity value;
        public OnClickListenerImpl setValue(com.dalrerel.aiot.mine.ui.mine.DialogMineAccountActivity value) {
            this.value = value;
            // Returning null for a null value means executeBindings installs no listener, instead
            // of one that would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here whenever the listener was installed through executeBindings,
            // because setValue returns this only for a non-null value.
            this.value.click(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sexSelect
        flag 1 (0x2L): viewM
        flag 2 (0x4L): null
    flag mapping end*/
}
