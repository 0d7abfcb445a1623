/*
 * Holds rice cooker state as public ints plus a boolean lock flag, on top of whatever
 * BaseDeviceData carries.
 */
package com.dalrerel.aiot.common.entity;

public class RiceCookerData extends BaseDeviceData {
    public int machineStatus;
    public int workStatus;
    public int currentTemperature;
    public int holdingTime;
    public int Clock;
    //预约时间
    public int appointmentTime;
    public int recipeID;
    //标识饭煲锁定按键状态。0,空闲，1锁定(不可操作状态)
    public boolean busyFlag;

    /**
     * Prints six of the fields; Clock and busyFlag do not appear in the output.
     */
    @Override
    public String toString() {
        return "RiceCookerData{" +
                "machineStatus=" + machineStatus +
                ", workStatus=" + workStatus +
                ", currentTemperature=" + currentTemperature +
                ", holdingTime=" + holdingTime +
                ", appointmentTime=" + appointmentTime +
                ", recipeID=" + recipeID +
                '}';
    }
}
