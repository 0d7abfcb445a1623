// Stand-in for Nebula's H5NavMenuView (closed mPaaS SDK): the navigation menu of an H5 page, which
// the app can provide (H5ViewProvider).
package com.alipay.mobile.nebula.view;

public interface H5NavMenuView {
}
