/*
 * Holds one snapshot of an air purifier's readings and settings as public fields added to
 * BaseDeviceData. It also provides a toString that prints every field declared here.
 */
package com.dalrerel.aiot.common.entity;

public class AirClearData extends BaseDeviceData {
    /**
     * Fields are public and set directly, with no accessors; the mixed-case names are used exactly
     * as declared.
     */
    public boolean power;
    public int source;
    public boolean NegativeIon;
    public boolean Tips;
    public boolean Reset;
    public String Mode;
    public String WindSpeed;
    public String BackgroundLight;
    public int IsSave;
    public int AirQuality;
    public int PM2_5;
    public int Temperature;
    public int Humidity;
    public int Filter1Lifetime;
    public int PurifierRunningTime;

    public boolean LaserSensorFailure;
    public boolean TemperatureSensorFailure;
    public boolean HumiditySensorFailure;
    public boolean Filter1LifetimeAlarm;

    /**
     * String fields are wrapped in single quotes and print as 'null' when unset. Fields inherited
     * from BaseDeviceData are not included in this output.
     */
    @Override
    public String toString() {
        return "AirClearData{" +
            "power=" + power +
            ", source=" + source +
            ", NegativeIon=" + NegativeIon +
            ", Tips=" + Tips +
            ", Reset=" + Reset +
            ", Mode='" + Mode + '\'' +
            ", WindSpeed='" + WindSpeed + '\'' +
            ", BackgroundLight='" + BackgroundLight + '\'' +
            ", IsSave=" + IsSave +
            ", AirQuality=" + AirQuality +
            ", PM2_5=" + PM2_5 +
            ", Temperature=" + Temperature +
            ", Humidity=" + Humidity +
            ", Filter1Lifetime=" + Filter1Lifetime +
            ", PurifierRunningTime=" + PurifierRunningTime +
            ", LaserSensorFailure=" + LaserSensorFailure +
            ", TemperatureSensorFailure=" + TemperatureSensorFailure +
            ", HumiditySensorFailure=" + HumiditySensorFailure +
            ", Filter1LifetimeAlarm=" + Filter1LifetimeAlarm +
            '}';
    }
}
