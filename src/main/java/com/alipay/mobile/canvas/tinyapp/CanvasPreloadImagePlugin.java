/*
 * Bridge extension serving two JS actions that prepare canvas resources before drawing. Each
 * action boots the canvas runtime, then answers through the callback once the work completes.
 * preloadCanvasImage stores the app id and session id in fields, and font loading reuses that
 * session id, fetching it only when none is stored. Font loading shares the static
 * FontFaceDownloader map with the embed view, keyed as family_source. It replies with error codes
 * 10 (disabled), 20 (missing arguments), 30 (download failed), 40 (font not loaded) or 50
 * (exception).
 */
package com.alipay.mobile.canvas.tinyapp;

import android.text.TextUtils;

import com.alibaba.ariver.app.api.App;
import com.alibaba.ariver.app.api.Page;
import com.alibaba.ariver.engine.api.bridge.extension.BridgeCallback;
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingApiContext;
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingCallback;
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingNode;
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingRequest;
import com.alibaba.ariver.engine.api.bridge.model.ApiContext;
import com.alibaba.ariver.kernel.api.annotation.ActionFilter;
import com.alibaba.ariver.kernel.api.extension.bridge.SimpleBridgeExtension;
import com.alibaba.ariver.kernel.common.utils.JSONUtils;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.tinycanvas.CanvasBooter;
import com.alipay.mobile.tinycanvas.config.CanvasConfigService;
import com.alipay.mobile.tinycanvas.image.BatchImageLoader;
import com.alipay.mobile.tinycanvas.image.TinyImageBatchLoadParams;
import com.alipay.mobile.tinycanvas.image.TinyImageLoadResult;
import com.alipay.mobile.tinycanvas.isolate.TinyCanvasIsolateManager;
import com.alipay.mobile.tinycanvas.misc.FontFaceDownloader;
import com.alipay.mobile.tinycanvas.trace.error.RenderErrorEvent;
import com.alipay.mobile.tinycanvas.util.TinyCanvasUtil;
import com.alipay.mobile.tinycanvas.util.TinyLogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CanvasPreloadImagePlugin extends SimpleBridgeExtension {
    private static final String ACTION_PRELOAD_IMAGE = "preloadCanvasImage";
    private static final String ACTION_LOAD_FONT_FACE = "loadCanvasFontFace";

    /**
     * Overwritten by every image preload on this instance and read by font loading.
     */
    private String appId;
    /**
     * Set on each image preload; font loading fills it only while it is still null.
     */
    private String sessionId;
    /**
     * Decided once, in the constructor.
     */
    private boolean enableLoadFontFace = true;

    public CanvasPreloadImagePlugin() {
        TinyLogUtils.d("CanvasPreloadImagePlugin", "init");

        String closeLoadFontFace = CanvasConfigService.getConfigServiceValue("tiny_closeLoadCanvasFontFace");
        // Only the exact lowercase "true" disables font loading. "TRUE" leaves it on, because
        // equals is case-sensitive.
        if(closeLoadFontFace != null && closeLoadFontFace.equals("true")){
            this.enableLoadFontFace = false;
        }
    }

    @ActionFilter
    public void preloadCanvasImage(@BindingNode(App.class)App app,
                             @BindingNode(Page.class) Page page,
                             @BindingApiContext ApiContext apiContext,
                             @BindingRequest JSONObject request,
                             @BindingCallback BridgeCallback callback) {

        // The runtime is booted before any isolate or loader is touched below.
        performLoadAntGfx(app.getAppId());

        onPreloadImage(request,page,app,callback);
    }

    @ActionFilter
    public void loadCanvasFontFace(@BindingNode(App.class)App app,
                             @BindingNode(Page.class) Page page,
                             @BindingApiContext ApiContext apiContext,
                             @BindingRequest JSONObject request,
                             @BindingCallback BridgeCallback callback) {

        this.performLoadAntGfx(appId);

        onLoadFontFace(request,page,app,callback);
    }

    private void performLoadAntGfx(String appId){
        CanvasBooter.initIfNot(appId);
    }

    private void onPreloadImage(JSONObject param, Page page, App app, final BridgeCallback bridgeContext){
        try {
            TinyLogUtils.i("onPreloadImage:" + param);

            final String currentAppId = app.getAppId();

            // These fields are replaced on every call, so the last caller's values win.
            appId = currentAppId;
            sessionId = TinyCanvasUtil.getTinyAppSessionId(app);

            JSONArray urls = param.getJSONArray("urls");

            // A missing or empty list is answered at once, with a string rather than an array
            // under data.
            if(urls == null || urls.size() <= 0){
                JSONObject result = new JSONObject();
                result.put("data","");

                bridgeContext.sendJSONResponse(result);
                return;
            }

            TinyLogUtils.i("onPreloadImage sessionId=" + sessionId);

            String src = JSONUtils.getString(param,"url");
            String antCanvasVersion = JSONUtils.getString(param,"version");

            List<String> imageUrls = new ArrayList<String>();
            // Blank entries are dropped. For example, ["a.png", "", "b.png"] becomes two urls.
            for (int i = 0; i < urls.size(); i++) {
                String url = urls.getString(i);
                if (TextUtils.isEmpty(url)) {
                    continue;
                }
                imageUrls.add(url);
            }

            // The isolate for this app and session is set up before the shared batch loader is
            // fetched; its return value is not used here.
            TinyCanvasIsolateManager.getInstance().setupCanvasIsolate(currentAppId, sessionId);

            TinyImageBatchLoadParams loadParams = new TinyImageBatchLoadParams(sessionId,imageUrls,new HashMap<String, Object>());

            //扩展参数
            loadParams.extParams.put("h5Page",page);

            BatchImageLoader batchImageLoader =  TinyCanvasIsolateManager.getInstance().getBatchImageLoader();
            // The reply is sent only from this callback. If anything in the try block throws, the
            // error is logged and the caller gets no response.
            batchImageLoader.batchLoadImage(loadParams, new BatchImageLoader.ImageBatchLoadCallback() {
                @Override
                public void onLoadComplete(List<TinyImageLoadResult> results) {
                    JSONObject ret = new JSONObject();

                    ret.put("data",imageLoadResultToJsBridgeList(results));

                    TinyLogUtils.i("onPreloadImageComplete:"+ ret.toJSONString());

                    bridgeContext.sendJSONResponse(ret);
                }
            });


        }
        catch (Exception e){
            TinyLogUtils.e("AntCanvas:Tiny",e);
        }

    }

    /**
     * Results keep their order. Each becomes an object with id, width, height, and url, where url
     * is filled from the result's path.
     */
    private JSONArray imageLoadResultToJsBridgeList(List<TinyImageLoadResult> imageLoadResults){
        JSONArray ret = new JSONArray();

        for (int i = 0; i < imageLoadResults.size(); i++) {
            TinyImageLoadResult result = imageLoadResults.get(i);

            JSONObject image = new JSONObject();
            image.put("id", result.id);
            image.put("width", result.width);
            image.put("height", result.height);
            image.put("url", result.path);
            ret.add(image);
        }
        return ret;
    }

    private void onLoadFontFace(JSONObject params,final Page page,final App app,final BridgeCallback bridgeContext){
        try {
            // When disabled, the caller gets error 10 and nothing is downloaded.
            if(!enableLoadFontFace){
                JSONObject result = new JSONObject();
                result.put("error",10);
                result.put("errorMessage","自定义字体功能不可用");

                bridgeContext.sendJSONResponse(result);
                return;
            }

            TinyLogUtils.i("onLoadFontFace:" + params);

            final String currentAppId = app.getAppId();

            // Reuses the session of an earlier image preload when one exists.
            if(sessionId == null){
                sessionId = TinyCanvasUtil.getTinyAppSessionId(app);
            }

            final String source =  params.getString("source");
            final String family =  params.getString("family");

            // Either value missing or empty yields error 20.
            if(TextUtils.isEmpty(source) || TextUtils.isEmpty(family)){

                JSONObject ret = new JSONObject();
                ret.put("error",20);
                ret.put("errorMessage","source or family is null");

                bridgeContext.sendJSONResponse(ret);
                return;
            }

            final String key = family+"_"+source;
            // A key already recorded, by this plugin or the embed view, is answered with success 0
            // and no new download.
            if(!TextUtils.isEmpty(FontFaceDownloader.loadSucceedFontMap.get(key))){
                JSONObject ret = new JSONObject();
                ret.put("success", 0);

                bridgeContext.sendJSONResponse(ret);
                return;
            }


            FontFaceDownloader.downloadFontFace(page, source, new FontFaceDownloader.Callback() {
                @Override
                public void onComplete(JSONObject result) {
                    // Success needs a tempFilePath key in the result. A null result or a missing
                    // key yields error 30. The error field is not checked here.
                    if (result != null && result.containsKey("tempFilePath")) {
                        String tempFilePath = result.getString("tempFilePath");
                        boolean loadResult = TinyCanvasIsolateManager.getInstance().setupCanvasIsolate(currentAppId, sessionId).loadFontFace(family, tempFilePath);

                        JSONObject response = new JSONObject();
                        if(loadResult){
                            response.put("success",0);

                            // Only fonts that loaded are recorded, so a failed key is retried on
                            // the next request.
                            FontFaceDownloader.loadSucceedFontMap.put(key,tempFilePath);
                        }
                        else{
                            response.put("error",40);
                            response.put("errorMessage","文件解析失败");

                            RenderErrorEvent.traceErrorEvent(appId, "4","font parse error");
                        }

                        bridgeContext.sendJSONResponse(response);

                    } else {
                        JSONObject ret = new JSONObject();
                        ret.put("error",30);
                        ret.put("errorMessage","文件下载失败");

                        RenderErrorEvent.traceErrorEvent(appId, "4","font load error",source);
                        bridgeContext.sendJSONResponse(ret);
                    }
                }
            });
        }
        catch (Exception e){
            // An exception thrown in the try block is answered with error 50 and traced.
            JSONObject ret = new JSONObject();
            ret.put("error",50);
            ret.put("errorMessage","文件解析失败");

            TinyLogUtils.e("AntCanvas:Tiny",e.toString());

            RenderErrorEvent.traceErrorEvent(appId, "4","font use exception");
            bridgeContext.sendJSONResponse(ret);
        }

    }

}
