/*
 * Wires AuthPrivacyActivity's view fields and click handlers from a root view and clears them
 * again in unbind. The three click targets route to the activity's onViewClicked, and each
 * clickable view is kept in a field so unbind can remove its listener.
 */
package com.dalrerel.aiot.module.privacy;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrerel.aiot.R;

public class AuthPrivacyActivity_ViewBinding implements Unbinder {
  private AuthPrivacyActivity target;

  private View btnCancelClickView;

  private View btnNextStepClickView;

  private View tvTitleClickView;

  /**
   * Uses the window's decor view as the root for all lookups.
   */
  public AuthPrivacyActivity_ViewBinding(AuthPrivacyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AuthPrivacyActivity_ViewBinding(final AuthPrivacyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, so the layout must contain every bound view.
    target.llRoot = Utils.findRequiredView(source, R.id.ll_root, "field 'llRoot'");
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    btnCancelClickView = view;
    // The debouncing listener drops a click that follows another too closely before handing it to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btnNextStep' and method 'onViewClicked'");
    target.btnNextStep = Utils.castView(view, R.id.btn_next_step, "field 'btnNextStep'", Button.class);
    btnNextStepClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.cbCook = Utils.findRequiredViewAsType(source, R.id.cb_cook, "field 'cbCook'", CheckBox.class);
    target.cbConfig = Utils.findRequiredViewAsType(source, R.id.cb_config, "field 'cbConfig'", CheckBox.class);
    target.cbPush = Utils.findRequiredViewAsType(source, R.id.cb_push, "field 'cbPush'", CheckBox.class);
    target.cbPrivacy = Utils.findRequiredViewAsType(source, R.id.cb_privacy, "field 'cbPrivacy'", CheckBox.class);
    target.tvPrivacyText = Utils.findRequiredViewAsType(source, R.id.tv_privacy_text, "field 'tvPrivacyText'", TextView.class);
    // The title is bound only for clicks, so no field on the activity receives it.
    view = Utils.findRequiredView(source, R.id.tv_title, "method 'onViewClicked'");
    tvTitleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AuthPrivacyActivity target = this.target;
    // A second unbind throws, because the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRoot = null;
    target.btnCancel = null;
    target.btnNextStep = null;
    target.cbCook = null;
    target.cbConfig = null;
    target.cbPush = null;
    target.cbPrivacy = null;
    target.tvPrivacyText = null;

    // Listeners are removed so the views no longer hold the anonymous handlers that reference the
    // activity.
    btnCancelClickView.setOnClickListener(null);
    btnCancelClickView = null;
    btnNextStepClickView.setOnClickListener(null);
    btnNextStepClickView = null;
    tvTitleClickView.setOnClickListener(null);
    tvTitleClickView = null;
  }
}
