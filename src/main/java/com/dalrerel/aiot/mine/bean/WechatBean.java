/*
 * Holds a follow status and a follow URL behind private fields with getters and setters.
 */
package com.dalrerel.aiot.mine.bean;

public class WechatBean {

    /**
     * A boxed Boolean, so getFollowStatus can return null; Boolean.TRUE.equals treats null as
     * false, while unboxing null throws.
     */
    private Boolean followStatus;
    private String followUrl;

    public Boolean getFollowStatus() {
        return followStatus;
    }

    public void setFollowStatus(Boolean followStatus) {
        this.followStatus = followStatus;
    }

    public String getFollowUrl() {
        return followUrl;
    }

    public void setFollowUrl(String followUrl) {
        this.followUrl = followUrl;
    }
}
