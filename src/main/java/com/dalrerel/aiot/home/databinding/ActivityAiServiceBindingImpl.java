/*
 * Builds the AI service binding from an inflated view tree and tracks whether a rebind pass is
 * pending. mapBindings fills a 6-slot array using the static id table. The private constructor
 * hands the cast slots to the parent's fields and tags the root. invalidateAll then sets the dirty
 * flag and schedules executeBindings, which here only clears the flag.
 */
package com.dalrerel.aiot.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.baseconfig.common.views.CustomTitleBar;
import com.dalrerel.aiot.home.R;
import com.yanzhenjie.recyclerview.widget.StickyNestedScrollView;

public class ActivityAiServiceBindingImpl extends ActivityAiServiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root takes slot 0, so the five ids use slots 1 to 5. For example, fl_search at 4 is
        // read back as bindings[4] and cast to FrameLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.sv_content, 2);
        sViewsWithIds.put(R.id.vw_bg, 3);
        sViewsWithIds.put(R.id.fl_search, 4);
        sViewsWithIds.put(R.id.rv_content, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityAiServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAiServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order is flSearch, rvContent, svContent, toolbar, vwBg, so the slots are
        // read as 4, 5, 2, 1, 3. A mismatched pair either fails its cast or binds the wrong view.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[4]
            , (RecyclerView) bindings[5]
            , (StickyNestedScrollView) bindings[2]
            , (CustomTitleBar) bindings[1]
            , (View) bindings[3]
            );
        // The root here is a LinearLayout. Its tag is cleared so that setRootTag can store the
        // binding on it.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, so any nonzero value means one pass is pending.
                mDirtyFlags = 0x1L;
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
        // Nothing to store, and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting to 0 makes hasPendingBindings return false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
