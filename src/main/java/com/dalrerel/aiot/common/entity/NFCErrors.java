package com.dalrerel.aiot.common.entity;

/**
 * An NFC set-up error rule of a product: where (uploadPosition) and what (uploadType, errorType)
 * was reported, and its status.
 */
public class NFCErrors {
    private String uploadPosition;
    /**
     * Both are strings as sent; compare with equals, not ==.
     */
    private String uploadType;
    private String errorType;
    /**
     * Its values are not checked here.
     */
    private int status;

    public String getUploadPosition() {
        return uploadPosition;
    }

    public String getUploadType() {
        return uploadType;
    }

    public String getErrorType() {
        return errorType;
    }

    public int getStatus() {
        return status;
    }
}
