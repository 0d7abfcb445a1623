/*
 * Connects the NFC activity's annotated fields to views found by ID in its layout, and routes both
 * button clicks to onViewClicked through debouncing listeners. The button views are kept so unbind
 * can remove their listeners. unbind then clears every reference and may run only once.
 */
package com.dalrerel.aiot.home.ui.device;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.baseconfig.common.views.CustomTitleBar;
import com.dalrerel.aiot.home.R;

public class AddNFCDeviceActivity_ViewBinding implements Unbinder {
  private AddNFCDeviceActivity target;

  private View nextStepView;

  private View cancelView;

  public AddNFCDeviceActivity_ViewBinding(AddNFCDeviceActivity target) {
    // Binding to an activity searches its whole window, starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AddNFCDeviceActivity_ViewBinding(final AddNFCDeviceActivity target, View source) {
    this.target = target;

    // Each lookup throws when the ID is missing or the view has the wrong type; the quoted text
    // names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CustomTitleBar.class);
    target.tvStep1 = Utils.findRequiredViewAsType(source, R.id.tv_step1, "field 'tvStep1'", TextView.class);
    target.llRoot = Utils.findRequiredView(source, R.id.ll_root, "field 'llRoot'");
    target.llGif = Utils.findRequiredViewAsType(source, R.id.ll_gif, "field 'llGif'", LinearLayout.class);
    target.llNfcTip = Utils.findRequiredViewAsType(source, R.id.ll_nfc_tip, "field 'llNfcTip'", LinearLayout.class);
    target.tvNfcTouchTip = Utils.findRequiredViewAsType(source, R.id.tv_nfc_touch_tip, "field 'tvNfcTouchTip'", TextView.class);
    target.ivNfcArea = Utils.findRequiredViewAsType(source, R.id.iv_nfc_area, "field 'ivNfcArea'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_next_step, "method 'onViewClicked'");
    nextStepView = view;
    // The debouncing listener ignores clicks that follow the first one until its reset runs on the
    // main thread, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddNFCDeviceActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvStep1 = null;
    target.llRoot = null;
    target.llGif = null;
    target.llNfcTip = null;
    target.tvNfcTouchTip = null;
    target.ivNfcArea = null;

    // Removing the listeners drops their references to the activity.
    nextStepView.setOnClickListener(null);
    nextStepView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
