/*
 * Holds a message, an image URL, an analysis date string, a type int, a local image Uri and a list
 * of ingredient names, and passes them between Android components as a Parcelable. writeToParcel
 * writes the six fields in a fixed order. The Parcel constructor, reached through CREATOR, reads
 * them back in that same order. Adding or reordering a field on one side only would shift every
 * later read.
 */
package com.dalrerel.aiot.common.entity;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DietIngredientBean implements Parcelable {

  private String message;
  private String imageUrl;
  private String analyzeDate;
  private int lightTimeType;
  private Uri image;    //图片Uri


  private List<String> ingredientsList;

  /**
   * The only constructor takes a Parcel, so new instances come from CREATOR or a subclass.
   */
  protected DietIngredientBean(Parcel in) {
    message = in.readString();
    imageUrl = in.readString();
    analyzeDate = in.readString();
    lightTimeType = in.readInt();
    // Passes Uri's class loader so the parcelled Uri class can be resolved; a null image written
    // by writeParcelable reads back as null.
    image = in.readParcelable(Uri.class.getClassLoader());
    // A list written as null comes back null, not empty.
    ingredientsList = in.createStringArrayList();
  }

  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public String getImageUrl() {
    return imageUrl;
  }

  public void setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
  }

  public String getAnalyzeDate() {
    return analyzeDate;
  }

  public void setAnalyzeDate(String analyzeDate) {
    this.analyzeDate = analyzeDate;
  }

  public int getLightTimeType() {
    return lightTimeType;
  }

  public void setLightTimeType(int lightTimeType) {
    this.lightTimeType = lightTimeType;
  }

  public Uri getImage() {
    return image;
  }

  public void setImage(Uri image) {
    this.image = image;
  }

  public List<String> getIngredientsList() {
    return ingredientsList;
  }

  public void setIngredientsList(List<String> ingredientsList) {
    this.ingredientsList = ingredientsList;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(message);
    dest.writeString(imageUrl);
    dest.writeString(analyzeDate);
    dest.writeInt(lightTimeType);
    dest.writeParcelable(image, flags);
    dest.writeStringList(ingredientsList);
  }

  public static final Parcelable.Creator<DietIngredientBean> CREATOR = new Creator<DietIngredientBean>() {
    @Override
    public DietIngredientBean createFromParcel(Parcel in) {
      return new DietIngredientBean(in);
    }

    @Override
    public DietIngredientBean[] newArray(int size) {
      return new DietIngredientBean[size];
    }
  };
}
