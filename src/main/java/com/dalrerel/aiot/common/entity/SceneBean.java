/*
 * Holds one scene entry as a plain bean of private fields, each with a getter and setter, plus a
 * nested UserLikeRecord type for the users in its like record list. Nothing is computed or
 * checked: every getter returns the stored value as is, and every setter stores its argument
 * unchanged, null included. Fields never set keep Java defaults, so strings and the list stay
 * null, status and interestNum stay 0, and both participation flags stay false.
 */
package com.dalrerel.aiot.common.entity;

import java.util.List;

public class SceneBean {
    private String id;
    private String mpAppletId;
    private String onlineButtonTxt;
    private String picture;
    private String preDate;
    private String prodDate;
    private String sceneCode;
    private String sceneName;
    /**
     * An int, so an unset status reads as 0 and cannot be told apart from a real 0.
     */
    private int status;
    private String subSceneTitle;
    private String transpondPicture;
    private String transpondTxt;
    /**
     * Null until set. The getter returns this same list, so changes a caller makes to it show up
     * in the bean.
     */
    private List<UserLikeRecord> userLikeRecordList;
    private int interestNum;
    /**
     * The boolean getters use the is prefix, so under JavaBeans naming these properties are
     * likeWhetherUserParticipate and useWhetherUserParticipate.
     */
    private boolean likeWhetherUserParticipate;
    private boolean useWhetherUserParticipate;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMpAppletId() {
        return mpAppletId;
    }

    public void setMpAppletId(String mpAppletId) {
        this.mpAppletId = mpAppletId;
    }

    public String getOnlineButtonTxt() {
        return onlineButtonTxt;
    }

    public void setOnlineButtonTxt(String onlineButtonTxt) {
        this.onlineButtonTxt = onlineButtonTxt;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getPreDate() {
        return preDate;
    }

    public void setPreDate(String preDate) {
        this.preDate = preDate;
    }

    public String getProdDate() {
        return prodDate;
    }

    public void setProdDate(String prodDate) {
        this.prodDate = prodDate;
    }

    public String getSceneName() {
        return sceneName;
    }

    public void setSceneName(String sceneName) {
        this.sceneName = sceneName;
    }

    public String getSceneCode() {
        return sceneCode;
    }

    public void setSceneCode(String sceneCode) {
        this.sceneCode = sceneCode;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getSubSceneTitle() {
        return subSceneTitle;
    }

    public void setSubSceneTitle(String subSceneTitle) {
        this.subSceneTitle = subSceneTitle;
    }

    public String getTranspondPicture() {
        return transpondPicture;
    }

    public void setTranspondPicture(String transpondPicture) {
        this.transpondPicture = transpondPicture;
    }

    public String getTranspondTxt() {
        return transpondTxt;
    }

    public void setTranspondTxt(String transpondTxt) {
        this.transpondTxt = transpondTxt;
    }

    public int getInterestNum() {
        return interestNum;
    }

    public void setInterestNum(int interestNum) {
        this.interestNum = interestNum;
    }

    public boolean isLikeWhetherUserParticipate() {
        return likeWhetherUserParticipate;
    }

    public void setLikeWhetherUserParticipate(boolean likeWhetherUserParticipate) {
        this.likeWhetherUserParticipate = likeWhetherUserParticipate;
    }

    public boolean isUseWhetherUserParticipate() {
        return useWhetherUserParticipate;
    }

    public void setUseWhetherUserParticipate(boolean useWhetherUserParticipate) {
        this.useWhetherUserParticipate = useWhetherUserParticipate;
    }

    public List<UserLikeRecord> getUserLikeRecordList() {
        return userLikeRecordList;
    }

    /**
     * Stores the caller's list reference itself, not a copy, so later changes to that list are
     * seen here.
     */
    public void setUserLikeRecordList(List<UserLikeRecord> userLikeRecordList) {
        this.userLikeRecordList = userLikeRecordList;
    }

    /**
     * Static nested class, so instances can be created without a SceneBean. It holds four strings
     * per user entry, all null until set.
     */
    public static class UserLikeRecord {
        private String recordId;
        private String userFaceImage;
        private String userId;
        private String userNickName;

        public String getRecordId() {
            return recordId;
        }

        public void setRecordId(String recordId) {
            this.recordId = recordId;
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

        public String getUserNickName() {
            return userNickName;
        }

        public void setUserNickName(String userNickName) {
            this.userNickName = userNickName;
        }
    }
}
