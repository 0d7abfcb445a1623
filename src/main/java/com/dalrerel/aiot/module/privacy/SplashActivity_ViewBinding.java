/*
 * Assigns SplashActivity's view_pager and ll_indicator fields from the window's decor view, and
 * unbind clears them. The constructor throws if either id is absent or has the wrong type. No
 * click handlers are bound here, so unbind only has the two fields to null.
 */
package com.dalrerel.aiot.module.privacy;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerel.aiot.R;

public class SplashActivity_ViewBinding implements Unbinder {
    private SplashActivity target;


    @UiThread
    public SplashActivity_ViewBinding(SplashActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SplashActivity_ViewBinding(SplashActivity target, View source) {
        this.target = target;

        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.llIndicator = Utils.findRequiredViewAsType(source, R.id.ll_indicator, "field 'llIndicator'", LinearLayout.class);

    }

    @Override
    public void unbind() {
        SplashActivity target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.viewPager = null;
        target.llIndicator = null;

    }
}
