/*
 * Holds one subtype entry: an image URL, a code, an id and a name, plus a check flag.
 * CategoryProduct.SmartScene keeps a list of these, and CategoryProductItem holds either one or a
 * list per row.
 */
package com.dalrerel.aiot.food.bean;

public class SmartModelSubType {
  private String categoryProductImageUrl;
  private String modelSubTypeCode;
  private String modelSubTypeId;
  private String modelSubTypeName;

  /**
   * Client-side flag, false by default. CategoryProductItem stores the references it is given, so
   * every row holding the same instance sees the same check state.
   */
  private boolean check;

  public String getCategoryProductImageUrl() {
    return categoryProductImageUrl;
  }

  public void setCategoryProductImageUrl(String categoryProductImageUrl) {
    this.categoryProductImageUrl = categoryProductImageUrl;
  }

  public String getModelSubTypeCode() {
    return modelSubTypeCode;
  }

  public void setModelSubTypeCode(String modelSubTypeCode) {
    this.modelSubTypeCode = modelSubTypeCode;
  }

  public String getModelSubTypeId() {
    return modelSubTypeId;
  }

  public void setModelSubTypeId(String modelSubTypeId) {
    this.modelSubTypeId = modelSubTypeId;
  }

  public String getModelSubTypeName() {
    return modelSubTypeName;
  }

  public void setModelSubTypeName(String modelSubTypeName) {
    this.modelSubTypeName = modelSubTypeName;
  }

  public boolean isCheck() {
    return check;
  }

  public void setCheck(boolean check) {
    this.check = check;
  }
}
