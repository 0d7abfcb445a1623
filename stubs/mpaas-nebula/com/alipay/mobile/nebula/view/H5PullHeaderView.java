// Stand-in for Nebula's H5PullHeaderView (closed mPaaS SDK): the pull-down header of an H5 page,
// which the app can provide (H5ViewProvider).
package com.alipay.mobile.nebula.view;

public interface H5PullHeaderView {
}
