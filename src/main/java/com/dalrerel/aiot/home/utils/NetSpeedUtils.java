package com.dalrerel.aiot.home.utils;

import android.content.Context;
import android.net.TrafficStats;

import com.dalrerel.aiot.home.bean.PingResult;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Network checks of the configuration flow: the app's download speed and a ping with its summary.
 */
public class NetSpeedUtils {
    /**
     * From "4 packets transmitted, 4 received, 0% packet loss, time 3005ms" it takes 4, 4, "0%"
     * and "3005ms"; the time group is null when the line lacks it.
     */
    private static final Pattern SUMMARY = Pattern.compile(
            "(\\d+) packets transmitted, (\\d+) (?:packets )?received.*?([\\d.]+%) packet loss(?:, time (\\d+ms))?");
    /**
     * From "rtt min/avg/max/mdev = 1.2/3.4/5.6/0.7 ms" it takes 1.2, 3.4 and 5.6.
     */
    private static final Pattern RTT = Pattern.compile("= ([\\d.]+)/([\\d.]+)/([\\d.]+)");

    /**
     * Shared by all callers; each call measures from the previous one, whoever made it.
     */
    private static long lastRxBytes;
    private static long lastTimeStamp;

    public interface PingCallback {
        /**
         * status 1: the first reply arrived.
         */
        void onPing(int status);

        /**
         * The summary once ping ends; loss is "100%" when ping could not run.
         */
        void onPingResult(PingResult result);
    }

    /**
     * The app's download speed in KB/s since the previous call; 0 on the first call.
     */
    public static synchronized long getRxNetSpeed(Context context) {
        long rxBytes = TrafficStats.getUidRxBytes(context.getApplicationInfo().uid);
        long now = System.currentTimeMillis();
        long speed = 0;
        // The first call, a clock that did not advance and a counter that dropped all give 0.
        if (lastTimeStamp > 0 && now > lastTimeStamp && rxBytes >= lastRxBytes) {
            // Multiplying before dividing keeps precision: 512000 bytes over 2000 ms gives 512000
            // * 1000 / 2000 / 1024 = 250 KB/s.
            speed = (rxBytes - lastRxBytes) * 1000 / (now - lastTimeStamp) / 1024;
        }
        lastRxBytes = rxBytes;
        lastTimeStamp = now;
        return speed;
    }

    /**
     * Pings host count times, waiting up to timeout seconds for each reply. Blocks; call it off the
     * main thread.
     */
    public static void ping(String host, int count, int timeout, PingCallback callback) {
        PingResult result = new PingResult();
        boolean replied = false;
        try {
            // -W is the wait per reply in seconds, unlike PingHelper's -w deadline for the whole
            // run.
            Process process = Runtime.getRuntime().exec(new String[]{"ping", "-c", String.valueOf(count),
                    "-W", String.valueOf(timeout), host});
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    // Only reply lines carry "ttl="; onPing(1) fires at most once per run.
                    if (!replied && line.toLowerCase().contains("ttl=")) {
                        replied = true;
                        callback.onPing(1);
                    }
                    Matcher summary = SUMMARY.matcher(line);
                    if (summary.find()) {
                        result.transmitted = summary.group(1);
                        result.received = summary.group(2);
                        result.loss = summary.group(3);
                        result.time = summary.group(4);
                    }
                    Matcher rtt = RTT.matcher(line);
                    if (line.contains("min/avg/max") && rtt.find()) {
                        result.minRtt = rtt.group(1);
                        result.avgRtt = rtt.group(2);
                        result.maxRtt = rtt.group(3);
                    }
                }
            }
            process.waitFor();
        } catch (IOException | InterruptedException e) {
            // Fields parsed before the failure are kept; only loss is overwritten.
            result.loss = "100%";
        }
        // Always called, on the calling thread, also after a failure.
        callback.onPingResult(result);
    }
}
