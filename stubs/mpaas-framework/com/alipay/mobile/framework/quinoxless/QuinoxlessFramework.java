// Stand-in for the mPaaS Quinoxless framework entry (closed SDK, not served). setup makes the host
// (LauncherApplicationAgent); init registers the framework's own services and the apps and services
// each bundle's MetaInfoCfg declares, runs the components' init parameters that the app's
// MPInitParamManifest gives, then runs the app's callback.
package com.alipay.mobile.framework.quinoxless;

import android.app.Application;
import android.util.Log;

import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.MetaInfoCfg;
import com.alipay.mobile.framework.MicroApplicationContext;
import com.alipay.mobile.framework.MicroDescription;
import com.alipay.mobile.framework.service.common.TaskScheduleService;
import com.alipay.mobile.framework.service.ext.security.AuthService;
import com.alipay.mobile.h5container.service.H5Service;
import com.mpaas.MPInitParamManifest;
import com.mpaas.core.MPInitParam;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class QuinoxlessFramework {
    private static final String TAG = "QuinoxlessFramework";
    /** The MetaInfoCfg classes of the bundles built into this app. */
    private static final String[] BUNDLE_META_INFOS = {
            "com.alipay.mobile.share.com_alipay_mobile_share_FrameworkMetaInfo",
    };

    /** The app's MPInitParamManifest classes (the component init parameters). */
    private static final String[] INIT_PARAM_MANIFESTS = {
            "com.dalrerel.aiot.common.helper.MriverInitImpl",
    };

    private static volatile boolean initSuccess;
    private static Runnable initCallback;

    private QuinoxlessFramework() {
    }

    /** Called from Application.attachBaseContext; the callback runs at the end of init. */
    public static void setup(Application application, Runnable callback) {
        LauncherApplicationAgent.setup(application);
        initCallback = callback;
    }

    public static synchronized void init() {
        if (initSuccess) {
            return;
        }
        MicroApplicationContext context = LauncherApplicationAgent.getInstance().getMicroApplicationContext();
        context.registerService(TaskScheduleService.class.getName(), new TaskScheduleService());
        context.registerService(AuthService.class.getName(), new AuthService());
        context.registerService(H5Service.class.getName(), new H5Service());
        for (String name : BUNDLE_META_INFOS) {
            try {
                Map<String, List<MicroDescription<?>>> descriptions = new HashMap<>();
                ((MetaInfoCfg) Class.forName(name).newInstance()).initDescriptionsWithMap(descriptions);
                context.registerDescriptions(descriptions);
            } catch (Exception e) {
                Log.w(TAG, "bundle meta info not loaded: " + name, e);
            }
        }
        for (String name : INIT_PARAM_MANIFESTS) {
            try {
                MPInitParam param = ((MPInitParamManifest) Class.forName(name).newInstance())
                        .initParam(LauncherApplicationAgent.getInstance().getApplicationContext());
                for (Object component : param.getComponentInitParams()) {
                    if (component instanceof Runnable) {
                        ((Runnable) component).run();
                    }
                }
            } catch (Exception e) {
                Log.w(TAG, "init param manifest not run: " + name, e);
            }
        }
        initSuccess = true;
        if (initCallback != null) {
            initCallback.run();
        }
    }

    public static boolean initSuccess() {
        return initSuccess;
    }
}
