/*
 * Holds one top-level comment: the author's details, the text, the cooking evaluation, attached
 * images and videos, the like state, and replies as SubCommItemBean entries. Only the like count
 * and the current user's like flag can be changed through the class. The other fields have no
 * setters, so they are set only by reflection or from inside the class. No field is initialised
 * here, so each String and List is null until something sets it.
 */
package com.dalrerel.md_video.entity;

import java.util.List;

/**
 * One top-level comment of a recipe video, with the first replies the server sends along.
 */
public class VideoCommListBean {
    /**
     * id and commentId are stored separately; nothing here links one to the other.
     */
    private String id;
    private String commentId;
    private String recipeId;
    private String userAccount;
    private String userNickName;
    private String userFaceImage;
    private String userIpProvince;
    private String createDate;
    private String commentContent;
    /**
     * Cooking evaluation attached to the comment: level name, its icon and its tags.
     */
    private String commentLevelName;
    private String commentImageUrl;
    private List<String> commentLevelSubContentList;
    private List<String> commentImageList;
    private List<String> commentVideoList;
    /**
     * setLikeCount and setLikeWhetherUserParticipate write independently, and nothing here keeps
     * the count in step with the flag.
     */
    private int likeCount;
    private boolean likeWhetherUserParticipate;
    /**
     * Stored apart from commentReplyList; nothing here checks this number against that list's
     * size.
     */
    private int replyCount;
    private List<SubCommItemBean> commentReplyList;
    /**
     * Index of the video in the list screen the comment belongs to; local, not sent by the server.
     */
    private int localPosition;

    public String getId() {
        return id;
    }

    public String getCommentId() {
        return commentId;
    }

    public String getRecipeId() {
        return recipeId;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public String getUserFaceImage() {
        return userFaceImage;
    }

    public String getUserIpProvince() {
        return userIpProvince;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public String getCommentLevelName() {
        return commentLevelName;
    }

    public String getCommentImageUrl() {
        return commentImageUrl;
    }

    public List<String> getCommentLevelSubContentList() {
        return commentLevelSubContentList;
    }

    public List<String> getCommentImageList() {
        return commentImageList;
    }

    public List<String> getCommentVideoList() {
        return commentVideoList;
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

    public int getReplyCount() {
        return replyCount;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it appear in this bean.
     */
    public List<SubCommItemBean> getCommentReplyList() {
        return commentReplyList;
    }

    /**
     * With no setter in the class, this stays 0 unless set by reflection or from inside the class.
     */
    public int getLocalPosition() {
        return localPosition;
    }
}
