/*
 * Singleton facade that passes init, connect, send, reconnect and status calls to WsImpl, and
 * adapts WsImpl's receive callback to OnReceiveMessageListener. The WsImpl members used here are
 * static, so every call acts on WsImpl's shared connection rather than on state held in the wsImpl
 * field.
 */
package com.dalrerel.aiot.websocket;

import android.content.Context;
import android.text.TextUtils;

public class WsManager {

    private static volatile WsManager instance;
    private WsImpl wsImpl;
    private OnReceiveMessageListener onReceiveMessageListener;

    /**
     * Double-checked locking; the volatile field keeps another thread from seeing a partly built
     * instance.
     */
    public static WsManager getInstance(){
        if (instance == null){
            synchronized (WsManager.class){
                if (instance == null){
                    instance = new WsManager();
                }
            }
        }
        return instance;
    }

    private WsManager(){
        wsImpl = new WsImpl();
    }

    public void init(Context context, String host){
        if(wsImpl == null)return;
        wsImpl.init(context.getApplicationContext(),host);
    }

    public void connect(ConnectCallback connectCallback){
        if(wsImpl == null)return;
        wsImpl.connect(connectCallback);
    }

    public void setOnReceiveMessageListener(OnReceiveMessageListener onReceiveMessageListener){
        this.onReceiveMessageListener = onReceiveMessageListener;
        // The registered lambda reads the listener field on each message, so a later call here
        // swaps listeners without re-registering.
        onReceived();
    }

    private void onReceived(){
        if(wsImpl == null)return;
        wsImpl.setOnReceiveMessage(msg -> {
            if(onReceiveMessageListener != null){
                onReceiveMessageListener.onReceived(msg);
            }
        });
    }

    public void logout(){
        if(wsImpl == null)return;
        wsImpl.disConnectionSocket();
    }

    public void reConnectionWebsocket() throws Exception {
        if(wsImpl == null)return;
        wsImpl.reConnectionWebsocket();
    }

    public boolean isNullReconnectionWebsocket() {
        if(wsImpl == null)return true;
        return wsImpl.isNullReconnectionWebsocket();
    }

    public boolean isCloseConnectionWebsocket() {
        if(wsImpl == null)return true;
        return wsImpl.isCloseConnectionWebsocket();
    }

    public void sendMessage(String message) {
        if (TextUtils.isEmpty(message)) {
            Logc.e("websocket", "Message sending cannot null ");
            return;
        }
        // Unlike sendHeartPackage, this checks for empty text itself; both calls still pass
        // through WsImpl's own empty check.
        wsImpl.sendMessage(message);
    }

    public void sendHeartPackage(String message) {
        if(wsImpl == null)return;
        wsImpl.sendMessage(message);
    }
}
