/*
 * Binds the net guide's button, title bar, two step texts and checkbox from a given root into the
 * activity's fields, and sends debounced clicks on the next-step button to onViewClicked. unbind
 * clears the fields and the listener, and throws if run a second time.
 */
package com.dalrerel.aiot.module.config;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.baseconfig.common.views.CustomTitleBar;
import com.dalrerel.aiot.R;
import com.dalrerel.aiot.base.BaseConfigActivity_ViewBinding;

public class NetGuideActivity_ViewBinding extends BaseConfigActivity_ViewBinding {
  private NetGuideActivity target;

  private View view7f0800b9;

  @UiThread
  public NetGuideActivity_ViewBinding(NetGuideActivity target) {
    // Searches the window's decor view when no root is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NetGuideActivity_ViewBinding(final NetGuideActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The button is found once, cast to Button for the field, and kept in view7f0800b9 so unbind
    // can remove its listener.
    view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btnNextStep' and method 'onViewClicked'");
    target.btnNextStep = Utils.castView(view, R.id.btn_next_step, "field 'btnNextStep'", Button.class);
    view7f0800b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A missing id or a view of the wrong type makes these lookups throw, naming the field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CustomTitleBar.class);
    target.tvStep1 = Utils.findRequiredViewAsType(source, R.id.tv_step1, "field 'tvStep1'", TextView.class);
    target.tvStep2 = Utils.findRequiredViewAsType(source, R.id.tv_step2, "field 'tvStep2'", TextView.class);
    target.cbConfirm = Utils.findRequiredViewAsType(source, R.id.cb_confirm, "field 'cbConfirm'", CheckBox.class);
  }

  @Override
  public void unbind() {
    NetGuideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnNextStep = null;
    target.toolbar = null;
    target.tvStep1 = null;
    target.tvStep2 = null;
    target.cbConfirm = null;

    // Detaching the listener stops the button from holding the activity after unbinding.
    view7f0800b9.setOnClickListener(null);
    view7f0800b9 = null;

    super.unbind();
  }
}
