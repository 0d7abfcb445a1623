/*
 * Connects ProtocolActivity's annotated views and its click handler. The constructor looks up each
 * id in source, assigns the activity's fields and routes clicks on both buttons to onViewClicked;
 * unbind reverses all of it. ButterKnife.bind(this) in the activity reaches the one-argument
 * constructor, which searches the window's decor view. The two button views are also kept in their
 * own fields, so unbind can still detach their listeners after it has cleared the activity's
 * fields.
 */
package com.dalrerel.aiot.module.privacy;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrerel.aiot.R;

public class ProtocolActivity_ViewBinding implements Unbinder {
    private ProtocolActivity target;

    private View btnCancelView;
    private View btnNextStepView;

    @UiThread
    public ProtocolActivity_ViewBinding(ProtocolActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProtocolActivity_ViewBinding(final ProtocolActivity target, View source) {
        this.target = target;

        // A required lookup throws if the id is missing from the layout, and the message names the
        // field it was meant for.
        target.tvPrivacyText = Utils.findRequiredViewAsType(source, R.id.tv_privacy_text, "field 'tvPrivacyText'", TextView.class);
        target.llUpdate = Utils.findRequiredView(source, R.id.ll_update, "field 'llUpdate'");
        target.cbPrivacy = Utils.findRequiredViewAsType(source, R.id.cb_privacy, "field 'cbPrivacy'", CheckBox.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
        target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
        btnCancelView = view;
        // DebouncingOnClickListener ignores clicks that come in rapid succession, so a double tap
        // does not open the popup or agree twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btnNextStep' and method 'onViewClicked'");
        target.btnNextStep = Utils.castView(view, R.id.btn_next_step, "field 'btnNextStep'", Button.class);
        btnNextStepView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ProtocolActivity target = this.target;
        // A second call throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.tvPrivacyText = null;
        target.llUpdate = null;
        target.cbPrivacy = null;
        target.btnCancel = null;
        target.btnNextStep = null;

        btnCancelView.setOnClickListener(null);
        btnCancelView = null;
        btnNextStepView.setOnClickListener(null);
        btnNextStepView = null;

    }
}
