// Stand-in for the mPaaS lite-process IPC client (closed SDK, not served). With no lite process in
// this host, a request goes straight to the main process's handler in the same process, and its
// reply comes back to the handler registered here.
package com.alipay.mobile.liteprocess.ipc;

import android.os.Handler;
import android.os.Message;
import android.os.Messenger;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class IpcMsgClient {
    private static final Map<String, Handler> RSP_HANDLERS = new ConcurrentHashMap<>();

    private IpcMsgClient() {
    }

    public static void registerRspBizHandler(String biz, Handler handler) {
        RSP_HANDLERS.put(biz, handler);
    }

    /** False when the main process has no handler for biz. */
    public static boolean send(String biz, Message msg) {
        Handler server = IpcMsgServer.REQ_HANDLERS.get(biz);
        if (server == null) {
            return false;
        }
        Handler rsp = RSP_HANDLERS.get(biz);
        if (rsp != null) {
            msg.replyTo = new Messenger(rsp);
        }
        return server.sendMessage(msg);
    }
}
