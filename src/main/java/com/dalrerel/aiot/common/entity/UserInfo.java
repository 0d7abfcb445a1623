/*
 * The signed-in user's profile. Setters exist only for the fields a user can edit (nickname,
 * avatar, sex, chronology, signature, passwd, recommendation switch), so every other field keeps
 * the value it was filled with. clone gives a field-by-field copy. Every field is a String, int or
 * boolean, and strings are immutable, so changing the copy through its setters never changes the
 * original.
 */
package com.dalrerel.aiot.common.entity;

/**
 * The signed-in user as the login and user APIs answer it; SuporPresenter.saveInfo keeps it (JSON)
 * in the preferences, with the login token in passwd.
 */
public class UserInfo implements Cloneable {
    private String userId;
    private String bossUserId;
    private String userAccount;
    private String mobile;
    private String nickName;
    private String faceImage;
    /** 0 未设置 */
    private int sex;
    private String genderName;
    /** 年代（字典值）及其名称 */
    private String chronology;
    private String chronologyName;
    private String userSign;
    private String createDate;
    /**
     * The token has no setter; only passwd can be replaced on this object.
     */
    private String token;
    private String passwd;
    private String chefBrandIcon;
    /** 官方认证用户 */
    private boolean authorityStatus;
    /** 个性化推荐开关，1 开 */
    private int isSet;

    public String getUserId() {
        return userId;
    }

    public String getBossUserId() {
        return bossUserId;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getFaceImage() {
        return faceImage;
    }

    public void setFaceImage(String faceImage) {
        this.faceImage = faceImage;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getGenderName() {
        return genderName;
    }

    public String getChronology() {
        return chronology;
    }

    public void setChronology(String chronology) {
        this.chronology = chronology;
    }

    public String getChronologyName() {
        return chronologyName;
    }

    public String getUserSign() {
        return userSign;
    }

    public void setUserSign(String userSign) {
        this.userSign = userSign;
    }

    /**
     * The signature (userSign).
     */
    public String getSign() {
        return userSign;
    }

    public void setSign(String sign) {
        this.userSign = sign;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getToken() {
        return token;
    }

    public String getPasswd() {
        return passwd;
    }

    public void setPasswd(String passwd) {
        this.passwd = passwd;
    }

    public String getChefBrandIcon() {
        return chefBrandIcon;
    }

    public boolean isAuthorityStatus() {
        return authorityStatus;
    }

    public int getIsSet() {
        return isSet;
    }

    /**
     * Takes any int; this class does not limit the value to 0 or 1.
     */
    public void setIsSet(int isSet) {
        this.isSet = isSet;
    }

    @Override
    public UserInfo clone() {
        // super.clone cannot throw here because the class implements Cloneable, so the catch only
        // turns that impossible case into an AssertionError.
        try {
            return (UserInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
