/*
 * Binds ScanGuideActivity's views for ButterKnife. The constructor finds the button, title bar and
 * two step texts under the source view, stores them in the activity's fields and sends the
 * button's clicks to onViewClicked; unbind undoes all of this, once. ButterKnife.bind(this) in the
 * activity creates this binding.
 */
package com.dalrerel.aiot.module.config;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.baseconfig.common.views.CustomTitleBar;
import com.dalrerel.aiot.R;
import com.dalrerel.aiot.base.BaseConfigActivity_ViewBinding;

public class ScanGuideActivity_ViewBinding extends BaseConfigActivity_ViewBinding {
    private ScanGuideActivity target;
    private View view7f0800b9;

    @UiThread
    public ScanGuideActivity_ViewBinding(ScanGuideActivity target) {
        // When no source view is given, views are looked up under the activity window's decor
        // view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ScanGuideActivity_ViewBinding(final ScanGuideActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, so a layout without btn_next_step fails at
        // bind time instead of later through a null field.
        view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btnNextStep' and method 'onViewClicked'");
        target.btnNextStep = Utils.castView(view, R.id.btn_next_step, "field 'btnNextStep'", Button.class);
        view7f0800b9 = view;
        // The debouncing listener drops taps that arrive in quick succession, so a double tap does
        // not start the scan twice; the long-click listener set in onCreate is separate.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CustomTitleBar.class);
        target.tvStep1 = Utils.findRequiredViewAsType(source, R.id.tv_step1, "field 'tvStep1'", TextView.class);
        target.tvStep2 = Utils.findRequiredViewAsType(source, R.id.tv_step2, "field 'tvStep2'", TextView.class);
    }

    @Override
    public void unbind() {
        ScanGuideActivity target = this.target;
        // A second unbind throws instead of touching views that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnNextStep = null;
        target.toolbar = null;
        target.tvStep1 = null;
        target.tvStep2 = null;

        view7f0800b9.setOnClickListener(null);
        view7f0800b9 = null;

        super.unbind();
    }
}
