// Stand-in for the Youku player SDK's PlayerConfig (closed vendor SDK, not served).
package com.youku.playerservice;

import com.youku.playerservice.util.Callable;

public class PlayerConfig {
    private String cCode;
    private String verName;
    private String userAgent;
    private String osVersion;
    private Callable<String> dynamicProperties;
    private boolean useHardwareDecode;

    public PlayerConfig setCCode(String cCode) {
        this.cCode = cCode;
        return this;
    }

    public PlayerConfig setVerName(String verName) {
        this.verName = verName;
        return this;
    }

    public PlayerConfig setUserAgent(String userAgent) {
        this.userAgent = userAgent;
        return this;
    }

    public PlayerConfig setOsVersion(String osVersion) {
        this.osVersion = osVersion;
        return this;
    }

    /** Gives values such as user info on request, by key. */
    public PlayerConfig setDynamicProperties(Callable<String> dynamicProperties) {
        this.dynamicProperties = dynamicProperties;
        return this;
    }

    public PlayerConfig setUseHardwareDecode(boolean useHardwareDecode) {
        this.useHardwareDecode = useHardwareDecode;
        return this;
    }

    public boolean isUseHardwareDecode() {
        return useHardwareDecode;
    }
}
