package com.dalrerel.aiot.common.entity;

/**
 * A recipe album (cuisine group): its title, subtitle and cover.
 */
public class CuisineGroupBean {
    /**
     * A String id, unlike AIQuestionOption's Long id; compare with equals, not ==.
     */
    private String id;
    private String groupTitle;
    private String groupSubTitle;
    private String groupUrl;

    public String getId() {
        return id;
    }

    public String getGroupTitle() {
        return groupTitle;
    }

    public String getGroupSubTitle() {
        return groupSubTitle;
    }

    public String getGroupUrl() {
        return groupUrl;
    }
}
