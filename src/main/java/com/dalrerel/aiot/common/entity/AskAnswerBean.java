/*
 * Holds one question entry with its author, the related model and recipe, follow and asker flags,
 * and its replies as a list of AskReplyList items. It is a plain mutable bean. Every field is
 * private and has a getter and setter pair that stores or returns the value unchanged. There is no
 * validation and there are no defaults beyond Java's: null for strings and the list, 0 for ints,
 * false for booleans. Because it is Serializable, it can be written with Java object
 * serialization.
 */
package com.dalrerel.aiot.common.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes every non-transient field, so each element of askReplyList must itself
 * be serializable, or writing the object throws NotSerializableException. No serialVersionUID is
 * declared, so adding, removing or retyping a field changes the computed version, and copies
 * serialized earlier no longer load.
 */
public class AskAnswerBean implements Serializable {

    private String askId;
    /**
     * askType and cancelStatus below are raw ints; nothing in this class limits their range or
     * gives the values a meaning.
     */
    private int askType;
    private int cancelStatus;
    private String commentContent;
    /**
     * Kept as a string exactly as set, with no parsing or formatting here, so ordering by this
     * value compares text rather than time.
     */
    private String createDate;
    private String modelName;
    private String modelPicture;
    private String pid;
    private String recipeId;
    private String recipeName;
    /**
     * Set independently of askReplyList, and nothing keeps the count equal to the list size, so a
     * count of 5 can sit beside a list of 2 or a null list.
     */
    private int replyCount;
    private String smallLandscape;
    private String salesModelName;
    private String userAccount;
    private String userFaceImage;
    private String userId;
    /**
     * userIpAddress, userIpCity and userIpProvince are three separate strings; setting one neither
     * fills nor clears the others.
     */
    private String userIpAddress;
    private String userIpCity;
    private String userIpProvince;
    private String userNickName;
    /**
     * Both flags read false until set, which looks the same as an explicit false.
     */
    private boolean whetherIsFollow;
    private boolean whetherIsQuestioner;
    /**
     * Stays null until setAskReplyList is called, so callers that iterate it should check for null
     * first.
     */
    private List<AskReplyList> askReplyList;

    public String getAskId() {
        return askId;
    }

    public void setAskId(String askId) {
        this.askId = askId;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it are visible
     * through this bean.
     */
    public List<AskReplyList> getAskReplyList() {
        return askReplyList;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show up here too.
     */
    public void setAskReplyList(List<AskReplyList> askReplyList) {
        this.askReplyList = askReplyList;
    }

    public int getAskType() {
        return askType;
    }

    public void setAskType(int askType) {
        this.askType = askType;
    }

    public int getCancelStatus() {
        return cancelStatus;
    }

    public void setCancelStatus(int cancelStatus) {
        this.cancelStatus = cancelStatus;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getModelPicture() {
        return modelPicture;
    }

    public void setModelPicture(String modelPicture) {
        this.modelPicture = modelPicture;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getRecipeId() {
        return recipeId;
    }

    public void setRecipeId(String recipeId) {
        this.recipeId = recipeId;
    }

    public String getRecipeName() {
        return recipeName;
    }

    public void setRecipeName(String recipeName) {
        this.recipeName = recipeName;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    public String getSmallLandscape() {
        return smallLandscape;
    }

    public void setSmallLandscape(String smallLandscape) {
        this.smallLandscape = smallLandscape;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public String getUserFaceImage() {
        return userFaceImage;
    }

    public void setUserFaceImage(String userFaceImage) {
        this.userFaceImage = userFaceImage;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserIpAddress() {
        return userIpAddress;
    }

    public void setUserIpAddress(String userIpAddress) {
        this.userIpAddress = userIpAddress;
    }

    public String getUserIpCity() {
        return userIpCity;
    }

    public void setUserIpCity(String userIpCity) {
        this.userIpCity = userIpCity;
    }

    public String getUserIpProvince() {
        return userIpProvince;
    }

    public void setUserIpProvince(String userIpProvince) {
        this.userIpProvince = userIpProvince;
    }

    public String getSalesModelName() {
        return salesModelName;
    }

    public void setSalesModelName(String salesModelName) {
        this.salesModelName = salesModelName;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    public boolean isWhetherIsFollow() {
        return whetherIsFollow;
    }

    public void setWhetherIsFollow(boolean whetherIsFollow) {
        this.whetherIsFollow = whetherIsFollow;
    }

    public boolean isWhetherIsQuestioner() {
        return whetherIsQuestioner;
    }

    public void setWhetherIsQuestioner(boolean whetherIsQuestioner) {
        this.whetherIsQuestioner = whetherIsQuestioner;
    }
}
