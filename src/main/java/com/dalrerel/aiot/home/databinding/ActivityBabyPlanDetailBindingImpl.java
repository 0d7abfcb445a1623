/*
 * Fills ActivityBabyPlanDetailBinding with the views of its layout and wires in the included
 * layout_week binding as a child whose state is folded into this one. mapBindings puts the child
 * binding in slot 1 and the plain views in slots 2 to 13. The constructor registers the child,
 * then invalidateAll marks both bindings for a first pass. Afterwards, invalidation, pending
 * checks, the lifecycle owner and execution are all forwarded to layoutWeek. A whole-object change
 * reported by layoutWeek sets bit 0x1.
 */
package com.dalrerel.aiot.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrerel.aiot.home.BR;
import com.dalrerel.aiot.home.R;

public class ActivityBabyPlanDetailBindingImpl extends ActivityBabyPlanDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 14 slots, matching mapBindings below. setIncludes records that the root
        // (slot 0) contains one include, tagged layout_week, whose binding goes into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"layout_week"},
            new int[] {1},
            new int[] {com.dalrerel.aiot.home.R.layout.layout_week});
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids start at slot 2 because slot 1 is taken by the included binding.
        sViewsWithIds.put(R.id.btb_bar, 2);
        sViewsWithIds.put(R.id.frame_layout, 3);
        sViewsWithIds.put(R.id.rv_plans, 4);
        sViewsWithIds.put(R.id.rl_layout_bottom, 5);
        sViewsWithIds.put(R.id.fl_record, 6);
        sViewsWithIds.put(R.id.iv_record, 7);
        sViewsWithIds.put(R.id.tv_no_record, 8);
        sViewsWithIds.put(R.id.iv_record_top, 9);
        sViewsWithIds.put(R.id.fl_generate_buy_list, 10);
        sViewsWithIds.put(R.id.sl_today, 11);
        sViewsWithIds.put(R.id.vw_cover, 12);
        sViewsWithIds.put(R.id.ccv_calendar, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityBabyPlanDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityBabyPlanDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1: field 0 is the layoutWeek binding, which is observed through
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.dalrerel.aiot.home.view.BabyTitleBar) bindings[2]
            , (com.dalrerel.aiot.home.view.CateringCalendarView) bindings[13]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (com.dalrerel.aiot.home.databinding.LayoutWeekBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.dalrerel.aiot.common.ui.view.shadowlayout.ShadowLayout) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[12]
            );
        // Registers layoutWeek as a child of this binding, so the child's rebind requests are
        // routed through this one.
        setContainedBinding(this.layoutWeek);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind flag; bit 0x1 is reserved for layoutWeek changes.
                dirtyFlags = 0x2L;
        }
        // The included layout is invalidated too, so a full refresh reaches its views as well.
        layoutWeek.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding or the included one has some.
        if (layoutWeek.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included layout uses the same lifecycle owner as this one.
        layoutWeek.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is layoutWeek; any other id is not tracked and returns false.
                return onChangeLayoutWeek((com.dalrerel.aiot.home.databinding.LayoutWeekBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutWeek(com.dalrerel.aiot.home.databinding.LayoutWeekBinding LayoutWeek, int fieldId) {
        // Only a whole-object change (BR._all) is acted on; any other field id returns false and
        // marks nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Sets the layoutWeek bit; executeBindings clears it along with the rest.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // After this binding's flags are cleared, the child runs its own pending bindings in the
        // same call.
        executeBindingsOn(layoutWeek);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutWeek
        flag 1 (0x2L): null
    flag mapping end*/
}
