/*
 * Checked exception for Weibo API failures that can carry an integer status code next to the usual
 * message and cause. Constructors that take no code leave it at -1, and setStatusCode can change
 * it after construction.
 */
package com.alipay.android.shareassist.misc;

/**
 * Exception for Weibo API.
 * 
 */
public class WeiboException extends Exception {

    private static final long serialVersionUID = 475022994858770424L;
    /**
     * -1 stands for "no status code given"; only the three constructors taking an int, or
     * setStatusCode, replace it.
     */
    private int statusCode = -1;

    public WeiboException() {
        super();
    }

    public WeiboException(int statusCode) {
        super();
        this.statusCode = statusCode;
    }

    public WeiboException(Exception cause) {
        super(cause);
    }

    public WeiboException(String msg) {
        super(msg);
    }
    
    public WeiboException(String msg, int statusCode) {
        super(msg);
        this.statusCode = statusCode;
    }

    public WeiboException(String msg, Exception cause) {
        super(msg, cause);
    }

    public WeiboException(String msg, Exception cause, int statusCode) {
        super(msg, cause);
        this.statusCode = statusCode;
    }

    public WeiboException(String msg, Throwable cause) {
        super(msg, cause);
    }

    public WeiboException(Throwable cause) {
        super(cause);
    }

    public int getStatusCode() {
        return this.statusCode;
    }
    
    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

}
