/*
 * Minimal WebSocket client whose four event handlers only write a log line; WsImpl subclasses it
 * and calls these through super before adding its own handling.
 */
package com.dalrerel.aiot.websocket;

import java.net.URI;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft_6455;
import org.java_websocket.handshake.ServerHandshake;

public class JWebSocketClient extends WebSocketClient {
    public JWebSocketClient(URI serverUri) {
        // Fixes the handshake to the RFC 6455 protocol draft.
        super(serverUri, new Draft_6455());
    }

    @Override
    public void onOpen(ServerHandshake handshakedata) {
        Logc.i("JWebSocketClient", "onOpen()");
    }

    @Override
    public void onMessage(String message) {
        Logc.i("JWebSocketClient", "onMessage()");
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        Logc.i("JWebSocketClient", "onClose()");
    }

    @Override
    public void onError(Exception ex) {
        Logc.i("JWebSocketClient", "onError()");
    }
}
