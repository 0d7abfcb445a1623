/*
 * Generic wrapper for an API response with status, message, counts and a typed data payload;
 * success means status 200, and a missing total reads as 0.
 */
package com.android.baseconfig.base;

public class BaseApiResult<T> {

    public Integer status;
    public String message;
    public Integer total;
    public Integer count;
    public T data;

    public boolean isSuccess() {
        // A null status counts as failure, so only a present 200 succeeds.
        return status != null && status.equals(200);
    }

    public int getTotal() {
        // Unboxes safely: a null total returns 0 rather than throwing.
        return total == null ? 0 : total;
    }

    @Override
    public String toString() {
        return "BaseApiResult{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", total=" + total +
                ", count=" + count +
                ", data=" + data +
                '}';
    }
}
