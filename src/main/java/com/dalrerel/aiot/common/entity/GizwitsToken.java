/*
 * Holds a third-party user id, token and int expiry as public fields with no logic.
 */
package com.dalrerel.aiot.common.entity;

public class GizwitsToken {
    public String thirdUid;
    public String thirdToken;
    public int thirdExpireAt;
}
