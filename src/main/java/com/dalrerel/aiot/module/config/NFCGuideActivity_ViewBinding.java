/*
 * Looks up the NFC guide's views in a given root, stores them in the activity's fields, and routes
 * clicks on the next-step button to onViewClicked. unbind reverses this, clearing each field and
 * the listener, and may run only once.
 */
package com.dalrerel.aiot.module.config;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrerel.aiot.R;
import com.dalrerel.aiot.base.BaseConfigActivity_ViewBinding;

public class NFCGuideActivity_ViewBinding extends BaseConfigActivity_ViewBinding {
  private NFCGuideActivity target;

  private View view7f0800b9;

  @UiThread
  public NFCGuideActivity_ViewBinding(NFCGuideActivity target) {
    // Uses the window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NFCGuideActivity_ViewBinding(final NFCGuideActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws when its id is missing from the layout or has the wrong type, naming the
    // field in the message.
    target.tvStep1 = Utils.findRequiredViewAsType(source, R.id.tv_step1, "field 'tvStep1'", TextView.class);
    target.llRoot = Utils.findRequiredView(source, R.id.ll_root, "field 'llRoot'");
    target.llGif = Utils.findRequiredViewAsType(source, R.id.ll_gif, "field 'llGif'", LinearLayout.class);
    target.llNfcTip = Utils.findRequiredViewAsType(source, R.id.ll_nfc_tip, "field 'llNfcTip'", LinearLayout.class);
    target.tvNfcTouchTip = Utils.findRequiredViewAsType(source, R.id.tv_nfc_touch_tip, "field 'tvNfcTouchTip'", TextView.class);
    target.ivNfcArea = Utils.findRequiredViewAsType(source, R.id.iv_nfc_area, "field 'ivNfcArea'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_next_step, "method 'onViewClicked'");
    view7f0800b9 = view;
    // The debouncing listener filters out rapid repeated clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NFCGuideActivity target = this.target;
    // A second unbind fails, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStep1 = null;
    target.llRoot = null;
    target.llGif = null;
    target.llNfcTip = null;
    target.tvNfcTouchTip = null;
    target.ivNfcArea = null;

    // Removing the listener stops the button from holding a reference to the activity.
    view7f0800b9.setOnClickListener(null);
    view7f0800b9 = null;

    super.unbind();
  }
}
