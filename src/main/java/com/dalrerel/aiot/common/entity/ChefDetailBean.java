/*
 * Holds one creator's profile as a plain mutable bean. It stores identity, icon, introduction,
 * shop, certificate, cuisine and detail image as strings, and gender, status, approval, rank,
 * cycle, required people and four tallies as ints. Every getter returns its field as is and every
 * setter overwrites it, with no checks, copies or derived values. A field therefore holds whatever
 * was last written. CoZeModel gathers instances of this bean into its creator list. Unset strings
 * stay null and unset ints stay 0, so a real zero count can't be told apart from a missing one.
 */
package com.dalrerel.aiot.common.entity;

public class ChefDetailBean {

  private String chefId;
  private String chefText;
  private String chefIcon;
  private String chefIntroduce;
  private String chefBrand;          //商店名称
  private String chefBrandUrl;       //商店链接
  private String certification;      //证书
  private String adeptCuisine;       //擅长菜系
  private String detailImage;       //详情图片
  /**
   * Kept as a raw int; this class gives the values no meaning and stores any number it is handed.
   */
  private int gender;
  private int chefStatus;
  private int approvalPower;
  private int chefRank;
  /**
   * No unit or range is enforced for these ints; negatives and zero are stored as given.
   */
  private int cookingCycle;
  private int requirePeopleTotal;
  /**
   * The four counts below are independent fields; nothing here keeps them in step, sums them or
   * guards them against overflow.
   */
  private int recipeCount;    //食谱数量
  private int videoCount;     //视频数量
  private int cookingCount;   //做过此菜人数
  private int likeCount;      //点赞总数

  public String getChefId() {
    return chefId;
  }

  public void setChefId(String chefId) {
    this.chefId = chefId;
  }

  public String getChefText() {
    return chefText;
  }

  public void setChefText(String chefText) {
    this.chefText = chefText;
  }

  public String getChefIcon() {
    return chefIcon;
  }

  public void setChefIcon(String chefIcon) {
    this.chefIcon = chefIcon;
  }

  public String getChefIntroduce() {
    return chefIntroduce;
  }

  public void setChefIntroduce(String chefIntroduce) {
    this.chefIntroduce = chefIntroduce;
  }

  /**
   * Returns 0 both when the field was never set and when 0 was stored.
   */
  public int getGender() {
    return gender;
  }

  public void setGender(int gender) {
    this.gender = gender;
  }

  public String getDetailImage() {
    return detailImage;
  }

  public void setDetailImage(String detailImage) {
    this.detailImage = detailImage;
  }

  public String getChefBrand() {
    return chefBrand;
  }

  public void setChefBrand(String chefBrand) {
    this.chefBrand = chefBrand;
  }

  public String getChefBrandUrl() {
    return chefBrandUrl;
  }

  public void setChefBrandUrl(String chefBrandUrl) {
    this.chefBrandUrl = chefBrandUrl;
  }

  public String getAdeptCuisine() {
    return adeptCuisine;
  }

  public void setAdeptCuisine(String adeptCuisine) {
    this.adeptCuisine = adeptCuisine;
  }

  public int getChefRank() {
    return chefRank;
  }

  public void setChefRank(int chefRank) {
    this.chefRank = chefRank;
  }

  public int getChefStatus() {
    return chefStatus;
  }

  public void setChefStatus(int chefStatus) {
    this.chefStatus = chefStatus;
  }

  public int getApprovalPower() {
    return approvalPower;
  }

  public void setApprovalPower(int approvalPower) {
    this.approvalPower = approvalPower;
  }

  public String getCertification() {
    return certification;
  }

  public void setCertification(String certification) {
    this.certification = certification;
  }

  public int getCookingCycle() {
    return cookingCycle;
  }

  public void setCookingCycle(int cookingCycle) {
    this.cookingCycle = cookingCycle;
  }

  public int getRequirePeopleTotal() {
    return requirePeopleTotal;
  }

  public void setRequirePeopleTotal(int requirePeopleTotal) {
    this.requirePeopleTotal = requirePeopleTotal;
  }

  public int getRecipeCount() {
    return recipeCount;
  }

  public void setRecipeCount(int recipeCount) {
    this.recipeCount = recipeCount;
  }

  public int getVideoCount() {
    return videoCount;
  }

  public void setVideoCount(int videoCount) {
    this.videoCount = videoCount;
  }

  public int getCookingCount() {
    return cookingCount;
  }

  public void setCookingCount(int cookingCount) {
    this.cookingCount = cookingCount;
  }

  public int getLikeCount() {
    return likeCount;
  }

  public void setLikeCount(int likeCount) {
    this.likeCount = likeCount;
  }

}
