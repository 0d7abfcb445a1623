/*
 * Connects WifiConfigActivity's fields to the views of its layout and sends taps on the next-step
 * button to the activity's onViewClicked. The two-argument constructor lets the parent binding
 * attach its own views first, then looks up each required view by id under the given root. unbind
 * undoes this: it nulls every bound field, detaches the button listener and then hands over to the
 * parent, and it may run only once per binding.
 */
package com.dalrerel.aiot.module.config;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.baseconfig.common.views.CustomTitleBar;
import com.android.baseconfig.common.views.loading.AVLoadingIndicatorView;
import com.dalrerel.aiot.R;
import com.dalrerel.aiot.base.BaseConfigActivity_ViewBinding;
import com.dalrerel.aiot.ui.view.ConfigTopView;
import com.dalrerel.aiot.utils.ExpandTextView;

public class WifiConfigActivity_ViewBinding extends BaseConfigActivity_ViewBinding {
    /**
     * Held only until unbind, which nulls it, so a null target means the bindings were already
     * cleared.
     */
    private WifiConfigActivity target;

    private View btnNextStepView;

    /**
     * Uses the window's decor view as the lookup root, so the activity's content view must be set
     * before this runs.
     */
    public WifiConfigActivity_ViewBinding(WifiConfigActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WifiConfigActivity_ViewBinding(final WifiConfigActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // The button is found as a plain View so one reference can fill the typed field and also
        // be kept for removing the listener.
        view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btnNextStep' and method 'onViewClicked'");
        target.btnNextStep = Utils.castView(view, R.id.btn_next_step, "field 'btnNextStep'", Button.class);
        btnNextStepView = view;
        // The debouncing listener drops taps that arrive in quick succession, so a double tap does
        // not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Each findRequiredViewAsType call throws if the id is absent under source or the view is
        // not of the given class, so a layout missing one of these views fails here instead of
        // with a later null.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CustomTitleBar.class);
        target.tvStep1 = Utils.findRequiredViewAsType(source, R.id.tv_step1, "field 'tvStep1'", TextView.class);
        target.tvStep2 = Utils.findRequiredViewAsType(source, R.id.tv_step2, "field 'tvStep2'", TextView.class);
        target.tvStep2Countdown = Utils.findRequiredViewAsType(source, R.id.tv_step2_countdown, "field 'tvStep2Countdown'", TextView.class);
        // Bound as a plain View with no type check, so any view class may carry this id.
        target.llConfigStep3 = Utils.findRequiredView(source, R.id.ll_config_step3, "field 'llConfigStep3'");
        target.ivStepBg = Utils.findRequiredViewAsType(source, R.id.iv_step_bg, "field 'ivStepBg'", ImageView.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", AVLoadingIndicatorView.class);
        target.llConfigHead = Utils.findRequiredViewAsType(source, R.id.ll_config_head, "field 'llConfigHead'", LinearLayout.class);
        target.indicatorStep1 = Utils.findRequiredViewAsType(source, R.id.indicator_step1, "field 'indicatorStep1'", AVLoadingIndicatorView.class);
        target.ivStepStatus1 = Utils.findRequiredViewAsType(source, R.id.iv_step_status1, "field 'ivStepStatus1'", ImageView.class);
        target.llConfigStep1 = Utils.findRequiredViewAsType(source, R.id.ll_config_step1, "field 'llConfigStep1'", LinearLayout.class);
        target.indicatorStep2 = Utils.findRequiredViewAsType(source, R.id.indicator_step2, "field 'indicatorStep2'", AVLoadingIndicatorView.class);
        target.ivStepStatus2 = Utils.findRequiredViewAsType(source, R.id.iv_step_status2, "field 'ivStepStatus2'", ImageView.class);
        target.etvErrorMsg = Utils.findRequiredViewAsType(source, R.id.etv_error_msg, "field 'etvErrorMsg'", ExpandTextView.class);
        target.llConfigStep2 = Utils.findRequiredViewAsType(source, R.id.ll_config_step2, "field 'llConfigStep2'", LinearLayout.class);
        target.configTopView = Utils.findRequiredViewAsType(source, R.id.config_top, "field 'configTopView'", ConfigTopView.class);
    }

    @Override
    public void unbind() {
        WifiConfigActivity target = this.target;
        // A second unbind on the same binding throws rather than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnNextStep = null;
        target.toolbar = null;
        target.tvStep1 = null;
        target.tvStep2 = null;
        target.tvStep2Countdown = null;
        target.llConfigStep3 = null;
        target.ivStepBg = null;
        target.indicator = null;
        target.llConfigHead = null;
        target.indicatorStep1 = null;
        target.ivStepStatus1 = null;
        target.llConfigStep1 = null;
        target.indicatorStep2 = null;
        target.ivStepStatus2 = null;
        target.etvErrorMsg = null;
        target.llConfigStep2 = null;
        target.configTopView = null;

        // Removing the listener stops the button from calling into an activity whose fields are
        // now null.
        btnNextStepView.setOnClickListener(null);
        btnNextStepView = null;

        super.unbind();
    }
}
