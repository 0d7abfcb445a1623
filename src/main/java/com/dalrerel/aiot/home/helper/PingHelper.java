package com.dalrerel.aiot.home.helper;

import com.android.baseconfig.common.utils.ThreadUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Runs the system ping against a host for a number of seconds (one packet a second) and hands
 * the whole ping output to the listener, on the worker thread, when it ends or is stopped.
 */
public class PingHelper {

    public interface PingListener {
        void onPingResult(String pingResult);
    }

    private static volatile PingHelper instance;

    private PingListener pingListener;
    /**
     * volatile so stopPing, on another thread, sees the process the worker started.
     */
    private volatile Process process;

    private PingHelper() {
    }

    public static PingHelper getInstance() {
        if (instance == null) {
            synchronized (PingHelper.class) {
                if (instance == null) {
                    instance = new PingHelper();
                }
            }
        }
        return instance;
    }

    public void setPingListener(PingListener pingListener) {
        this.pingListener = pingListener;
    }

    /**
     * Stops a ping still running, then pings host for the given seconds.
     */
    public void startPing(int seconds, String host) {
        // A destroyed earlier ping still hands its partial output to the listener.
        stopPing();
        ThreadUtils.execute(() -> {
            StringBuilder output = new StringBuilder();
            try {
                // -c caps the packet count and -w the total deadline, both at seconds: 10 gives at
                // most 10 packets within 10 s.
                Process p = Runtime.getRuntime().exec(new String[]{"ping", "-c", String.valueOf(seconds),
                        "-w", String.valueOf(seconds), host});
                process = p;
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
                    String line;
                    while ((line = reader.readLine()) != null) {
                        output.append(line).append('\n');
                    }
                }
                p.waitFor();
            } catch (IOException | InterruptedException e) {
                // On failure the listener gets whatever was read, followed by the exception
                // message.
                output.append(e.getMessage());
            } finally {
                // Cleared even on failure, so a later stopPing finds nothing to destroy.
                process = null;
            }
            if (pingListener != null) {
                pingListener.onPingResult(output.toString());
            }
        });
    }

    public void stopPing() {
        Process p = process;
        if (p != null) {
            p.destroy();
        }
    }
}
