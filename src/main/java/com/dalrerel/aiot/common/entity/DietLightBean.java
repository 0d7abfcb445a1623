/*
 * Carries a light-diet summary: four category totals plus an overall total as ints, and a list of
 * LightIngredient entries. Both levels are passed between Android components as Parcelables. The
 * outer writeToParcel writes the five ints, then hands the list to writeTypedList, which calls
 * each LightIngredient's writeToParcel. The Parcel constructor reads the ints in the same order
 * and rebuilds the list through LightIngredient.CREATOR. The totals are stored as given and never
 * checked against the list or against each other.
 */
package com.dalrerel.aiot.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 饮食指导
 */
public class DietLightBean implements Parcelable {

  private int lightGrainPotatoTotal;
  private int lightMeatEggTotal;
  private int lightMilkBeanTotal;
  /**
   * Stored on its own; nothing here sums the four category totals into it, so it may differ from
   * their sum.
   */
  private int lightTotal;
  private int lightVegetablesFruitTotal;
  private List<LightIngredient> lightIngredientsList;

  /**
   * Read order must mirror writeToParcel: grain, meat, milk, then lightTotal fourth and vegetables
   * fifth, then the list. Swapping lightTotal and lightVegetablesFruitTotal in only one method
   * would silently exchange their values.
   */
  protected DietLightBean(Parcel in) {
    lightGrainPotatoTotal = in.readInt();
    lightMeatEggTotal = in.readInt();
    lightMilkBeanTotal = in.readInt();
    lightTotal = in.readInt();
    lightVegetablesFruitTotal = in.readInt();
    // createTypedArrayList builds each entry with the element CREATOR; a list written as null
    // reads back as null.
    lightIngredientsList = in.createTypedArrayList(LightIngredient.CREATOR);
  }

  public int getLightGrainPotatoTotal() {
    return lightGrainPotatoTotal;
  }

  public void setLightGrainPotatoTotal(int lightGrainPotatoTotal) {
    this.lightGrainPotatoTotal = lightGrainPotatoTotal;
  }

  public int getLightMeatEggTotal() {
    return lightMeatEggTotal;
  }

  public void setLightMeatEggTotal(int lightMeatEggTotal) {
    this.lightMeatEggTotal = lightMeatEggTotal;
  }

  public int getLightMilkBeanTotal() {
    return lightMilkBeanTotal;
  }

  public void setLightMilkBeanTotal(int lightMilkBeanTotal) {
    this.lightMilkBeanTotal = lightMilkBeanTotal;
  }

  public int getLightTotal() {
    return lightTotal;
  }

  public void setLightTotal(int lightTotal) {
    this.lightTotal = lightTotal;
  }

  public int getLightVegetablesFruitTotal() {
    return lightVegetablesFruitTotal;
  }

  public void setLightVegetablesFruitTotal(int lightVegetablesFruitTotal) {
    this.lightVegetablesFruitTotal = lightVegetablesFruitTotal;
  }

  public List<LightIngredient> getLightIngredientsList() {
    return lightIngredientsList;
  }

  public void setLightIngredientsList(List<LightIngredient> lightIngredientsList) {
    this.lightIngredientsList = lightIngredientsList;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(this.lightGrainPotatoTotal);
    dest.writeInt(this.lightMeatEggTotal);
    dest.writeInt(this.lightMilkBeanTotal);
    dest.writeInt(this.lightTotal);
    dest.writeInt(this.lightVegetablesFruitTotal);
    // Each element is written through its own writeToParcel, so a change to LightIngredient's
    // format changes this stream too.
    dest.writeTypedList(this.lightIngredientsList);
  }

  public static final Parcelable.Creator<DietLightBean> CREATOR = new Creator<DietLightBean>() {
    @Override
    public DietLightBean createFromParcel(Parcel in) {
      return new DietLightBean(in);
    }

    @Override
    public DietLightBean[] newArray(int size) {
      return new DietLightBean[size];
    }
  };

  /**
   * Each entry is parcelled on its own inside the outer bean's list, with three strings and two
   * ints under the same write-then-read order rule.
   */
  public static class LightIngredient implements Parcelable {
    /**
     * ingredientsImage : 食材图片
     * ingredientsName : 食材名称或分量
     * lightStatus : 轻食状态(0-没轻食过，1-吃到身体里 2-没吃到身体里)
     * lightType : 轻食品类(1-谷薯类,2-蔬果类,3-肉蛋类,4-奶豆类)
     * lightTypeName : 品类名
     */

    private String ingredientsImage;
    private String ingredientsName;
    private int lightStatus;
    private int lightType;
    private String lightTypeName;

    /**
     * Reads strings and ints interleaved exactly as writeToParcel writes them: image, name,
     * status, type, type name.
     */
    protected LightIngredient(Parcel in) {
      ingredientsImage = in.readString();
      ingredientsName = in.readString();
      lightStatus = in.readInt();
      lightType = in.readInt();
      lightTypeName = in.readString();
    }

    public String getIngredientsImage() {
      return ingredientsImage;
    }

    public void setIngredientsImage(String ingredientsImage) {
      this.ingredientsImage = ingredientsImage;
    }

    public String getIngredientsName() {
      return ingredientsName;
    }

    public void setIngredientsName(String ingredientsName) {
      this.ingredientsName = ingredientsName;
    }

    public int getLightStatus() {
      return lightStatus;
    }

    public void setLightStatus(int lightStatus) {
      this.lightStatus = lightStatus;
    }

    public int getLightType() {
      return lightType;
    }

    public void setLightType(int lightType) {
      this.lightType = lightType;
    }

    public String getLightTypeName() {
      return lightTypeName;
    }

    public void setLightTypeName(String lightTypeName) {
      this.lightTypeName = lightTypeName;
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(this.ingredientsImage);
      dest.writeString(this.ingredientsName);
      dest.writeInt(this.lightStatus);
      dest.writeInt(this.lightType);
      dest.writeString(this.lightTypeName);
    }

    /**
     * Referenced directly by DietLightBean's Parcel constructor to rebuild list entries, so its
     * name and type must stay in step with that call.
     */
    public static final Parcelable.Creator<LightIngredient> CREATOR = new Creator<LightIngredient>() {
      @Override
      public LightIngredient createFromParcel(Parcel in) {
        return new LightIngredient(in);
      }

      @Override
      public LightIngredient[] newArray(int size) {
        return new LightIngredient[size];
      }
    };
  }
}
