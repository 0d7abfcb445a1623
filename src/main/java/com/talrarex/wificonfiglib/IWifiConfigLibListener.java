package com.talrarex.wificonfiglib;

/**
 * Told of each device the task configures, on the task's receiving thread.
 */
public interface IWifiConfigLibListener {
    /**
     * Called once per configured device. Work done here delays the task's receiving thread.
     */
    void onEsptouchResultAdded(IWifiConfigLibResult result);
}
