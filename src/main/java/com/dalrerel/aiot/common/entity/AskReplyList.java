/*
 * Holds one reply to an "ask everyone" question, with its author, text, pictures and vote state.
 * Most fields have only getters, so they keep the values the object was filled with. The like and
 * dislike counts and the two participation flags are the only fields with setters, so only they
 * can be changed after the object is built.
 */
package com.dalrerel.aiot.common.entity;

import java.util.List;

/**
 * A reply to a question of "ask everyone": who replied, the text and pictures, and its likes.
 */
public class AskReplyList {
    private String replyId;
    private String replyContent;
    /**
     * The getter hands back this same list reference rather than a copy, so a caller's changes to
     * the list show up here; the list is null when it was never filled.
     */
    private List<String> replyImageList;
    private String fromUserNickName;
    private String fromUserFaceImage;
    private String fromUserIpProvince;
    private String createDate;
    /** 做过后回复（1），否则 0 */
    private int afterCookStatus;
    /**
     * The two counts are independent ints, and their setters take any value, negative included;
     * nothing here ties them to the participation flags.
     */
    private int likeCount;
    private int dislikeCount;
    /**
     * The two flags are separate booleans, and this class does not keep them exclusive, so a
     * caller that sets both leaves both true.
     */
    private boolean likeWhetherUserParticipate;
    private boolean disLikeWhetherUserParticipate;

    public String getReplyId() {
        return replyId;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public List<String> getReplyImageList() {
        return replyImageList;
    }

    public String getFromUserNickName() {
        return fromUserNickName;
    }

    public String getFromUserFaceImage() {
        return fromUserFaceImage;
    }

    public String getFromUserIpProvince() {
        return fromUserIpProvince;
    }

    public String getCreateDate() {
        return createDate;
    }

    /**
     * Returns the raw int; any value other than 1 or 0 passes through unchanged.
     */
    public int getAfterCookStatus() {
        return afterCookStatus;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getDislikeCount() {
        return dislikeCount;
    }

    public void setDislikeCount(int dislikeCount) {
        this.dislikeCount = dislikeCount;
    }

    public boolean isLikeWhetherUserParticipate() {
        return likeWhetherUserParticipate;
    }

    public void setLikeWhetherUserParticipate(boolean likeWhetherUserParticipate) {
        this.likeWhetherUserParticipate = likeWhetherUserParticipate;
    }

    public boolean isDisLikeWhetherUserParticipate() {
        return disLikeWhetherUserParticipate;
    }

    public void setDisLikeWhetherUserParticipate(boolean disLikeWhetherUserParticipate) {
        this.disLikeWhetherUserParticipate = disLikeWhetherUserParticipate;
    }
}
