/*
 * Stand-in for OkSocket (com.xuhao.didi, not served by any registry), written from its callers in
 * this tree (wificonfiglib TcpAction, basket ButtomDialog); the socket work is plain java.net.
 */
package com.xuhao.didi.socket.client.sdk;

import com.xuhao.didi.socket.client.sdk.client.ConnectionInfo;
import com.xuhao.didi.socket.client.sdk.client.connection.IConnectionManager;
import com.xuhao.didi.socket.client.sdk.client.connection.SocketConnectionManager;

public class OkSocket {

    /**
     * A new manager for the address; nothing connects until its connect() is called.
     */
    public static IConnectionManager open(ConnectionInfo info) {
        return new SocketConnectionManager(info);
    }
}
