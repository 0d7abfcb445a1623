package com.dalrerel.aiot.md_msg.entity;

/**
 * One message of the message center list (system, activity and interaction messages alike).
 */
public class MsgCenterListBeanV2 {
    private String messageId;
    private String messageTitle;
    private String messageContent;
    /**
     * "yyyy-MM-dd HH:mm:ss"
     */
    private String createDate;
    /**
     * 1 已读，其他未读
     */
    private int isRead;
    /**
     * Interaction subtype: LIKE, FAVORITE, REPLY or ASK.
     */
    private String note;
    /**
     * Jump target of the message; null when the message opens nothing.
     */
    private AddrJsonBean addrJson;

    public String getMessageId() {
        return messageId;
    }

    public String getMessageTitle() {
        return messageTitle;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public String getCreateDate() {
        return createDate;
    }

    /**
     * Only 1 means read. The default 0, used when the field is absent, reads as unread.
     */
    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public String getNote() {
        return note;
    }

    /**
     * May be null; check it before reading a jump target.
     */
    public AddrJsonBean getAddrJson() {
        return addrJson;
    }
}
