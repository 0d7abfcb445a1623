/*
 * Binds the home fragment layout, including two included layouts. The constructor maps a 22-slot
 * array: slot 0 is the RelativeLayout root, slots 1 to 18 come from sViewsWithIds, 19 and 20 are
 * the child bindings of the included layouts, and 21 is the LinearLayout that contains them.
 * mDirtyFlags uses two bits: 0x1 when setViewM stores a new HomeFragmentNew, and 0x2 when
 * invalidateAll runs. executeBindings reacts to either bit by wiring the message, add-device and
 * title views to the fragment's onViewClicked, then runs the two child bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each forward to both children.
 */
package com.dalrerel.aiot.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrerel.aiot.home.BR;
import com.dalrerel.aiot.home.R;

public class FragmentHomeNewBindingImpl extends FragmentHomeNewBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    // 22 slots in total. setIncludes declares that the view at slot 21 holds the two included
    // layouts, whose bindings go into slots 19 and 20 in that order.
    sIncludes = new ViewDataBinding.IncludedLayouts(22);
    sIncludes.setIncludes(21,
        new String[] {"layout_bind_device_new", "layout_home_user_help"},
        new int[] {19, 20},
        new int[] {R.layout.layout_bind_device_new, R.layout.layout_home_user_help});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refreshLayout, 1);
    sViewsWithIds.put(R.id.refresh_head, 2);
    sViewsWithIds.put(R.id.ns_main_container, 3);
    sViewsWithIds.put(R.id.iv_color_bg, 4);
    sViewsWithIds.put(R.id.fl_bannerView, 5);
    sViewsWithIds.put(R.id.iv_banner_bg, 6);
    sViewsWithIds.put(R.id.bannerView, 7);
    sViewsWithIds.put(R.id.magic_indicator, 8);
    sViewsWithIds.put(R.id.vw_stick_device, 9);
    sViewsWithIds.put(R.id.my_title, 10);
    sViewsWithIds.put(R.id.iv_title_left, 11);
    sViewsWithIds.put(R.id.tv_title, 12);
    sViewsWithIds.put(R.id.iv_title_right, 13);
    sViewsWithIds.put(R.id.fl_msg, 14);
    sViewsWithIds.put(R.id.tv_unread_num, 15);
    sViewsWithIds.put(R.id.rl_float_device, 16);
    sViewsWithIds.put(R.id.tv_device_title, 17);
    sViewsWithIds.put(R.id.iv_add_device, 18);
  }

  /**
   * Bit 0x1 means viewM changed and bit 0x2 means a full invalidation. -1L sets both bits until
   * the constructor's invalidateAll replaces the value with 0x2.
   */
  private long mDirtyFlags = -1L;

  public FragmentHomeNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 22 must match the size given to IncludedLayouts, since slot 21 is the highest
    // index used.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  private FragmentHomeNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, so the slot numbers jump around. Each must
    // match sViewsWithIds or the setIncludes indices; a mismatch hands over a view of the wrong
    // type and fails its cast.
    super(bindingComponent, root, 0
        , (androidx.viewpager.widget.ViewPager) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.widget.FrameLayout) bindings[14]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[13]
        , (com.dalrerel.aiot.home.databinding.LayoutBindDeviceNewBinding) bindings[19]
        , (com.dalrerel.aiot.home.databinding.LayoutHomeUserHelpBinding) bindings[20]
        , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[8]
        , (android.widget.RelativeLayout) bindings[10]
        , (com.yanzhenjie.recyclerview.widget.StickyNestedScrollView) bindings[3]
        , (com.scwang.smartrefresh.layout.header.ClassicsHeader) bindings[2]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[16]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[15]
        , (android.view.View) bindings[9]);
    // rlRoot is slot 0. Both it and the include container at slot 21 have their mapping tags
    // cleared.
    this.rlRoot.setTag(null);
    ((android.widget.LinearLayout) bindings[21]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so a pending 0x1 is replaced. 0x2 still passes the 0x3 test in
      // executeBindings, so the listeners are rebound anyway.
      mDirtyFlags = 0x2L;
    }
    // The children are invalidated too, because their bindings run only through this binding's
    // executeBindingsOn calls.
    layoutBindDeviceNew.invalidateAll();
    layoutHomeUserHelp.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Reports pending work in either included layout even when this binding's own flags are clear.
    if (layoutBindDeviceNew.hasPendingBindings()) {
      return true;
    }
    if (layoutHomeUserHelp.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.viewM is accepted, and the object must be a HomeFragmentNew or the cast throws
    // ClassCastException. Any other id returns false.
    if (BR.viewM == variableId) {
      setViewM((com.dalrerel.aiot.home.ui.home.HomeFragmentNew) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewM(@Nullable com.dalrerel.aiot.home.ui.home.HomeFragmentNew viewM) {
    // The field is written before the flag is raised, so a rebind that sees 0x1 reads the new
    // value.
    this.mViewM = viewM;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies property-change callbacks registered on this binding that viewM changed.
    notifyPropertyChanged(BR.viewM);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner down so both included bindings use the same lifecycle owner as this one.
    layoutBindDeviceNew.setLifecycleOwner(lifecycleOwner);
    layoutHomeUserHelp.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Flags are copied and reset under the lock, so a setViewM call during this run sets a fresh
    // bit and schedules another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dalrerel.aiot.home.ui.home.HomeFragmentNew viewM = mViewM;
    View.OnClickListener viewMOnViewClickedListener = null;
    // Runs for either bit: after setViewM (0x1 & 0x3 = 1) or after invalidateAll (0x2 & 0x3 = 2).
    if ((dirtyFlags & 0x3L) != 0) {
      // With a null viewM the listener stays null, so the three views lose their click listeners.
      // Otherwise one cached OnClickListenerImpl is reused and pointed at the current fragment.
      if (viewM != null) {
        // read viewM::onViewClicked
        viewMOnViewClickedListener = ((mViewMOnViewClickedListener == null) ? (mViewMOnViewClickedListener = new OnClickListenerImpl()) : mViewMOnViewClickedListener).setValue(viewM);
      }
      this.flMsg.setOnClickListener(viewMOnViewClickedListener);
      this.ivAddDevice.setOnClickListener(viewMOnViewClickedListener);
      this.myTitle.setOnClickListener(viewMOnViewClickedListener);
    }
    // The included bindings run after this binding's own listeners are set.
    executeBindingsOn(layoutBindDeviceNew);
    executeBindingsOn(layoutHomeUserHelp);
  }

  /**
   * Created lazily on the first non-null viewM and kept afterwards, so repeated bindings reuse one
   * listener object.
   */
  private OnClickListenerImpl mViewMOnViewClickedListener;

  /**
   * Adapts HomeFragmentNew.onViewClicked to View.OnClickListener; one instance holds the current
   * target fragment.
   */
  public static class OnClickListenerImpl implements View.OnClickListener {
    private com.dalrerel.aiot.home.ui.home.HomeFragmentNew value;

    public OnClickListenerImpl setValue(com.dalrerel.aiot.home.ui.home.HomeFragmentNew value) {
      this.value = value;
      // Returning null for a null target lets the caller clear the click listeners instead of
      // installing one with no target.
      return value == null ? null : this;
    }

    @Override
    public void onClick(View arg0) {
      // value is non-null whenever this listener is installed, because setValue returns null
      // otherwise.
      value.onViewClicked(arg0);
    }
  }
}
