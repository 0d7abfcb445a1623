/*
 * Stand-in for OkSocket (com.xuhao.didi, not served by any registry), written from its callers in
 * this tree (wificonfiglib TcpAction, basket ButtomDialog); the socket work is plain java.net.
 */
package com.xuhao.didi.core.iocore.interfaces;

/**
 * A message to write to the connection.
 */
public interface ISendable {
    /**
     * The bytes written to the socket, as they are.
     */
    byte[] parse();
}
