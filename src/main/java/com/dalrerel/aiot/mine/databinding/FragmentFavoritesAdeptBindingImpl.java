/*
 * Implements the favorites-adept binding by mapping the LinearLayout root and four child views
 * into a five-slot array. On every rebind it wires tvSelectTag's click listener to the current
 * FavoritesAdeptFragment. setViewM and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the instance lock and applies the
 * listener outside it. One OnClickListenerImpl is cached and re-pointed at each new fragment
 * instead of being recreated.
 */
package com.dalrerel.aiot.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrerel.aiot.mine.BR;
import com.dalrerel.aiot.mine.R;

public class FragmentFavoritesAdeptBindingImpl extends FragmentFavoritesAdeptBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_filter, 2);
        sViewsWithIds.put(R.id.smartRefreshLayout, 3);
        sViewsWithIds.put(R.id.rv_content, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mViewMClickAndroidViewViewOnClickListener;

    public FragmentFavoritesAdeptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentFavoritesAdeptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags mapBindings used to find the root and tvSelectTag, now that both are
        // held in fields.
        this.tvSelectTag.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with the full-rebind bit and schedules the first
        // executeBindings, so tvSelectTag's listener is applied (as null) even before setViewM is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.viewM is accepted; a value that is not a FavoritesAdeptFragment makes the cast
        // throw ClassCastException, and any other id returns false without storing anything.
        if (BR.viewM == variableId) {
            setViewM((com.dalrerel.aiot.mine.ui.favorites.FavoritesAdeptFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewM(@Nullable com.dalrerel.aiot.mine.ui.favorites.FavoritesAdeptFragment ViewM) {
        // The field is written before the bit is set, so the rebind that follows reads the new
        // value. Repeated calls before it runs only OR the same bit, so they collapse into one
        // update that uses the latest fragment.
        this.mViewM = ViewM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers registered on this binding that viewM changed, then schedules
        // executeBindings.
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
            // Copying and clearing the flags in one locked step means a setViewM arriving while
            // this method runs sets a fresh bit and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalrerel.aiot.mine.ui.favorites.FavoritesAdeptFragment viewM = mViewM;
        android.view.View.OnClickListener viewMClickAndroidViewViewOnClickListener = null;

        // The 0x3 mask covers both the viewM bit and the full-rebind bit; for example setViewM
        // alone leaves 0x1, and 0x1 & 0x3 is 1, so the listener is rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null fragment the listener stays null, and setting it below removes any
                // earlier click handling from tvSelectTag.
                if (viewM != null) {
                    viewMClickAndroidViewViewOnClickListener = (((mViewMClickAndroidViewViewOnClickListener == null) ? (mViewMClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewMClickAndroidViewViewOnClickListener).setValue(viewM));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Setting a non-null listener also makes the text view clickable.
            this.tvSelectTag.setOnClickListener(viewMClickAndroidViewViewOnClickListener);
        }
    }
    // forwards clicks to the bound fragment's click(View)
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Fragment that clicks are sent to; each setValue call replaces it on the one cached
         * instance.
         */
        private com.dalrerel.aiot.mine.ui.favorites.FavoritesAdeptFragment value;
        public OnClickListenerImpl setValue(com.dalrerel.aiot.mine.ui.favorites.FavoritesAdeptFragment value) {
            this.value = value;
            // Returning null for a null fragment lets the caller pass the result straight to
            // setOnClickListener, so a listener holding no fragment is never installed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.click(arg0); 
        }
    }
    // dirty flag: 0x1L viewM changed, 0x2L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
