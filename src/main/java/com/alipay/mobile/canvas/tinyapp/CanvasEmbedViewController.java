/*
 * Hosts a canvas inside a web page as an embedded view and hands its work to one EmbedCanvas.
 * onCreate boots the canvas runtime for the app and builds an environment record holding the
 * session id, app id, page path and page id. It then creates the EmbedCanvas with that record and
 * a JS channel for the page, and starts preloading any fonts the config lists for the app. The
 * later render, surface, snapshot and teardown callbacks all forward to that EmbedCanvas, so
 * onCreate must run before any of them. Preloaded fonts are recorded in the static map in
 * FontFaceDownloader, keyed by family and url, and a key already present there is skipped.
 */
package com.alipay.mobile.canvas.tinyapp;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Surface;
import android.view.View;
import android.webkit.ValueCallback;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.ariver.app.api.Page;
import com.alibaba.ariver.engine.api.bridge.extension.BridgeCallback;
import com.alibaba.ariver.integration.embedview.BaseEmbedView;
import com.alibaba.ariver.kernel.common.utils.BundleUtils;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.tinycanvas.CanvasBooter;
import com.alipay.mobile.tinycanvas.config.CanvasConfigService;
import com.alipay.mobile.tinycanvas.isolate.TinyCanvasIsolateManager;
import com.alipay.mobile.tinycanvas.misc.FontFaceDownloader;
import com.alipay.mobile.tinycanvas.misc.TinyAppEnv;
import com.alipay.mobile.tinycanvas.trace.perform.PerformanceEvent;
import com.alipay.mobile.tinycanvas.util.TinyCanvasUtil;
import com.alipay.mobile.tinycanvas.util.TinyLogUtils;
import com.alipay.mobile.tinycanvas.view.EmbedCanvas;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class CanvasEmbedViewController extends BaseEmbedView{
    /**
     * Created in onCreate; every forwarding method below dereferences it without a null check.
     */
    private EmbedCanvas embedCanvas;
    /**
     * Filled by initTinyEnvData during onCreate. Until then getAppId returns a placeholder.
     */
    private TinyAppEnv tinyAppEnv;

    @Override
    public String getType() {
        return "canvas";
    }

    @Override
    public void onCreate(Map<String, String> attrs) {
        super.onCreate(attrs);
        TinyLogUtils.logLifeCycle(String.format("CanvasEmbedView onCreated %s",String.valueOf(this.hashCode())));

        // The runtime is booted before any canvas object is built below.
        CanvasBooter.initIfNot(mOuterApp.getAppId());

        // The env must exist before this point because it goes into params here, and
        // initCanvasFontFamily later reads its session id.
        initTinyEnvData(attrs);
        Map<String,Object> params = new HashMap<>();
        params.put("tinyAppEnv",tinyAppEnv);
        // The channel holds the page only through a WeakReference, so the channel by itself does
        // not keep the page reachable.
        params.put("tinyJsChannel",new WebJsChannel(new WeakReference<Page>(mOuterPage)));

        embedCanvas = new EmbedCanvas(mOuterPage.getRender().getActivity(),params);

        // Runs last because it reads the app id and session id from tinyAppEnv, which is set
        // above.
        initCanvasFontFamily();
    }

    @Override
    public View getView(int width, int height, String appId, String webViewId, Map<String, String> attrs) {
        Map<String, Object> params = new HashMap<>();
        params.put("width",width);
        params.put("height",height);
        params.put("viewId",appId);

        // Attributes are copied after the fixed keys, so an attribute named width, height or
        // viewId replaces them. For example, attrs {"width":"300"} turns the int width into the
        // string "300".
        for(String key : attrs.keySet()){
            params.put(key,attrs.get(key));
        }
        return embedCanvas.getView(params);
    }


    @Override
    public void onReceivedMessage(String message, JSONObject data, BridgeCallback callback) {
        // Messages are only logged; the callback is never invoked.
        TinyLogUtils.e("CanvasEmbedViewController","onReceivedMessage");
    }

    @Override
    public void onReceivedRender(JSONObject data, BridgeCallback callback) {
        embedCanvas.onReceivedRender(data,callback);

        // Stamped after forwarding, with the time since boot. If tinyAppEnv is null, the app id
        // falls back to the placeholder.
        PerformanceEvent.stub(getAppId(),"Attr_NB_RENDER_READY", SystemClock.elapsedRealtime());
    }

    @Override
    public void onAttachedToWebView() {
        embedCanvas.onEmbedViewAttachedToWebView();
    }

    @Override
    public void onDetachedToWebView() {

    }

    @Override
    public void onEmbedViewVisibilityChanged(int visibility) {

    }

    @Override
    public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    public Bitmap getSnapshot() {
        innerLog("getSnapshot");
        return embedCanvas.getSnapshot();
    }

    @Override
    public void onWebViewPause() {

    }

    @Override
    public void onWebViewResume() {

    }

    @Override
    public void onDestroy() {
        // The superclass is torn down first, then the canvas.
        super.onDestroy();
        embedCanvas.onWebViewDestory();
    }

    @Override
    public void triggerPreSnapshot() {
        innerLog("triggerPreSnapshot");
        // The completion broadcast goes out only if triggerSnapshot returns normally. Any
        // Throwable skips it and is only logged.
        try {
            embedCanvas.triggerSnapshot();

            LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(mOuterPage.getRender().getActivity());
            Intent intent = new Intent();
            intent.setAction("embedview.snapshot.complete");
            broadcastManager.sendBroadcast(intent);
        } catch (Throwable e) {
            innerLog("triggerPreSnapshot..e:"+e);
        }
    }

    @Override
    public void onSurfaceAvailable(Surface surface, int width, int height, ValueCallback<Integer> callback) {
        embedCanvas.onSurfaceAvailable(surface,width,height,callback);
    }

    @Override
    public void onSurfaceSizeChanged(Surface surface, int width, int height) {
        embedCanvas.onSurfaceSizeChanged(surface,width,height);
    }

    @Override
    public boolean onSurfaceDestroyed(Surface surface) {
        embedCanvas.onSurfaceDestroyed(surface);
        // Reports true whatever the canvas did with the surface.
        return true;
    }

    private Page getH5Page(){
        return mOuterPage;
    }

    private void innerLog(String content){
        TinyLogUtils.i(String.format("CanvasEmbedViewController(%s):%s", String.valueOf(this.hashCode()),content));
    }

    private String getAppId(){
        // The placeholder keeps logging and tracing working before the env is built.
        return tinyAppEnv != null ? tinyAppEnv.getAppId() : "[AppIdStub]";
    }

    //初始化tinyEnv数据
    private void initTinyEnvData(Map<String, String> attrs) {
        //获取sessionId
        String appSessionId = "";
        // When there is no outer app, appSessionId keeps its initial value.
        if (mOuterApp != null) {
            final Bundle startParams = mOuterApp.getStartParams();
            appSessionId = BundleUtils.getString(startParams, "sessionId");
        }

        String appId = mOuterApp.getAppId();
        // The page path is derived from the page URI; the page id comes from the page's web view
        // id helper.
        String pagePath = TinyCanvasUtil.getPathPathOfH5Page(mOuterPage.getPageURI());

        TinyAppEnv env = new TinyAppEnv();
        env.setClient("Mobile.Alipay");
        env.setAppSessionId(appSessionId);
        env.setAppId(appId);
        env.setPagePath(pagePath);
        env.setPageId(TinyCanvasUtil.getH5PageWebViewId(mOuterPage,"DefaultPageId"));

        this.tinyAppEnv = env;
    }

    private void initCanvasFontFamily(){
        final String appId = getAppId();
        final String sessionId = tinyAppEnv.getAppSessionId();

        // A null result means no fonts are configured, and the loop is skipped.
        JSONArray fontArray = CanvasConfigService.shouldPreloadFonts(appId);

        if(fontArray != null){

            for (int i = 0; i < fontArray.size(); i++) {
                JSONObject fontObject = fontArray.getJSONObject(i);
                final String url = fontObject.getString("source");
                final String family = fontObject.getString("family");

                // Entries missing either source or family are ignored.
                if (TextUtils.isEmpty(url) || TextUtils.isEmpty(family)) {
                    continue;
                }

                // For example, family "Foo" with source "f.ttf" gives the key "Foo_f.ttf". The
                // plugin builds keys the same way, so both share entries.
                final String key = family+"_"+url;

                innerLog("initCanvasFont  key:"+key);

                // This unlocked check only avoids a needless download. The authoritative check is
                // repeated under the lock in the callback.
                if(FontFaceDownloader.loadSucceedFontMap.containsKey(key)){
                    innerLog("initCanvasFont already ready:"+key);
                    continue;
                }

                FontFaceDownloader.downloadFontFace(getH5Page(), url, new FontFaceDownloader.Callback() {
                    @Override
                    public void onComplete(JSONObject result) {
                        String tempFilePath = null;
                        // If reading the result throws, the callback returns before any load.
                        int error = -1;

                        try {
                            tempFilePath = result.getString("tempFilePath");
                            error = result.getIntValue("error");

                        } catch (Exception e) {
                            innerLog("parse download result e.."+e);
                            return;
                        }

                        // A result counts as success when error is zero or negative and a path
                        // exists. getIntValue reads a missing error field as 0.
                        if (error <= 0 && tempFilePath != null) {
                            // Check, load and record happen under one class-level lock, so two
                            // callbacks in this class for the same key do not both load the font.
                            synchronized (FontFaceDownloader.class) {
                                if (FontFaceDownloader.loadSucceedFontMap.containsKey(key)) {
                                    // already load
                                    return;
                                }

                                // The font is loaded into the isolate for this app and session,
                                // which is set up if needed.
                                boolean loadResult = TinyCanvasIsolateManager.getInstance().setupCanvasIsolate(appId, sessionId).loadFontFace(family, tempFilePath);
                                innerLog(String.format("initCanvasFont Family name: %s, result is: %s", family, loadResult));
                                if (loadResult) {
                                    // Only successful loads are recorded, so a failed font is
                                    // tried again by the next view.
                                    FontFaceDownloader.loadSucceedFontMap.put(key, tempFilePath);
                                }
                            }
                        } else {
                            innerLog(String.format("downloadFontFace error: %s, url: %s", error, url));
                        }
                    }
                });
            }
        }
    }
}
