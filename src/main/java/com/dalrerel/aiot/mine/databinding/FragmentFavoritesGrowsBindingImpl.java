/*
 * Implements the favorites-grows binding by mapping the LinearLayout root and four child views
 * into a five-slot array. On each rebind it points tvSelectTag's click listener at the current
 * FavoritesGrowsFragment. setViewM and invalidateAll record work as bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits under the instance lock, then
 * applies the listener outside it. A single cached OnClickListenerImpl is re-aimed at each new
 * fragment rather than recreated.
 */
package com.dalrerel.aiot.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrerel.aiot.mine.BR;
import com.dalrerel.aiot.mine.R;

public class FragmentFavoritesGrowsBindingImpl extends FragmentFavoritesGrowsBinding  {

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

    public FragmentFavoritesGrowsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentFavoritesGrowsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags mapBindings relied on to find the root and tvSelectTag, since both are
        // now held in fields.
        this.tvSelectTag.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-rebind bit and schedules the first
        // executeBindings, which applies a null listener when no fragment is set yet.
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
        // Accepts only BR.viewM; a value that is not a FavoritesGrowsFragment makes the cast throw
        // ClassCastException, and any other id returns false and stores nothing.
        if (BR.viewM == variableId) {
            setViewM((com.dalrerel.aiot.mine.ui.favorites.FavoritesGrowsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewM(@Nullable com.dalrerel.aiot.mine.ui.favorites.FavoritesGrowsFragment ViewM) {
        // Writing the field before setting the bit ensures the scheduled rebind sees the new
        // value. Several calls before it runs OR the same bit and produce one update with the
        // latest fragment.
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
            // Reading and zeroing the flags in one locked step means a setViewM that lands during
            // this method sets a new bit and causes a further rebind rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalrerel.aiot.mine.ui.favorites.FavoritesGrowsFragment viewM = mViewM;
        android.view.View.OnClickListener viewMClickAndroidViewViewOnClickListener = null;

        // The 0x3 mask tests both bits; for example invalidateAll leaves 0x2, and 0x2 & 0x3 is 2,
        // so the listener is rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null fragment leaves the listener null, so the call below strips any earlier
                // click handling from tvSelectTag.
                if (viewM != null) {
                    viewMClickAndroidViewViewOnClickListener = (((mViewMClickAndroidViewViewOnClickListener == null) ? (mViewMClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewMClickAndroidViewViewOnClickListener).setValue(viewM));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A non-null listener also makes the text view clickable.
            this.tvSelectTag.setOnClickListener(viewMClickAndroidViewViewOnClickListener);
        }
    }
    // forwards clicks to the bound fragment's click(View)
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target of forwarded clicks; overwritten on the one cached instance by each setValue
         * call.
         */
        private com.dalrerel.aiot.mine.ui.favorites.FavoritesGrowsFragment value;
        public OnClickListenerImpl setValue(com.dalrerel.aiot.mine.ui.favorites.FavoritesGrowsFragment value) {
            this.value = value;
            // Handing back null for a null fragment lets the result go straight into
            // setOnClickListener, so no listener without a fragment is installed.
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
