/*
 * Holds one topic entry. It keeps the content's image, introduction, position, title and type, a
 * detail image, its own id and a pid, a third-party purchase URL, and activity status, picture and
 * URL fields. Getters and setters pass values through unchanged, so interpreting status codes or
 * checking URLs is left to the caller.
 */
package com.dalrerel.aiot.food.bean;

public class TopicDetailBean {

    /**
     * activityStatus:0：活动未开始；1：活动开始；2：活动主动结束；3：活动被动结束
     * activityPic：活动页面地址
     * activityUrl：活动域名地址
     */

    private String cuisineImage;
    private String cuisineIntroduce;
    /**
     * Primitive int, so an unset position reads as 0 and cannot be told apart from an explicit 0.
     */
    private int cuisinePosition;
    private String cuisineTitle;
    /**
     * A plain int code; this class defines no constants for its values.
     */
    private int cuisineType;
    private String detailImage;
    private String id;
    /**
     * Kept separate from id; this class neither checks nor resolves it.
     */
    private String pid;
    /**
     * Stored as given, with no URL validation here.
     */
    private String thirdPurchaseUrl;
    /**
     * Kept as a raw int, and nothing limits it to the four codes noted above. An absent value
     * reads as 0, which is the same as the first code.
     */
    private int activityStatus;
    private String activityPic;
    private String activityUrl;

    public String getCuisineImage() {
        return cuisineImage;
    }

    public void setCuisineImage(String cuisineImage) {
        this.cuisineImage = cuisineImage;
    }

    public String getCuisineIntroduce() {
        return cuisineIntroduce;
    }

    public void setCuisineIntroduce(String cuisineIntroduce) {
        this.cuisineIntroduce = cuisineIntroduce;
    }

    public int getCuisinePosition() {
        return cuisinePosition;
    }

    public void setCuisinePosition(int cuisinePosition) {
        this.cuisinePosition = cuisinePosition;
    }

    public String getCuisineTitle() {
        return cuisineTitle;
    }

    public void setCuisineTitle(String cuisineTitle) {
        this.cuisineTitle = cuisineTitle;
    }

    public int getCuisineType() {
        return cuisineType;
    }

    public void setCuisineType(int cuisineType) {
        this.cuisineType = cuisineType;
    }

    public String getDetailImage() {
        return detailImage;
    }

    public void setDetailImage(String detailImage) {
        this.detailImage = detailImage;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getThirdPurchaseUrl() {
        return thirdPurchaseUrl;
    }

    public void setThirdPurchaseUrl(String thirdPurchaseUrl) {
        this.thirdPurchaseUrl = thirdPurchaseUrl;
    }

    public int getActivityStatus() {
        return activityStatus;
    }

    public void setActivityStatus(int activityStatus) {
        this.activityStatus = activityStatus;
    }

    public String getActivityPic() {
        return activityPic;
    }

    public void setActivityPic(String activityPic) {
        this.activityPic = activityPic;
    }

    public String getActivityUrl() {
        return activityUrl;
    }

    public void setActivityUrl(String activityUrl) {
        this.activityUrl = activityUrl;
    }
}
