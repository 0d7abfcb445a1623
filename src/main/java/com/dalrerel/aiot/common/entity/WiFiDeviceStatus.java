package com.dalrerel.aiot.common.entity;

/**
 * A device's state in the cloud while it is set up: online (status) and its device status.
 */
public class WiFiDeviceStatus {
    /**
     * status is the online flag; deviceStatus is a separate int code.
     */
    private boolean status;
    private int deviceStatus;

    public boolean isStatus() {
        return status;
    }

    public int getDeviceStatus() {
        return deviceStatus;
    }
}
