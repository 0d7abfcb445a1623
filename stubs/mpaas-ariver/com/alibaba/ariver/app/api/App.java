// Stand-in for the Ariver kernel's App (closed mPaaS SDK): a running mini-program. No
// mini-program runs in this container, so nothing implements it here.
package com.alibaba.ariver.app.api;

import android.os.Bundle;

public interface App {
    String getAppId();

    /** The params the app was started with. */
    Bundle getStartParams();

    /** How many of its pages are open. */
    int getAlivePageCount();

    /** The page on top of this app, or null. */
    Page getActivePage();

    /** Closes the app. */
    void exit();
}
