/*
 * Serializable data holder for one model entry. It has the same descriptive fields as Children,
 * plus a nested list of Children and a selected flag. getChildren never returns null. When no list
 * is set it returns a fresh empty ArrayList, so callers can iterate without a check. Items added
 * to that empty list are not stored on the bean. The selected flag is mutable state owned by
 * whoever holds the instance, and nothing in the class resets it.
 */
package com.dalrerel.aiot.food.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RecipeDeviceBean implements Serializable {

  private String modelId;
  private String providerId;
  private String brandId;
  private String modelTypeId;
  private String modelTypeName;
  private String modelName;
  private String salsModelName;
  private String crmModelName;
  private String supportFunctions;
  private String modelParentid;
  /**
   * Named upMarketString where Children uses upMarketDate, so a mapper that works by field name
   * reads a different key for each class.
   */
  private String upMarketString;
  private String parameter;
  private String minuteParameter;
  private String modelPicture;
  private String softVersion;
  /**
   * Primitive counters read as 0 when the source omits them.
   */
  private int likeCount;
  private int lookCount;
  private int replyCount;
  private int shareCount;
  private int favoriteCount;
  private String modelStatus;
  private String networkType;
  private String screensPixel;
  private String createTime;
  /**
   * Named lastUpString where Children uses lastUpdate, so name-based mapping reads a different key
   * here.
   */
  private String lastUpString;
  private int isDel;
  private String note;
  private String remark;
  /**
   * The field has the same capitalized name as the Children type. Java resolves the name to this
   * field wherever a variable fits and to the type elsewhere, so `Children != null` tests the
   * field while `new ArrayList<Children>()` names the type. A name-based serializer would look for
   * a key spelled "Children".
   */
  private List<Children> Children;

  /**
   * The field is not transient, so the selection state is serialized along with the model data.
   */
  private boolean selected;

  public boolean isSelected() {
    return selected;
  }

  public void setSelected(boolean selected) {
    this.selected = selected;
  }



  public void setSoftVersion(String softVersion) {
    this.softVersion = softVersion;
  }

  public String getSoftVersion() {
    return softVersion;
  }

  public void setNote(String note) {
    this.note = note;
  }

  public String getNote() {
    return note;
  }

  public void setSalsModelName(String salsModelName) {
    this.salsModelName = salsModelName;
  }

  public String getSalsModelName() {
    return salsModelName;
  }

  public void setModelId(String modelId) {
    this.modelId = modelId;
  }

  public String getModelId() {
    return modelId;
  }

  public void setLikeCount(int likeCount) {
    this.likeCount = likeCount;
  }

  public int getLikeCount() {
    return likeCount;
  }

  public void setRemark(String remark) {
    this.remark = remark;
  }

  public String getRemark() {
    return remark;
  }

  public void setModelPicture(String modelPicture) {
    this.modelPicture = modelPicture;
  }

  public String getModelPicture() {
    return modelPicture;
  }

  public void setShareCount(int shareCount) {
    this.shareCount = shareCount;
  }

  public int getShareCount() {
    return shareCount;
  }

  public void setProviderId(String providerId) {
    this.providerId = providerId;
  }

  public String getProviderId() {
    return providerId;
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

  /**
   * The parameter shadows the field, which is why this.Children is needed. The list reference is
   * stored as given, including null.
   */
  public void setChildren(List<Children> Children) {
    this.Children = Children;
  }

  public List<Children> getChildren() {
    // When the field is null, each call builds a new empty list. With nothing set,
    // getChildren().add(x) changes only that temporary list, and two calls return two different
    // objects. Once a list is set, that same list is returned, so changes made through it show up
    // on the bean.
    return Children != null ? Children : new ArrayList<Children>();
  }

  public void setNetworkType(String networkType) {
    this.networkType = networkType;
  }

  public String getNetworkType() {
    return networkType;
  }

  public void setModelTypeId(String modelTypeId) {
    this.modelTypeId = modelTypeId;
  }

  public String getModelTypeId() {
    return modelTypeId;
  }

  public void setUpMarketString(String upMarketString) {
    this.upMarketString = upMarketString;
  }

  public String getUpMarketString() {
    return upMarketString;
  }

  public void setModelStatus(String modelStatus) {
    this.modelStatus = modelStatus;
  }

  public String getModelStatus() {
    return modelStatus;
  }

  public void setModelTypeName(String modelTypeName) {
    this.modelTypeName = modelTypeName;
  }

  public String getModelTypeName() {
    return modelTypeName;
  }

  public void setModelParentid(String modelParentid) {
    this.modelParentid = modelParentid;
  }

  public String getModelParentid() {
    return modelParentid;
  }

  public void setSupportFunctions(String supportFunctions) {
    this.supportFunctions = supportFunctions;
  }

  public String getSupportFunctions() {
    return supportFunctions;
  }

  public void setCrmModelName(String crmModelName) {
    this.crmModelName = crmModelName;
  }

  public String getCrmModelName() {
    return crmModelName;
  }

  public void setModelName(String modelName) {
    this.modelName = modelName;
  }

  public String getModelName() {
    return modelName;
  }

  public void setReplyCount(int replyCount) {
    this.replyCount = replyCount;
  }

  public int getReplyCount() {
    return replyCount;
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

  public void setBrandId(String brandId) {
    this.brandId = brandId;
  }

  public String getBrandId() {
    return brandId;
  }

  public void setLastUpString(String lastUpString) {
    this.lastUpString = lastUpString;
  }

  public String getLastUpString() {
    return lastUpString;
  }

  public void setIsDel(int isDel) {
    this.isDel = isDel;
  }

  public int getIsDel() {
    return isDel;
  }


  public void setFavoriteCount(int favoriteCount) {
    this.favoriteCount = favoriteCount;
  }

  public int getFavoriteCount() {
    return favoriteCount;
  }

  public void setLookCount(int lookCount) {
    this.lookCount = lookCount;
  }

  public int getLookCount() {
    return lookCount;
  }

}
