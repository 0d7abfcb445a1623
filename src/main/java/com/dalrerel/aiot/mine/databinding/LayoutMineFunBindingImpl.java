/*
 * Connects the views of this layout to a MineFragment so that five FunItemView entries and one
 * text view all send their clicks to that fragment's click method. The constructor takes the views
 * out of the array that mapBindings fills, clears their tags, and calls invalidateAll, which sets
 * bit 0x2 and asks for a rebind. setViewM, called directly or through setVariable, stores the
 * fragment and sets bit 0x1. executeBindings later reads and clears the bits under the object lock
 * and, if either bit was set, gives all six views one shared listener.
 */
package com.dalrerel.aiot.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrerel.aiot.mine.BR;
import com.dalrerel.aiot.mine.R;

public class LayoutMineFunBindingImpl extends LayoutMineFunBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the tip container is looked up by id, into slot 7 of the bindings array;
        // executeBindings never touches it.
        sViewsWithIds.put(R.id.ll_tip_content, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mViewMClickAndroidViewViewOnClickListener;

    public LayoutMineFunBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array: root at slot 0, the six clickable views at 1 to 6,
        // and the container at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutMineFunBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 because no observable field is tracked. The slots are reordered to match the
        // base constructor, for example slot 4 becomes fivBasket and slot 1 becomes fivMineRecipe.
        super(bindingComponent, root, 0
            , (com.dalrerel.aiot.mine.view.FunItemView) bindings[4]
            , (com.dalrerel.aiot.mine.view.FunItemView) bindings[2]
            , (com.dalrerel.aiot.mine.view.FunItemView) bindings[3]
            , (com.dalrerel.aiot.mine.view.FunItemView) bindings[1]
            , (com.dalrerel.aiot.mine.view.FunItemView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that mapBindings used to find these views.
        this.fivBasket.setTag(null);
        this.fivCookRecord.setTag(null);
        this.fivMineFavorite.setTag(null);
        this.fivMineRecipe.setTag(null);
        this.fivRecommendedBuy.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGoComment.setTag(null);
        setRootTag(root);
        // Forces a first binding pass even if setViewM is never called, so every listener starts
        // out explicitly set (to null when no fragment is bound).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is overwritten. executeBindings tests
                // both bits with the same 0x3 mask, so the outcome does not change.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
            // The flags are read and zeroed in one locked step. A setViewM that arrives during
            // this pass sets 0x1 again and schedules a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.dalrerel.aiot.mine.ui.mine.MineFragment viewM = mViewM;
        android.view.View.OnClickListener viewMClickAndroidViewViewOnClickListener = null;
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null fragment the listener stays null, so the listeners on the six views
                // are removed. Otherwise one OnClickListenerImpl is created lazily and reused, and
                // only its target changes.
                if (viewM != null) {
                    // read viewM::click
                    viewMClickAndroidViewViewOnClickListener = (((mViewMClickAndroidViewViewOnClickListener == null) ? (mViewMClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewMClickAndroidViewViewOnClickListener).setValue(viewM));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.fivBasket.setOnClickListener(viewMClickAndroidViewViewOnClickListener);
            this.fivCookRecord.setOnClickListener(viewMClickAndroidViewViewOnClickListener);
            this.fivMineFavorite.setOnClickListener(viewMClickAndroidViewViewOnClickListener);
            this.fivMineRecipe.setOnClickListener(viewMClickAndroidViewViewOnClickListener);
            this.fivRecommendedBuy.setOnClickListener(viewMClickAndroidViewViewOnClickListener);
            this.tvGoComment.setOnClickListener(viewMClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dalrerel.aiot.mine.ui.mine.MineFragment value;
        public OnClickListenerImpl setValue(com.dalrerel.aiot.mine.ui.mine.MineFragment value) {
            this.value = value;
            // Returns null for a null target so the result can go straight to setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is never null here, because setValue hands out this instance only after
            // storing a non-null target.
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
