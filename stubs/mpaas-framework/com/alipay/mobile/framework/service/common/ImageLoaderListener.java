// Stand-in for the mPaaS image loader's listener (closed SDK, not served).
package com.alipay.mobile.framework.service.common;

import android.graphics.Bitmap;

public interface ImageLoaderListener {
    void onPreLoad(String url);

    void onProgressUpdate(String url, double progress);

    void onPostLoad(String url, Bitmap bitmap);

    void onFailed(String url, int errCode, String errMsg);

    void onCancelled(String url);
}
