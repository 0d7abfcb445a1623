/*
 * Stand-in for OkSocket (com.xuhao.didi, not served by any registry), written from its callers in
 * this tree (wificonfiglib TcpAction, basket ButtomDialog); the socket work is plain java.net.
 */
package com.xuhao.didi.socket.client.sdk.client.connection;

import com.xuhao.didi.core.iocore.interfaces.ISendable;
import com.xuhao.didi.socket.client.sdk.client.OkSocketOptions;
import com.xuhao.didi.socket.client.sdk.client.action.SocketActionAdapter;

/**
 * One TCP connection to the address it was opened with.
 */
public interface IConnectionManager {

    OkSocketOptions getOption();

    void option(OkSocketOptions options);

    void registerReceiver(SocketActionAdapter adapter);

    /**
     * Connects in the background; the result comes to the receivers.
     */
    void connect();

    void disconnect();

    boolean isDisconnecting();

    /**
     * Written in order on a writer thread; dropped when not connected.
     */
    void send(ISendable sendable);

    PulseManager getPulseManager();
}
