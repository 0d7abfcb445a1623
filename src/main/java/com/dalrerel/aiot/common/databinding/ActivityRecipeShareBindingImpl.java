/*
 * Fills the recipe share binding's view fields by walking the inflated tree once, and keeps a
 * one-bit dirty flag for rebinding. The public constructor maps the root and every id'd view into
 * an array of fourteen slots. The private constructor casts each slot into the base class's
 * fields, then invalidateAll marks the binding dirty and asks for a rebind. executeBindings only
 * clears that flag, because there are no values to push into the views, so a rebind changes
 * nothing on screen.
 */
package com.dalrerel.aiot.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrerel.aiot.common.R;

public class ActivityRecipeShareBindingImpl extends ActivityRecipeShareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // the thirteen ids take slots 1 to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.nsv_container, 2);
        sViewsWithIds.put(R.id.fl_calender_container, 3);
        sViewsWithIds.put(R.id.iv_share_card, 4);
        sViewsWithIds.put(R.id.iv_product, 5);
        sViewsWithIds.put(R.id.tv_product_name, 6);
        sViewsWithIds.put(R.id.tv_product_moduleid, 7);
        sViewsWithIds.put(R.id.iv_qr, 8);
        sViewsWithIds.put(R.id.ll_share_quan, 9);
        sViewsWithIds.put(R.id.ll_share_wx, 10);
        sViewsWithIds.put(R.id.ll_share_wb, 11);
        sViewsWithIds.put(R.id.ll_share_photo, 12);
        sViewsWithIds.put(R.id.tv_cancel, 13);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public ActivityRecipeShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 is the root plus the thirteen ids in sViewsWithIds, and it must grow with
        // that map or mapBindings has no slot for a new id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityRecipeShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // flCalenderContainer comes from slot 3 because fl_calender_container was put at 3 above.
        // The 0 says no observable fields are tracked.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[3]
            , (ImageView) bindings[1]
            , (ImageView) bindings[5]
            , (ImageView) bindings[8]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[10]
            , (NestedScrollView) bindings[2]
            , (TextView) bindings[13]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            );
        // Slot 0 holds the root FrameLayout. Its plain tag, which mapBindings reads while walking
        // the layout, is cleared, and setRootTag records this binding on the root so a later bind
        // on the same view can find it.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses, and requestRebind then schedules
                // executeBindings to run later.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction or any invalidateAll call until executeBindings
            // clears the flag.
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
        // No observable fields are registered, so a change notification never triggers a rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared under the same monitor that invalidateAll and hasPendingBindings
            // use, so they never see a half-updated value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
