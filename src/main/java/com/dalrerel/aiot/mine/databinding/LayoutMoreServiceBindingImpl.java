/*
 * Points one shared click listener at a MineFragment and attaches it to the seven ServiceItemViews
 * of the more-service layout. The constructor fills an 8-slot array with the root and the seven
 * items, clears their tags and marks the binding dirty. setViewM stores the fragment and sets a
 * dirty bit. executeBindings later takes and clears the bits under the object lock and installs
 * the listener, or null when no fragment is set, on every item. A click ends in the fragment's
 * click(view).
 */
package com.dalrerel.aiot.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrerel.aiot.mine.BR;

public class LayoutMoreServiceBindingImpl extends LayoutMoreServiceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map exists, so mapBindings fills all eight slots without an id lookup.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // cached click listener
    private com.dalrerel.aiot.mine.databinding.LayoutMoreServiceBindingImpl.OnClickListenerImpl mViewMClickAndroidViewViewOnClickListener;

    public LayoutMoreServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root LinearLayout at 0 and the seven items at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutMoreServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass constructor: slot 6 becomes siv400Service, 5
        // sivFeedback, 4 sivHelp, 3 sivIdeaCenter, 2 sivRecipeCreate, 7 sivSettings and 1
        // sivWishList.
        super(bindingComponent, root, 0
            , (com.dalrerel.aiot.mine.view.ServiceItemView) bindings[6]
            , (com.dalrerel.aiot.mine.view.ServiceItemView) bindings[5]
            , (com.dalrerel.aiot.mine.view.ServiceItemView) bindings[4]
            , (com.dalrerel.aiot.mine.view.ServiceItemView) bindings[3]
            , (com.dalrerel.aiot.mine.view.ServiceItemView) bindings[2]
            , (com.dalrerel.aiot.mine.view.ServiceItemView) bindings[7]
            , (com.dalrerel.aiot.mine.view.ServiceItemView) bindings[1]
            );
        // Once the root and items are captured their tags are reset to null. setRootTag then
        // records this binding on the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.siv400Service.setTag(null);
        this.sivFeedback.setTag(null);
        this.sivHelp.setTag(null);
        this.sivIdeaCenter.setTag(null);
        this.sivRecipeCreate.setTag(null);
        this.sivSettings.setTag(null);
        this.sivWishList.setTag(null);
        setRootTag(root);
        // Comes last, so the first executeBindings attaches listeners, or null, even before a
        // fragment is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than OR-ing. executeBindings tests the 0x3 mask, so this bit
                // alone redoes all seven listener assignments.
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
     * Returns true only for BR.viewM; other ids are reported false. A value that is not a
     * MineFragment fails the cast.
     */
    @Override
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

    /**
     * Assigns the fragment before setting bit 0x1, so the pass that requestRebind schedules reads
     * it. Passing null removes the items' handlers on that pass.
     */
    public void setViewM(@Nullable com.dalrerel.aiot.mine.ui.mine.MineFragment ViewM) {
        this.mViewM = ViewM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewM);
        super.requestRebind();
    }

    /**
     * The superclass was given zero observed fields, so this never reports a change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under the same lock as the setters, so a concurrent
        // setViewM is handled in this pass or the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.dalrerel.aiot.mine.ui.mine.MineFragment viewM = mViewM;
        com.dalrerel.aiot.mine.databinding.LayoutMoreServiceBindingImpl.OnClickListenerImpl viewMClickAndroidViewViewOnClickListener = null;

        // Example: setViewM(fragment) leaves the flags at 0x1, and 0x1 & 0x3 = 1, so the cached
        // listener is created if needed and retargeted to the fragment.
        if ((dirtyFlags & 0x3L) != 0 && viewM != null) {
            // reuse the cached listener, retargeted at the current viewM
            if (mViewMClickAndroidViewViewOnClickListener == null) {
                mViewMClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            viewMClickAndroidViewViewOnClickListener = mViewMClickAndroidViewViewOnClickListener.setValue(viewM);
        }
        // Also runs with a null fragment; the local listener is then null and none of the seven
        // items keeps a handler.
        if ((dirtyFlags & 0x3L) != 0) {
            this.siv400Service.setOnClickListener(viewMClickAndroidViewViewOnClickListener);
            this.sivFeedback.setOnClickListener(viewMClickAndroidViewViewOnClickListener);
            this.sivHelp.setOnClickListener(viewMClickAndroidViewViewOnClickListener);
            this.sivIdeaCenter.setOnClickListener(viewMClickAndroidViewViewOnClickListener);
            this.sivRecipeCreate.setOnClickListener(viewMClickAndroidViewViewOnClickListener);
            this.sivSettings.setOnClickListener(viewMClickAndroidViewViewOnClickListener);
            this.sivWishList.setOnClickListener(viewMClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Shared by all seven items; a later setValue redirects every one of them at once.
         */
        private com.dalrerel.aiot.mine.ui.mine.MineFragment value;
        /**
         * A null fragment yields null, so no listener without a target is installed.
         */
        public OnClickListenerImpl setValue(com.dalrerel.aiot.mine.ui.mine.MineFragment value) {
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
