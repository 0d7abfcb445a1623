/*
 * Serializable recipe holding a display name, device type, id, image resource, appointment time,
 * keep-warm and environment settings, and a list of steps. BuildHelper.buildDataForNFC reads the
 * steps, the appointment and the keep, high, temp, humi and light values; stepParams must be set
 * before that call.
 */
package com.dalrerel.nfc.lib.common;

import java.io.Serializable;
import java.util.List;

public class NfcRecipeParam implements Serializable {

    public String name;
    public String deviceType;//设备类型
    public int id;
    public int imgResource;
    /**
     * Epoch milliseconds, since it is compared with System.currentTimeMillis; 0 means no
     * appointment.
     */
    public long appointmentTime;

    /**
     * light starts at 1 and the other shorts start at 0.
     */
    public short keepTemp, keepTime, high, temp, humi, light = 1, checksum;

    public List<StepParam> stepParams;

    public NfcRecipeParam() {
    }

    public NfcRecipeParam(String name, int imgResource) {
        this.name = name;
        this.imgResource = imgResource;
    }

    @Override
    public String toString() {
        return "NfcRecipeParam{" +
                "name='" + name + '\'' +
                ", deviceType='" + deviceType + '\'' +
                ", id=" + id +
                ", imgResource=" + imgResource +
                ", appointmentTime=" + appointmentTime +
                ", keepTemp=" + keepTemp +
                ", keepTime=" + keepTime +
                ", high=" + high +
                ", temp=" + temp +
                ", humi=" + humi +
                ", light=" + light +
                ", checksum=" + checksum +
                ", stepParams=" + stepParams +
                '}';
    }
}
