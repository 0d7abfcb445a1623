package com.alipay.mobile.tinycanvas.image;

/**
 * An image held by a session's canvas isolate: its id and size.
 */
public class TinyImageCacheData {
    public int imageId;
    public int width;
    public int height;

    /**
     * Sizes are stored as given; nothing checks them against the image.
     */
    public TinyImageCacheData(int imageId, int width, int height) {
        this.imageId = imageId;
        this.width = width;
        this.height = height;
    }
}
