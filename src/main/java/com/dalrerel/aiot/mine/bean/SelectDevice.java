/*
 * Pairs a DeviceInfo with an isSelect flag that starts as false.
 */
package com.dalrerel.aiot.mine.bean;

import com.dalrerel.aiot.common.entity.DeviceInfo;

public class SelectDevice {
    public boolean isSelect;
    public DeviceInfo deviceInfo;
}
