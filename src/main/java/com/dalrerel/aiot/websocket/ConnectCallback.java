package com.dalrerel.aiot.websocket;

/**
 * @Description: websocket连接状态回调
 */
public interface ConnectCallback {
    // 连接成功返回信息
    void onSuccess(String msg);
    // 连接失败
    void onError(ErrorMessage error);
}
