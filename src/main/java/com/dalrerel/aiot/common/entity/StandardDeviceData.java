/*
 * Minimal device state: a machine status and an int busy flag.
 */
package com.dalrerel.aiot.common.entity;

public class StandardDeviceData extends BaseDeviceData {
    public int machineStatus;
    //标识饭煲锁定按键状态。0,空闲，1锁定(不可操作状态)
    public int busyFlag;
}
