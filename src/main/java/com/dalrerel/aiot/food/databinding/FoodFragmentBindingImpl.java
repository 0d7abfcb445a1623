/*
 * Concrete binding for food_fragment that finds 20 views, the root plus 19 with ids, in one pass
 * over the inflated tree and passes them to the parent constructor. Unlike a layout with a
 * separate root field, the root here is the refreshLayouthead SmartRefreshLayout taken from slot
 * 0. setVariable stores nothing and onFieldChange reports no change, so a rebind only clears the
 * dirty flag. invalidateAll sets that flag and hasPendingBindings reads it.
 */
package com.dalrerel.aiot.food.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrerel.aiot.food.R;

public class FoodFragmentBindingImpl extends FoodFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 19 must match the bindings indexes read in the private constructor; for
        // example R.id.classicfooter maps to 18, which becomes classicfooter.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.food, 1);
        sViewsWithIds.put(R.id.iv_scan, 2);
        sViewsWithIds.put(R.id.edt_food_input, 3);
        sViewsWithIds.put(R.id.tv_food_search, 4);
        sViewsWithIds.put(R.id.rv_record_recipe, 5);
        sViewsWithIds.put(R.id.iv_meat_mean, 6);
        sViewsWithIds.put(R.id.iv_main_food, 7);
        sViewsWithIds.put(R.id.iv_sea_food, 8);
        sViewsWithIds.put(R.id.iv_fruit_eggs, 9);
        sViewsWithIds.put(R.id.iv_recipe_all, 10);
        sViewsWithIds.put(R.id.rv_recipe_cookers, 11);
        sViewsWithIds.put(R.id.rv_recipe_class, 12);
        sViewsWithIds.put(R.id.rv_recipe_device, 13);
        sViewsWithIds.put(R.id.tv_recipe_hot, 14);
        sViewsWithIds.put(R.id.tv_recipe_new, 15);
        sViewsWithIds.put(R.id.refreshLayout, 16);
        sViewsWithIds.put(R.id.rv_recipe_list, 17);
        sViewsWithIds.put(R.id.classicfooter, 18);
        sViewsWithIds.put(R.id.rl_none_result, 19);
    }

    public FoodFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is slot 0 for the root plus slots 1 to 19, so it must stay above the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FoodFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, so classicfooter reads slot
        // 18 first and refreshLayouthead reads slot 0.
        super(bindingComponent, root, 0
            , (com.scwang.smartrefresh.layout.footer.ClassicsFooter) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[16]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        // The root's tag is cleared through refreshLayouthead because that field is the slot-0
        // root.
        this.refreshLayouthead.setTag(null);
        // Stores this binding on root so DataBindingUtil can return it from the view later.
        setRootTag(root);
        // Runs only after every field is assigned, since it schedules a rebind with requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone marks a pending rebind, since the binding observes nothing.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire rebind; hasPendingBindings then reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
