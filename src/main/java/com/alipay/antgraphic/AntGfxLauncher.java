/*
 * Loads the antgraphic native library once per process, optionally followed by its runtime binding
 * libraries and the skia library, and reports the outcome to registered and per-call callbacks.
 * Both init and initAsync end in initInternal under the class lock; the async form runs it on a
 * newly started HandlerThread. Success is kept in static volatile flags per library, so a failed
 * library is tried again on a later call while loaded ones are skipped. Once initFlag is set,
 * calls skip the base load, only fill in missing bindings or skia, and answer STATUS_INITED.
 */
package com.alipay.antgraphic;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;
import android.view.TextureView;

import com.alipay.antgraphic.misc.CanvasUtil;
import com.alipay.antgraphic.misc.GLFunctorHelper;
import com.alipay.antgraphic.misc.SystemApiReflector;
import com.taobao.gcanvas.GCanvasJNI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 通用的so库加载类，加载antgraphic及其运行时绑定与skia库
 */
public class AntGfxLauncher {
    /**
     * Library name handed to the SoLoader for the optional skia load.
     */
    private static final String SKIA_SO_NAME = "antgraphic_skia";
    /**
     * Set only by a successful antgraphic load; a false value makes the next initInternal try
     * again.
     */
    private static volatile boolean antgLoaded = false;
    private static volatile boolean initFlag = false;
    /**
     * Registered callbacks are never removed, so each run of onInitSoFinish notifies all of them
     * again.
     */
    private static List<InitCallback> callbacks;
    /**
     * Created lazily and shared by every config that supplies no soLoader of its own.
     */
    private static SoLoader builtinSoLoader;
    private static volatile boolean v8RuntimeLoaded;
    private static volatile boolean jsiRuntimeLoaded;
    private static volatile boolean skiaLoaded;

    /**
     * 注册初始化完成回调
     */
    public static synchronized void addInitCallback(InitCallback callback) {
        if(callback == null){
            return;
        }
        if(callbacks == null){
            callbacks = new ArrayList<>();
        }
        callbacks.add(callback);
    }

    public static synchronized boolean isInited(){
        return initFlag;
    }

    public static int init(final InitConfig config) {
        final String scene = "Load";
        return initInternal(scene, config, null);
    }

    public static void initAsync(final InitConfig config, final InitCallback cb) {
        final String scene = "AsyncLoad";
        initAsyncInternal(scene, config, cb);
    }

    private synchronized static void initAsyncInternal(final String scene, final InitConfig config, final InitCallback cb) {
        // An already initialised launcher answers on the caller's thread with STATUS_INITED and
        // posts no work.
        if(initFlag){
            if(cb != null){
                cb.onInitFinish(InitConfig.STATUS_INITED,new HashMap<String, Object>());
            }
        }else{
            postAsync(new Runnable() {
                @Override
                public void run() {
                    initInternal(scene, config, cb);
                }
            });
        }
    }

    private static void postAsync(Runnable runnable) {
        // Each async request starts its own HandlerThread rather than reusing one.
        HandlerThread handlerThread = new HandlerThread("AntGfxLauncherAsync");
        handlerThread.start();
        Handler handler=new Handler(handlerThread.getLooper());
        handler.post(runnable);

        CanvasUtil.threadQuitSafe(handlerThread);
    }

