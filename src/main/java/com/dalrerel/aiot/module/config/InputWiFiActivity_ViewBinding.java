/*
 * Connects InputWiFiActivity's annotated fields to views found under a root view and routes clicks
 * on four of them to onViewClicked, in the form ButterKnife uses for its bindings. Each field
 * comes from a required lookup, which fails with the given description if the id is absent from
 * the layout. Clickable views are also kept in this class's own fields so that unbind can later
 * detach their listeners. unbind clears the activity's fields, removes the listeners and then lets
 * the base binding clean up.
 */
package com.dalrerel.aiot.module.config;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.baseconfig.common.views.ClearEditText;
import com.dalrerel.aiot.R;
import com.dalrerel.aiot.base.BaseConfigActivity_ViewBinding;

public class InputWiFiActivity_ViewBinding extends BaseConfigActivity_ViewBinding {
    /**
     * Held until unbind; null afterwards marks the bindings as cleared.
     */
    private InputWiFiActivity target;

    /**
     * References to the views given click listeners, kept only so unbind can remove those
     * listeners.
     */
    private View view5GHint;
    private View view5GHint1080;
    private View viewBtnNextStep;
    private View viewTvSsidSetting;

    public InputWiFiActivity_ViewBinding(InputWiFiActivity target) {
        // Uses the activity window's decor view as the root for all lookups.
        this(target, target.getWindow().getDecorView());
    }

    public InputWiFiActivity_ViewBinding(final InputWiFiActivity target, View source) {
        // The base class binds its own views before this class binds the activity's.
        super(target, source);

        this.target = target;

        target.tvSsid = Utils.findRequiredViewAsType(source, R.id.tv_ssid, "field 'tvSsid'", TextView.class);
        // Looked up once and then cast, because the same view serves both as a typed field and as
        // a click source.
        View viewTv5GHint = Utils.findRequiredView(source, R.id.tv_5G_hint, "field 'tv5GHint' and method 'onViewClicked'");
        target.tv5GHint = Utils.castView(viewTv5GHint, R.id.tv_5G_hint, "field 'tv5GHint'", TextView.class);
        view5GHint = viewTv5GHint;
        // ButterKnife's debouncing listener drops clicks that arrive too close together before
        // passing the view to onViewClicked.
        viewTv5GHint.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }

        });

        View viewTv5GHint1080 = Utils.findRequiredView(source, R.id.tv_5G_hint_1080, "field 'tv5GHint1080' and method 'onViewClicked'");
        target.tv5GHint1080 = Utils.castView(viewTv5GHint1080, R.id.tv_5G_hint_1080, "field 'tv5GHint1080'", TextView.class);
        view5GHint1080 = viewTv5GHint1080;
        viewTv5GHint1080.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }

        });

        target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", ClearEditText.class);
        target.cbRemember = Utils.findRequiredViewAsType(source, R.id.cb_remember, "field 'cbRemember'", CheckBox.class);
        target.cbHidePass = Utils.findRequiredViewAsType(source, R.id.cb_hide_pass, "field 'cbHidePass'", CheckBox.class);
        View viewBtn = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btnNextStep' and method 'onViewClicked'");
        target.btnNextStep = Utils.castView(viewBtn, R.id.btn_next_step, "field 'btnNextStep'", Button.class);
        viewBtnNextStep = viewBtn;
        // This click listener is independent of the long-press listener that initView sets on the
        // same button.
        viewBtn.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }

        });

        // Bound as a plain View with no cast, since only its visibility is changed.
        target.bindWifiMain = Utils.findRequiredView(source, R.id.bind_wifi_main, "field 'bindWifiMain'");
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        View viewTvSsidSettingRef = Utils.findRequiredView(source, R.id.tv_ssid_setting, "field 'tvSsidSetting' and method 'onViewClicked'");
        target.tvSsidSetting = Utils.castView(viewTvSsidSettingRef, R.id.tv_ssid_setting, "field 'tvSsidSetting'", TextView.class);
        viewTvSsidSetting = viewTvSsidSettingRef;
        viewTvSsidSettingRef.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }

        });

        target.layoutWifi1080 = Utils.findRequiredView(source, R.id.layout_wifi_1080, "field 'layoutWifi1080'");
        target.layoutWifi = Utils.findRequiredView(source, R.id.layout_wifi, "field 'layoutWifi'");
    }

    @Override
    public void unbind() {
        InputWiFiActivity target = this.target;
        // A second unbind call throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSsid = null;
        target.tv5GHint = null;
        target.tv5GHint1080 = null;
        target.etPassword = null;
        target.cbRemember = null;
        target.cbHidePass = null;
        target.btnNextStep = null;
        target.bindWifiMain = null;
        target.tvStatus = null;
        target.tvSsidSetting = null;
        target.layoutWifi1080 = null;
        target.layoutWifi = null;

        // Listeners are removed so the views no longer hold callbacks into the activity once it is
        // unbound.
        view5GHint.setOnClickListener(null);
        view5GHint = null;
        view5GHint1080.setOnClickListener(null);
        view5GHint1080 = null;
        viewBtnNextStep.setOnClickListener(null);
        viewBtnNextStep = null;
        viewTvSsidSetting.setOnClickListener(null);
        viewTvSsidSetting = null;

        // The base binding is cleared last, after this class's own fields.
        super.unbind();
    }

}
