// Stand-in for TinyCanvas's FontFaceDownloader (closed mPaaS mini-program canvas SDK): downloads a
// page's font files through the container's download service, which is not here: every download
// reports failure.
package com.alipay.mobile.tinycanvas.misc;

import com.alibaba.ariver.app.api.Page;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FontFaceDownloader {
    /** Loaded fonts: "family_url" to the font file. */
    public static final Map<String, String> loadSucceedFontMap = new ConcurrentHashMap<>();

    /** Gets {"tempFilePath": file} or {"error": code}. */
    public interface Callback {
        void onComplete(JSONObject result);
    }

    private FontFaceDownloader() {
    }

    public static void downloadFontFace(Page page, String url, Callback callback) {
        JSONObject result = new JSONObject();
        result.put("error", 1);
        callback.onComplete(result);
    }
}
