// Stand-in for the mPaaS share exception (closed SDK, not served): a failed share with its status
// code (e.g. 1001 cancelled, 1002 denied, 1003 failed, 40501 client not installed).
package com.alipay.mobile.common.share;

public class ShareException extends RuntimeException {
    private int statusCode;

    public ShareException() {
        super();
    }

    public ShareException(String message) {
        super(message);
    }

    public ShareException(int statusCode) {
        super("share failed, status " + statusCode);
        this.statusCode = statusCode;
    }

    public ShareException(String message, int statusCode) {
        super(message);
        this.statusCode = statusCode;
    }

    public ShareException(Throwable cause) {
        super(cause);
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }
}
