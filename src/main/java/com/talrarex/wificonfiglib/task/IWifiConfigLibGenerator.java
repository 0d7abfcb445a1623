package com.talrarex.wificonfiglib.task;

/**
 * Builds the frame a task writes to the device.
 */
public interface IWifiConfigLibGenerator {
    /**
     * The whole frame; byte 0 is the request type, the rest is what the device echoes back.
     */
    byte[] getEncryptedData();

    byte[] getSsid();

    byte[] getPassword();
}
