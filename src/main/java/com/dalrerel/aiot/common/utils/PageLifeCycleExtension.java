/*
 * Ariver extension that hooks page resume, enter and pause, app exit, and the extension's own
 * initialisation and finalisation. Each callback only writes a log line under TAG, with the page
 * URI or app id where one is passed. It holds no state and changes nothing in the pages or the
 * app.
 */
package com.dalrerel.aiot.common.utils;

import com.alibaba.ariver.app.api.App;
import com.alibaba.ariver.app.api.Page;
import com.alibaba.ariver.app.api.point.app.AppExitPoint;
import com.alibaba.ariver.app.api.point.page.PageEnterPoint;
import com.alibaba.ariver.app.api.point.page.PagePausePoint;
import com.alibaba.ariver.app.api.point.page.PageResumePoint;
import com.dalrerel.aiot.websocket.Logc;

public class PageLifeCycleExtension implements PageResumePoint,
        PageEnterPoint,
        PagePausePoint,
        AppExitPoint {

    private static final String TAG = "PageLifeCycleExtension";

    @Override
    public void onPageResume(Page page) {
        Logc.e(TAG, "PageLifeCycle onPageResume.....");
    }

    @Override
    public void onInitialized() {
        Logc.e(TAG, "PageLifeCycle onInitialized.....");
    }

    @Override
    public void onFinalized() {
        Logc.e(TAG, "PageLifeCycle onFinalized.....");
    }

    @Override
    public void onPageEnter(Page page) {
        Logc.e(TAG, "PageLifeCycle onPageEnter.....getPageURI =" + page.getPageURI());
    }

    @Override
    public void onPagePause(Page page) {
        Logc.e(TAG, "PageLifeCycle onPagePause.....getPageURI =" + page.getPageURI());
    }

    @Override
    public void onAppExit(App app) {
        Logc.e(TAG, "PageLifeCycle onAppExit.....getAppId =" + app.getAppId());
    }
}
