/*
 * Creates a FragmentFoodV2Binding by mapping the inflated fragment_food_v2 tree into a slot array
 * once, casting each slot into the matching superclass field and keeping one dirty flag. The
 * public constructor does the walk, the private one does the casts, root tagging and the first
 * invalidate. With no variables or expressions in the layout, rebinding only clears the flag.
 */
package com.dalrerel.aiot.food.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrerel.aiot.food.R;

public class FragmentFoodV2BindingImpl extends FragmentFoodV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts exist, so nothing nested is bound.
        sIncludes = null;
        // Each entry gives a view id its index in the mapBindings result; index 0 belongs to the
        // root, found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smartRefreshLayout, 1);
        sViewsWithIds.put(R.id.refresh_head, 2);
        sViewsWithIds.put(R.id.rv_contents, 3);
        sViewsWithIds.put(R.id.ll_holding_head, 4);
        sViewsWithIds.put(R.id.fl_logo, 5);
        sViewsWithIds.put(R.id.iv_logo, 6);
        sViewsWithIds.put(R.id.rl_search, 7);
        sViewsWithIds.put(R.id.iv_search, 8);
        sViewsWithIds.put(R.id.mtv_hot_words, 9);
        sViewsWithIds.put(R.id.tv_search, 10);
        sViewsWithIds.put(R.id.ll_float_select, 11);
        sViewsWithIds.put(R.id.magic_indicator, 12);
        sViewsWithIds.put(R.id.cb_mine_devices, 13);
        sViewsWithIds.put(R.id.fl_close_mine_device, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public FragmentFoodV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots are the root plus 14 id entries; for example R.id.cb_mine_devices sits at slot
        // 13 and comes back as bindings[13], cast to CheckBox for cbMineDevices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentFoodV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order here matches the superclass parameters, not slot numbers; a new view needs a map
        // entry and a cast in the matching position.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[12]
            , (com.dalrerel.aiot.common.ui.view.MarqueeTextView) bindings[9]
            , (com.scwang.smartrefresh.layout.header.ClassicsHeader) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Removes the tag mapBindings relied on to recognise the root.
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view so a repeat bind on it can return it.
        setRootTag(root);
        // Flags the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is used; any nonzero value means a pass is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the lock the writers use, so updates from other threads are seen.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist (count 0), so changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag completes the pass; hasPendingBindings then returns false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
