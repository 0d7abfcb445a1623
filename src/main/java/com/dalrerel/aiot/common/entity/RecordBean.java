/*
 * Holds one device record as strings (product id, serial, Wi-Fi MAC, uid, connection flag, count,
 * error, cValue, ssid and pwd) and implements Parcelable so it can be written to and rebuilt from
 * an Android Parcel. writeToParcel and the Parcel constructor must handle the same ten fields in
 * the same order, because a Parcel is read back purely by position. The other constructors and the
 * setters fill fields directly, with no checks.
 */
package com.dalrerel.aiot.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class RecordBean implements Parcelable {

    /**
     * productId, sn, wifiMac, uid, ssid and pwd start as empty strings when built by the no-arg or
     * field constructors, but the Parcel constructor overwrites them with whatever was written,
     * which may be null.
     */
    String productId = "";
    String sn = "";
    String wifiMac = "";
    String uid = "";
    /**
     * isWifiConnect, error, count and cValue have no initializer, so they stay null unless set.
     */
    String isWifiConnect;
    String error;
    String count;

    String ssid = "";
    String pwd = "";

    String cValue;

    public String getcValue() {
        return cValue;
    }

    public void setcValue(String cValue) {
        this.cValue = cValue;
    }

    public RecordBean() {
    }

    /**
     * Reads in the exact order writeToParcel writes: count comes before error in both, unlike the
     * field declarations. Swapping any two reads would shift every later value into the wrong
     * field.
     */
    protected RecordBean(Parcel in) {
        productId = in.readString();
        sn = in.readString();
        wifiMac = in.readString();
        uid = in.readString();
        isWifiConnect = in.readString();
        count = in.readString();
        error = in.readString();
        cValue = in.readString();
        ssid = in.readString();
        pwd = in.readString();
    }

    /**
     * Leaves uid, ssid and pwd as empty strings and error and cValue as null.
     */
    public RecordBean(String productId, String sn, String wifiMac, String isWifiConnect, String count) {
        this.productId = productId;
        this.sn = sn;
        this.wifiMac = wifiMac;
        this.isWifiConnect = isWifiConnect;
        this.count = count;
    }

    public RecordBean(String sn, String wifiMac, String isWifiConnect, String count) {
        // Delegates with an empty productId, so this form never carries a product id.
        this("", sn, wifiMac, isWifiConnect, count);
    }

    /**
     * Parcelable requires this static CREATOR; it rebuilds beans through the Parcel constructor,
     * and newArray only allocates an array of nulls.
     */
    public static final Creator<RecordBean> CREATOR = new Creator<RecordBean>() {
        @Override
        public RecordBean createFromParcel(Parcel in) {
            return new RecordBean(in);
        }

        @Override
        public RecordBean[] newArray(int size) {
            return new RecordBean[size];
        }
    };

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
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

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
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

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no special contents such as file descriptors are flattened.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(productId);
        dest.writeString(sn);
        dest.writeString(wifiMac);
        dest.writeString(uid);
        dest.writeString(isWifiConnect);
        dest.writeString(count);
        dest.writeString(error);
        dest.writeString(cValue);
        dest.writeString(ssid);
        dest.writeString(pwd);
    }

    @Override
    public String toString() {
        return "RecordBean{" +
                "productId='" + productId + '\'' +
                ", sn='" + sn + '\'' +
                ", wifiMac='" + wifiMac + '\'' +
                ", uid='" + uid + '\'' +
                ", isWifiConnect='" + isWifiConnect + '\'' +
                ", count='" + count + '\'' +
                ", error='" + error + '\'' +
                ", cValue='" + cValue + '\'' +
                ", ssid='" + ssid + '\'' +
                ", pwd='" + pwd + '\'' +
                 '}';
    }
}
