// Stand-in for Nebula's H5WebContentView (closed mPaaS SDK): the content view of an H5 page, which
// the app can provide (H5ViewProvider).
package com.alipay.mobile.nebula.view;

public interface H5WebContentView {
}
