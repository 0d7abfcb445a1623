/*
 * Stand-in for OkSocket (com.xuhao.didi, not served by any registry), written from its callers in
 * this tree (wificonfiglib TcpAction, basket ButtomDialog); the socket work is plain java.net.
 */
package com.xuhao.didi.socket.client.sdk.client.connection;

import com.xuhao.didi.core.iocore.interfaces.ISendable;
import com.xuhao.didi.socket.client.sdk.client.ConnectionInfo;
import com.xuhao.didi.socket.client.sdk.client.OkSocketOptions;
import com.xuhao.didi.socket.client.sdk.client.action.SocketActionAdapter;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One java.net.Socket: a reader thread connects, then hands each read to the receivers until the
 * stream ends; writes go through a single writer thread.
 */
public class SocketConnectionManager implements IConnectionManager {
    /**
     * This timeout is fixed here, while OkSocket reads the connect timeout from the connection's
     * options.
     */
    private static final int CONNECT_TIMEOUT_MS = 3000;

    private final ConnectionInfo info;
    private final List<SocketActionAdapter> receivers = new CopyOnWriteArrayList<>();
    private final PulseManager pulseManager = new PulseManager(this);
    private final ExecutorService writer = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "OkSocket-writer");
        t.setDaemon(true);
        return t;
    });
    private OkSocketOptions options = new OkSocketOptions();
    private volatile Socket socket;
    private volatile boolean disconnecting;

    public SocketConnectionManager(ConnectionInfo info) {
        this.info = info;
    }

    @Override
    public OkSocketOptions getOption() {
        return options;
    }

    @Override
    public void option(OkSocketOptions options) {
        // The options are kept but never read, unlike OkSocket, where they set the timeouts, read
        // framing and reconnection.
        this.options = options;
    }

    @Override
    public void registerReceiver(SocketActionAdapter adapter) {
        if (adapter != null) {
            receivers.add(adapter);
        }
    }

    /**
     * Does nothing while a connection is open or being opened.
     */
    @Override
    public synchronized void connect() {
        if (socket != null) {
            return;
        }
        Socket s = new Socket();
        socket = s;
        Thread reader = new Thread(() -> run(s), "OkSocket-" + info);
        reader.setDaemon(true);
        reader.start();
    }

    private void run(Socket s) {
        try {
            s.connect(new InetSocketAddress(info.getIp(), info.getPort()), CONNECT_TIMEOUT_MS);
        } catch (IOException e) {
            release(s);
            for (SocketActionAdapter r : receivers) {
                r.onSocketConnectionFailed(info, e);
            }
            return;
        }
        for (SocketActionAdapter r : receivers) {
            r.onSocketConnectionSuccess(info);
        }
        Exception cause = null;
        try {
            InputStream in = s.getInputStream();
            byte[] buffer = new byte[1024];
            int n;
            while ((n = in.read(buffer)) != -1) {
                byte[] data = Arrays.copyOf(buffer, n);
                for (SocketActionAdapter r : receivers) {
                    r.onSocketReadResponse(info, data);
                }
            }
        } catch (IOException e) {
            // Closing the socket from disconnect() ends the read with an exception too.
            cause = disconnecting ? null : e;
        }
        release(s);
        // Nothing reconnects after a failure or a drop, unlike OkSocket, whose default
        // reconnection manager retries.
        for (SocketActionAdapter r : receivers) {
            r.onSocketDisconnection(info, cause);
        }
    }

    private synchronized void release(Socket s) {
        try {
            s.close();
        } catch (IOException ignored) {
        }
        if (socket == s) {
            socket = null;
            disconnecting = false;
        }
    }

    @Override
    public void disconnect() {
        Socket s = socket;
        if (s == null) {
            return;
        }
        disconnecting = true;
        try {
            s.close();
        } catch (IOException ignored) {
        }
    }

    @Override
    public boolean isDisconnecting() {
        return disconnecting;
    }

    @Override
    public void send(ISendable sendable) {
        Socket s = socket;
        if (s == null || !s.isConnected() || sendable == null) {
            return;
        }
        writer.execute(() -> {
            try {
                OutputStream out = s.getOutputStream();
                out.write(sendable.parse());
                out.flush();
            } catch (IOException e) {
                // A failed write closes the socket, and the reader reports the disconnection.
                try {
                    s.close();
                } catch (IOException ignored) {
                }
            }
        });
    }

    @Override
    public PulseManager getPulseManager() {
        return pulseManager;
    }
}
