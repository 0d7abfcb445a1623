/*
 * Static helpers for a canvas component that sit between its view hierarchy, its element
 * attributes, app config and native code. The maps handed to parseCanvasParams are read through
 * the formatCssSize, toStr, toFloat and toBool helpers into a TinyCanvasWidgetParams, whose canvas
 * id comes from makeCanvasId. The methods ending in ByNative, together with toTempFilePath,
 * forward work to the isolate manager, config service or image pipeline. Where an operation
 * finishes later, its result goes back through a native method with the caller's long callback
 * handle. A cached display density and a lazily built main-thread Handler are the only shared
 * state.
 */
package com.alipay.mobile.tinycanvas.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.alibaba.ariver.app.api.App;
import com.alibaba.ariver.app.api.Page;
import com.alibaba.ariver.commonability.file.fs.ConversionPathTool;
import com.alibaba.ariver.kernel.common.utils.BundleUtils;
import com.alibaba.fastjson.JSONObject;
import com.alipay.antgraphic.misc.CanvasUtil;
import com.alipay.mobile.tinycanvas.TinyCanvasElementManager;
import com.alipay.mobile.tinycanvas.config.CanvasConfigService;
import com.alipay.mobile.tinycanvas.image.TinyImageLoadParams;
import com.alipay.mobile.tinycanvas.image.TinyImageLoadResult;
import com.alipay.mobile.tinycanvas.image.TinyImageProcessor;
import com.alipay.mobile.tinycanvas.isolate.TinyCanvasIsolateManager;
import com.alipay.mobile.tinycanvas.misc.TinyAppEnv;
import com.alipay.mobile.tinycanvas.trace.RenderStateInfo;
import com.alipay.mobile.tinycanvas.trace.RenderWatchDogMonitor;
import com.alipay.mobile.tinycanvas.widget.TinyCanvasWidgetParams;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TinyCanvasUtil {
    /**
     * Main-looper handler, created on the first runOnUiThread call that finds it null and reused
     * afterwards.
     */
    private static Handler handler;
    /**
     * Display density cached from the first Context passed in; 0 means not read yet, and it is
     * never refreshed afterwards.
     */
    private static float scale = 0;

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating; at density 2.0, 10.3dp gives
     * 20.6 + 0.5 = 21.1, so 21.
     */
    public static int dip2px(Context context, float dpValue) {
        initScale(context);
        return (int) (dpValue * scale + 0.5F);
    }

    /**
     * Reverse of dip2px with the same rounding; at density 3.0, 100px gives 33.33 + 0.5, so 33.
     */
    public static int px2dip(Context context, float pxValue) {
        initScale(context);
        return (int) (pxValue / scale + 0.5F);
    }

    public static float getScale(Context context) {
        initScale(context);
        return scale;
    }

    /**
     * Runs the action at once when the caller is already on the main looper, so ordering against
     * the caller's next statements differs from the posted case.
     */
    public static void runOnUiThread(Runnable action) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            handler.post(action);
        }
    }

    /**
     * Reads density only while scale is 0; any failure is logged and leaves scale at 0, so the
     * next call tries again.
     */
    private static void initScale(Context context) {
        try {
            if (scale == 0) {
                Resources resources = context.getResources();
                DisplayMetrics metrics = resources.getDisplayMetrics();
                scale = metrics.density;
            }
        } catch (Throwable e) {
            TinyLogUtils.e("TinyCanvasUtil", e);
        }
    }

    /**
     * Returns the grandparent of the view: one level up through findCanvasViewContainer, then that
     * container's parent.
     */
    public static View findEmbedViewRoot(View view) {
        View contanerView = findCanvasViewContainer(view);
        if (contanerView != null) {
            return (View) contanerView.getParent();
        }
        return null;
    }

    /**
     * Casts the direct parent to View, so the parent must be a View when it is not null.
     */
    public static View findCanvasViewContainer(View view) {
        ViewParent parent = view.getParent();
        return parent != null ? (View) parent : null;
    }

    /**
     * True only when the view has a grandparent and that grandparent is a FrameLayout.
     */
    public static boolean isEmbedMixRender(View view) {
        View canvasViewContainer = findCanvasViewContainer(view);
        return (canvasViewContainer != null && canvasViewContainer.getParent() != null
                && (canvasViewContainer.getParent() instanceof FrameLayout));
    }

    public static Object[] parseParams(Object[] params, Object defaultValue, String... paramTypes) {
        return CanvasUtil.parseParams(params, defaultValue, paramTypes);
    }

    public static float toFloat(Object obj) {
        return CanvasUtil.toFloat(obj, 0f);
    }

    public static boolean toBool(Object obj, boolean defaultValue) {
        return CanvasUtil.toBool(obj, defaultValue);
    }

    public static boolean isDigit(String str) {
        return CanvasUtil.isDigit(str);
    }

    public static String toStr(Object obj) {
        return CanvasUtil.toStr(obj);
    }

    public static int toInteger(Object obj) {
        return CanvasUtil.toInteger(obj);
    }

    public static boolean isOnUiThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * Removes a trailing "px" from strings, so "100px" becomes "100". Null, non-string and empty
     * values are returned as they are, and strings without the suffix are left unchanged.
     */
    public static Object formatCssSize(Object attr) {
        if (attr == null) {
            return attr;
        }
        if (!(attr instanceof String)) {
            return attr;
        }
        String value = (String) attr;
        if (TextUtils.isEmpty(value)) {
            return value;
        }
        if (value.endsWith("px")) {
            return value.substring(0, value.length() - 2);
        }
        return value;
    }

    /**
     * Case-insensitive: "TRUE" and "True" give true, and any other text or an empty value gives
     * false.
     */
    public static boolean strToBoolean(String value) {
        return !TextUtils.isEmpty(value) && TextUtils.equals(value.toLowerCase(), "true");
    }

    /**
     * Only the event names (the map keys) are kept; null or empty input yields a new empty list.
     */
    public static List<String> transformCubeEventsToLocal(Map<String, Object> events) {
        if (events == null || events.isEmpty()) {
            return new ArrayList<String>();
        }
        return new ArrayList<>(events.keySet());
    }

    /**
     * Requires the map to hold eventName as a key whose value also equals eventName.
     */
    public static boolean isBindEvent(Map map, String eventName) {
        if (map == null || eventName == null || eventName.isEmpty()) {
            return false;
        }

        return map.containsKey(eventName) && map.get(eventName).equals(eventName);
    }

    /**
     * Only a String value is considered; a Boolean true under "disableScroll" still yields false.
     */
    public static boolean getDisableScrollFromJSON(Map<String, Object> attrs) {
        boolean disableScroll = false;
        if (attrs != null && attrs.containsKey("disableScroll")) {
            Object o = attrs.get("disableScroll");
            if (o instanceof String) {
                disableScroll = strToBoolean((String) o);
            }
        }
        return disableScroll;
    }

    /**
     * env must be non-null, because its session, app and page ids are read without a check. When
     * both are present, "id" wins over "element" because it is read second. Sizes go through
     * formatCssSize and then truncate to int, so a width of "300.7px" becomes 300. Missing attrs
     * leave the sizes at 0, the id empty and the flags false.
     */
    public static TinyCanvasWidgetParams parseCanvasParams(Map<String, Object> props,
            Map<String, Object> attrs, final Map<String, Object> events, TinyAppEnv env) {
        int canvasWidth = 0;
        int canvasHeight = 0;
        String canvasId = "";
        boolean offScreen = false;

        boolean disableScroll = false;
        boolean isWebGL = false;
        if (attrs != null) {
            if (attrs.containsKey("element")) {
                canvasId = toStr(attrs.get("element"));
            }
            if (attrs.containsKey("id")) {
                canvasId = toStr(attrs.get("id"));
            }

            if (attrs.containsKey("offscreen")) {
                offScreen = toBool(attrs.get("offscreen"), false);
            }
            if (attrs.containsKey("width")) {
                canvasWidth = (int) toFloat(formatCssSize(attrs.get("width")));
            }
            if (attrs.containsKey("height")) {
                canvasHeight = (int) toFloat(formatCssSize(attrs.get("height")));
            }

            disableScroll = getDisableScrollFromJSON(attrs);

            if (attrs.containsKey("type")) {
                // Exact, case-sensitive match: only "webgl" turns WebGL on.
                isWebGL = TextUtils.equals(toStr(attrs.get("type")), "webgl");
            }
        }
        TinyCanvasWidgetParams canvasParams = new TinyCanvasWidgetParams();
        String appSessionId = env.getAppSessionId();
        canvasParams.setCanvasSessionId(appSessionId);
        canvasParams.setDomId(canvasId);
        canvasParams.setCanvasId(makeCanvasId(env.getAppId(), env.getPageId(), canvasId));
        canvasParams.setCanvasWidth(canvasWidth);
        canvasParams.setCanvasHeight(canvasHeight);
        canvasParams.setDisableScroll(disableScroll);
        canvasParams.setOffscreen(offScreen);
        canvasParams.setBackgroundColor(getBackgroundColorString(props));
        canvasParams.setBindEvents(transformCubeEventsToLocal(events));
        canvasParams.setWebGL(isWebGL);

        return canvasParams;
    }

    /**
     * Returns "" when attrs is null or has no "id"; a key mapped to null returns null.
     */
    public static String parseDomId(Map<String, String> attrs) {
        String domId = "";
        if (attrs != null && attrs.containsKey("id")) {
            domId = attrs.get("id");
        }

        return domId;
    }


    /**
     * Returns "" unless backgroundColor is a non-empty String.
     */
    public static String getBackgroundColorString(Map<String, Object> props) {
        String bgColor = "";
        if (props != null && props.containsKey("backgroundColor")) {
            Object o = props.get("backgroundColor");
            if (o instanceof String) {
                String c = (String) o;
                if (!TextUtils.isEmpty(c)) {
                    bgColor = c;
                }
            }
        }
        return bgColor;
    }

    /**
     * Formats as the simple class name, '@' and the hex hash code, or "[null]" for null.
     */
    public String toSimpleString(Object obj) {
        if (obj == null) {
            return "[null]";
        }
        return obj.getClass().getSimpleName() + "@" + Integer.toHexString(obj.hashCode());
    }

    /**
     * With the embed-view cache enabled for the app, the dom id alone is returned. Otherwise the
     * page id and an underscore are prefixed: page "3" and dom "c1" give "3_c1", an empty page
     * gives "c1", and both empty give "".
     */
    public static String makeCanvasId(String appId, String pageId, String domId) {
        if (CanvasConfigService.getInstance().isCacheEmbedView(appId)) {
            return domId;
        } else {
            return ((TextUtils.isEmpty(pageId)) ? "" : pageId + "_") + (TextUtils.isEmpty(domId) ? "" : domId);
        }
    }

    /**
     * Uses the same config check as makeCanvasId, so a true result means canvas ids equal dom ids.
     */
    public static boolean isOnlyUseDomId(String appId) {
        boolean isCacheEmbedView = CanvasConfigService.getInstance().isCacheEmbedView(appId);
        return isCacheEmbedView;
    }

    /**
     * Only 9-character strings of the form "#RRGGBBAA" are handled, and any other length returns
     * 0. The alpha pair is moved to the front for Color.parseColor, so "#11223344" becomes
     * "#44112233". With argbFormat set, the channels are repacked red, green, blue, alpha from the
     * high byte down, which turns that input back into 0x11223344.
     */
    public static int convertColor(String colorString, boolean argbFormat) {
        if (TextUtils.isEmpty(colorString)) {
            return 0;
        }
        int retColor = 0;
        if (colorString.length() == 9) {
            String newString = "#" + colorString.substring(7, 9) + colorString.substring(1, 7);
            retColor = Color.parseColor(newString);
            if (argbFormat) {
                retColor = (Color.red(retColor) << 24) | (Color.green(retColor) << 16) | (Color.blue(retColor) << 8) | (Color.alpha(retColor));
            }
        }
        return retColor;
    }

    /**
     * Implemented in native code; the long parameters in the methods below are callback handles
     * that are passed back to it unchanged.
     */
    public static native void nCheckCanvasImageData(String surfaceId, String canvasId, RenderWatchDogMonitor monitor);

    public static native void nOnLoadImageResult(long nativeCallBackObject, TinyImageLoadResult result);

    public static native void nOnAnimationFrame(long nativeCallBackObject);

    public static native void nToTempFilePath(long nativeCallBackObject, boolean success, String apFilePath, String tempFilePath, String errorString);

    /**
     * The callback handle is completed only when an isolate exists for the session; otherwise the
     * call logs and returns and never calls back.
     */
    public static void loadImageByNative(String resPath, String imageType, final String sessionId, final long nativeCallback) {
        if (TinyCanvasIsolateManager.getInstance().getCanvasIsolate(sessionId) == null) {
            TinyLogUtils.e("batchLoadImageByNative canvasIsolate is null");
            return;
        }
        TinyImageLoadParams loadParams = new TinyImageLoadParams();
        loadParams.sessionId = sessionId;
        loadParams.path = resPath;
        loadParams.extParams = new HashMap<>();
        TinyCanvasIsolateManager.getInstance().getBatchImageLoader().loadSingleImage(loadParams, new TinyImageProcessor.ImageLoadCallback() {
            @Override
            public void onLoadComplete(TinyImageLoadResult result) {
                TinyCanvasUtil.nOnLoadImageResult(nativeCallback, result);
            }
        });
    }

    public static void setupCanvasIsolateByNative(String sessionId, String canvasId) {
        TinyCanvasIsolateManager.getInstance().setupCanvasIsolate(sessionId, canvasId);
    }

    public static void destroyCanvasIsolateByNative(String sessionId) {
        TinyCanvasIsolateManager.getInstance().removeCanvasIsolate(sessionId);
    }

    /**
     * Forwards render counters for a session and canvas to RenderStateInfo.
     */
    public static void updateRenderInfoByNative(String sessionId, String canvasId, int forwardAnNum, int totalPushFlush) {
        RenderStateInfo.updateRenderInfo(sessionId, canvasId, forwardAnNum, totalPushFlush);
    }

    public static int getPrintFlushCommandByNative(String currentAppId) {
        return CanvasConfigService.getPrintFlushCommand(currentAppId);
    }

    public static int getBackBufferLimitByNative(String currentAppId) {
        return CanvasConfigService.getBackBufferLimit(currentAppId);
    }

    /**
     * Success means the element manager returned a non-null element; it is created with a null
     * third argument.
     */
    public static boolean createCanvasElementByNative(String canvasId, String shapeInfo) {
        boolean success = false;
        TinyLogUtils.i("createCanvasElementByNative " + canvasId + " " + shapeInfo);
        if (TinyCanvasElementManager.createCanvasElement(canvasId, shapeInfo, null) != null) {
            success = true;
        }

        return success;
    }

    /**
     * Compresses the pixels, then saves them through the image processor under the session id and
     * a millisecond-timestamp id. The result always reaches native code through nToTempFilePath.
     */
    public static void toTempFilePath(final String sessionId, byte[] sourceData, final int shapWid, final boolean isExportAll, int left, int top, int w, int h, String fileType, float quality, final long nativeCallback) {
        byte[] outputBytes = compressImageData(sourceData, left, top, w, h, fileType, quality);
        Map<String, Object> params = new HashMap<>();
        params.put("appId", sessionId);
        params.put("id", String.valueOf(System.currentTimeMillis()));
        params.put("bytes", outputBytes);
        TinyCanvasIsolateManager.getInstance().getImageProcessor().saveToTempFilePath(params, new TinyImageProcessor.ImageSaveCallback() {
            @Override
            public void onSaveComplete(JSONObject jsonObject) {
                // A null result is reported as failure with empty paths and the message "failed".
                if (jsonObject == null) {
                    TinyLogUtils.i("saveImageDataToTempFile jsonObject is null");
                    TinyCanvasUtil.nToTempFilePath(nativeCallback, false, "", "", "failed");
                    return;
                }
                TinyLogUtils.i("saveImageDataToTempFile save finished:" + jsonObject + ", " + nativeCallback);
                // Success depends only on whether an "error" key is present. Null or empty strings
                // become "", so native code never receives a null path or message.
                boolean success = !jsonObject.containsKey("error");
                String errorMessage = jsonObject.getString("error");
                errorMessage = TextUtils.isEmpty(errorMessage) ? "" : errorMessage;
                String apPath = jsonObject.getString("apFilePath");
                apPath = TextUtils.isEmpty(apPath) ? "" : apPath;
                String tempFilePath = jsonObject.getString("tempFilePath");
                tempFilePath = TextUtils.isEmpty(tempFilePath) ? "" : tempFilePath;
                TinyCanvasUtil.nToTempFilePath(nativeCallback, success, apPath, tempFilePath, errorMessage);
            }
        });
    }

    /**
     * sourceBytes are read as raw ARGB_8888 pixels, 4 bytes per pixel, for a shapeWidth by
     * shapeHeight bitmap, which is then scaled to the export size. Quality is a 0 to 1 fraction
     * turned into a percent, so 0.8 gives 80, which the PNG encoder ignores. Any "png" in any case
     * selects PNG, and every other type selects JPEG. Empty input or any thrown error, such as a
     * buffer too small for the bitmap, returns null.
     */
    public static byte[] compressImageData(byte[] sourceBytes, int shapeWidth, int shapeHeight, int exportWidth, int exportHeight, String imageFileType, float quality) {
        if (sourceBytes == null || sourceBytes.length <= 0) {
            TinyLogUtils.i("compressImageData: bytes is empty");
            return null;
        }
        try {
            Bitmap bitmap = Bitmap.createBitmap(shapeWidth, shapeHeight, Bitmap.Config.ARGB_8888);
            bitmap.copyPixelsFromBuffer(ByteBuffer.wrap(sourceBytes));
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            int compressQuality = (int) (quality * 100);
            Bitmap.CompressFormat formatType = TextUtils.equals(imageFileType.toLowerCase(), "png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
            bitmap = Bitmap.createScaledBitmap(bitmap, exportWidth, exportHeight, true);
            bitmap.compress(formatType, compressQuality, outputStream);
            byte[] data = outputStream.toByteArray();
            TinyLogUtils.i("compressImageData:" + shapeWidth + "," + shapeHeight + "," + exportWidth + "," + exportHeight + ", " + imageFileType + ", " + quality + ",length:" + data.length);
            return data;
        } catch (Throwable t) {
            TinyLogUtils.e("compressImageData..e:" + t);
        }
        return null;
    }


    public static boolean getOptRafByNative() {
        return CanvasConfigService.getRafOpt();
    }

    /**
     * Falls back to the fixed "[H5StubAppId]" when there is no page, no app or an empty app id.
     */
    public static String getAppIdOfH5Page(Page page) {
        String appId = "";
        if (page != null && page.getApp() != null) {
            appId = page.getApp().getAppId();
        }
        return TextUtils.isEmpty(appId) ? "[H5StubAppId]" : appId;
    }

    /**
     * Returns the text between the first and second '#' with any query removed, so
     * "index.html#/pages/a?x=1" gives "/pages/a". A query starting right after '#' is kept whole,
     * since only a '?' past index 0 is cut. Without a '#', the result is "".
     */
    public static String getPathPathOfH5Page(String urlFromH5) {
        String h5PathWithQuery = "";
        if (TextUtils.isEmpty(urlFromH5) || TextUtils.isEmpty(urlFromH5)) {
            return h5PathWithQuery;
        }
        String[] pathWithQueries = urlFromH5.split("#");
        if (pathWithQueries.length > 1) {
            h5PathWithQuery = pathWithQueries[1];
            if (!TextUtils.isEmpty(h5PathWithQuery)) {
                int queryStart = h5PathWithQuery.indexOf("?");
                if (queryStart > 0) {
                    h5PathWithQuery = h5PathWithQuery.substring(0, queryStart);
                }
            }
        }
        return h5PathWithQuery;
    }

    /**
     * Uses the page id as text when there is a page, otherwise the url itself.
     */
    public static String getH5PageWebViewId(Page page, String url) {
        if (page != null) {
            return String.valueOf(page.getPageId());
        }
        return url;
    }

    /**
     * Reads "sessionId" from the app's start params, or returns "" when there is no app.
     */
    public static String getTinyAppSessionId(App app) {
        if (app != null) {
            return BundleUtils.getString(app.getStartParams(), "sessionId");
        }
        return "";
    }

    /**
     * Returns null without converting when appId is empty or context is null.
     */
    public static String usrPathToLocalPath(String usrPath, Context context, String appId) {
        if (!TextUtils.isEmpty(appId) && context != null) {
            return ConversionPathTool.usrPathToLocalPath(usrPath, context, appId);
        }
        return null;
    }

}
