/*
 * Loads a list of image paths and reports them together: batchLoadImage makes one request per path
 * and funnels each result into a shared callback that fires once every path has reported.
 * loadSingleImage first asks TinyImageCache for an image already registered for the session and
 * answers synchronously on a hit. On a miss it hands the request to the isolate's image processor.
 * When that answers, it logs, traces failures, stores the result in the cache and forwards it from
 * an IO executor thread. Batch results may therefore arrive on the caller's thread and on executor
 * threads mixed.
 */
package com.alipay.mobile.tinycanvas.image;

import android.text.TextUtils;

import com.alibaba.ariver.kernel.common.service.executor.ExecutorType;
import com.alibaba.ariver.kernel.common.utils.ExecutorUtils;
import com.alipay.mobile.tinycanvas.isolate.TinyCanvasIsolateManager;
import com.alipay.mobile.tinycanvas.trace.error.RenderErrorEvent;
import com.alipay.mobile.tinycanvas.util.TinyLogUtils;

import java.util.ArrayList;
import java.util.List;

public class BatchImageLoader {
    public interface ImageBatchLoadCallback {
        void onLoadComplete(List<TinyImageLoadResult> results);
    }

    /**
     * 批量加载图片
     */
    public void batchLoadImage(TinyImageBatchLoadParams param, final ImageBatchLoadCallback callback) {
        final String sessionId = param.sessionId;
        List<String> imageLoadParamsList = param.paths;
        // Working copy of pending paths; each result removes one matching entry and the batch
        // callback fires when it empties. With an empty path list nothing is requested and the
        // callback is never invoked.
        final List<String> toLoadImage = new ArrayList<String>(imageLoadParamsList);
        final List<TinyImageLoadResult> loadResults = new ArrayList<TinyImageLoadResult>();

        TinyImageProcessor.ImageLoadCallback imageCallback = new TinyImageProcessor.ImageLoadCallback() {

            @Override
            public void onLoadComplete(TinyImageLoadResult result) {
                // Results can arrive from several threads, so adding and removing are serialized
                // on the session id object; the emptiness check stays inside the same block so
                // only the result that empties the list fires the batch callback.
                synchronized (sessionId) {
                    loadResults.add(result);
                    // List.remove(Object) removes only the first equal entry, so a path listed
                    // twice needs two results before the list empties.
                    toLoadImage.remove(result.path);
                    if (!toLoadImage.isEmpty()) {
                        return;
                    }
                    callback.onLoadComplete(loadResults);
                }
            }
        };
        // Each per-path request shares the session and extra parameters of the batch.
        for (int i = 0; i < imageLoadParamsList.size(); i++) {
            TinyImageLoadParams loadParam = new TinyImageLoadParams();
            loadParam.sessionId = param.sessionId;
            loadParam.extParams = param.extParams;
            loadParam.path = imageLoadParamsList.get(i);
            loadSingleImage(loadParam, imageCallback);
        }
    }

    public void loadSingleImage(final TinyImageLoadParams param,
                                final TinyImageProcessor.ImageLoadCallback callback) {
        String logUrl;
        final String sessionId = param.sessionId;
        final String url = param.path;
        if (!TextUtils.isEmpty(url)) {
            // Data URLs are cut to their first 50 characters for logging only; the request still
            // uses the full url.
            if (url.startsWith("data:") && url.length() > 50) {
                logUrl = url.substring(0, 50);
            } else {
                logUrl = url;
            }
        } else {
            logUrl = "";
        }
        // A cache hit yields a result built from the cached id and size with no bitmap, and its
        // callback runs before this method returns.
        TinyImageCacheData image = getLocal(sessionId, url);
        if (image != null) {
            callback.onLoadComplete(new TinyImageLoadResult(url, image));
        } else {
            // One-element array so the anonymous runnable can flip the flag; it lets only the
            // first completion through if the processor reports more than once.
            final Boolean[] callbackInvoked = {false};
            final String finalLog = logUrl;
            TinyCanvasIsolateManager.getInstance().getImageProcessor().loadImage(param, new TinyImageProcessor.ImageLoadCallback() {
                @Override
                public void onLoadComplete(final TinyImageLoadResult loadResult) {
                    ExecutorUtils.execute(ExecutorType.IO, new Runnable() {
                        @Override
                        public void run() {
                            if (!loadResult.success) {
                                TinyLogUtils.e("loadImages failed: " + finalLog);
                                try {
                                    // Any exception while fetching the app id or tracing is
                                    // logged, and the result is still delivered below.
                                    String appId = TinyCanvasIsolateManager.getInstance().getCanvasIsolate(sessionId).getAppId();
                                    RenderErrorEvent.traceErrorEvent(appId, "3", "batch " + finalLog);
                                } catch (Exception e) {
                                    TinyLogUtils.e("trace loadImages error: " + e.getMessage());
                                }
                            } else {
                                TinyLogUtils.i("loadImages success: " + finalLog);
                            }

                            if (callbackInvoked[0]) {
                                return;
                            }
                            callbackInvoked[0] = true;
                            //数据存储到图片缓存里
                            TinyImageCache.getInstance().put(sessionId, loadResult);
                            callback.onLoadComplete(loadResult);
                        }
                    });
                }
            });
        }
        // Logs the cache entry object, or null on a miss.
        TinyLogUtils.i("loadImage: " + logUrl + " isFromCache:" + image);
    }

    private TinyImageCacheData getLocal(String sessionId, Object url) {
        return TinyImageCache.getInstance().get(sessionId, url);
    }
}
