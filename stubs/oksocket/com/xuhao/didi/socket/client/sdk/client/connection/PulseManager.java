/*
 * Stand-in for OkSocket (com.xuhao.didi, not served by any registry), written from its callers in
 * this tree (wificonfiglib TcpAction, basket ButtomDialog); the socket work is plain java.net.
 */
package com.xuhao.didi.socket.client.sdk.client.connection;

import com.xuhao.didi.core.iocore.interfaces.ISendable;

/**
 * Heartbeat of a connection: trigger() sends the pulse message at once.
 */
public class PulseManager {
    private final IConnectionManager manager;
    private volatile ISendable pulse;

    PulseManager(IConnectionManager manager) {
        this.manager = manager;
    }

    /**
     * Kept only: no timed pulse, unlike OkSocket's pulse().
     */
    public void setPulseSendable(ISendable pulse) {
        this.pulse = pulse;
    }

    /**
     * Does nothing until a pulse message is set.
     */
    public void trigger() {
        ISendable p = pulse;
        if (p != null) {
            manager.send(p);
        }
    }
}
