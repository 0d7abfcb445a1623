package com.dalrerel.aiot.mine.bean;

/**
 * The user's community setting as the server returns it: whether the user's dynamics are shown.
 * A missing status reads false.
 */
public class CommunityUserDynamicBean {
    private boolean status;

    /**
     * A primitive, so it is never null; false covers both off and missing.
     */
    public boolean getStatus() {
        return status;
    }
}
