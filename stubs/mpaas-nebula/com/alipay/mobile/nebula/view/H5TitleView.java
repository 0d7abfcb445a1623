// Stand-in for Nebula's H5TitleView (closed mPaaS SDK): the title bar of an H5 page or
// mini-program, which the app can provide (H5ViewProvider).
package com.alipay.mobile.nebula.view;

public interface H5TitleView {
    int getBackgroundColor();
}
