/*
 * Stand-in for OkSocket (com.xuhao.didi, not served by any registry), written from its callers in
 * this tree (wificonfiglib TcpAction, basket ButtomDialog); the socket work is plain java.net.
 */
package com.xuhao.didi.socket.client.sdk.client;

/**
 * Options of a connection. No caller sets any, so the stand-in carries none and uses its fixed
 * defaults (see SocketConnectionManager).
 */
public class OkSocketOptions {
}
