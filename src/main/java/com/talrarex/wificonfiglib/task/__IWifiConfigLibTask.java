package com.talrarex.wificonfiglib.task;

import com.talrarex.wificonfiglib.IWifiConfigLibListener;
import com.talrarex.wificonfiglib.IWifiConfigLibResult;

import java.util.List;

/**
 * A one-shot task that hands the router's ssid and password to a device.
 */
public interface __IWifiConfigLibTask {

    /**
     * Marks the ssid bytes as holding Chinese (GBK) text.
     */
    void setSsidWithZh(boolean ssidWithZh);

    /**
     * Stops a running task from another thread; isCancelled then reports it.
     */
    void interrupt();

    /**
     * Blocks until one device is configured or the task gives up; not on the main thread.
     */
    IWifiConfigLibResult executeForResult() throws RuntimeException;

    /**
     * Blocks until expectCount devices are configured or the task gives up; never empty.
     */
    List<IWifiConfigLibResult> executeForResults(int expectCount) throws RuntimeException;

    boolean isCancelled();

    void setEsptouchListener(IWifiConfigLibListener esptouchListener);
}
