/*
 * Holds one device record of serial number, Wi-Fi MAC, a Wi-Fi connection flag and a count, all
 * kept as strings, and carries it between Android components as a Parcelable. Values can be set
 * through the four-argument constructor or through the setters. writeToParcel and the Parcel
 * constructor handle the four fields in the same order.
 */
package com.dalrerel.aiot.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RecordBean implements Parcelable {

    String sn;
    String wifiMac;
    /**
     * The connection flag and the count are stored as text, so no parsing or range check happens
     * in this class.
     */
    String isWifiConnect;
    String count;

    public RecordBean() {
    }

    /**
     * Assigns the four values as given, with no null or format checks.
     */
    public RecordBean(String sn, String wifiMac, String isWifiConnect, String count) {
        this.sn = sn;
        this.wifiMac = wifiMac;
        this.isWifiConnect = isWifiConnect;
        this.count = count;

    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getWifiMac() {
        return wifiMac;
    }

    public void setWifiMac(String wifiMac) {
        this.wifiMac = wifiMac;
    }

    public String getIsWifiConnect() {
        return isWifiConnect;
    }

    public void setIsWifiConnect(String isWifiConnect) {
        this.isWifiConnect = isWifiConnect;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
    @Override
    public String toString() {
        // Labels wifiMac as "mac" and isWifiConnect as "wifiConnect", and prints the flag and the
        // count without quotes.
        return "RecordBean{" +
                "sn='" + sn + '\'' +
                ", mac='" + wifiMac + '\'' +
                ", wifiConnect=" + isWifiConnect +
                ", count=" + count +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes sn, wifiMac, isWifiConnect, count; the Parcel constructor must read them in this
        // same order.
        dest.writeString(this.sn);
        dest.writeString(this.wifiMac);
        dest.writeString(this.isWifiConnect);
        dest.writeString(this.count);
    }

    /**
     * Used by CREATOR; the field order mirrors writeToParcel exactly.
     */
    protected RecordBean(Parcel in) {
        this.sn = in.readString();
        this.wifiMac = in.readString();
        this.isWifiConnect = in.readString();
        this.count = in.readString();
    }

    public static final Creator<RecordBean> CREATOR = new Creator<RecordBean>() {
        @Override
        public RecordBean createFromParcel(Parcel source) {
            return new RecordBean(source);
        }

        @Override
        public RecordBean[] newArray(int size) {
            return new RecordBean[size];
        }
    };
}
