// Stand-in for the Ariver kernel's Page (closed mPaaS SDK): one page of a running mini-program.
package com.alibaba.ariver.app.api;

import com.alibaba.ariver.engine.api.Render;

public interface Page {
    String getPageURI();

    long getPageId();

    /** The app the page belongs to. */
    App getApp();

    /** The view side of the page. */
    Render getRender();
}
