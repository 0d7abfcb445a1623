package com.talrarex.wificonfiglib;

/**
 * One configured device, or the single failed placeholder of a task that found none.
 */
public interface IWifiConfigLibResult {
    /**
     * Identifies the device within one task; null on the placeholder.
     */
    String getBssid();
}
