// Stand-in for Nebula's H5ViewProvider (closed mPaaS SDK): the app's views for H5 pages (set with
// MPNebula.setCustomViewProvider); a null view keeps the container's own.
package com.alipay.mobile.nebula.provider;

import android.content.Context;
import android.view.ViewGroup;

import com.alipay.mobile.nebula.view.H5NavMenuView;
import com.alipay.mobile.nebula.view.H5PullHeaderView;
import com.alipay.mobile.nebula.view.H5TitleView;
import com.alipay.mobile.nebula.view.H5WebContentView;

public interface H5ViewProvider {
    H5TitleView createTitleView(Context context);

    H5NavMenuView createNavMenu();

    H5PullHeaderView createPullHeaderView(Context context, ViewGroup root);

    H5WebContentView createWebContentView(Context context);
}
