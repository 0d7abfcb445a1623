package com.alipay.antgraphic.misc;

import android.graphics.Bitmap;

/**
 * An image put into a canvas isolate, by id, with the path it was loaded from.
 */
public class CanvasImageResource {
    private final String id;
    private final String path;
    private final Bitmap bitmap;

    /**
     * bitmap may be null; the width and height getters then report 0 by 0.
     */
    public CanvasImageResource(String id, String path, Bitmap bitmap) {
        this.id = id;
        this.path = path;
        this.bitmap = bitmap;
    }

    public String getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    /**
     * Returns 0 without a bitmap, so callers get a size without a null check.
     */
    public int getWidth() {
        return bitmap == null ? 0 : bitmap.getWidth();
    }

    public int getHeight() {
        return bitmap == null ? 0 : bitmap.getHeight();
    }
}
