/*
 * Carries a single boolean status, false by default, readable both as a public field and through
 * getStatus.
 */
package com.dalrerel.aiot.mine.bean;

public class UpdateCommunityStatus {

    public boolean status ;

    public boolean getStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
