// Stand-in for AntGraphic's BaseCanvasImageLoader (closed mPaaS canvas SDK): the host's image
// loader, which the engine asks for images and which hands each result back to it. No engine takes
// the results here.
package com.alipay.antgraphic.isolate;

import java.util.Map;

public abstract class BaseCanvasImageLoader {
    /** Starts loading url for the session; returns the token the result will carry. */
    public abstract int loadImage(String sessionId, String url, Map<String, Object> params);

    /** Hands a load result to the engine. */
    protected void onImageLoad(Object result) {
    }
}
