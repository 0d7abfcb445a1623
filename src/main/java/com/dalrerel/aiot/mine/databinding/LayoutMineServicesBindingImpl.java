/*
 * Installs one shared click listener, aimed at a MineFragmentV2, on the six FrameLayouts of the
 * services layout. The constructor captures the root and the six views into a 7-slot array, clears
 * their tags and marks the binding dirty. setViewM stores the fragment and sets a dirty bit.
 * executeBindings later reads and clears the bits under the lock and attaches the listener, or
 * null if no fragment is set. Each click reaches the fragment's click(view).
 */
package com.dalrerel.aiot.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrerel.aiot.mine.BR;

public class LayoutMineServicesBindingImpl extends LayoutMineServicesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings has to fill all seven slots without looking any view up by
        // id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // cached click listener
    private com.dalrerel.aiot.mine.databinding.LayoutMineServicesBindingImpl.OnClickListenerImpl mViewMClickAndroidViewViewOnClickListener;

    public LayoutMineServicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root LinearLayout at 0 and the six FrameLayouts at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutMineServicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's order: slot 6 becomes flAppService, 3
        // flBasket, 4 flMineActivity, 2 flMineFavorite, 1 flMineRecipe and 5 flRecommendedBuy.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            );
        // Tags are cleared once each view is captured. setRootTag then records this binding on the
        // root.
        this.flAppService.setTag(null);
        this.flBasket.setTag(null);
        this.flMineActivity.setTag(null);
        this.flMineFavorite.setTag(null);
        this.flMineRecipe.setTag(null);
        this.flRecommendedBuy.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, so the first executeBindings attaches listeners, or null, even before any
        // fragment arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing. Since executeBindings tests 0x3, either bit alone
                // causes the full listener pass.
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

    /**
     * Returns true only for BR.viewM. A value of another type fails the MineFragmentV2 cast.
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
     * Stores the fragment first, so the scheduled rebind sees it. Null is allowed and clears the
     * click handlers on the next pass.
     */
    public void setViewM(@Nullable com.dalrerel.aiot.mine.ui.v2.mine.MineFragmentV2 ViewM) {
        this.mViewM = ViewM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewM);
        super.requestRebind();
    }

    /**
     * Zero observed fields were declared, so no field change can dirty this binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset share one lock with the setters, so no flag set concurrently is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.dalrerel.aiot.mine.ui.v2.mine.MineFragmentV2 viewM = mViewM;
        com.dalrerel.aiot.mine.databinding.LayoutMineServicesBindingImpl.OnClickListenerImpl viewMClickAndroidViewViewOnClickListener = null;

        // Example: after invalidateAll alone the flags are 0x2; if viewM is still null this branch
        // is skipped and the local listener stays null.
        if ((dirtyFlags & 0x3L) != 0 && viewM != null) {
            // reuse the cached listener, retargeted at the current viewM
            if (mViewMClickAndroidViewViewOnClickListener == null) {
                mViewMClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            viewMClickAndroidViewViewOnClickListener = mViewMClickAndroidViewViewOnClickListener.setValue(viewM);
        }
        // Runs whenever either bit was set, so with a null fragment all six frames get a null
        // listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.flAppService.setOnClickListener(viewMClickAndroidViewViewOnClickListener);
            this.flBasket.setOnClickListener(viewMClickAndroidViewViewOnClickListener);
            this.flMineActivity.setOnClickListener(viewMClickAndroidViewViewOnClickListener);
            this.flMineFavorite.setOnClickListener(viewMClickAndroidViewViewOnClickListener);
            this.flMineRecipe.setOnClickListener(viewMClickAndroidViewViewOnClickListener);
            this.flRecommendedBuy.setOnClickListener(viewMClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The single click target for all six frames; a later setValue retargets them all at once.
         */
        private com.dalrerel.aiot.mine.ui.v2.mine.MineFragmentV2 value;
        /**
         * Returns null for a null fragment, so executeBindings installs no listener instead of one
         * without a target.
         */
        public OnClickListenerImpl setValue(com.dalrerel.aiot.mine.ui.v2.mine.MineFragmentV2 value) {
            this.value = value;
            return value == null ? null : this;
        }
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
