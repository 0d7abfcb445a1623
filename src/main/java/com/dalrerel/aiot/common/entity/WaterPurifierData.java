/*
 * State snapshot for a water purifier device, built on BaseDeviceData: a power flag, alarm flags
 * and two reserve flags, all public booleans that stay false until set. toString reports power,
 * the twelve alarm flags from alarm_water_leakage through alarm_pcb, and both reserve flags for
 * logging.
 */
package com.dalrerel.aiot.common.entity;

public class WaterPurifierData extends BaseDeviceData{

    public boolean power;

    public boolean alarm_water_leakage;
    public boolean alarm_water_empty;
    public boolean alarm_communications_failure;
    public boolean alarm_lack_water;
    public boolean alarm_heating_protect;
    public boolean alarm_temperature_errot;
    public boolean alarm_low_water;
    public boolean alarm_tds_error;
    public boolean alarm_water_temperature_in;
    public boolean alarm_water_temperature_out;
    public boolean alarm_tap;
    public boolean alarm_pcb;


    /**
     * These five life alarms are left out of toString, so a logged snapshot does not show them.
     */
    public boolean alarm_lx1_life;
    public boolean alarm_lx2_life;
    public boolean alarm_lx3_life;
    public boolean alarm_lx4_life;
    public boolean alarm_lx5_life;


    public boolean reserve_error;
    public boolean reserve_error2;

    @Override
    public String toString() {
        return "WaterPurifierData{" +
                "power=" + power +
                ", alarm_water_leakage=" + alarm_water_leakage +
                ", alarm_water_empty=" + alarm_water_empty +
                ", alarm_communications_failure=" + alarm_communications_failure +
                ", alarm_lack_water=" + alarm_lack_water +
                ", alarm_heating_protect=" + alarm_heating_protect +
                ", alarm_temperature_errot=" + alarm_temperature_errot +
                ", alarm_low_water=" + alarm_low_water +
                ", alarm_tds_error=" + alarm_tds_error +
                ", alarm_water_temperature_in=" + alarm_water_temperature_in +
                ", alarm_water_temperature_out=" + alarm_water_temperature_out +
                ", alarm_tap=" + alarm_tap +
                ", alarm_pcb=" + alarm_pcb +
                ", reserve_error=" + reserve_error +
                ", reserve_error2=" + reserve_error2 +
                '}';
    }
}
