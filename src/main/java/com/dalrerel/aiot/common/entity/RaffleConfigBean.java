/*
 * Holds one raffle campaign's settings: start and end time, daily draw caps overall and per user,
 * the title and activity image, background images and button texts for the draw, win and share
 * views, a popup style and a vote picture. Every field is private with a plain getter and setter,
 * and nothing here checks ranges or ordering.
 */
package com.dalrerel.aiot.common.entity;

public class RaffleConfigBean {

    /**
     * 抽奖背景图
     */
    private String drawBackgroundUrl;
    /**
     * 每日抽奖总限制数量
     */
    private int drawDayLimitNum;
    /**
     * 每人每日限制抽奖次数
     */
    private int drawUserDayLimitNum;
    /**
     * 活动结束时间
     */
    private String endTime;
    /**
     * id
     */
    private String id;
    /**
     * 弹窗样式
     */
    private String popUpStyle;
    /**
     * 分享背景图
     */
    private String shareBackgroundUrl;
    /**
     * 活动开始时间
     */
    private String startTime;
    /**
     * 中奖背景图
     */
    private String successBackgroundUrl;
    /**
     * 中奖按钮文案
     */
    private String successButtonText;
    /**
     * 标题
     */
    private String title;
    /**
     * 活动图片
     */
    private String activityImage;
    /**
     * Held as a plain String like the other image fields and changed only through
     * setVoteBigPictureUrl.
     */
    private String voteBigPictureUrl;
    /**
     * 分享按钮文案
     */
    private String shareButtonText;

    public String getDrawBackgroundUrl() {
        return drawBackgroundUrl;
    }

    public void setDrawBackgroundUrl(String drawBackgroundUrl) {
        this.drawBackgroundUrl = drawBackgroundUrl;
    }

    /**
     * Returns 0 when never set, the int default, so a zero limit and a missing value look the same
     * to callers.
     */
    public int getDrawDayLimitNum() {
        return drawDayLimitNum;
    }

    public void setDrawDayLimitNum(int drawDayLimitNum) {
        this.drawDayLimitNum = drawDayLimitNum;
    }

    /**
     * As with the daily total, an unset value reads as 0; the two limits are independent fields,
     * with no check that the per-user cap stays below the total.
     */
    public int getDrawUserDayLimitNum() {
        return drawUserDayLimitNum;
    }

    public void setDrawUserDayLimitNum(int drawUserDayLimitNum) {
        this.drawUserDayLimitNum = drawUserDayLimitNum;
    }

    /**
     * Start and end times are plain strings; any parsing, time-zone handling and start-before-end
     * check happen outside this class.
     */
    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * popUpStyle is free text; this class defines no set of accepted values.
     */
    public String getPopUpStyle() {
        return popUpStyle;
    }

    public void setPopUpStyle(String popUpStyle) {
        this.popUpStyle = popUpStyle;
    }

    public String getShareBackgroundUrl() {
        return shareBackgroundUrl;
    }

    public void setShareBackgroundUrl(String shareBackgroundUrl) {
        this.shareBackgroundUrl = shareBackgroundUrl;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getSuccessBackgroundUrl() {
        return successBackgroundUrl;
    }

    public void setSuccessBackgroundUrl(String successBackgroundUrl) {
        this.successBackgroundUrl = successBackgroundUrl;
    }

    public String getSuccessButtonText() {
        return successButtonText;
    }

    public void setSuccessButtonText(String successButtonText) {
        this.successButtonText = successButtonText;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getActivityImage() {
        return activityImage;
    }

    public void setActivityImage(String activityImage) {
        this.activityImage = activityImage;
    }

    public String getVoteBigPictureUrl() {
        return voteBigPictureUrl;
    }

    public void setVoteBigPictureUrl(String voteBigPictureUrl) {
        this.voteBigPictureUrl = voteBigPictureUrl;
    }

    public String getShareButtonText() {
        return shareButtonText;
    }

    public void setShareButtonText(String shareButtonText) {
        this.shareButtonText = shareButtonText;
    }
}
