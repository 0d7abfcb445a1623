package com.dalrerel.aiot.websocket;

/**
 * @Description: 接收数据回调
 */
public interface OnReceiveMessageListener {
    // 返回接受的消息内容
    void onReceived(String msg);
}
