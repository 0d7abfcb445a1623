/*
 * Wires the next-step and cancel buttons found in a ProtocolActivity view tree to the activity's
 * onViewClicked handler through debouncing click listeners. It keeps both views so that unbind can
 * detach the listeners and drop every reference.
 */
package com.dalrerel.aiot.ui.privacy;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrerel.aiot.R;

public class ProtocolActivity_ViewBinding implements Unbinder {
  private ProtocolActivity target;

  private View view7f0900d5;

  private View view7f0900e8;

  @UiThread
  public ProtocolActivity_ViewBinding(ProtocolActivity target) {
    // With no explicit root, the views are looked up from the activity window's decor view, so the
    // layout must already be inflated there.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProtocolActivity_ViewBinding(final ProtocolActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_next_step, "method 'onViewClicked'");
    view7f0900d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
    view7f0900e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProtocolActivity target = this.target;
    // A second unbind fails fast rather than touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view7f0900d5.setOnClickListener(null);
    view7f0900d5 = null;
    view7f0900e8.setOnClickListener(null);
    view7f0900e8 = null;
  }
}
