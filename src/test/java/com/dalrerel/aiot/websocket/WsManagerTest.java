/*
 * Runs WsManager against a local MockWebServer whose single queued response upgrades the
 * connection to a websocket. That websocket records each text it gets and sends it back with
 * "ack:" in front. The test points the manager at the server, connects, and waits for the connect
 * callback. It then sends one message and checks that the server received it unchanged and that
 * the echo reached the manager's receive listener.
 */
package com.dalrerel.aiot.websocket;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class WsManagerTest {

    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        WsManager.getInstance().logout();
        server.shutdown();
    }

    @Test
    public void talksToALocalServer() throws Exception {
        BlockingQueue<String> atServer = new LinkedBlockingQueue<>();
        // Only one response is queued, so only the first connection made to this server is
        // upgraded.
        server.enqueue(new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onMessage(WebSocket webSocket, String text) {
                atServer.add(text);
                webSocket.send("ack:" + text);
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                // Answering the client's close frame completes the websocket close handshake.
                webSocket.close(code, reason);
            }
        }));
        server.start();
        BlockingQueue<String> received = new LinkedBlockingQueue<>();
        BlockingQueue<String> opened = new LinkedBlockingQueue<>();

        WsManager ws = WsManager.getInstance();
        ws.init(RuntimeEnvironment.getApplication(), "ws://" + server.getHostName() + ":" + server.getPort() + "/ws");
        ws.setOnReceiveMessageListener(received::add);
        ws.connect(new ConnectCallback() {
            @Override
            public void onSuccess(String msg) {
                opened.add("open");
            }

            @Override
            public void onError(ErrorMessage error) {
            }
        });
        // poll returns null after 5 s with nothing queued, so a failed connect fails this
        // assertion instead of hanging the test.
        assertEquals("open", opened.poll(5, TimeUnit.SECONDS));

        ws.sendMessage("{\"cmd\":\"start\"}");

        assertEquals("{\"cmd\":\"start\"}", atServer.poll(5, TimeUnit.SECONDS));
        // The server sends the echo only after recording the message, so it arriving here proves
        // the full round trip.
        assertEquals("ack:{\"cmd\":\"start\"}", received.poll(5, TimeUnit.SECONDS));
    }
}
