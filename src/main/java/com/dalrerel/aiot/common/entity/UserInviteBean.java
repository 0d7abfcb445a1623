package com.dalrerel.aiot.common.entity;

/**
 * A friend the user invited to an event: nickname, avatar and the day of the invitation.
 */
public class UserInviteBean {
    private String nickName;
    private String faceImage;
    /**
     * The day of the invitation, kept as the server's text.
     */
    private String pullDate;

    public String getNickName() {
        return nickName;
    }

    public String getFaceImage() {
        return faceImage;
    }

    public String getPullDate() {
        return pullDate;
    }
}
