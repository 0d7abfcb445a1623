/*
 * Row model for a list of network questions. getItemType, from the MultiItemEntity interface, lets
 * a multi-type adapter pick each row's layout. expend, scale and video carry per-row display
 * state.
 */
package com.dalrerel.aiot.home.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class NetworkQuestionBean implements MultiItemEntity {
    /**
     * There are five item types. Any other int can still be passed to the constructor or
     * setItemType, because nothing checks the range.
     */
    public static final int TYPE_Q1 = 1;
    public static final int TYPE_Q2 = 2;
    public static final int TYPE_Q3 = 3;
    public static final int TYPE_Q4 = 4;
    public static final int TYPE_Q5 = 5;

    private int itemType;
    private boolean expend;
    private boolean scale;
    private String video;

    /**
     * Only the type is set here; expend and scale start false and video starts null.
     */
    public NetworkQuestionBean(int itemType) {
        this.itemType = itemType;
    }

    public boolean isExpend() {
        return expend;
    }

    public void setExpend(boolean expend) {
        this.expend = expend;
    }

    public boolean isScale() {
        return scale;
    }

    public void setScale(boolean scale) {
        this.scale = scale;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
