/*
 * Supplies the mPaaS startup parameters for the Mriver mini-program engine. initParam starts from
 * Mriver's default parameters, attaches an init callback and returns them wrapped in an
 * MPInitParam. The real setup runs only when the engine later calls onInit. In the main process,
 * onInit sets config flags, enables the debug console, registers a JS API bridge, custom title and
 * loading views, and a page lifecycle extension.
 */
package com.dalrerel.aiot.common.helper;

import android.content.Context;

import com.alibaba.ariver.app.api.point.app.AppExitPoint;
import com.alibaba.ariver.app.api.point.page.PageEnterPoint;
import com.alibaba.ariver.app.api.point.page.PagePausePoint;
import com.alibaba.ariver.app.api.point.page.PageResumePoint;
import com.alibaba.ariver.kernel.common.utils.ProcessUtils;
import com.mpaas.MPInitParamManifest;
import com.mpaas.core.MPInitParam;
import com.mpaas.mriver.api.engine.MriverEngine;
import com.mpaas.mriver.api.init.MriverInitParam;
import com.mpaas.mriver.api.integration.Mriver;
import com.mpaas.mriver.base.view.splash.SplashViewFactoryProxy;
import com.mpaas.mriver.base.view.title.TitleViewFactoryProxy;
import com.dalrerel.aiot.common.ui.view.MriverCustomLoadingView;
import com.dalrerel.aiot.common.ui.view.MriverCustomTitleView;
import com.dalrerel.aiot.common.ui.view.SuporJsApiBridgeExtension;
import com.dalrerel.aiot.common.utils.PageLifeCycleExtension;

import java.util.ArrayList;
import java.util.List;

public class MriverInitImpl implements MPInitParamManifest {

    @Override
    public MPInitParam initParam(Context context) {
        MriverInitParam initParam = MriverInitParam.getDefault();
        // Nothing below runs at this point; the callback only fires once the engine reports that
        // its initialization is done.
        initParam.setMriverInitCallback(new MriverInitParam.MriverInitCallback() {
            @Override
            public void onInit() {
                // Other processes get Mriver's default config, with no custom views, bridge or
                // lifecycle extension.
                if (ProcessUtils.isMainProcess()) {
                    Mriver.setConfig("enable_keep_alive", "NO");
                    Mriver.setConfig("mr_showOptionMenu", "NO");
                    Mriver.setConfig("ariver_supportStatusBar", "false");
                    Mriver.setConfig("mr_tiny_video_type", "3");
                    Mriver.setConfig("mr_use_inner_net", "YES");
                    Mriver.setConfig("mr_experience_required", "YES");
                    // The debug console and debug menu are turned on for every main-process run,
                    // with no build or environment check.
                    MriverEngine
                            .enableDebugConsole();
                    Mriver.setConfig("mriver_show_debug_menu_all", "YES");

                    //注册SuporJsApiBridgeExtension，扩展API能力
                    MriverEngine.registerBridge(SuporJsApiBridgeExtension.class);
                    //注册自定义TitleView
                    Mriver.setProxy(TitleViewFactoryProxy.class, (TitleViewFactoryProxy) (context1, app) -> new MriverCustomTitleView(context1));

                    //注册自定义LoadingView
                    Mriver.setProxy(SplashViewFactoryProxy.class, (SplashViewFactoryProxy) MriverCustomLoadingView::new);

                    // These four point names decide which events PageLifeCycleExtension receives:
                    // page resume, pause and enter, plus app exit.
                    List<String> extensionPoints = new ArrayList<>();
                    extensionPoints.add(PageResumePoint.class.getName());
                    extensionPoints.add(PagePausePoint.class.getName());
                    extensionPoints.add(PageEnterPoint.class.getName());
                    extensionPoints.add(AppExitPoint.class.getName());
                    Mriver.registerPoint(PageLifeCycleExtension.class.getName(), extensionPoints);
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
        // Only the Mriver component parameter is added, so it is the only component configured
        // here.
        return MPInitParam.obtain().addComponentInitParam(initParam);
    }

}
