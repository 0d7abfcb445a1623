package com.alipay.mobile.tinycanvas.image;

import android.graphics.Bitmap;

import java.util.Map;

/**
 * The result of one image load asked by the canvas engine, handed back with the token the load
 * returned.
 */
public class ImageLoadResult {
    public boolean success;
    public String errorMessage;
    /**
     * The token the load returned, so this result can be paired with its request.
     */
    public int token;
    public Bitmap bitmap;
    public String sessionId;
    public String url;
    public Map<String, Object> extParams;

    /**
     * Fields are stored as given; extParams is the caller's own map, not a copy.
     */
    public ImageLoadResult(boolean success, String errorMessage, int token, Bitmap bitmap, String sessionId,
                           String url, Map<String, Object> extParams) {
        this.success = success;
        this.errorMessage = errorMessage;
        this.token = token;
        this.bitmap = bitmap;
        this.sessionId = sessionId;
        this.url = url;
        this.extParams = extParams;
    }
}
