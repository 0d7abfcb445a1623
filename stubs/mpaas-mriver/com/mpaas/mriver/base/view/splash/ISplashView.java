// Stand-in for Mriver's ISplashView (closed mPaaS SDK): the loading view shown while a
// mini-program starts.
package com.mpaas.mriver.base.view.splash;

import android.view.View;

import com.alibaba.ariver.app.api.EntryInfo;

public interface ISplashView {
    View getView();

    void onStart();

    void onStop();

    void onExit();

    void onFail();

    void updateLoadingInfo(EntryInfo entryInfo);
}
