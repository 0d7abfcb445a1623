// Stand-in for Mriver's SplashViewFactoryProxy (closed mPaaS SDK): the proxy (set with
// Mriver.setProxy) that makes the loading view of a starting mini-program.
package com.mpaas.mriver.base.view.splash;

import android.content.Context;

public interface SplashViewFactoryProxy {
    ISplashView createSplashView(Context context);
}
