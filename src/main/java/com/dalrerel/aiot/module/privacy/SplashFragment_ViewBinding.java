/*
 * Binds SplashFragment's three views from the inflated fragment view and routes taps on skip and
 * start to onViewClicked through debouncing listeners. unbind clears the fields and detaches both
 * listeners. Only a two-argument constructor exists, because ButterKnife.bind(this, view) in
 * onCreateView supplies the root view itself.
 */
package com.dalrerel.aiot.module.privacy;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrerel.aiot.R;

public class SplashFragment_ViewBinding implements Unbinder {
    private SplashFragment target;

    private View ivSkipView;
    private View ivStartView;

    /**
     * Each required lookup throws if its id is missing, and castView throws if the view is not of
     * the named type.
     */
    @UiThread
    public SplashFragment_ViewBinding(SplashFragment target, View source) {
        this.target = target;

        target.ivPage = Utils.findRequiredViewAsType(source, R.id.iv_page, "field 'ivPage'", ImageView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_skip, "field 'ivSkip' and method 'onViewClicked'");
        target.ivSkip = Utils.castView(view, R.id.iv_skip, "field 'ivSkip'", Button.class);
        ivSkipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_start, "field 'ivStart' and method 'onViewClicked'");
        // iv_start is cast to ImageView while iv_skip is cast to Button, matching the field types
        // declared in SplashFragment.
        target.ivStart = Utils.castView(view, R.id.iv_start, "field 'ivStart'", ImageView.class);
        ivStartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SplashFragment target = this.target;
        // A second call throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.ivPage = null;

        target.ivSkip = null;
        target.ivStart = null;

        ivSkipView.setOnClickListener(null);
        ivSkipView = null;
        ivStartView.setOnClickListener(null);
        ivStartView = null;


    }
}
