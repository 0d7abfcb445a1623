/*
 * Carries one record with contact details, a description, a status code and name, image and video
 * strings, a staff marker, a model name, and ids. It has public fields plus matching getters and
 * setters. It implements Serializable, and since every field is a String or an int, no extra
 * serialization code is needed.
 */
package com.dalrerel.aiot.mine.bean;

import java.io.Serializable;

public class IpsBeanV2 implements Serializable {
   /**
    * The fields are public, so code can set them directly and skip the setters. Because the
    * setters add no checks, both ways give the same result.
    */
   public String contact;
   public String createDate;
   public String ipsDescription;
   /**
    * Held as a single String rather than a list, so this bean does no parsing of its content.
    */
   public String ipsImages;
   /**
    * The numeric status and its text in ipsStatusName are kept separately, so setting one does not
    * update the other.
    */
   public int ipsStatus;
   public String ipsStatusName;
   public String ipsVideoFiles;
   /**
    * An int rather than a boolean, defaulting to 0 when it is not set.
    */
   public int isStaff;
   public String modelName;
   public String pid;
   public String tel;
   /**
    * userId is a String here, while CreatorInfo keeps userId as a long.
    */
   public String userId;
   public String userIpsId;


    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getIpsDescription() {
        return ipsDescription;
    }

    public void setIpsDescription(String ipsDescription) {
        this.ipsDescription = ipsDescription;
    }

    public String getIpsImages() {
        return ipsImages;
    }

    public void setIpsImages(String ipsImages) {
        this.ipsImages = ipsImages;
    }

    public int getIpsStatus() {
        return ipsStatus;
    }

    public void setIpsStatus(int ipsStatus) {
        this.ipsStatus = ipsStatus;
    }

    public String getIpsStatusName() {
        return ipsStatusName;
    }

    public void setIpsStatusName(String ipsStatusName) {
        this.ipsStatusName = ipsStatusName;
    }

    public String getIpsVideoFiles() {
        return ipsVideoFiles;
    }

    public void setIpsVideoFiles(String ipsVideoFiles) {
        this.ipsVideoFiles = ipsVideoFiles;
    }

    public int getIsStaff() {
        return isStaff;
    }

    public void setIsStaff(int isStaff) {
        this.isStaff = isStaff;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserIpsId() {
        return userIpsId;
    }

    public void setUserIpsId(String userIpsId) {
        this.userIpsId = userIpsId;
    }
}
