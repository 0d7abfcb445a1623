package com.dalrerel.aiot.home.bean;

/**
 * One step of the brand's "turn off smart network switching" guide: a drawable id and its text.
 */
public class WlanDescriptionBean {
    /**
     * No setters, so each step keeps the drawable and text it was built with.
     */
    private final int imageid;
    private final String description;

    public WlanDescriptionBean(int imageid, String description) {
        this.imageid = imageid;
        this.description = description;
    }

    public int getImageid() {
        return imageid;
    }

    public String getDescription() {
        return description;
    }
}
