package com.dalrerel.nfc.lib.utils;

/**
 * @ClassName: HexUtil
 * @Description: 十六进制字符串与字节数组互转
 */
public class HexUtil {

    private static final char[] DIGITS_LOWER = "0123456789abcdef".toCharArray();
    private static final char[] DIGITS_UPPER = "0123456789ABCDEF".toCharArray();

    /**
     * Lowercase hex, two characters per byte, for example {0x04, (byte) 0xA1} gives "04a1".
     */
    public static String encodeHexStr(byte[] data) {
        return encodeHexStr(data, true);
    }

    /**
     * A null array gives "".
     */
    public static String encodeHexStr(byte[] data, boolean toLowerCase) {
        if (data == null) {
            return "";
        }
        char[] digits = toLowerCase ? DIGITS_LOWER : DIGITS_UPPER;
        StringBuilder builder = new StringBuilder(data.length * 2);
        for (byte b : data) {
            // The mask after the shift drops the sign bits a negative byte brings. For example,
            // (byte) 0xA1 >> 4 is -6, and the mask turns it into 10.
            builder.append(digits[(b >> 4) & 0x0F]).append(digits[b & 0x0F]);
        }
        return builder.toString();
    }

    /**
     * Two hex characters per byte, either case; a null string gives an empty array. An odd length
     * or a non-hex character throws IllegalArgumentException.
     */
    public static byte[] decodeHex(String hex) {
        if (hex == null) {
            return new byte[0];
        }
        int len = hex.length();
        if ((len & 1) != 0) {
            throw new IllegalArgumentException("odd number of hex characters: " + len);
        }
        byte[] out = new byte[len / 2];
        for (int i = 0; i < out.length; i++) {
            // Character.digit returns -1 for a non-hex character. It also accepts non-ASCII digits
            // such as fullwidth ones.
            int high = Character.digit(hex.charAt(i * 2), 16);
            int low = Character.digit(hex.charAt(i * 2 + 1), 16);
            if (high < 0 || low < 0) {
                throw new IllegalArgumentException("illegal hex character at " + (i * 2));
            }
            // For "a1", 10 << 4 | 1 is 161, which is stored as (byte) -95.
            out[i] = (byte) ((high << 4) | low);
        }
        return out;
    }

    /**
     * 十六进制字符串转十进制，例如 "01F4" 为 500。
     */
    public static int hexStringToAlgorism(String hex) {
        // A null string throws NullPointerException. A value above 7FFFFFFF or a non-hex character
        // throws NumberFormatException, and a leading sign is accepted.
        return Integer.parseInt(hex.trim(), 16);
    }

    /**
     * The int's 4 bytes, lowest byte first.
     */
    public static byte[] intToBytes(int value) {
        // 0x01020304 gives {0x04, 0x03, 0x02, 0x01}.
        return new byte[]{(byte) value, (byte) (value >> 8), (byte) (value >> 16), (byte) (value >> 24)};
    }

    /**
     * A new array holding the bytes in reverse order; the argument is left as it is.
     */
    public static byte[] reverse(byte[] data) {
        // A null array throws, and an empty one gives a new empty array.
        byte[] out = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            out[i] = data[data.length - 1 - i];
        }
        return out;
    }
}
