package com.dalrerel.aiot.mine.bean;

/**
 * One row of the privacy and permission screen. Type 1 is a system permission (granted or not,
 * with the permissions to request), 2, 3, 5 and 6 are switch rows (checked or not) and 4 is the
 * withdraw row.
 */
public class PrivacySecurityBean {
    private final String title;
    private final String detail;
    private final int type;
    private boolean grant;
    private boolean check;
    private String[] permissions;

    public PrivacySecurityBean(String title, String detail, boolean grant, String[] permissions) {
        this.title = title;
        this.detail = detail;
        this.type = 1;
        this.grant = grant;
        this.permissions = permissions;
    }

    /**
     * The type is taken as given, and nothing checks it. Pass only a switch type: 2, 3, 5 or 6.
     */
    public PrivacySecurityBean(String title, String detail, boolean check, int type) {
        this.title = title;
        this.detail = detail;
        this.type = type;
        // For switch rows, grant stays false and permissions stay null.
        this.check = check;
    }

    public PrivacySecurityBean(String title, String detail) {
        this.title = title;
        this.detail = detail;
        // The withdraw row: grant and check stay false, and permissions stays null.
        this.type = 4;
    }

    public String getTitle() {
        return title;
    }

    public String getDetail() {
        return detail;
    }

    public int getType() {
        return type;
    }

    public boolean isGrant() {
        return grant;
    }

    public void setGrant(boolean grant) {
        this.grant = grant;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    /**
     * Returns the array itself, not a copy. It is null unless the row was built as type 1.
     */
    public String[] getPermissions() {
        return permissions;
    }
}
