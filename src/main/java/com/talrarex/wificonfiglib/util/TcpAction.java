/*
 * Wraps one OkSocket connection to a fixed IP and port. toOpenSocket must run first, because it
 * creates the connection manager and returns its options. Until then, toConnect, toDisconnect,
 * sendMsg and toBeatManual do nothing. Callers may adjust those options and pass them to
 * toConnect, which registers the listener, applies the options and then connects.
 */
package com.talrarex.wificonfiglib.util;

import com.xuhao.didi.core.iocore.interfaces.ISendable;
import com.xuhao.didi.socket.client.sdk.OkSocket;
import com.xuhao.didi.socket.client.sdk.client.ConnectionInfo;
import com.xuhao.didi.socket.client.sdk.client.OkSocketOptions;
import com.xuhao.didi.socket.client.sdk.client.action.SocketActionAdapter;
import com.xuhao.didi.socket.client.sdk.client.connection.IConnectionManager;

public class TcpAction {
    public static final String TAG = "TcpAction";

    private ConnectionInfo connectionInfo;
    private IConnectionManager connectionManager;

    public TcpAction(String mIP, int mPort) {
        connectionInfo = new ConnectionInfo(mIP, mPort);
    }

    //创建包含参数的Socket,不自动连接
    public OkSocketOptions toOpenSocket(){
        // Calling this again replaces the manager, and the earlier one is no longer referenced
        // here.
        connectionManager = OkSocket.open(connectionInfo);
        return connectionManager.getOption();
    };

    public void toConnect(SocketActionAdapter adapter){
        toConnect(null,adapter);
    };

    public void toConnect(OkSocketOptions options,SocketActionAdapter adapter){
        if(connectionManager==null) return;

        // The listener is registered before connect() so that it is in place when the connection
        // starts.
        connectionManager.registerReceiver(adapter);

        if(options!=null) {
            connectionManager.option(options);
        }

        connectionManager.connect();

    };

    public void toDisconnect(OkSocketOptions options,SocketActionAdapter adapter){
        if(connectionManager==null) return;

        // A listener is registered on each disconnect call before the manager is told to
        // disconnect.
        connectionManager.registerReceiver(adapter);

        // Skips a second disconnect request while one is already in progress.
        if(!connectionManager.isDisconnecting()) {
            connectionManager.disconnect();
        }

    };

    public void sendMsg(ISendable tcpMsg){
        // A null message is dropped, and so is any message sent before toOpenSocket has run.
        if(tcpMsg==null) return;
        if(connectionManager!=null){
            connectionManager.send(tcpMsg);
        }
    };

    //手动心跳
    public void toBeatManual(){
        if(connectionManager!=null) {
            // The null check covers calls made before toOpenSocket has created the manager.
            connectionManager.getPulseManager().trigger();
        }
    }
}
