package com.dalrerel.aiot.common.entity;

/**
 * A row of "my questions / my answers / followed / invited": the question (commentContent), the
 * device or recipe it is about (showName, showPic, salesModelName), and its replies.
 */
public class MineAskAnswerBean {
    /**
     * A String key; compare with equals, not ==.
     */
    private String askId;
    private String commentContent;
    private String showName;
    private String showPic;
    private String salesModelName;
    /**
     * Kept as the server's text; nothing here parses it.
     */
    private String createDate;
    /**
     * A count sent by the server, separate from replyContent.
     */
    private int replyCount;
    private String replyContent;
    /** 1 已回答 */
    private int replyStatus;
    /** 求助的用户 */
    private String askUser;

    public String getAskId() {
        return askId;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public String getShowName() {
        return showName;
    }

    public String getShowPic() {
        return showPic;
    }

    public String getSalesModelName() {
        return salesModelName;
    }

    public String getCreateDate() {
        return createDate;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public int getReplyStatus() {
        return replyStatus;
    }

    public String getAskUser() {
        return askUser;
    }
}
