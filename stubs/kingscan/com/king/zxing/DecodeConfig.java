/*
 * Stand-in for jenly ZXingLite 2.x (com.king.zxing.DecodeConfig): the ZXing hints to decode with
 * (none: every format) and whether the whole frame is searched or only its centre, where the
 * viewfinder is.
 */
package com.king.zxing;

import com.google.zxing.DecodeHintType;

import java.util.Map;

public class DecodeConfig {
    /**
     * Null until set, unlike the library's default hints.
     */
    private Map<DecodeHintType, Object> mHints;
    private boolean mFullAreaScan;

    public DecodeConfig setHints(Map<DecodeHintType, Object> hints) {
        mHints = hints;
        return this;
    }

    public Map<DecodeHintType, Object> getHints() {
        return mHints;
    }

    public DecodeConfig setFullAreaScan(boolean fullAreaScan) {
        mFullAreaScan = fullAreaScan;
        return this;
    }

    public boolean isFullAreaScan() {
        return mFullAreaScan;
    }
}
