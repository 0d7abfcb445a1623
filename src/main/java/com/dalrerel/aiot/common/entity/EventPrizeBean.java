/*
 * Describes one prize entry with id, name, image and jump fields plus several int counters and
 * status codes, all set and read through plain accessors. It implements the adapter library's
 * MultiItemEntity, so a multi-type list adapter asks getItemType for the row kind, and the three
 * TYPE_ constants give the values for that. itemType is not filled from the other fields; whoever
 * builds the list calls setItemType, otherwise it stays 0, the same as TYPE_RAFFLE_PRIZE_NORMAL.
 */
package com.dalrerel.aiot.common.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class EventPrizeBean implements MultiItemEntity {
    /**
     * TYPE_RAFFLE_PRIZE_NORMAL and TYPE_RAFFLE_PRIZE_NORMAL_MT18 carry the same label comment but
     * are distinct values, 0 and 1, so an adapter can give them different layouts.
     */
    public static final int TYPE_RAFFLE_PRIZE_NORMAL=0;//正常奖品
    public static final int TYPE_RAFFLE_PRIZE_NORMAL_MT18=1;//正常奖品
    public static final int TYPE_RAFFLE_PRIZE_JACKPOT = 2;//大奖
    /**
     * bigPrizeStatus : 0
     * buyUrl : null
     * id : 28492699-f23e-4cf3-9a2f-5d552b74f7da
     * jumpStatus : 0
     * jumpType : 0
     * jumpUrl : null
     * pid : null
     * prizeDayNum : 0
     * prizeName : 测试
     * prizeShowNum : 3
     * prizeType : 0
     * prizeUrl
     */

    private int bigPrizeStatus;
    private String buyUrl;
    private String id;
    private int jumpStatus;
    private int jumpType;
    private String jumpUrl;
    private String pid;
    private int prizeDayNum;
    private String prizeName;
    private int prizeShowNum;
    private int prizeType;
    private String prizeUrl;
    /**
     * itemType sits outside the sample fields above; it is view state set only through
     * setItemType, not one of the listed data values.
     */
    private int itemType;

    public int getBigPrizeStatus() {
        return bigPrizeStatus;
    }

    public void setBigPrizeStatus(int bigPrizeStatus) {
        this.bigPrizeStatus = bigPrizeStatus;
    }

    public String getBuyUrl() {
        return buyUrl;
    }

    public void setBuyUrl(String buyUrl) {
        this.buyUrl = buyUrl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getJumpStatus() {
        return jumpStatus;
    }

    public void setJumpStatus(int jumpStatus) {
        this.jumpStatus = jumpStatus;
    }

    public int getJumpType() {
        return jumpType;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public int getPrizeDayNum() {
        return prizeDayNum;
    }

    public void setPrizeDayNum(int prizeDayNum) {
        this.prizeDayNum = prizeDayNum;
    }

    public String getPrizeName() {
        return prizeName;
    }

    public void setPrizeName(String prizeName) {
        this.prizeName = prizeName;
    }

    public int getPrizeShowNum() {
        return prizeShowNum;
    }

    public void setPrizeShowNum(int prizeShowNum) {
        this.prizeShowNum = prizeShowNum;
    }

    public int getPrizeType() {
        return prizeType;
    }

    public void setPrizeType(int prizeType) {
        this.prizeType = prizeType;
    }

    public String getPrizeUrl() {
        return prizeUrl;
    }

    public void setPrizeUrl(String prizeUrl) {
        this.prizeUrl = prizeUrl;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Handed to the multi-item adapter to choose the row layout; it does not look at prizeType or
     * bigPrizeStatus, so any link between those and the row kind is made by the caller.
     */
    @Override
    public int getItemType() {
        return itemType;
    }
}
