// Stand-in for the Ariver kernel's JSONUtils (closed mPaaS SDK): null-safe JSON reads.
package com.alibaba.ariver.kernel.common.utils;

import com.alibaba.fastjson.JSONObject;

public final class JSONUtils {
    private JSONUtils() {
    }

    public static String getString(JSONObject json, String key) {
        return json == null ? null : json.getString(key);
    }
}
