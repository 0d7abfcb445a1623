// Stand-in for the mPaaS lite-process IPC server (closed SDK, not served): request handlers of the
// main process, by business name, and replies to the asking side's Messenger.
package com.alipay.mobile.liteprocess.ipc;

import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class IpcMsgServer {
    static final Map<String, Handler> REQ_HANDLERS = new ConcurrentHashMap<>();

    private IpcMsgServer() {
    }

    public static void registerReqBizHandler(String biz, Handler handler) {
        REQ_HANDLERS.put(biz, handler);
    }

    public static void reply(Messenger replyTo, String biz, Message msg) {
        if (replyTo == null) {
            return;
        }
        try {
            replyTo.send(msg);
        } catch (RemoteException e) {
            Log.w("IpcMsgServer", "reply for " + biz + " lost", e);
        }
    }
}
