/*
 * Carries the data for one reply row: identifiers, sender and recipient profile strings, reply
 * text and images, and like state, each as a private field with a plain getter and setter. No
 * method validates, converts or links fields, so every value reads back exactly as last set.
 * Fields never set stay at Java defaults, which are null, 0 or false.
 */
package com.dalrerel.md_video.entity;

import java.util.List;

public class SubCommItemBean {
    private String fromUserAccount;
    private String commentId;
    /**
     * Kept as the raw string; nothing here parses or formats it.
     */
    private String createDate;
    private String fromUserFaceImage;
    private String fromUserId;
    /**
     * Address, city and province are three separate strings, and none is derived from the others.
     */
    private String fromUserIpAddress;
    private String fromUserIpCity;
    private String fromUserIpProvince;
    private String fromUserNickName;
    /**
     * id, commentId and replyId are three independent string fields, with no check tying them
     * together.
     */
    private String id;
    /**
     * Defaults to 0 until set; the setter stores any int, including negative values.
     */
    private int likeCount;
    /**
     * Defaults to false; this flag and likeCount are separate fields, so updating one never
     * changes the other.
     */
    private boolean likeWhetherUserParticipate;
    private String replyContent;
    private String replyId;
    private String toUserFaceImage;
    private String toUserId;
    private String toUserNickName;

    public String getFromUserAccount() {
        return fromUserAccount;
    }

    public void setFromUserAccount(String fromUserAccount) {
        this.fromUserAccount = fromUserAccount;
    }

    /**
     * replyImage and replyImageList are held separately, and neither setter updates the other.
     */
    private String replyImage;
    private List<String> replyImageList;

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getFromUserFaceImage() {
        return fromUserFaceImage;
    }

    public void setFromUserFaceImage(String fromUserFaceImage) {
        this.fromUserFaceImage = fromUserFaceImage;
    }

    public String getFromUserId() {
        return fromUserId;
    }

    public void setFromUserId(String fromUserId) {
        this.fromUserId = fromUserId;
    }

    public String getFromUserIpAddress() {
        return fromUserIpAddress;
    }

    public void setFromUserIpAddress(String fromUserIpAddress) {
        this.fromUserIpAddress = fromUserIpAddress;
    }

    public String getFromUserIpCity() {
        return fromUserIpCity;
    }

    public void setFromUserIpCity(String fromUserIpCity) {
        this.fromUserIpCity = fromUserIpCity;
    }

    public String getFromUserIpProvince() {
        return fromUserIpProvince;
    }

    public void setFromUserIpProvince(String fromUserIpProvince) {
        this.fromUserIpProvince = fromUserIpProvince;
    }

    public String getFromUserNickName() {
        return fromUserNickName;
    }

    public void setFromUserNickName(String fromUserNickName) {
        this.fromUserNickName = fromUserNickName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public boolean isLikeWhetherUserParticipate() {
        return likeWhetherUserParticipate;
    }

    public void setLikeWhetherUserParticipate(boolean likeWhetherUserParticipate) {
        this.likeWhetherUserParticipate = likeWhetherUserParticipate;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public String getToUserFaceImage() {
        return toUserFaceImage;
    }

    public void setToUserFaceImage(String toUserFaceImage) {
        this.toUserFaceImage = toUserFaceImage;
    }

    public String getToUserId() {
        return toUserId;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    public String getToUserNickName() {
        return toUserNickName;
    }

    public void setToUserNickName(String toUserNickName) {
        this.toUserNickName = toUserNickName;
    }

    public String getReplyImage() {
        return replyImage;
    }

    public void setReplyImage(String replyImage) {
        this.replyImage = replyImage;
    }

    /**
     * Returns the stored list reference itself, so a caller that modifies it modifies this bean's
     * list.
     */
    public List<String> getReplyImageList() {
        return replyImageList;
    }

    /**
     * Stores the caller's list without copying, so later changes to that list show through
     * getReplyImageList.
     */
    public void setReplyImageList(List<String> replyImageList) {
        this.replyImageList = replyImageList;
    }

    public String getReplyId() {
        return replyId;
    }

    public void setReplyId(String replyId) {
        this.replyId = replyId;
    }

}
