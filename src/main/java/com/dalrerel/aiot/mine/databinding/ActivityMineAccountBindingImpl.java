/*
 * Concrete binding for the mine-account layout that routes clicks from eight views to the bound
 * MineAccountActivity. The constructor resolves the root, eight tagged views in slots 1 to 8 and
 * twenty id-mapped views in slots 9 to 28, then calls invalidateAll. setViewM or setVariable
 * stores the activity and sets dirty flag 0x1. executeBindings later reads and clears the flags,
 * wraps the activity in a reused OnClickListenerImpl and sets it on each clickable view, or sets
 * null when no activity is bound.
 */
package com.dalrerel.aiot.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrerel.aiot.mine.BR;
import com.dalrerel.aiot.mine.R;
import com.dalrerel.aiot.mine.ui.mine.MineAccountActivity;

public class ActivityMineAccountBindingImpl extends ActivityMineAccountBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-mapped slots start at 9 because slots 1 to 8 hold the views mapBindings finds through
        // their binding tags: the five rlHead containers, ivMale, ivFemale and btnSave.
        sViewsWithIds.put(R.id.ll_root, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.tv_head_title, 11);
        sViewsWithIds.put(R.id.iv_head1, 12);
        sViewsWithIds.put(R.id.iv_head1_check, 13);
        sViewsWithIds.put(R.id.iv_head2, 14);
        sViewsWithIds.put(R.id.iv_head2_check, 15);
        sViewsWithIds.put(R.id.iv_head3, 16);
        sViewsWithIds.put(R.id.iv_head3_check, 17);
        sViewsWithIds.put(R.id.iv_head4, 18);
        sViewsWithIds.put(R.id.iv_head4_check, 19);
        sViewsWithIds.put(R.id.iv_head5, 20);
        sViewsWithIds.put(R.id.tv_change, 21);
        sViewsWithIds.put(R.id.iv_head5_check, 22);
        sViewsWithIds.put(R.id.et_name, 23);
        sViewsWithIds.put(R.id.tv_age_title, 24);
        sViewsWithIds.put(R.id.rcv_age, 25);
        sViewsWithIds.put(R.id.tv_sex_title, 26);
        sViewsWithIds.put(R.id.view_line, 27);
        sViewsWithIds.put(R.id.ll_btn, 28);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    @Nullable
    private OnClickListenerImpl viewMClickListener;

    public ActivityMineAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-nine slots: the root at 0, tagged views at 1 to 8, and id-mapped views at 9 to
        // 28.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityMineAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (com.android.baseconfig.common.views.ClearEditText) bindings[23]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (com.android.baseconfig.common.views.CircleImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[9]
            , (com.android.baseconfig.recyclerview.ByRecyclerView) bindings[25]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.android.baseconfig.common.views.CustomTitleBar) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[27]
            );
        // Only the eight tagged views and the root carried binding tags, so only their tags are
        // cleared here.
        this.btnSave.setTag(null);
        this.ivFemale.setTag(null);
        this.ivMale.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rlHead1.setTag(null);
        this.rlHead2.setTag(null);
        this.rlHead3.setTag(null);
        this.rlHead4.setTag(null);
        this.rlHead5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag tied to no variable, but it still falls inside the 0x3 mask in
                // executeBindings. A full invalidation therefore re-sets all eight listeners even
                // when viewM has not changed.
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
        // Only BR.viewM is recognized; any other id returns false, telling the caller the variable
        // does not belong to this layout. The cast throws if a non-null value is not a
        // MineAccountActivity.
        if (BR.viewM == variableId) {
            setViewM((MineAccountActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewM(@Nullable MineAccountActivity ViewM) {
        this.mViewM = ViewM;
        synchronized(this) {
            // The flag is set under the same lock that executeBindings uses to read and clear it,
            // so the change cannot be lost between the two.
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
            // Flags are copied and zeroed together, so a setViewM that arrives while the views are
            // being updated leaves a fresh flag for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl viewMClickListenerValue = null;
        com.dalrerel.aiot.mine.ui.mine.MineAccountActivity viewM = mViewM;

        // Trace: setViewM(activity) leaves flags at 0x1, and 0x1 & 0x3 is nonzero, so the listener
        // is created or reused and pointed at the activity. A later setViewM(null) sets 0x1 again
        // but leaves the value null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewM != null) {
                    // read viewM::click(android.view.View)
                    if (viewMClickListener == null) {
                        // One listener object is created on first need and kept, so rebinding to a
                        // new activity only swaps its target.
                        viewMClickListener = new OnClickListenerImpl();
                    }
                    viewMClickListenerValue = viewMClickListener.setValue(viewM);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Passing null here removes any listener set on an earlier pass.
            this.btnSave.setOnClickListener(viewMClickListenerValue);
            this.ivFemale.setOnClickListener(viewMClickListenerValue);
            this.ivMale.setOnClickListener(viewMClickListenerValue);
            this.rlHead1.setOnClickListener(viewMClickListenerValue);
            this.rlHead2.setOnClickListener(viewMClickListenerValue);
            this.rlHead3.setOnClickListener(viewMClickListenerValue);
            this.rlHead4.setOnClickListener(viewMClickListenerValue);
            this.rlHead5.setOnClickListener(viewMClickListenerValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dalrerel.aiot.mine.ui.mine.MineAccountActivity value;
        /**
         * Returns null for a null target, so the caller can pass the result straight to
         * setOnClickListener to clear it.
         */
        public OnClickListenerImpl setValue(com.dalrerel.aiot.mine.ui.mine.MineAccountActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // A click on any of the eight views reaches the activity's click method with the
            // clicked view, so the activity must tell the views apart by the view it receives.
            this.value.click(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewM
        flag 1 (0x2L): null
    flag mapping end*/
}
