/*
 * Extends ParamInfo with fourteen short settings: three fire/time step pairs, an appointment,
 * keep-warm values and environment values, all serialized by buildDataForHealthPot. Writing to a
 * Parcel puts the superclass fields first, then these fourteen as ints. The Parcel constructor
 * reads them back in the identical order, so both sides must change together.
 */
package com.dalrerel.nfc.lib.common;

import android.os.Parcel;
import android.os.Parcelable;

public class Param1 extends ParamInfo implements Parcelable {

    public short fireStep1, timeStep1, fireStep2, timeStep2, fireStep3, timeStep3, appointmentTime, keepTemp, keepTime, high, temp, humi, light, voice;

    public Param1() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass part comes first because the Parcel constructor calls super(in) before
        // reading these fields.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.fireStep1);
        dest.writeInt(this.timeStep1);
        dest.writeInt(this.fireStep2);
        dest.writeInt(this.timeStep2);
        dest.writeInt(this.fireStep3);
        dest.writeInt(this.timeStep3);
        dest.writeInt(this.appointmentTime);
        dest.writeInt(this.keepTemp);
        dest.writeInt(this.keepTime);
        dest.writeInt(this.high);
        dest.writeInt(this.temp);
        dest.writeInt(this.humi);
        dest.writeInt(this.light);
        dest.writeInt(this.voice);
    }

    protected Param1(Parcel in) {
        super(in);
        // Each value was written as an int widened from a short, so narrowing back to short
        // restores it exactly.
        this.fireStep1 = (short) in.readInt();
        this.timeStep1 = (short) in.readInt();
        this.fireStep2 = (short) in.readInt();
        this.timeStep2 = (short) in.readInt();
        this.fireStep3 = (short) in.readInt();
        this.timeStep3 = (short) in.readInt();
        this.appointmentTime = (short) in.readInt();
        this.keepTemp = (short) in.readInt();
        this.keepTime = (short) in.readInt();
        this.high = (short) in.readInt();
        this.temp = (short) in.readInt();
        this.humi = (short) in.readInt();
        this.light = (short) in.readInt();
        this.voice = (short) in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Declared here so that unparceling through Param1.CREATOR builds a Param1 via the protected
     * constructor, where ParamInfo.CREATOR would build a plain ParamInfo.
     */
    public static final Creator<Param1> CREATOR = new Creator<Param1>() {
        @Override
        public Param1 createFromParcel(Parcel in) {
            return new Param1(in);
        }

        @Override
        public Param1[] newArray(int size) {
            return new Param1[size];
        }
    };

}
