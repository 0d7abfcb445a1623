/*
 * Carries one image request: the owning session, the image path and extra parameters passed on to
 * the processor.
 */
package com.alipay.mobile.tinycanvas.image;

import java.util.Map;

public class TinyImageLoadParams {

    public String sessionId;
    public String path;
    public Map<String, Object> extParams;

}
