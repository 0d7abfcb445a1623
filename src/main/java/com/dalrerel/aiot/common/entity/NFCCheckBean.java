/*
 * Plain holder of two flags, isFood and isNfcTag, and a mac string, each with a getter and setter;
 * both flags are false until set.
 */
package com.dalrerel.aiot.common.entity;

public class NFCCheckBean {

    private boolean isFood;

    private boolean isNfcTag;

    private String mac;

    public boolean isFood() {
        return isFood;
    }

    public void setFood(boolean food) {
        isFood = food;
    }

    public boolean isNfcTag() {
        return isNfcTag;
    }

    public void setNfcTag(boolean nfcTag) {
        isNfcTag = nfcTag;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }
}
