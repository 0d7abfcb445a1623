// Stand-in for the mPaaS image loader service API (closed SDK, not served). The host registers no
// implementation, so a lookup by this name finds nothing.
package com.alipay.mobile.framework.service.common;

public abstract class ImageLoaderService {
    /** Loads url for the business bizId, scaled to width x height (-1: as is). */
    public abstract void startLoad(String bizId, String owner, String url, ImageLoaderListener listener,
                                   int width, int height);
}
