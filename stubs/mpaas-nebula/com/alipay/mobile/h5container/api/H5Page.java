// Stand-in for Nebula's H5Page (closed mPaaS SDK): an open H5 page. No web engine runs in this
// container, so no page is ever open and nothing implements it here.
package com.alipay.mobile.h5container.api;

public interface H5Page {
    H5Bridge getBridge();
}
