/*
 * A system DNS lookup runs on a new daemon thread while the caller waits up to the timeout. A
 * timeout, an interruption or a lookup error each becomes an UnknownHostException with the
 * original exception as its cause, which OkHttp treats as a failed lookup.
 */
package com.android.baseconfig.data.http.okhttp.util;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import okhttp3.Dns;

/**
 * System DNS with a time limit: a lookup that takes longer fails with UnknownHostException
 * instead of blocking the call.
 */
public class XDns implements Dns {
    private final long timeout;
    private final TimeUnit unit;

    public XDns(long timeout, TimeUnit unit) {
        this.timeout = timeout;
        this.unit = unit;
    }

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        FutureTask<List<InetAddress>> task = new FutureTask<>(() -> Dns.SYSTEM.lookup(hostname));
        Thread thread = new Thread(task, "XDns-" + hostname);
        // As a daemon, a lookup thread that hangs does not keep the process alive.
        thread.setDaemon(true);
        thread.start();
        try {
            return task.get(timeout, unit);
        } catch (Exception e) {
            // cancel(true) interrupts the lookup thread before the error is thrown.
            task.cancel(true);
            UnknownHostException exception = new UnknownHostException("lookup of " + hostname + " failed");
            exception.initCause(e);
            throw exception;
        }
    }
}
