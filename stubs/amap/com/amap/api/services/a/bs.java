// Stand-in for the AMap search SDK's obfuscated text helper "bs" (closed SDK, not served): UTF-8
// conversions between text and bytes.
package com.amap.api.services.a;

import java.nio.charset.StandardCharsets;

public final class bs {
    private bs() {
    }

    /** The UTF-8 text of the bytes ("" for null). */
    public static String a(byte[] data) {
        return data == null ? "" : new String(data, StandardCharsets.UTF_8);
    }

    /** The UTF-8 bytes of the text (empty for null). */
    public static byte[] a(String text) {
        return text == null ? new byte[0] : text.getBytes(StandardCharsets.UTF_8);
    }

    /** The stored form of a format text as it is used; used as given here. */
    public static String c(String text) {
        return text;
    }
}
