/*
 * Holds a response code, message and typed payload. isSuccess is true only for code 0, and the
 * null check comes first so the unboxing cannot throw.
 */
package com.android.baseconfig.base;

public class BaseApiResultData<T> {
    public Integer code;
    public String msg;
    public T data;

//    成功
    public boolean isSuccess() {
        return code != null && code == 0;
    }


    @Override
    public String toString() {
        return "BaseApiResultData{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }
}
