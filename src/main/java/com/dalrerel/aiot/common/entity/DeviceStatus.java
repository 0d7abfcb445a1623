/*
 * Pairs a device's product id, MAC, did, attribute string and on/off flag with its full
 * DeviceInfo.
 */
package com.dalrerel.aiot.common.entity;

import java.io.Serializable;

public class DeviceStatus implements Serializable {
    public String productId;
    public String mac;
    public String did;
    public String attr;
    public boolean onOffStatus;
    public DeviceInfo deviceInfo;
}
