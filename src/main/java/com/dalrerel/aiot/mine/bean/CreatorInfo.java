/*
 * Holds a creator application's state: the status code and message, the refusal reason, the user
 * id, and an optional invite activity described by the nested InviteActivityVO.
 */
package com.dalrerel.aiot.mine.bean;

import java.io.Serializable;

public class CreatorInfo implements Serializable {
    public String refuseReason;
    public int applyStatus;
    public String applyStatusMsg;
    public long userId;
    /**
     * Java serialization writes this along with the outer object, which works only because
     * InviteActivityVO also implements Serializable.
     */
    public InviteActivityVO inviteActivityVO;

    public static class InviteActivityVO implements Serializable {
        public long id;
        public int activityStatus;
        public int activityType;
        public String activityName;
        public String agreementType;
        public String createDate;
        public String updateDate;
        public long agreementId;
        public String agreementName;
        public int sort;
        public String posterImageUrl;
        public String coverImageUrl;
    }
}
