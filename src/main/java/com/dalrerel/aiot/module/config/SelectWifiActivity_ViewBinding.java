/*
 * Binds SelectWifiActivity's views for ButterKnife. Three clickable views (the next-step button,
 * the no-Wi-Fi button and the copy text) are looked up, cast and stored in the activity, and each
 * gets a debouncing listener that calls onViewClicked, which then switches on the view id. The two
 * margin layouts are bound with no listener. unbind clears every field and listener in one pass
 * and may run only once.
 */
package com.dalrerel.aiot.module.config;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrerel.aiot.R;
import com.dalrerel.aiot.base.BaseConfigActivity_ViewBinding;

public class SelectWifiActivity_ViewBinding extends BaseConfigActivity_ViewBinding {
    private SelectWifiActivity target;
    /**
     * Each of these fields keeps a clickable view so unbind can still remove its listener after
     * the activity's fields are set to null.
     */
    private View view7f0800b9;
    private View view7f0800ba;
    private View view7f0804c2;

    @UiThread
    public SelectWifiActivity_ViewBinding(SelectWifiActivity target) {
        // When no source view is given, views are looked up under the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectWifiActivity_ViewBinding(final SelectWifiActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // Each findRequiredView or castView call throws at bind time if the id is missing or has
        // the wrong type, so initView can use the fields without null checks.
        view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btnNextStep' and method 'onViewClicked'");
        target.btnNextStep = Utils.castView(view, R.id.btn_next_step, "field 'btnNextStep'", Button.class);
        view7f0800b9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_no_found_wifi, "field 'btnNoFoundWifi' and method 'onViewClicked'");
        target.btnNoFoundWifi = Utils.castView(view, R.id.btn_no_found_wifi, "field 'btnNoFoundWifi'", Button.class);
        view7f0800ba = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_step2_2_copy, "field 'tvCopy' and method 'onViewClicked'");
        target.tvCopy = Utils.castView(view, R.id.tv_step2_2_copy, "field 'tvCopy'", TextView.class);
        view7f0804c2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These two layouts get no click handler; initView only changes their margins.
        target.llSelectWifi = Utils.findRequiredViewAsType(source, R.id.ll_select_wifi, "field 'llSelectWifi'", LinearLayout.class);
        target.llSelectWifiTip = Utils.findRequiredViewAsType(source, R.id.ll_select_wifi_tip, "field 'llSelectWifiTip'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SelectWifiActivity target = this.target;
        // A second unbind throws instead of calling setOnClickListener on the already-null view
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnNextStep = null;
        target.btnNoFoundWifi = null;
        target.tvCopy = null;
        target.llSelectWifi = null;
        target.llSelectWifiTip = null;

        view7f0800b9.setOnClickListener(null);
        view7f0800b9 = null;
        view7f0800ba.setOnClickListener(null);
        view7f0800ba = null;
        view7f0804c2.setOnClickListener(null);
        view7f0804c2 = null;

        super.unbind();
    }
}
