// Stand-in for the mPaaS logging business types (closed SDK, not served).
package com.alipay.mobile.common.logging.api;

public enum BizType {
    SHARE("share");

    private final String desc;

    BizType(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
