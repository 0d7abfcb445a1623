/*
 * Holds the input of one batch load: the session all images belong to, the paths to fetch and
 * extra parameters copied onto each per-path request.
 */
package com.alipay.mobile.tinycanvas.image;

import java.util.List;
import java.util.Map;

public class TinyImageBatchLoadParams {

    public String sessionId;
    public List<String> paths;
    public Map<String, Object> extParams;

    public TinyImageBatchLoadParams(String sessionId, List<String> paths, Map<String, Object> extParams) {
        this.sessionId = sessionId;
        this.paths = paths;
        this.extParams = extParams;
    }
}