    private static synchronized int initInternal(String scene, InitConfig config, InitCallback callback) {
        int ret = InitConfig.STATUS_FAIL;
        if(config == null){
            config = new InitConfig();
        }
        // After a successful init, only missing bindings and skia are loaded. Skia goes through
        // hasInjected=true, so a main-thread caller loads it off the main thread. Only the
        // per-call callback hears STATUS_INITED, not the registered list.
        if(initFlag){
            innerLog("initInternal:has inited,scene="+scene+",loadSkia="+config.loadSkiaSo+",loadRuntime="+config.loadRuntime);
            if(config.loadRuntime){
                performLoadBindingIfNeed(config);
            }
            performLoadSkiaIfNeed(config,true);
            performInitCallback(InitConfig.STATUS_INITED, callback);
            return InitConfig.STATUS_INITED;
        }
        innerLog("init start:scene=" + scene);
        final SoLoader loader = getSoLoaderFromConfig(config);
        // antgraphic is loaded once; a failed earlier attempt is retried here.
        if (!antgLoaded) {
            antgLoaded = loadSoSafe(loader, "antgraphic");
        }
        boolean returnValue = antgLoaded;
        // Bindings are attempted only after antgraphic loaded, so a failed base load leaves
        // returnValue false.
        if (antgLoaded && config.loadRuntime) {
            returnValue = performLoadBindingIfNeed(config);
        }
        // Skia loads synchronously here, even on the main thread, whatever the base load result
        // was.
        performLoadSkiaIfNeed(config,false);
        // Skia never affects initFlag; only antgraphic and the requested bindings do.
        initFlag = returnValue;
        ret = initFlag ? InitConfig.STATUS_OK : InitConfig.STATUS_FAIL;
        GLFunctorHelper.initIfNot();
        // Looks up these TextureView fields before callbacks run; the results are not used in this
        // method.
        SystemApiReflector.getInstance().getDeclaredField(TextureView.class, "mUpdateLayer");
        SystemApiReflector.getInstance().getDeclaredField(TextureView.class, "mUpdateListener");
        SystemApiReflector.getInstance().getDeclaredField(TextureView.class, "mLock");
        // A callback that throws turns the whole init into a failure, so the next init repeats it
        // and callbacks already notified are notified again.
        try {
            onInitSoFinish(ret, callback);
        }catch(Throwable e){
            initFlag = false;
            ret = InitConfig.STATUS_FAIL;
            innerLog("onInitSoFinish  error:"+e.getMessage());
        }

        innerLog("init end:load so result=" + returnValue
                + ",scene=" + scene+",loadSkiaSo:"+config.loadSkiaSo + ",skiaResource="
                + (config.skiaResource != null) + ",skiaLoaded="+skiaLoaded);
        return ret;
    }

    private static SoLoader getSoLoaderFromConfig(InitConfig config) {
        SoLoader loader = config.soLoader;
        if(loader == null){
            if(builtinSoLoader == null){
                builtinSoLoader = new SoLoader() {
                    @Override
                    public boolean loadSo(String libName) {
                        return loadSoSafe(libName);
                    }
                };
            }
            loader = builtinSoLoader;
        }
        return loader;
    }

    private static void performLoadSkiaIfNeed(final InitConfig config,boolean hasInjected) {
        // Skia needs all four conditions: requested, a resource given, the resource reporting
        // isExist, and not yet loaded.
        if(config.loadSkiaSo && (config.skiaResource != null) && config.skiaResource.isExist() && !skiaLoaded){
            if(hasInjected && (android.os.Looper.getMainLooper() == android.os.Looper.myLooper())){
                innerLog("performLoadSkia:async");
                postAsync(new Runnable() {
                    @Override
                    public void run() {
                        loadSkiaSoSafeOnAsync(config);
                    }
                });
            }else{
                innerLog("performLoadSkia:sync");
                skiaLoaded =  loadSoSafe(getSoLoaderFromConfig(config),SKIA_SO_NAME);
            }
        }
    }

    /**
     * Synchronized, so an async skia load waits for any initInternal still holding the class lock.
     */
    private synchronized static void loadSkiaSoSafeOnAsync(InitConfig config) {
        final SoLoader loader = getSoLoaderFromConfig(config);
        skiaLoaded =  loadSoSafe(loader,SKIA_SO_NAME);
    }

