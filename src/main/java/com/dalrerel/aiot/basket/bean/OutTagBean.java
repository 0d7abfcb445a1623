package com.dalrerel.aiot.basket.bean;

import java.util.List;

/**
 * One row of the collapsed recipe summary: a group title and the ingredient names under it.
 */
public class OutTagBean {
    private String tagTitle;
    private List<SelectedTextBean> tags;

    public String getTagTitle() {
        return tagTitle;
    }

    public void setTagTitle(String tagTitle) {
        this.tagTitle = tagTitle;
    }

    /**
     * Stays null until setTags is called; the caller's list is kept as given, not copied.
     */
    public List<SelectedTextBean> getTags() {
        return tags;
    }

    public void setTags(List<SelectedTextBean> tags) {
        this.tags = tags;
    }
}
