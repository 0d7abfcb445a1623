// Stand-in for AntGraphic's BaseCanvasFeatureConfigMgr (closed mPaaS canvas SDK): the host's
// feature switches of the canvas. No host config exists here, so every key is unset.
package com.alipay.antgraphic.host;

public class BaseCanvasFeatureConfigMgr {
    /** The value of key in group, or null when unset. */
    public String getCanvasFeatureConfig(String group, String key) {
        return null;
    }
}
