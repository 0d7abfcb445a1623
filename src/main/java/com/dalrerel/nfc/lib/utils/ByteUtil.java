package com.dalrerel.nfc.lib.utils;

/**
 * @ClassName: ByteUtil
 * @Description: 字节数据辅助类
 */
public class ByteUtil {

    public static boolean notNull(byte[] data) {
        // An empty array counts the same as null.
        return data != null && data.length > 0;
    }

    /**
     * 校验和：所有字节按无符号数相加，取低 8 位。
     */
    public static byte computeBodyNum(byte[] body) {
        int sum = 0;
        for (byte b : body) {
            sum += b & 0xFF;
        }
        // The cast keeps the low 8 bits, so {0xFF, 0x02} sums to 257 and gives 0x01. A null body
        // throws.
        return (byte) sum;
    }

    /**
     * Unsigned big-endian value of up to 4 bytes, for example {0x01, 0x2C} gives 300.
     */
    public static int byteArrayToInt(byte[] data) {
        int value = 0;
        for (byte b : data) {
            // With more than 4 bytes the leading ones are shifted out, and only the last 4 count.
            value = (value << 8) | (b & 0xFF);
        }
        return value;
    }
}
