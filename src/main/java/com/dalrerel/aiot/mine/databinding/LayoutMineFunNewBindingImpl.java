/*
 * Makes every entry of the layout_mine_fun_new layout forward its clicks to a bound MineFragment.
 * The constructor pulls the root and six FrameLayout entries from the array that mapBindings
 * fills, clears their tags, and calls invalidateAll to schedule a first pass. setViewM stores the
 * fragment, sets dirty bit 0x1 and requests a rebind. executeBindings reads and clears the bits
 * under the object lock, then gives all six entries one shared listener, or none when the fragment
 * is null.
 */
package com.dalrerel.aiot.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrerel.aiot.mine.BR;

public class LayoutMineFunNewBindingImpl extends LayoutMineFunNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is mapped by id; every slot in the bindings array is filled from a tagged view.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mViewMClickAndroidViewViewOnClickListener;

    public LayoutMineFunNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: root at 0 and the six entries at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutMineFunNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the base constructor, for example slot 6 becomes
        // fivMineActivity and slot 1 becomes fivMineRecipe.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            );
        this.fivBasket.setTag(null);
        this.fivCookRecord.setTag(null);
        this.fivMineActivity.setTag(null);
        this.fivMineFavorite.setTag(null);
        this.fivMineRecipe.setTag(null);
        this.fivRecommendedBuy.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs a first pass even if no fragment is ever set, so each entry's listener starts
        // explicitly null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; since 0x1 and 0x2 are tested together through the
                // 0x3 mask, losing 0x1 here changes nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit remains set, meaning a pass has been requested but has not
            // yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewM is accepted. Any other id returns false and leaves state unchanged, and an
        // object that is not a MineFragment throws ClassCastException.
        if (BR.viewM == variableId) {
            setViewM((com.dalrerel.aiot.mine.ui.mine.MineFragment) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setViewM(@Nullable com.dalrerel.aiot.mine.ui.mine.MineFragment ViewM) {
        this.mViewM = ViewM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding about viewM; this is separate from
        // refreshing its own views.
        notifyPropertyChanged(BR.viewM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable field is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing together means a setViewM during the pass sets 0x1 again and
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.dalrerel.aiot.mine.ui.mine.MineFragment viewM = mViewM;
        android.view.View.OnClickListener viewMClickAndroidViewViewOnClickListener = null;
        if ((dirtyFlags & 0x3L) != 0) {
                // The listener object is created lazily and then reused; only its target fragment
                // changes between passes.
                if (viewM != null) {
                    // read viewM::click
                    viewMClickAndroidViewViewOnClickListener = (((mViewMClickAndroidViewViewOnClickListener == null) ? (mViewMClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewMClickAndroidViewViewOnClickListener).setValue(viewM));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All six entries share one listener, so the fragment's click method must tell them
            // apart by the view it receives.
            this.fivBasket.setOnClickListener(viewMClickAndroidViewViewOnClickListener);
            this.fivCookRecord.setOnClickListener(viewMClickAndroidViewViewOnClickListener);
            this.fivMineActivity.setOnClickListener(viewMClickAndroidViewViewOnClickListener);
            this.fivMineFavorite.setOnClickListener(viewMClickAndroidViewViewOnClickListener);
            this.fivMineRecipe.setOnClickListener(viewMClickAndroidViewViewOnClickListener);
            this.fivRecommendedBuy.setOnClickListener(viewMClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dalrerel.aiot.mine.ui.mine.MineFragment value;
        public OnClickListenerImpl setValue(com.dalrerel.aiot.mine.ui.mine.MineFragment value) {
            this.value = value;
            // A null result clears the listeners instead of installing one that has no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this runs, because setValue returns null for a null
            // target.
            this.value.click(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewM
        flag 1 (0x2L): null
    */
}
