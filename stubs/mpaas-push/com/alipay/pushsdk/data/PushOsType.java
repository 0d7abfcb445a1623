// Stand-in for the mPaaS push vendor channel types (closed SDK, not served).
package com.alipay.pushsdk.data;

public enum PushOsType {
    XIAOMI, OPPO, VIVO
}
