/*
 * Serializable data holder for one model entry. It keeps ids for a provider, brand, model type and
 * parent, several names, descriptive strings such as parameters, picture, software version,
 * network type and screen pixels, plus like, look, reply, share and favorite counters.
 * RecipeDeviceBean keeps a list of these and has nearly the same field set. That class names the
 * launch-date and last-update fields upMarketString and lastUpString, where this class uses
 * upMarketDate and lastUpdate, so name-based mapping fills each class from different keys. No
 * accessor transforms or checks a value.
 */
package com.dalrerel.aiot.food.bean;

import java.io.Serializable;

/**
 * The class declares no serialVersionUID, so Java derives the stream id from the class structure.
 * Adding, removing or renaming a field changes that id, and data serialized before the change will
 * then fail to deserialize. Every field is a String or an int, so no custom serialization code is
 * needed.
 */
public class Children implements Serializable {
  private String brandId;
  /**
   * Timestamps are kept as raw strings, with no parsing and no enforced format.
   */
  private String createTime;
  private String crmModelName;
  /**
   * The counters are primitive ints, so an absent value reads as 0 and cannot be told apart from a
   * real 0.
   */
  private int favoriteCount;
  /**
   * Stored as an int rather than a boolean, so any number the source sends is kept unchanged.
   */
  private int isDel;
  private String lastUpdate;
  private int likeCount;
  private int lookCount;
  private String minuteParameter;
  private String modelId;
  private String modelName;
  /**
   * The name ends in a lowercase "id", and so do the accessors (getModelParentid and
   * setModelParentid). Property-name mapping must use exactly that spelling.
   */
  private String modelParentid;
  private String modelPicture;
  private String modelStatus;
  private String modelTypeId;
  private String modelTypeName;
  private String networkType;
  private String note;
  private String parameter;
  private String providerId;
  private String remark;
  private int replyCount;
  /**
   * The field and its accessors share this exact spelling, so any name-based mapping depends on
   * it.
   */
  private String salsModelName;
  private String screensPixel;
  private int shareCount;
  private String softVersion;
  /**
   * Held as a single string; nothing here splits or parses it.
   */
  private String supportFunctions;
  private String upMarketDate;

  public void setModelId(String modelId) {
    this.modelId = modelId;
  }

  public String getModelId() {
    return modelId;
  }

  public void setProviderId(String providerId) {
    this.providerId = providerId;
  }

  public String getProviderId() {
    return providerId;
  }

  public void setBrandId(String brandId) {
    this.brandId = brandId;
  }

  public String getBrandId() {
    return brandId;
  }

  public void setModelTypeId(String modelTypeId) {
    this.modelTypeId = modelTypeId;
  }

  public String getModelTypeId() {
    return modelTypeId;
  }

  public void setModelTypeName(String modelTypeName) {
    this.modelTypeName = modelTypeName;
  }

  public String getModelTypeName() {
    return modelTypeName;
  }

  public void setModelName(String modelName) {
    this.modelName = modelName;
  }

  public String getModelName() {
    return modelName;
  }

  public void setSalsModelName(String salsModelName) {
    this.salsModelName = salsModelName;
  }

  public String getSalsModelName() {
    return salsModelName;
  }

  public void setCrmModelName(String crmModelName) {
    this.crmModelName = crmModelName;
  }

  public String getCrmModelName() {
    return crmModelName;
  }

  public void setSupportFunctions(String supportFunctions) {
    this.supportFunctions = supportFunctions;
  }

  public String getSupportFunctions() {
    return supportFunctions;
  }

  public void setModelParentid(String modelParentid) {
    this.modelParentid = modelParentid;
  }

  public String getModelParentid() {
    return modelParentid;
  }

  public void setUpMarketDate(String upMarketDate) {
    this.upMarketDate = upMarketDate;
  }

  public String getUpMarketDate() {
    return upMarketDate;
  }

  public void setParameter(String parameter) {
    this.parameter = parameter;
  }

  public String getParameter() {
    return parameter;
  }

  public void setMinuteParameter(String minuteParameter) {
    this.minuteParameter = minuteParameter;
  }

  public String getMinuteParameter() {
    return minuteParameter;
  }

  public void setModelPicture(String modelPicture) {
    this.modelPicture = modelPicture;
  }

  public String getModelPicture() {
    return modelPicture;
  }

  public void setSoftVersion(String softVersion) {
    this.softVersion = softVersion;
  }

  public String getSoftVersion() {
    return softVersion;
  }

  public void setLikeCount(int likeCount) {
    this.likeCount = likeCount;
  }

  public int getLikeCount() {
    return likeCount;
  }

  public void setLookCount(int lookCount) {
    this.lookCount = lookCount;
  }

  public int getLookCount() {
    return lookCount;
  }

  public void setReplyCount(int replyCount) {
    this.replyCount = replyCount;
  }

  public int getReplyCount() {
    return replyCount;
  }

  public void setShareCount(int shareCount) {
    this.shareCount = shareCount;
  }

  public int getShareCount() {
    return shareCount;
  }

  public void setFavoriteCount(int favoriteCount) {
    this.favoriteCount = favoriteCount;
  }

  public int getFavoriteCount() {
    return favoriteCount;
  }

  public void setModelStatus(String modelStatus) {
    this.modelStatus = modelStatus;
  }

  public String getModelStatus() {
    return modelStatus;
  }

  public void setNetworkType(String networkType) {
    this.networkType = networkType;
  }

  public String getNetworkType() {
    return networkType;
  }

  public void setScreensPixel(String screensPixel) {
    this.screensPixel = screensPixel;
  }

  public String getScreensPixel() {
    return screensPixel;
  }

  public void setCreateTime(String createTime) {
    this.createTime = createTime;
  }

  public String getCreateTime() {
    return createTime;
  }

  public void setLastUpdate(String lastUpdate) {
    this.lastUpdate = lastUpdate;
  }

  public String getLastUpdate() {
    return lastUpdate;
  }

  public void setIsDel(int isDel) {
    this.isDel = isDel;
  }

  public int getIsDel() {
    return isDel;
  }

  public void setNote(String note) {
    this.note = note;
  }

  public String getNote() {
    return note;
  }

  public void setRemark(String remark) {
    this.remark = remark;
  }

  public String getRemark() {
    return remark;
  }

}
