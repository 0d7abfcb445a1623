/*
 * Describes the outcome of one image load, built either from a decoded bitmap or from a cache
 * entry; each constructor starts from id -1 and success false, so a null bitmap or cache entry
 * leaves a failed result.
 */
package com.alipay.mobile.tinycanvas.image;

import android.graphics.Bitmap;

public class TinyImageLoadResult {
    public String path;
    public Bitmap bitmap;
    public int width;
    public int height;
    public int id;
    public boolean success;

    public TinyImageLoadResult(String path) {
        init(path);
    }

    public TinyImageLoadResult(String path, Bitmap bitmap) {
        init(path);
        if(bitmap != null) {
            this.bitmap = bitmap;
            width = bitmap.getWidth();
            height = bitmap.getHeight();
            success = true;
        }
    }

    public TinyImageLoadResult(String path, TinyImageCacheData cache) {
        init(path);
        if(cache != null) {
            this.id = cache.imageId;
            this.width = cache.width;
            this.height = cache.height;
            // A cached entry counts as loaded only with a positive id; its bitmap stays null
            // because the image is held by the cache.
            this.success = id > 0;
        }
    }

    private void init(String path) {
        id = -1;
        this.path = path;
        success = false;
    }
}
