/*
 * Adds public int status fields, including an int busy flag, to the shared device data.
 */
package com.dalrerel.aiot.common.entity;

public class CookingQPotData extends BaseDeviceData {
    public int machineStatus, appointmentTime, riceChoice,powerScale ,texture, holdingTime, realPressureValue;
    public int busyFlag;
    public int workStatus;
}
