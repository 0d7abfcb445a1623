/*
 * Carries three values, an id string, a style string and a boolean flag, through plain getters and
 * setters with no checks; unset strings stay null and the flag stays false.
 */
package com.dalrerel.aiot.common.entity;

public class EventPosterBean {

    /**
     * activityId : 0cb7a957-edb8-11ea-9a6f-00163e020406
     * popUpStyle : 0
     * userVote : false
     */

    private String activityId;
    /**
     * Kept as a String even though the sample value is numeric, so callers compare it as text.
     */
    private String popUpStyle;
    private boolean userVote;

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getPopUpStyle() {
        return popUpStyle;
    }

    public void setPopUpStyle(String popUpStyle) {
        this.popUpStyle = popUpStyle;
    }

    public boolean isUserVote() {
        return userVote;
    }

    public void setUserVote(boolean userVote) {
        this.userVote = userVote;
    }
}
