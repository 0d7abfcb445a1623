/*
 * Formats byte arrays as text for logs, either as plain lowercase hex or as a colon-separated MAC
 * address, with each byte masked to 0..255 before formatting.
 */
package com.talrarex.wificonfiglib.util;

public class ByteUtil {

    /**
     * Lowercase hex, two characters per byte, for logs; null gives "".
     */
    public static String bytes2HexStr(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // The 0xFF mask keeps a negative byte such as -1 printing as ff rather than ffffffff.
            builder.append(String.format("%02x", b & 0xFF));
        }
        return builder.toString();
    }

    /**
     * Colon-separated lowercase hex, for example "a0:b1:c2:d3:e4:f5".
     */
    public static String bytes2MacAddr(byte[] mac) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < mac.length; i++) {
            if (i > 0) {
                builder.append(':');
            }
            builder.append(String.format("%02x", mac[i] & 0xFF));
        }
        return builder.toString();
    }
}
