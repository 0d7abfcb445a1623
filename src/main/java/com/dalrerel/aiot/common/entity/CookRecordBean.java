/*
 * Holds one cooking record as three strings: a date, a log id and a recipe name. Plain getters and
 * setters read and write them, and the date is never parsed.
 */
package com.dalrerel.aiot.common.entity;

public class CookRecordBean {

    private String cookDate;
    private String opLogId;
    private String recipeName;

    public String getCookDate() {
        return cookDate;
    }

    public void setCookDate(String cookDate) {
        this.cookDate = cookDate;
    }

    public String getOpLogId() {
        return opLogId;
    }

    public void setOpLogId(String opLogId) {
        this.opLogId = opLogId;
    }

    public String getRecipeName() {
        return recipeName;
    }

    public void setRecipeName(String recipeName) {
        this.recipeName = recipeName;
    }
}
