package com.dalrerel.aiot.md_msg.entity;

/**
 * Unread counts for the message center. The block below shows a sample reply: there the like and
 * reply counts, 4 + 2, make up the interact count of 6, and interact 6 plus system 2 make up the
 * total of 8.
 */
public class MsgCountBean {

    /**
     * messageCount : 8
     * messageInteractCount : 6
     * messageInteractLikeCount : 4
     * messageInteractReplyCount : 2
     * messageSystemCount : 2
     */

    private int messageCount;
    private int messageInteractCount;
    private int messageInteractLikeCount;
    private int messageInteractReplyCount;
    private int messageSystemCount;
    /**
     * Not in the sample above, so when the server leaves it out it stays 0.
     */
    private int messageInteractAskCount;

    public int getMessageCount() {
        return messageCount;
    }

    public void setMessageCount(int messageCount) {
        this.messageCount = messageCount;
    }

    public int getMessageInteractCount() {
        return messageInteractCount;
    }

    public void setMessageInteractCount(int messageInteractCount) {
        this.messageInteractCount = messageInteractCount;
    }

    public int getMessageInteractLikeCount() {
        return messageInteractLikeCount;
    }

    public void setMessageInteractLikeCount(int messageInteractLikeCount) {
        this.messageInteractLikeCount = messageInteractLikeCount;
    }

    public int getMessageInteractReplyCount() {
        return messageInteractReplyCount;
    }

    public void setMessageInteractReplyCount(int messageInteractReplyCount) {
        this.messageInteractReplyCount = messageInteractReplyCount;
    }

    public int getMessageSystemCount() {
        return messageSystemCount;
    }

    public void setMessageSystemCount(int messageSystemCount) {
        this.messageSystemCount = messageSystemCount;
    }

    public int getMessageInteractAskCount() {
        return messageInteractAskCount;
    }

    public void setMessageInteractAskCount(int messageInteractAskCount) {
        this.messageInteractAskCount = messageInteractAskCount;
    }
}
