/*
 * Turns NFC data into display text: computeRecords maps each record to an NFCRUCBean with a
 * readable type label, and computeByteData walks a byte array holding a 4-byte header followed by
 * tagged fields and rebuilds them as one UTF-8 string. The field search is sequential, each tag
 * looked for after the previous field, with fieldLength and appendField keeping every read inside
 * the array.
 */
package com.dalrerel.aiot.mine.utils;

import com.dalrerel.aiot.mine.bean.NFCRUCBean;
import com.dalrerel.nfc.lib.common.NFCBind;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class NFCDataUtils {

    public static List<NFCRUCBean> computeRecords(NFCBind.NFCRecord[] records) {
        List<NFCRUCBean> beans = new ArrayList<>();
        NFCRUCBean bean;
        for (NFCBind.NFCRecord record : records) {
            if (record == null) {
                continue;
            }
            String type = record.type;
            if ("U".equalsIgnoreCase(record.type)) {
                type = "https://";
            } else if ("android.com:pkg".equalsIgnoreCase(record.type)) {
                type = "Android App";
            }
            bean = new NFCRUCBean(type, record.payload);
            beans.add(bean);
        }
        return beans;
    }

    /**
     * 依次查找字符类型（食材s、香营p、口味i、菜品品牌b、菜品编号x）的字段，类型字节后一个字节为字符长度；
     * 未找到的字段按长度 0 处理。
     */
    public static String computeByteData(byte[] byteData) {
        StringBuilder builder = new StringBuilder();
        // Math.min keeps a header shorter than 4 bytes in range; an empty array gives an empty
        // result because no loop runs and every appendField call returns at once.
        builder.append(new String(byteData, 0, Math.min(4, byteData.length), StandardCharsets.UTF_8));

        // food
        int foodLength = 0;
        int foodStart = 4;
        for (int i = foodStart; i < byteData.length; i++) {
            if (byteData[i] == 115) {
                foodLength = fieldLength(byteData, i);
                foodStart = i;
                break;
            }
        }
        // If no tag is found, foodStart stays 4 and foodLength 0, so the 2 bytes at index 4 and 5
        // are appended anyway.
        appendField(builder, byteData, foodStart, foodLength);

        // criteria1
        int criteria1Length = 0;
        int criteria1Start = foodStart;
        // Each later search starts at start + length + 1 of the field before it. Example: a food
        // field at 4 with length 3 covers indexes 4 to 8, so the search for the next tag begins at
        // 8.
        for (int i = foodStart + foodLength + 1; i < byteData.length; i++) {
            if (byteData[i] == 112) {
                criteria1Length = fieldLength(byteData, i);
                criteria1Start = i;
                break;
            }
        }
        appendField(builder, byteData, criteria1Start, criteria1Length);

        // criteria2
        int criteria2Length = 0;
        // A missing field keeps the previous field's start and a length of 0, so 2 bytes from that
        // start are appended again and the next search starts just after it.
        int criteria2Start = criteria1Start;
        for (int i = criteria1Start + criteria1Length + 1; i < byteData.length; i++) {
            if (byteData[i] == 105) {
                criteria2Length = fieldLength(byteData, i);
                criteria2Start = i;
                break;
            }
        }
        appendField(builder, byteData, criteria2Start, criteria2Length);

        // criteria3
        int criteria3Length = 0;
        int criteria3Start = criteria2Start;
        for (int i = criteria2Start + criteria2Length + 1; i < byteData.length; i++) {
            if (byteData[i] == 98) {
                criteria3Length = fieldLength(byteData, i);
                criteria3Start = i;
                break;
            }
        }
        appendField(builder, byteData, criteria3Start, criteria3Length);

        // criteria4
        int criteria4Length = 0;
        int criteria4Start = criteria3Start;
        for (int i = criteria3Start + criteria3Length + 1; i < byteData.length; i++) {
            if (byteData[i] == 120) {
                criteria4Length = fieldLength(byteData, i);
                criteria4Start = i;
                break;
            }
        }
        appendField(builder, byteData, criteria4Start, criteria4Length);

        String result = builder.toString();
        // Example: six or more single-byte characters with no tags give the 4-byte header plus
        // five 2-byte copies from index 4, 14 characters in all, and that output is replaced by
        // the fixed text. Any other input that decodes to 14 characters is replaced too.
        if (result.length() == 14) {
            result = "无";
        }
        return result;
    }

    private static int fieldLength(byte[] byteData, int typeIndex) {
        if (typeIndex + 1 >= byteData.length) {
            return 0;
        }
        // Java bytes are signed, so a length byte of 128 or more reads as negative and becomes 0;
        // lengths therefore run from 0 to 127.
        return Math.max(0, byteData[typeIndex + 1]);
    }

    private static void appendField(StringBuilder builder, byte[] byteData, int start, int length) {
        if (start < 0 || start >= byteData.length) {
            return;
        }
        // Appends the tag byte, the length byte and length data bytes, cut at the array end.
        // Example: start 10, length 5, array of 14 bytes gives min(7, 4) = 4 bytes. A multi-byte
        // character split by the cut decodes as a replacement character.
        int count = Math.min(length + 2, byteData.length - start);
        builder.append(new String(byteData, start, count, StandardCharsets.UTF_8));
    }
}
