/*
 * Plain mutable holder for an activity id, a boolean assist status and two pop text strings, each
 * read and written through a getter and setter with no checks.
 */
package com.dalrerel.aiot.common.entity;

public class AssistanceBean {

    private String activityId;
    /**
     * Reads false until setAssistStatus(true) is called.
     */
    private boolean assistStatus;
    private String popText;
    private String popTitleText;

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public boolean isAssistStatus() {
        return assistStatus;
    }

    public void setAssistStatus(boolean assistStatus) {
        this.assistStatus = assistStatus;
    }

    public String getPopText() {
        return popText;
    }

    public void setPopText(String popText) {
        this.popText = popText;
    }

    public String getPopTitleText() {
        return popTitleText;
    }

    public void setPopTitleText(String popTitleText) {
        this.popTitleText = popTitleText;
    }
}
