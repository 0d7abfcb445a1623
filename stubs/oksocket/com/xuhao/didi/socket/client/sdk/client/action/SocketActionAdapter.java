/*
 * Stand-in for OkSocket (com.xuhao.didi, not served by any registry), written from its callers in
 * this tree (wificonfiglib TcpAction, basket ButtomDialog); the socket work is plain java.net.
 */
package com.xuhao.didi.socket.client.sdk.client.action;

import com.xuhao.didi.socket.client.sdk.client.ConnectionInfo;

/**
 * Connection events, each with an empty default; they arrive on the connection's reader thread.
 */
public abstract class SocketActionAdapter {

    public void onSocketConnectionSuccess(ConnectionInfo info) {
    }

    public void onSocketConnectionFailed(ConnectionInfo info, Exception e) {
    }

    /**
     * e is null when the peer closed normally or disconnect() was called.
     */
    public void onSocketDisconnection(ConnectionInfo info, Exception e) {
    }

    /**
     * One read's worth of bytes, as received; no framing is applied.
     */
    public void onSocketReadResponse(ConnectionInfo info, byte[] data) {
    }
}
