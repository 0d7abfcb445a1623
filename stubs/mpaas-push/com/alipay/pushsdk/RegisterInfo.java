// Stand-in for the mPaaS push vendor registration keys (closed SDK, not served).
package com.alipay.pushsdk;

public class RegisterInfo {
    private String xiaomiAppId;
    private String xiaomiAppKey;

    public String getXiaomi_appId() {
        return xiaomiAppId;
    }

    public String getXiaomi_appKey() {
        return xiaomiAppKey;
    }
}
