/*
 * Keeps one lazily created instance that holds a HashMap from data id to a Boolean flag, reached
 * only through the static setter and getter. The setter stores or overwrites the flag for an id,
 * and the getter reads it back. Each logs and swallows any exception, so callers never see a
 * failure.
 */
package com.alipay.mobile.canvas.extension;

import com.alipay.mobile.canvas.extension.util.LogUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Remembers, per data id, whether the canvas widget is a cached one.
 */
public class CacheCanvasWidgetMap {
    private static CacheCanvasWidgetMap sInstance;
    private final Map<String, Boolean> mCacheWidgetMap = new HashMap<String, Boolean>();

    private CacheCanvasWidgetMap() {

    }

    private static CacheCanvasWidgetMap getsInstance() {
        // Creation happens under the class lock, so concurrent first calls end up sharing one
        // instance.
        synchronized (CacheCanvasWidgetMap.class) {
            if (sInstance == null) {
                sInstance = new CacheCanvasWidgetMap();
            }
        }
        return sInstance;
    }

    public static void setCacheCanvasWidget(String dataId, boolean isCacheWidget) {
        try {
            getsInstance().mCacheWidgetMap.put(dataId, isCacheWidget);
            LogUtils.i("CacheCanvasWidgetMap.setCacheCanvasWidget: " + dataId + " " +
                    "" + isCacheWidget);
        } catch (Exception e) {
            // A failed put is only logged, and the id keeps whatever flag it had before.
            LogUtils.e("CacheCanvasWidgetMap.setCacheCanvasWidget..e: " + e.getMessage());
        }
    }

    public static boolean getCacheCanvasWidget(String dataId) {
        try {
            CacheCanvasWidgetMap cacheCanvasWidgetMap = getsInstance();
            Boolean cacheWidget = null;
            if (cacheCanvasWidgetMap.mCacheWidgetMap.containsKey(dataId)) {
                cacheWidget = cacheCanvasWidgetMap.mCacheWidgetMap.get(dataId);
            }
            // An id never set, or stored with a null value, reads as false rather than null.
            if (cacheWidget == null) {
                cacheWidget = false;
            }
            return cacheWidget;
        } catch (Exception e) {
            LogUtils.e("OnlineHostMap.getOnlineHost..e: " + e.getMessage());
            // Any failure during lookup also reads as false.
            return false;
        }
    }
}
