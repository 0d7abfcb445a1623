/*
 * Concrete binding for fragment_home. It maps the inflated view tree into 27 slots, passes those
 * slots to the parent constructor, and then keeps one HomeFragment variable and one included
 * LayoutBindDeviceBinding in step through a bitmask of dirty flags. Setters and change callbacks
 * only set bits under a lock and request a rebind. executeBindings later takes and clears those
 * bits. When the variable or a full invalidation is pending, it points the click listeners of
 * flAddTip, ivClose and tvGoStart at the fragment's onViewClicked. The included binding is
 * invalidated, given the lifecycle owner and executed alongside this one.
 */
package com.dalrerel.aiot.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrerel.aiot.home.BR;
import com.dalrerel.aiot.home.R;
import com.dalrerel.aiot.home.ui.home.HomeFragment;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    /**
     * Describes the single include: the LinearLayout in slot 3 contains layout_bind_device, and
     * its binding goes into slot 6. The count of 27 must match the slot count passed to
     * mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(3, 
            new String[] {"layout_bind_device"},
            new int[] {6},
            new int[] {R.layout.layout_bind_device});
        // Maps view ids to slots for views found by id. Slots 0 to 4 are absent because those
        // views are found by their binding tags instead, and slot 6 is filled by the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_net_error, 5);
        sViewsWithIds.put(R.id.iv_color_bg, 7);
        sViewsWithIds.put(R.id.refreshLayout, 8);
        sViewsWithIds.put(R.id.refresh_head, 9);
        sViewsWithIds.put(R.id.ns_main_container, 10);
        sViewsWithIds.put(R.id.rl_root, 11);
        sViewsWithIds.put(R.id.fl_bannerView, 12);
        sViewsWithIds.put(R.id.view_switcher, 13);
        sViewsWithIds.put(R.id.bannerView, 14);
        sViewsWithIds.put(R.id.magic_indicator, 15);
        sViewsWithIds.put(R.id.ll_head, 16);
        sViewsWithIds.put(R.id.my_title, 17);
        sViewsWithIds.put(R.id.tv_city_name, 18);
        sViewsWithIds.put(R.id.tv_temp, 19);
        sViewsWithIds.put(R.id.tv_date_remain, 20);
        sViewsWithIds.put(R.id.ll_location, 21);
        sViewsWithIds.put(R.id.rl_empty_device, 22);
        sViewsWithIds.put(R.id.tv_empty_tip, 23);
        sViewsWithIds.put(R.id.rl_my_chief, 24);
        sViewsWithIds.put(R.id.tv_my_chief, 25);
        sViewsWithIds.put(R.id.rcv_my_chief, 26);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The parent of the include. It is held only so its tag can be cleared, and it has no public
     * field.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Created on first need and then reused, with setValue pointing it at the current fragment on
     * each pass.
     */
    private OnClickListenerImpl mViewMOnViewClickedAndroidViewViewOnClickListener;

    /**
     * mapBindings walks root once and returns an array indexed by slot. It holds each view found
     * by id or tag, plus the include's binding.
     */
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field 0 for the included binding that
        // onFieldChange watches. Each cast must agree with the layout; for example, slot 1 is
        // tvGoStart and slot 2 is ivClose.
        super(bindingComponent, root, 1
            , (androidx.viewpager.widget.ViewPager) bindings[14]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (com.dalrerel.aiot.home.databinding.LayoutBindDeviceBinding) bindings[6]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[21]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[15]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (com.android.baseconfig.recyclerview.ByRecyclerView) bindings[26]
            , (com.scwang.smartrefresh.layout.header.ClassicsHeader) bindings[9]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ViewSwitcher) bindings[13]
            );
        // Views found by tag have their tags cleared, so the markers used to locate them are not
        // left on the views.
        this.flAddTip.setTag(null);
        this.ivClose.setTag(null);
        // Registers the include as a child binding so that its rebinds run together with this
        // binding's.
        setContainedBinding(this.layoutBindDevice);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvGoStart.setTag(null);
        // Stores this binding on the root so that a later bind on the same view finds this
        // instance.
        setRootTag(root);
        // Sets the full-invalidate bit so that the first executeBindings assigns the click
        // listeners even before setViewM is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 covers every binding. This also replaces
                // the all-ones value from the field initializer.
                mDirtyFlags = 0x4L;
        }
        // Cascades to the include so that its views are refreshed as well.
        layoutBindDevice.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own bits under the lock, then asks the include. The result is
            // true if either side still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutBindDevice.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewM is known here. Any other id returns false, so callers can tell that this
        // layout has no such variable. A value that is not a HomeFragment fails at the cast.
        if (BR.viewM == variableId) {
            setViewM((HomeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewM(@Nullable HomeFragment ViewM) {
        this.mViewM = ViewM;
        synchronized(this) {
            // Bit 0x2 marks viewM as dirty. The lock keeps this update from interleaving with
            // executeBindings taking and clearing the flags.
            mDirtyFlags |= 0x2L;
        }
        // Reports the change to observers of this binding before the rebind is queued.
        notifyPropertyChanged(BR.viewM);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the include the same owner, so anything it observes follows the same lifecycle.
        layoutBindDevice.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed, and every other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutBindDevice((com.dalrerel.aiot.home.databinding.LayoutBindDeviceBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutBindDevice(com.dalrerel.aiot.home.databinding.LayoutBindDeviceBinding LayoutBindDevice, int fieldId) {
        // Only BR._all, meaning the include changed as a whole, sets bit 0x1. A change to a single
        // property of the include returns false and leaves the flags as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A setter that runs during binding then
        // sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeFragment viewM = mViewM;
        android.view.View.OnClickListener viewMOnViewClickedAndroidViewViewOnClickListener = null;

        // Mask 0x6 means viewM (0x2) or invalidateAll (0x4). For example, after construction and
        // setViewM(f) the flags are 0x6, so a listener bound to f is made. A later change of the
        // include alone gives 0x1 & 0x6 = 0, and the listeners are left untouched.
        if ((dirtyFlags & 0x6L) != 0) {
                // When viewM is null the listener stays null, so the three views below have their
                // click listeners removed.
                if (viewM != null) {
                    // read viewM::onViewClicked
                    viewMOnViewClickedAndroidViewViewOnClickListener = (((mViewMOnViewClickedAndroidViewViewOnClickListener == null) ? (mViewMOnViewClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewMOnViewClickedAndroidViewViewOnClickListener).setValue(viewM));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // One listener serves all three views. onViewClicked receives the clicked view, so it
            // can tell them apart.
            this.flAddTip.setOnClickListener(viewMOnViewClickedAndroidViewViewOnClickListener);
            this.ivClose.setOnClickListener(viewMOnViewClickedAndroidViewViewOnClickListener);
            this.tvGoStart.setOnClickListener(viewMOnViewClickedAndroidViewViewOnClickListener);
        }
        // Runs the include's pending bindings on every pass, whatever bits were set here.
        executeBindingsOn(layoutBindDevice);
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private HomeFragment value;
        /**
         * Returns null for a null fragment, so a missing fragment produces no listener at all
         * rather than an empty one.
         */
        public OnClickListenerImpl setValue(HomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onViewClicked(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutBindDevice
        flag 1 (0x2L): viewM
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
