// Stand-in for the Ariver kernel's App (closed mPaaS SDK): a running mini-program. No
// mini-program runs in this container, so nothing implements it here.
package com.alibaba.ariver.app.api;

public interface App {
    String getAppId();

    /** The page on top of this app, or null. */
    Page getActivePage();

    /** Closes the app. */
    void exit();
}
