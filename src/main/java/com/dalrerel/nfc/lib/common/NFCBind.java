/*
 * Process-wide static holder for an eight-slot array of type/payload records and two strings.
 * clear empties both strings, and clearRecords nulls every slot but keeps the array.
 */
package com.dalrerel.nfc.lib.common;

import java.util.Arrays;

public class NFCBind {

    public static NFCRecord[] nfcRecords = new NFCRecord[8];
    public static String nfcDown = "";
    public static String nfcUp = "";

    public static void clear() {
        nfcDown = "";
        nfcUp = "";
    }

    public static void clearRecords() {
        Arrays.fill(nfcRecords, null);
    }

    public static class NFCRecord {
        public String type, payload;

        public NFCRecord(String type, String payload) {
            this.type = type;
            this.payload = payload;
        }
    }

}
