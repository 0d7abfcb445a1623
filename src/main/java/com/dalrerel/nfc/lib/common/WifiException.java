/*
 * Checked exception carrying an integer code fixed at construction; two codes are defined, for WEP
 * and WPA key length errors.
 */
package com.dalrerel.nfc.lib.common;

public class WifiException extends Exception {
    public static final int WEP_KEY_LENGTH_ERROR = 0x01;
    public static final int WPA_KEY_LENGTH_ERROR = 0x02;
    private final int errorCode;

    public int getErrorCode() {
        return errorCode;
    }

    public WifiException(int errorCode) {
        this.errorCode = errorCode;
    }
}
