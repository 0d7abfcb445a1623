/*
 * Normalises possibly empty strings for display: null or empty becomes "", a fallback or a dash,
 * and zero-like numeric strings are replaced by a default.
 */
package com.dalrerel.aiot.common.utils;

import android.text.TextUtils;

public class NotNullUtils {
    /**
     * 获取非空值
     */
    public static String getNotNullValue(String strValue) {
        if (TextUtils.isEmpty(strValue)) {
            return "";
        } else {
            return strValue;
        }
    }
    /**
     * An empty value falls back to defaultValue, which is itself turned into "" when empty.
     */
    public static String getNotNullValue(String strValue,String defaultValue) {
        if (TextUtils.isEmpty(strValue)) {
            return getNotNullValue(defaultValue);
        } else {
            return strValue;
        }
    }
    public static String getNumValueOrDefault(int num,String defaultValue) {
        // Zero gives "-"; other values print as decimals, e.g. 42 gives "42".
        if (num==0){
            return "-";
        }
        return num+"";
    }
    public static String getNumValueOrDefault(String num,String defaultValue) {
        // null, "" and "0" return defaultValue as given, which may itself be null.
        if (TextUtils.isEmpty(num)||"0".equals(num)) {
            return defaultValue;
        } else {
            return num;
        }
    }
    public static String getNumPercentValueOrDefault(String num,String defaultValue) {
        // Also treats "0%" as empty; "0.0%" is returned unchanged.
        if (TextUtils.isEmpty(num)||"0".equals(num)||"0%".equals(num)) {
            return defaultValue;
        } else {
            return num;
        }
    }
}
