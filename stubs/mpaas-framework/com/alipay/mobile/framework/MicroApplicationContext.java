// Stand-in for the mPaaS framework's MicroApplicationContext (closed SDK, not served): the host's
// registry of services and micro applications. Services declared by a bundle (MetaInfoCfg) or
// registered by the host are kept here and found by interface name; micro applications are made
// from their descriptions when started. It also watches the activity stack for getTopActivity.
package com.alipay.mobile.framework;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alipay.mobile.framework.app.AppLoadException;
import com.alipay.mobile.framework.app.ApplicationDescription;
import com.alipay.mobile.framework.app.MicroApplication;
import com.alipay.mobile.framework.service.ServiceDescription;
import com.alipay.mobile.framework.service.ext.ExternalService;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MicroApplicationContext {
    private static final String TAG = "MicroApplicationContext";
    /** Intent extra naming the micro application an activity was started for. */
    private static final String EXTRA_APP_ID = "mpaas_app_id";

    private final Application application;
    private final Map<String, Object> services = new ConcurrentHashMap<>();
    private final Map<String, ServiceDescription> lazyServices = new ConcurrentHashMap<>();
    private final Map<String, ApplicationDescription> appDescriptions = new ConcurrentHashMap<>();
    private final LinkedHashMap<String, MicroApplication> runningApps = new LinkedHashMap<>();
    /** Live activities, the most recently resumed last, each with the app id it was started for. */
    private final List<Entry> activities = new ArrayList<>();

    private static final class Entry {
        final WeakReference<Activity> activity;
        final String appId;

        Entry(Activity activity, String appId) {
            this.activity = new WeakReference<>(activity);
            this.appId = appId;
        }
    }

    MicroApplicationContext(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                Intent intent = activity.getIntent();
                String appId = intent == null ? null : intent.getStringExtra(EXTRA_APP_ID);
                synchronized (activities) {
                    activities.add(new Entry(activity, appId));
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                synchronized (activities) {
                    Entry entry = remove(activity);
                    if (entry != null) {
                        activities.add(entry);
                    }
                }
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                synchronized (activities) {
                    remove(activity);
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    private Entry remove(Activity activity) {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity a = activities.get(i).activity.get();
            if (a == null || a == activity) {
                Entry entry = activities.remove(i);
                if (a == activity) {
                    return entry;
                }
            }
        }
        return null;
    }

    public Application getApplicationContext() {
        return application;
    }

    /** The activity on top of the stack; the reference holds null when none is alive. */
    public WeakReference<Activity> getTopActivity() {
        return new WeakReference<>(findTopActivity(null));
    }

    /** Top live activity, of any app when app is null, otherwise one started for that app. */
    public Activity findTopActivity(MicroApplication app) {
        synchronized (activities) {
            for (int i = activities.size() - 1; i >= 0; i--) {
                Entry entry = activities.get(i);
                Activity a = entry.activity.get();
                if (a != null && !a.isFinishing() && (app == null || app.getAppId().equals(entry.appId))) {
                    return a;
                }
            }
        }
        return null;
    }

    // ---- services ----

    /** Registers a service object under its interface (or abstract class) name. */
    public void registerService(String interfaceName, Object service) {
        services.put(interfaceName, service);
    }

    /** Null when no service is registered under that name. */
    @SuppressWarnings("unchecked")
    public <T> T findServiceByInterface(String interfaceName) {
        Object service = services.get(interfaceName);
        if (service == null) {
            ServiceDescription lazy = lazyServices.remove(interfaceName);
            if (lazy != null) {
                service = createService(lazy);
            }
        }
        return (T) service;
    }

    public <T> T getExtServiceByInterface(String interfaceName) {
        return findServiceByInterface(interfaceName);
    }

    /** Takes in a bundle's descriptions: apps become startable, non-lazy services are made now. */
    public void registerDescriptions(Map<String, List<MicroDescription<?>>> descriptions) {
        for (List<MicroDescription<?>> list : descriptions.values()) {
            for (MicroDescription<?> d : list) {
                if (d instanceof ApplicationDescription) {
                    appDescriptions.put(((ApplicationDescription) d).getAppId(), (ApplicationDescription) d);
                } else if (d instanceof ServiceDescription) {
                    ServiceDescription s = (ServiceDescription) d;
                    if (s.isLazy()) {
                        lazyServices.put(s.getInterfaceClass(), s);
                    } else {
                        createService(s);
                    }
                }
            }
        }
    }

    private synchronized Object createService(ServiceDescription d) {
        Object existing = services.get(d.getInterfaceClass());
        if (existing != null) {
            return existing;
        }
        try {
            Object service = Class.forName(d.getClassName()).newInstance();
            services.put(d.getInterfaceClass(), service);
            if (service instanceof ExternalService) {
                ((ExternalService) service).attach(this);
                ((ExternalService) service).create(null);
            }
            return service;
        } catch (Exception e) {
            Log.e(TAG, "cannot create service " + d.getClassName(), e);
            return null;
        }
    }

    // ---- micro applications ----

    /** Starts (or restarts, when running) the micro application registered under targetAppId. */
    public void startApp(String sourceAppId, String targetAppId, Bundle params) throws AppLoadException {
        MicroApplication app;
        synchronized (runningApps) {
            app = runningApps.remove(targetAppId);
            if (app != null) {
                runningApps.put(targetAppId, app);
            }
        }
        if (app != null) {
            MicroApplication running = app;
            onMainThread(() -> running.restart(params));
            return;
        }
        ApplicationDescription d = appDescriptions.get(targetAppId);
        if (d == null) {
            throw new AppLoadException("no micro application " + targetAppId);
        }
        try {
            app = (MicroApplication) Class.forName(d.getClassName()).newInstance();
        } catch (Exception e) {
            throw new AppLoadException("cannot load " + d.getClassName() + ": " + e);
        }
        app.attach(this, targetAppId);
        synchronized (runningApps) {
            runningApps.put(targetAppId, app);
        }
        MicroApplication created = app;
        onMainThread(() -> created.create(params));
    }

    /** Micro apps are UI (toasts, activities): their lifecycle runs on the main thread, whoever starts them. */
    private static void onMainThread(Runnable step) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            step.run();
        } else {
            new Handler(Looper.getMainLooper()).post(step);
        }
    }

    /** The most recently started micro application still running, or null. */
    public MicroApplication findTopRunningApp() {
        synchronized (runningApps) {
            MicroApplication top = null;
            for (MicroApplication app : runningApps.values()) {
                top = app;
            }
            return top;
        }
    }

    /** Called by MicroApplication.destroy. */
    public void appDestroyed(MicroApplication app) {
        synchronized (runningApps) {
            runningApps.remove(app.getAppId());
        }
    }

    /** Starts an activity of the app; it then counts as that app's activity. */
    public void startActivity(MicroApplication app, Intent intent) {
        if (app != null) {
            intent.putExtra(EXTRA_APP_ID, app.getAppId());
        }
        launch(intent);
    }

    public void startActivity(MicroApplication app, String className) {
        startActivity(app, new Intent().setClassName(application, className));
    }

    /** Starts an activity outside the app (another package); the intent is left as given. */
    public void startExtActivity(MicroApplication app, Intent intent) {
        launch(intent);
    }

    /** The result goes to the activity on top, which is the caller's. */
    public void startActivityForResult(MicroApplication app, Intent intent, int requestCode) {
        if (app != null) {
            intent.putExtra(EXTRA_APP_ID, app.getAppId());
        }
        Activity top = findTopActivity(null);
        if (top != null) {
            top.startActivityForResult(intent, requestCode);
        } else {
            launch(intent);
        }
    }

    public void startActivityForResult(MicroApplication app, String className, int requestCode) {
        startActivityForResult(app, new Intent().setClassName(application, className), requestCode);
    }

    private void launch(Intent intent) {
        Activity top = findTopActivity(null);
        if (top != null) {
            top.startActivity(intent);
        } else {
            application.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
