/*
 * Holds one cooking step's settings: seven short levels, an int time and a condition byte.
 * BuildHelper encodes these into device records, and getSerialModule fills some back from a
 * buffer. The Parcel form writes ints in the order funName, fire, press, power, stir, reverse,
 * venting, time, then condition as a byte, which differs from declaration order. The Parcel
 * constructor reads that same order, and Param1 appends its own fields after it.
 */
package com.dalrerel.nfc.lib.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @ClassName: ParamInfo
 * @Description: 智能套餐参数
 */
public class ParamInfo implements Parcelable {

    public short funName,//功能模块  代码模块内设置 有序
            fire,//火力档位
            press,//压力档位
            power,
            venting,//排气
            reverse,//反转
            stir;
    /**
     * BuildHelper sends only three bytes of time.
     */
    public int time;
    public byte condition;

    public ParamInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.funName);
        dest.writeInt(this.fire);
        dest.writeInt(this.press);
        dest.writeInt(this.power);
        dest.writeInt(this.stir);
        dest.writeInt(this.reverse);
        dest.writeInt(this.venting);
        dest.writeInt(this.time);
        dest.writeByte(this.condition);
    }

    protected ParamInfo(Parcel in) {
        this.funName = (short) in.readInt();
        this.fire = (short) in.readInt();
        this.press = (short) in.readInt();
        this.power = (short) in.readInt();
        this.stir = (short) in.readInt();
        this.reverse = (short) in.readInt();
        this.venting = (short) in.readInt();
        this.time = in.readInt();
        this.condition = in.readByte();
    }

    public static final Creator<ParamInfo> CREATOR = new Creator<ParamInfo>() {
        @Override
        public ParamInfo createFromParcel(Parcel in) {
            return new ParamInfo(in);
        }

        @Override
        public ParamInfo[] newArray(int size) {
            return new ParamInfo[size];
        }
    };
}
