package com.dalrerel.aiot.common.entity;

/**
 * A version of a user agreement (privacy policy, service agreement): when it was last updated
 * and whether users must be told of it (1).
 */
public class UserAgreementBean {
    /**
     * 1 means users must be told. It arrives as an int, not a boolean.
     */
    private int isNotice;
    private String lastUpdate;

    public int getIsNotice() {
        return isNotice;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }
}