    /**
     * Each requested binding must be loaded for a true result. Example: V8 loads but JSI fails,
     * giving true && false = false. With neither flag set, nothing loads and the result is true.
     */
    private static boolean performLoadBindingIfNeed(InitConfig config) {
        final SoLoader loader = getSoLoaderFromConfig(config);
        boolean runtimeReady = true;
        if (config.shouldLoadRuntimeRuntimeV8) {
            if (!v8RuntimeLoaded) {
                v8RuntimeLoaded = loadSoSafe(loader, "antgraphic_binding");
            }
            runtimeReady = v8RuntimeLoaded;
        }
        if(config.shouldLoadRuntimeJSI){
            if(!jsiRuntimeLoaded){
                jsiRuntimeLoaded = loadSoSafe(loader, "antgraphic_binding_jsi");
            }
            runtimeReady = runtimeReady && jsiRuntimeLoaded;
        }
        return runtimeReady;
    }

    /**
     * Returns the loader's own result. Any Throwable, including a link error, is logged and
     * counted as false.
     */
    private static boolean loadSoSafe(SoLoader loader, String libName) {
        boolean returnValue = false;
        try {
            returnValue = loader.loadSo(libName);
            innerLog("load "+libName+ " so:result=" + returnValue);
        } catch (final UnsatisfiedLinkError e) {
            innerLog("load "+libName+ " so fail:"+e.getLocalizedMessage());
        } catch (Throwable throwable){
            innerLog("load "+libName+ " so fail:"+throwable.getLocalizedMessage());
        }
        return returnValue;
    }

    /**
     * Default loading: true only when System.loadLibrary returns without throwing.
     */
    private static boolean loadSoSafe(String libName) {
        boolean returnValue = false;
        try {
            System.loadLibrary(libName);
            returnValue = true;
        } catch (final UnsatisfiedLinkError e) {
            innerLog("defalutLoader:load "+libName+ " so fail:"+e.getLocalizedMessage());
        } catch (Throwable throwable){
            innerLog("defalutLoader:load "+libName+ " so fail:"+throwable.getLocalizedMessage());
        }
        return returnValue;
    }

    /**
     * Registered callbacks run first, in registration order, then the per-call callback; each gets
     * its own new empty map.
     */
    protected static void onInitSoFinish(int ret, InitCallback callback) {
        if(callbacks != null){
            for(InitCallback cb : callbacks){
                performInitCallback(ret, cb);
            }
        }
        if(callback != null){
            performInitCallback(ret, callback);
        }
    }

    private static void performInitCallback(int ret, InitCallback cb) {
        if(cb == null){
            return;
        }
        cb.onInitFinish(ret,new HashMap<String, Object>());
    }

    public static void prepareGCanvasFontIfNot(){
        GCanvasJNI.init();
    }

    public synchronized static boolean isSkiaLoaded(){
        return skiaLoaded;
    }
    public interface InitCallback {
        void onInitFinish(int ret, Map<String, Object> inittedComponents);
    }

    public interface SkiaResource{
        public boolean isExist();
    }

    public interface SoLoader {
        boolean loadSo(String libName);
    }

    /**
     * By default neither bindings nor skia load. Enabling loadRuntime loads both the V8 and JSI
     * bindings unless one of them is switched off.
     */
    public static class InitConfig {
        public static int STATUS_OK = 1;
        public static int STATUS_INITED = 2;
        public static int STATUS_FAIL = 0;
        public boolean loadRuntime = false;
        public boolean loadSkiaSo = false;
        public boolean shouldLoadRuntimeJSI = true;
        public boolean shouldLoadRuntimeRuntimeV8 = true;
        public SkiaResource skiaResource;
        public SoLoader soLoader;
    }

    /**
     * Prefixes the thread name, so sync, async and skia-offload paths can be told apart in the
     * log.
     */
    private static void innerLog(String msg){
        Log.i("AntGfx","["+Thread.currentThread().getName()+"] AntGfxLauncher:"+msg);
    }
}
