package com.android.baseconfig.common.utils;

/**
 * Conversions of device data read over NFC.
 */
public class DataUtils {

    private DataUtils() {
    }

    /**
     * A clock given as bytes {hour, minute} to minutes of the day, e.g. {7, 30} gives 450. A
     * single byte is taken as minutes; no bytes give 0.
     */
    public static int arrayToClock(Object[] value) {
        if (value == null || value.length == 0) {
            return 0;
        }
        if (value.length == 1) {
            // Elements must be Numbers; anything else throws ClassCastException.
            return ((Number) value[0]).intValue();
        }
        // Elements after the second are ignored.
        return ((Number) value[0]).intValue() * 60 + ((Number) value[1]).intValue();
    }
}
