/*
 * Adapts the isolate's image processor to the BaseCanvasImageLoader contract: loadImage starts an
 * asynchronous load and returns a token at once. The result arrives later through onImageLoad,
 * tagged with that token, the session, the url and the parameters. Completion is handled on an IO
 * executor thread, where failures are logged and traced before the result is passed on. Unlike
 * BatchImageLoader, it neither reads nor fills TinyImageCache.
 */
package com.alipay.mobile.tinycanvas.image;

import com.alibaba.ariver.kernel.common.service.executor.ExecutorType;
import com.alibaba.ariver.kernel.common.utils.ExecutorUtils;
import com.alipay.antgraphic.isolate.BaseCanvasImageLoader;
import com.alipay.mobile.tinycanvas.isolate.TinyCanvasIsolateManager;
import com.alipay.mobile.tinycanvas.trace.error.RenderErrorEvent;
import com.alipay.mobile.tinycanvas.util.TinyLogUtils;

import java.util.Map;

public class TinyImageLoader extends BaseCanvasImageLoader {


    @Override
    public int loadImage(final String sessionId, final String url, final Map<String, Object> map) {
        // The token is the low 32 bits of the current time in milliseconds, so two calls within
        // the same millisecond get the same token.
        final int token = (int) System.currentTimeMillis();
        // Lets only the first completion through should the processor call back more than once;
        // checked on the executor thread.
        final Boolean[] callbackInvoked = {false};
        TinyImageLoadParams imageLoadParams = new TinyImageLoadParams();
        imageLoadParams.sessionId = sessionId;
        imageLoadParams.extParams = map;
        imageLoadParams.path = url;
        TinyCanvasIsolateManager.getInstance().getImageProcessor().loadImage(imageLoadParams, new TinyImageProcessor.ImageLoadCallback() {
            @Override
            public void onLoadComplete(final TinyImageLoadResult loadResult) {
                ExecutorUtils.execute(ExecutorType.IO, new Runnable() {
                    @Override
                    public void run() {
                        if (!loadResult.success) {
                            TinyLogUtils.e("loadImage failed: " + url);
                            try {
                                String appId = TinyCanvasIsolateManager.getInstance().getCanvasIsolate(sessionId).getAppId();
                                RenderErrorEvent.traceErrorEvent(appId, "3", "batch " + url);
                            } catch (Exception e) {
                                TinyLogUtils.e("trace loadImages error: " + e.getMessage());
                            }
                        } else {
                            TinyLogUtils.i("loadImage success: " + url);
                        }
                        if (callbackInvoked[0]) {
                            return;
                        }
                        callbackInvoked[0] = true;
                        // The result is forwarded whether or not the load succeeded, with an empty
                        // message; the success flag tells the receiver whether the bitmap is
                        // usable.
                        onImageLoad(new ImageLoadResult(loadResult.success, "", token, loadResult.bitmap, sessionId, url, map));
                    }
                });
            }
        });
        return token;
    }
}
