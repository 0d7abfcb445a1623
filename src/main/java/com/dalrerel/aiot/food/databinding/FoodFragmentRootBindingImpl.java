/*
 * Builds a FoodFragmentRootBinding from an inflated food_fragment_root tree by mapping view ids to
 * array slots once, casting each slot into its field and then keeping a single dirty flag. The
 * layout has no variables or expressions, so the lifecycle methods only set, test and clear that
 * flag.
 */
package com.dalrerel.aiot.food.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrerel.aiot.food.R;

public class FoodFragmentRootBindingImpl extends FoodFragmentRootBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are indexes into the array from mapBindings; slot 0 is the root, found by
        // tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parallax, 1);
        sViewsWithIds.put(R.id.refreshLayouthead, 2);
        sViewsWithIds.put(R.id.refresh_head, 3);
        sViewsWithIds.put(R.id.rv_recipe_list, 4);
        sViewsWithIds.put(R.id.classicfooter, 5);
        sViewsWithIds.put(R.id.rl_button_head, 6);
        sViewsWithIds.put(R.id.iv_head_search, 7);
        sViewsWithIds.put(R.id.rl_float_title_bottom, 8);
        sViewsWithIds.put(R.id.tv_head_new, 9);
        sViewsWithIds.put(R.id.tv_head_hot, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public FoodFragmentRootBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots are the root plus 10 id entries; for example R.id.rv_recipe_list sits at slot 4
        // and arrives as bindings[4], cast to RecyclerView for rvRecipeList.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FoodFragmentRootBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, so a view added to the map also needs a
        // cast in the matching position here.
        super(bindingComponent, root, 0
            , (com.scwang.smartrefresh.layout.footer.ClassicsFooter) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (com.scwang.smartrefresh.layout.header.ClassicsHeader) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.dalrerel.aiot.common.ui.view.DotTextView) bindings[10]
            , (com.dalrerel.aiot.common.ui.view.DotTextView) bindings[9]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Drops the tag mapBindings used to spot the root.
        this.rootLayout.setTag(null);
        // Registers this binding on the root view so binding the same view again finds it.
        setRootTag(root);
        // Requests the first pass; the flag stays set until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; nonzero means a pass is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock used by the writers so a flag set on another thread is
            // visible.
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
        // Nothing observable is registered, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire pass, since there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
