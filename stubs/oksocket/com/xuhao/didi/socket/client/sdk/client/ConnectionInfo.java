/*
 * Stand-in for OkSocket (com.xuhao.didi, not served by any registry), written from its callers in
 * this tree (wificonfiglib TcpAction, basket ButtomDialog); the socket work is plain java.net.
 */
package com.xuhao.didi.socket.client.sdk.client;

/**
 * Host and port of the TCP peer.
 */
public class ConnectionInfo {
    private final String ip;
    private final int port;

    public ConnectionInfo(String ip, int port) {
        this.ip = ip;
        this.port = port;
    }

    public String getIp() {
        return ip;
    }

    public int getPort() {
        return port;
    }

    @Override
    public String toString() {
        return ip + ":" + port;
    }
}
