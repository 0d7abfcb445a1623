/*
 * One recipe step, with type defaulting to 1; buildDataForNFC writes it as type, value, a two-byte
 * time and alarm.
 */
package com.dalrerel.nfc.lib.common;

import java.io.Serializable;

public class StepParam implements Serializable {

    public short type = 1, value, time, alarm;

    @Override
    public String toString() {
        return "StepParam{" +
                "type=" + type +
                ", value=" + value +
                ", time=" + time +
                ", alarm=" + alarm +
                '}';
    }
}
