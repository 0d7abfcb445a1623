// Stand-in for the mPaaS common StringUtils (closed SDK, not served).
package com.alipay.mobile.common.utils;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
