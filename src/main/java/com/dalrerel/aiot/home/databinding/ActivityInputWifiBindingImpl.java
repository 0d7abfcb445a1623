/*
 * Concrete binding for the input-wifi layout. It maps seventeen slots and wires one variable,
 * viewM, an InputWiFiActivity, to click handling. setViewM or invalidateAll sets a dirty bit and
 * schedules a rebind. executeBindings then builds a click listener that forwards to
 * viewM.onViewClicked and installs it on five views, clearing them when viewM is null. The
 * included bindWifiMain binding is invalidated, checked, given the lifecycle owner and executed
 * together with this one.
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

public class ActivityInputWifiBindingImpl extends ActivityInputWifiBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    // Seventeen slots: 0 is the root LinearLayout, 1 to 15 are views from the id table, and 16 is
    // bind_inputssid_include inflated under slot 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(17);
    sIncludes.setIncludes(0,
        new String[] {"bind_inputssid_include"},
        new int[] {16},
        new int[] {R.layout.bind_inputssid_include});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.top_view, 2);
    sViewsWithIds.put(R.id.layout_wifi, 3);
    sViewsWithIds.put(R.id.tv_5G_hint, 4);
    sViewsWithIds.put(R.id.layout_wifi_1080, 5);
    sViewsWithIds.put(R.id.tv_5G_hint_1080, 6);
    sViewsWithIds.put(R.id.tv_status, 7);
    sViewsWithIds.put(R.id.tv_password_tips, 8);
    sViewsWithIds.put(R.id.ll_remember_pass, 9);
    sViewsWithIds.put(R.id.slide_btn, 10);
    sViewsWithIds.put(R.id.tv_slide_tip, 11);
    sViewsWithIds.put(R.id.ll_ap, 12);
    sViewsWithIds.put(R.id.tv_ap, 13);
    sViewsWithIds.put(R.id.btn_cancel, 14);
    sViewsWithIds.put(R.id.btn_next_step, 15);
  }

  /**
   * All bits set at first, so the binding is pending before invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ActivityInputWifiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private ActivityInputWifiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent's parameter order differs from slot order, so each cast selects its slot by
    // index. For example, the include comes from 16, the cancel and next buttons from 14 and 15,
    // and the title bar from 1.
    super(bindingComponent, root, 0
        , (com.dalrerel.aiot.home.databinding.BindInputssidIncludeBinding) bindings[16]
        , (android.widget.Button) bindings[14]
        , (android.widget.Button) bindings[15]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[9]
        , (com.android.baseconfig.common.views.SlideButton) bindings[10]
        , (com.android.baseconfig.common.views.CustomTitleBar) bindings[1]
        , (com.dalrerel.aiot.home.view.ConfigTopView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[7]);
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the invalidate-all bit, kept apart from 0x1, which setViewM uses. Either bit makes
      // executeBindings reapply the click listeners.
      mDirtyFlags = 0x2L;
    }
    // The include tracks its own dirty state, so it must be invalidated separately.
    bindWifiMain.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the include also counts as pending for this binding.
    if (bindWifiMain.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.viewM is accepted. A non-null value of another type fails the cast with
    // ClassCastException, and null is allowed and clears the listeners on the next pass.
    if (BR.viewM == variableId) {
      setViewM((com.dalrerel.aiot.home.ui.device.config.InputWiFiActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewM(@Nullable com.dalrerel.aiot.home.ui.device.config.InputWiFiActivity viewM) {
    // Stores the activity before marking bit 0x1, so the next executeBindings reads the new value.
    this.mViewM = viewM;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of BR.viewM, then schedules the pass that installs the listeners.
    notifyPropertyChanged(BR.viewM);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    bindWifiMain.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copies and clears the flags under the lock, so a setViewM arriving during the pass sets a
    // fresh bit for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dalrerel.aiot.home.ui.device.config.InputWiFiActivity viewM = mViewM;
    View.OnClickListener viewMOnViewClickedListener = null;
    // The mask 0x3 covers both bits. After setViewM the flags are 0x1, after invalidateAll they
    // are 0x2, and 0x1&0x3 and 0x2&0x3 are both nonzero, so either event reapplies the listeners.
    if ((dirtyFlags & 0x3L) != 0) {
      // If viewM is null the listener stays null, and the calls below remove click handling.
      // Otherwise one cached OnClickListenerImpl is created on first use and pointed at the
      // current activity.
      if (viewM != null) {
        // read viewM::onViewClicked
        viewMOnViewClickedListener = ((mViewMOnViewClickedListener == null) ? (mViewMOnViewClickedListener = new OnClickListenerImpl()) : mViewMOnViewClickedListener).setValue(viewM);
      }
      // All five views share one listener, so onViewClicked has to tell them apart by the View it
      // receives.
      this.btnCancel.setOnClickListener(viewMOnViewClickedListener);
      this.btnNextStep.setOnClickListener(viewMOnViewClickedListener);
      this.tv5GHint.setOnClickListener(viewMOnViewClickedListener);
      this.tv5GHint1080.setOnClickListener(viewMOnViewClickedListener);
      this.tvAp.setOnClickListener(viewMOnViewClickedListener);
    }
    // Runs the include's pending bindings after this layout's listeners are set.
    executeBindingsOn(bindWifiMain);
  }

  /**
   * Cached across passes, so rebinding reuses one listener object instead of allocating a new one
   * each time.
   */
  private OnClickListenerImpl mViewMOnViewClickedListener;

  /**
   * Adapter that turns a click into a call to the held activity's onViewClicked with the clicked
   * view.
   */
  public static class OnClickListenerImpl implements View.OnClickListener {
    private com.dalrerel.aiot.home.ui.device.config.InputWiFiActivity value;

    public OnClickListenerImpl setValue(com.dalrerel.aiot.home.ui.device.config.InputWiFiActivity value) {
      this.value = value;
      // Returning null for a null value lets the caller clear listeners with the same expression
      // it uses to set them.
      return value == null ? null : this;
    }

    @Override
    public void onClick(View arg0) {
      // Only installed after setValue received a non-null activity, so value is set whenever a
      // click reaches here.
      value.onViewClicked(arg0);
    }
  }
}
