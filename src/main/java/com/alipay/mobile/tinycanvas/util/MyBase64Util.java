package com.alipay.mobile.tinycanvas.util;

import android.util.Base64;

/**
 * Decodes base64 image data, given bare or as a data url ("data:image/png;base64,....").
 */
public class MyBase64Util {
    /** The decoded bytes, or null when the text is not base64. */
    public static byte[] decodeToBytes(String data) {
        if (data == null) {
            return null;
        }
        // comma is -1 for bare text, so substring(0) keeps it whole; "data:x;base64,QUJD" decodes
        // "QUJD".
        int comma = data.startsWith("data:") ? data.indexOf(',') : -1;
        try {
            return Base64.decode(data.substring(comma + 1), Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            TinyLogUtils.w(e);
            return null;
        }
    }
}
