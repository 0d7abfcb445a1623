/*
 * Holds an address id and a wantType string as a pair, both null until set and passed on without
 * validation.
 */
package com.dalrerel.aiot.food.bean;

public class RequstChefBean {

    private String addrId;
    private String wantType;

    public String getWantType() {
        return wantType;
    }

    public void setWantType(String wantType) {
        this.wantType = wantType;
    }

    public String getAddrId() {
        return addrId;
    }

    public void setAddrId(String addrId) {
        this.addrId = addrId;
    }
}
