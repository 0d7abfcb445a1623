package com.dalrerel.aiot.common.entity;

/**
 * A user a device is bound to: nickname and the last four digits of the mobile number.
 */
public class UserBindBean {
    private String nickName;
    /**
     * The full number is not held here, only its last four digits.
     */
    private String mobileLastFourDigits;

    public String getNickName() {
        return nickName;
    }

    public String getMobileLastFourDigits() {
        return mobileLastFourDigits;
    }
}
