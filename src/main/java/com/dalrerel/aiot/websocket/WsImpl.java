/*
 * Keeps one process-wide WebSocket connection behind static methods that all forward to a lazily
 * built singleton. Callers set the server address with init and then call connect, which builds
 * the client and waits until the handshake ends. After that, messages come in through the static
 * receive listener and go out through sendMessage. The client field is the shared state: connect
 * does nothing while it exists, disconnecting nulls it so the next connect builds a fresh one, and
 * reconnecting reuses it with its original callbacks.
 */
package com.dalrerel.aiot.websocket;

import android.content.Context;
import android.text.TextUtils;

import java.net.URI;
import java.util.concurrent.TimeUnit;

import org.java_websocket.handshake.ServerHandshake;

public class WsImpl {

    private static String TAG = "websocket";
    /**
     * Static and read when each message arrives, so a listener set after connecting still receives
     * messages, and setting a new one replaces the old.
     */
    private static OnReceiveMessage onReceiveMessage;
    private URI webUri = null;
    public JWebSocketClient client;
    // 掉线检测时间，单位为秒
    private int connectionLostTimeout = (int) TimeUnit.SECONDS.toSeconds(20);

    /**
     * The JVM builds the instance on first use of this holder class, so the singleton is created
     * lazily and once.
     */
    private static class SingletonHolder {
        static WsImpl sInstance = new WsImpl();
    }

    /**
     * @param context
     * @param host    WebSocket Server地址
     * @Description: 设置WebSocket Server地址
     */
    public static void init(Context context, String host) {
        // An empty or null host is rejected with a log entry, leaving any earlier address in
        // place.
        if (TextUtils.isEmpty(host)) {
            Logc.e(TAG, "host is null");
            return;
        }
        SingletonHolder.sInstance.initClientSet(context, host);
    }

    /**
     * @Description: 连接Server，结果通过回调返回
     */
    public static WsImpl connect(ConnectCallback connectCallback) {
        // The wrapper makes a null callback harmless, since each event is forwarded only when one
        // was given.
        SingletonHolder.sInstance.connectServer(new ConnectCallback() {
            @Override
            public void onSuccess(String msg) {
                if (connectCallback != null) {
                    connectCallback.onSuccess(msg);
                }
            }

            @Override
            public void onError(ErrorMessage error) {
                if (connectCallback != null) {
                    connectCallback.onError(error);
                }
            }
        });
        return SingletonHolder.sInstance;
    }

    /**
     * @Description: 断开连接
     */
    public static void disConnectionSocket() {
        SingletonHolder.sInstance.closeConnect();
    }

    /**
     * @throws Exception
     * @Description: 重新连接
     */
    public static void reConnectionWebsocket() throws Exception {
        SingletonHolder.sInstance.reConnectionSelfWebsocket();
    }

    /**
     * 连接是否为空
     */
    public static boolean isNullReconnectionWebsocket() {
        return SingletonHolder.sInstance.isNullReconnectionSelfWebsocket();
    }

    /**
     * 连接是否关闭
     */
    public static boolean isCloseConnectionWebsocket() {
        return SingletonHolder.sInstance.isCloseReconnectionSelfWebsocket();
    }

    /**
     * @Description: 接收服务器返回数据回调
     */
    public static void setOnReceiveMessage(OnReceiveMessage onReceiveMessage) {
        WsImpl.onReceiveMessage = onReceiveMessage;
    }

    // 修改掉线时间
    public void setConnectionLostTimeout(int connectionLostTimeout) {
        // The value reaches the client only when connectServer builds it, so a change made after
        // connecting takes effect from the next new client.
        this.connectionLostTimeout = connectionLostTimeout;
    }

    /**
     * 设置ServerUri
     *
     * @param host
     */
    private void initClientSet(Context context, String host) {
        webUri = URI.create(host);
        Logc.i(TAG, "webUri: " + webUri);
    }

    /**
     * 连接Server
     */
    private void connectServer(final ConnectCallback connectCallback) {

        try {
            // An existing client means a connection was already made, so a second connect neither
            // reconnects nor calls back; closeConnect must run first to get a new client.
            if (client == null) {
                client = new JWebSocketClient(webUri) {
                    @Override
                    public void onMessage(String message) {
                        Logc.d(TAG, "receive: " + message);
                        if (onReceiveMessage != null) {
                            onReceiveMessage.onReceived(message);
                        }
                    }

                    @Override
                    public void onOpen(ServerHandshake handshakedata) {
                        super.onOpen(handshakedata);
                        if (connectCallback != null) {
                            connectCallback.onSuccess(handshakedata.getHttpStatusMessage());
                        }

                    }

                    @Override
                    public void onClose(int code, String reason, boolean remote) {
                        super.onClose(code, reason, remote);
                        Logc.d(TAG, "onClose code: "+code + ", reason: "+ reason+", remote: "+remote);
                        if (connectCallback != null) {
                            // Every close, whether started locally or by the server, is reported
                            // to the caller as an error carrying the close code, reason and remote
                            // flag.
                            connectCallback.onError(new ErrorMessage(code, reason, remote));
                        }
                    }

                    @Override
                    public void onError(Exception ex) {
                        super.onError(ex);
                        // Errors are only logged; nothing is passed to the caller from here.
                        Logc.e(TAG, "onError ex: " + ex.getMessage());
                    }

                };
                client.setConnectionLostTimeout(connectionLostTimeout);
                // Blocks the calling thread until the handshake succeeds or fails, so connect does
                // not return before then.
                client.connectBlocking();
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            Logc.e(TAG, "connect onError ex=" + e.getMessage());
            // An interrupted wait is reported with the exception and a code of 0.
            if (connectCallback != null) {
                connectCallback.onError(new ErrorMessage(e));
            }
        }

    }

    /**
     * 连接是否关闭
     */
    private boolean isCloseReconnectionSelfWebsocket() {
        if (client == null) {
            return true;
        }
        return client.isClosed();
    }

    /**
     * 连接是否为空
     */
    private boolean isNullReconnectionSelfWebsocket() {
        return (client == null);
    }

    /**
     * 重新连接
     *
     * @throws Exception
     */
    private void reConnectionSelfWebsocket() throws Exception {
        // With no client this does nothing; an existing client reconnects with the same handlers
        // and callback it captured when it was built. After the stack trace is printed, the
        // interrupt is rethrown to the caller.
        if (client != null) {
            try {
                client.reconnectBlocking();
            } catch (InterruptedException e) {
                e.printStackTrace();
                throw e;
            }
        }
    }

    /**
     * @Description: 发送数据(对外方法)
     */
    public static void sendMessage(String message) {
        if (TextUtils.isEmpty(message)) {
            Logc.e(TAG, "Message sending cannot null ");
            return;
        }
        SingletonHolder.sInstance.send(message);
    }

    /**
     * @param message
     * @Description: 发送数据（对内方法）
     */
    private void send(String message) {
        Logc.i(TAG, "message: " + message);
        // Sends only on an open connection; otherwise the message is logged and discarded, not
        // queued.
        if (client != null && client.isOpen()) {
            client.send(message);
        } else {
            Logc.e(TAG, "send() client error null");
        }
    }

    /**
     * @Description: 断开连接
     */
    private void closeConnect() {
        Logc.i(TAG, "closeConnect");
        try {
            if (null != client) {
                client.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Cleared even if close throws, so the null check reports true and the next connect
            // builds a new client.
            client = null;
        }
    }

    /**
     * 接收WebSocket Server返回
     */
    public interface OnReceiveMessage {
        void onReceived(String msg);
    }

}
