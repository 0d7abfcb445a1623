/*
 * Holds one row of a multi-type comment list. getItemType reports the public itemType field, which
 * callers compare against the three TYPE_ constants, and the row carries three separate payload
 * references that are each set and read independently.
 */
package com.dalrerel.md_video.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CommItemEntity implements MultiItemEntity {
    public static final int TYPE_COMM=0;
    public static final int TYPE_SUB_COMM=1;
    public static final int TYPE_SUB_COMM_MORE=2;
    /**
     * Defaults to 0, which equals TYPE_COMM, so a row whose type is never assigned reports
     * TYPE_COMM.
     */
    public int itemType=0;
    /**
     * Public and also reachable through its getter and setter; starts at 0, and nothing here
     * changes it on its own.
     */
    public int local_position=0;

    public int getLocal_position() {
        return local_position;
    }

    public void setLocal_position(int local_position) {
        this.local_position = local_position;
    }

    /**
     * Required by MultiItemEntity; returns the public field directly, so a write to itemType takes
     * effect on the next call.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    private VideoCommListBean videoCommListBean;

    public VideoCommListBean getVideoCommListBean() {
        return videoCommListBean;
    }

    public void setVideoCommListBean(VideoCommListBean videoCommListBean) {
        this.videoCommListBean = videoCommListBean;
    }

    private SubCommItemBean subCommItemBean;

    public SubCommItemBean getSubCommItemBean() {
        return subCommItemBean;
    }

    public void setSubCommItemBean(SubCommItemBean subCommItemBean) {
        this.subCommItemBean = subCommItemBean;
    }

    private SubCommMoreBean subCommMoreBean;

    public SubCommMoreBean getSubCommMoreBean() {
        return subCommMoreBean;
    }

    public void setSubCommMoreBean(SubCommMoreBean subCommMoreBean) {
        this.subCommMoreBean = subCommMoreBean;
    }

    /**
     * Joins the nested beans through their own toString, so any bean that was never set prints as
     * null.
     */
    @Override
    public String toString() {
        return "CommItemEntity{" +
                "itemType=" + itemType +
                ", local_position=" + local_position +
                ", videoCommListBean=" + videoCommListBean +
                ", subCommItemBean=" + subCommItemBean +
                ", subCommMoreBean=" + subCommMoreBean +
                '}';
    }
}
