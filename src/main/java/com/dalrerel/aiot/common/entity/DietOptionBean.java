/*
 * Describes one diet category option: a type code, an image, a name and a list of Typical food
 * entries. Each entry has an id, an image, a name and a check flag. Both classes are plain mutable
 * beans with no validation. Lists and strings stay null until set, and getTypicalList returns the
 * stored list itself, so edits to it show in this object.
 */
package com.dalrerel.aiot.common.entity;

import java.util.List;

/**
 * 饮食指导 设置
 */

public class DietOptionBean {

  /**
   * lightType : 轻食品类（1-谷薯类,2-蔬果类,3-肉蛋类,4-奶豆类）
   * lightTypeImage : 图片
   * lightTypeName : 品类名
   * typicalList : [{"foodId":"食品ID","typicalIngredientsName":"食材名称"}]
   */

  private int lightType;
  private String lightTypeImage;
  private String lightTypeName;
  private List<Typical> typicalList;

  public int getLightType() {
    return lightType;
  }

  public void setLightType(int lightType) {
    this.lightType = lightType;
  }

  public String getLightTypeImage() {
    return lightTypeImage;
  }

  public void setLightTypeImage(String lightTypeImage) {
    this.lightTypeImage = lightTypeImage;
  }

  public String getLightTypeName() {
    return lightTypeName;
  }

  public void setLightTypeName(String lightTypeName) {
    this.lightTypeName = lightTypeName;
  }

  public List<Typical> getTypicalList() {
    return typicalList;
  }

  public void setTypicalList(List<Typical> typicalList) {
    this.typicalList = typicalList;
  }

  public static class Typical {

    /**
     * foodId : 食品ID
     * typicalIngredientsName : 食材名称
     */

    private String foodId;
    /**
     * Present on the object although the field notes above list only foodId and
     * typicalIngredientsName.
     */
    private String typicalIngredientsImage;
    private String typicalIngredientsName;
    /**
     * Starts false and changes only through setCheck; no code here ties it to the other fields.
     */
    private boolean check;

    public String getFoodId() {
      return foodId;
    }

    public void setFoodId(String foodId) {
      this.foodId = foodId;
    }

    public String getTypicalIngredientsImage() {
      return typicalIngredientsImage;
    }

    public void setTypicalIngredientsImage(String typicalIngredientsImage) {
      this.typicalIngredientsImage = typicalIngredientsImage;
    }

    public String getTypicalIngredientsName() {
      return typicalIngredientsName;
    }

    public void setTypicalIngredientsName(String typicalIngredientsName) {
      this.typicalIngredientsName = typicalIngredientsName;
    }

    public boolean isCheck() {
      return check;
    }

    public void setCheck(boolean check) {
      this.check = check;
    }
  }
}
