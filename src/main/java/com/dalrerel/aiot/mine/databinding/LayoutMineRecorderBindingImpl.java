/*
 * Wires the clicks of the recorder layout to a MineFragmentV2. The constructor maps the inflated
 * views into a 23-slot array, passes most of them to the superclass, keeps the root LinearLayout
 * and marks the binding dirty. setViewM or setVariable stores the fragment and sets a dirty bit.
 * The binding framework later runs executeBindings, which reads and clears the bits under the
 * object lock and installs one shared OnClickListenerImpl on four views. Every click goes to the
 * fragment's click(view), so that method has to tell the views apart by the View it receives.
 */
package com.dalrerel.aiot.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrerel.aiot.mine.BR;
import com.dalrerel.aiot.mine.R;

public class LayoutMineRecorderBindingImpl extends LayoutMineRecorderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id here maps to a fixed slot of the bindings array, for example vw_top_blank
        // to slot 5. Slots 0 to 4 have no entry, so mapBindings has to fill those five without
        // this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vw_top_blank, 5);
        sViewsWithIds.put(R.id.iv_start1, 6);
        sViewsWithIds.put(R.id.iv_start2, 7);
        sViewsWithIds.put(R.id.vw_bg, 8);
        sViewsWithIds.put(R.id.tv_fit_week_title, 9);
        sViewsWithIds.put(R.id.tv_fit_week, 10);
        sViewsWithIds.put(R.id.iv_lit, 11);
        sViewsWithIds.put(R.id.ll_content, 12);
        sViewsWithIds.put(R.id.fl_cooking_pic, 13);
        sViewsWithIds.put(R.id.riv_cooking, 14);
        sViewsWithIds.put(R.id.iv_cooking_default, 15);
        sViewsWithIds.put(R.id.iv_to_eval, 16);
        sViewsWithIds.put(R.id.tv_cooking, 17);
        sViewsWithIds.put(R.id.fl_recipe_week_pic, 18);
        sViewsWithIds.put(R.id.riv_recipe_week, 19);
        sViewsWithIds.put(R.id.iv_recipe_week_lock, 20);
        sViewsWithIds.put(R.id.ll_recipe_week_txt, 21);
        // This is the highest slot, 22, which is why the array passed to mapBindings has 23
        // entries.
        sViewsWithIds.put(R.id.tv_recipe_week_date, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // cached click listener
    private com.dalrerel.aiot.mine.databinding.LayoutMineRecorderBindingImpl.OnClickListenerImpl mViewMClickAndroidViewViewOnClickListener;

    public LayoutMineRecorderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the length of the bindings array, covering slots 0 to 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private LayoutMineRecorderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields are declared, which is why onFieldChange has nothing to
        // handle. Each cast assumes the layout puts that view type at that slot; otherwise a
        // ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[21]
            , (com.android.baseconfig.common.views.RoundImageView) bindings[14]
            , (com.android.baseconfig.common.views.RoundImageView) bindings[19]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[5]
            );
        // Tags are reset to null once the views are captured. setRootTag then records this binding
        // on the root view.
        this.flFirstRecipeWeek.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlCookingRecord.setTag(null);
        this.rlRecipeWeek.setTag(null);
        this.rlRecipeWeekLit.setTag(null);
        setRootTag(root);
        // Runs last, so the first executeBindings rebuilds the listeners even if no fragment has
        // been set yet; in that case it installs null.
        invalidateAll();
    }

    /**
     * Assigns 0x2 instead of OR-ing it in. executeBindings tests the 0x3 mask, so this bit alone
     * redoes all the listener work, and losing a pending 0x1 bit here changes nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true from any setViewM or invalidateAll until the next executeBindings clears the
     * bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for BR.viewM and reports false for any other id. A value that is not a
     * MineFragmentV2 fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewM == variableId) {
            setViewM((com.dalrerel.aiot.mine.ui.v2.mine.MineFragmentV2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The fragment is stored before bit 0x1 is set, so the rebind that requestRebind schedules
     * reads the new value. Null is accepted and leads executeBindings to install null listeners.
     */
    public void setViewM(@Nullable com.dalrerel.aiot.mine.ui.v2.mine.MineFragmentV2 ViewM) {
        this.mViewM = ViewM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the binding's viewM property; the view rebind is requested
        // separately on the next line.
        notifyPropertyChanged(BR.viewM);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (the superclass got a count of 0), so this never marks
     * the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the same lock the setters use. A setViewM that
        // races this call either lands in this pass or leaves fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.dalrerel.aiot.mine.ui.v2.mine.MineFragmentV2 viewM = mViewM;
        com.dalrerel.aiot.mine.databinding.LayoutMineRecorderBindingImpl.OnClickListenerImpl viewMClickAndroidViewViewOnClickListener = null;

        // Example: after setViewM(fragment) the flags are 0x1, and 0x1 & 0x3 = 1, which is
        // non-zero, so the cached listener is created if needed and pointed at the fragment.
        if ((dirtyFlags & 0x3L) != 0 && viewM != null) {
            // reuse the cached listener, retargeted at the current viewM
            if (mViewMClickAndroidViewViewOnClickListener == null) {
                mViewMClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            viewMClickAndroidViewViewOnClickListener = mViewMClickAndroidViewViewOnClickListener.setValue(viewM);
        }
        // Also runs when viewM is null; the local is then still null, so each of the four views
        // gets no click handler.
        if ((dirtyFlags & 0x3L) != 0) {
            this.flFirstRecipeWeek.setOnClickListener(viewMClickAndroidViewViewOnClickListener);
            this.rlCookingRecord.setOnClickListener(viewMClickAndroidViewViewOnClickListener);
            this.rlRecipeWeek.setOnClickListener(viewMClickAndroidViewViewOnClickListener);
            this.rlRecipeWeekLit.setOnClickListener(viewMClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * This is the click target. One instance is reused across rebinds, so changing it
         * retargets every view that holds this listener.
         */
        private com.dalrerel.aiot.mine.ui.v2.mine.MineFragmentV2 value;
        /**
         * Returns null for a null fragment, so callers install no listener rather than one with no
         * target.
         */
        public OnClickListenerImpl setValue(com.dalrerel.aiot.mine.ui.v2.mine.MineFragmentV2 value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * The clicked view is passed through, so one click(view) method serves all four views.
         */
        @Override
        public void onClick(android.view.View view) {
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
