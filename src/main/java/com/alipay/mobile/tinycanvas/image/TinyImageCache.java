/*
 * Per-session lookup and registration of loaded images, backed by CanvasIsolateHelper rather than
 * by a map of its own. Lookups accept a numeric id or a URL key; a key is first translated into an
 * id by the helper. The image stored under that id is then read back and reduced to its id and
 * size. put registers a freshly loaded bitmap under a new id from a local counter and writes the
 * outcome back into the result. All methods synchronize on the single lazily created instance.
 */
package com.alipay.mobile.tinycanvas.image;

import android.text.TextUtils;

import com.alipay.antgraphic.misc.CanvasImageResource;
import com.alipay.antgraphic.misc.CanvasIsolateHelper;
import com.alipay.mobile.tinycanvas.util.TinyCanvasUtil;
import com.alipay.mobile.tinycanvas.util.TinyLogUtils;

public class TinyImageCache {

    private static TinyImageCache instance;

    /**
     * generateId pre-increments, so the first id handed out is 10001.
     */
    private int currentId = 10000;

    private TinyImageCache() {

    }

    public synchronized static TinyImageCache getInstance() {
        if (instance == null)
            instance = new TinyImageCache();
        return instance;
    }

    public synchronized TinyImageCacheData get(String sessionId, Object data) {
        if (data == null) {
            return null;
        }
        // Integers and all-digit strings are treated as ids, e.g. 10001 or "10001"; anything else,
        // such as a URL, is looked up as a key.
        if (data instanceof Integer) {
            return getById(sessionId, (Integer) data);
        } else {
            String str = TinyCanvasUtil.toStr(data);
            if (TinyCanvasUtil.isDigit(str)) {
                return getById(sessionId, Integer.valueOf(str));
            } else {
                return getByKey(sessionId, str);
            }
        }
    }

    public synchronized TinyImageCacheData getByKey(String sessionId, String key) {
        if (TextUtils.isEmpty(sessionId) || TextUtils.isEmpty(key)) {
            return null;
        }
        // The helper maps the key to the id string an image was registered under; an empty answer
        // means nothing is registered for it in this session.
        String id_str = CanvasIsolateHelper.getImageIdByUrl(sessionId, key);
        if (TextUtils.isEmpty(id_str)) {
            return null;
        }
        try {
            if (TinyCanvasUtil.isDigit(id_str)) {
                int id = Integer.parseInt(id_str);
                TinyImageCacheData data = getById(sessionId, id);
                if (data != null) {
                    return data;
                }
            }
        } catch (Exception exp) {
            TinyLogUtils.w(exp);
        }
        return null;
    }

    public synchronized TinyImageCacheData getById(String sessionId, int id) {
        // -1, the marker put and TinyImageLoadResult use for no id, is rejected here.
        if (TextUtils.isEmpty(sessionId) || id < 0) {
            return null;
        }
        CanvasImageResource image = CanvasIsolateHelper.getImage(sessionId, String.valueOf(id), 0);
        if (image != null) {
            return new TinyImageCacheData(id, image.getWidth(), image.getHeight());
        }
        return null;
    }

    public synchronized void put(String sessionId, TinyImageLoadResult result) {
        int image_id;
        String tag = "AntCanvas:Tiny";
        // Only results with a bitmap and no id yet are registered, so cache-hit results and failed
        // loads pass through untouched and a result that already got an id is not registered
        // again.
        if(result != null && result.bitmap != null && result.id <= 0) {
            image_id = generateId();
            boolean putResult = CanvasIsolateHelper.putImage(sessionId, new CanvasImageResource(String.valueOf(image_id), result.path, result.bitmap));
            TinyLogUtils.i(tag,"putTo ImageResource:" + sessionId + ", image_id: " + image_id + ",result: " + putResult);
            if(!putResult) {
                TinyLogUtils.e(tag,"putTo ImageResource failed:" + sessionId + ", image_id: " + image_id);
                image_id = -1;
            }
            // Example: with the counter at 10000, a successful put sets result.id to 10001; if the
            // helper refuses, result.id becomes -1.
            if(image_id > 0) {
                result.id = image_id;
            }else {
                result.id = -1;
            }
        }
    }

    public synchronized int generateId() {
        return ++currentId;
    }
}
