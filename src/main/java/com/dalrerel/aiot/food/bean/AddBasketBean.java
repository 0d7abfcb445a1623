/*
 * Plain mutable holder for one basket entry. It carries a user id, a food resource id, a provider
 * id and a recipe id, plus a count, a unit string and a shopping type. Every accessor stores or
 * returns the field as is, with no validation, and each string stays null until it is set.
 */
package com.dalrerel.aiot.food.bean;

public class AddBasketBean {

    private String bossUserId;
    private String countUnit;
    private String foodResId;
    private String providerId;
    private String recipeId;
    /**
     * Primitive int, so an unset count reads as 0 rather than null, and nothing here rejects zero
     * or negative counts.
     */
    private int shoppingCount;
    private String shoppingType;

    public String getBossUserId() {
        return bossUserId;
    }

    public void setBossUserId(String bossUserId) {
        this.bossUserId = bossUserId;
    }

    public String getCountUnit() {
        return countUnit;
    }

    public void setCountUnit(String countUnit) {
        this.countUnit = countUnit;
    }

    public String getFoodResId() {
        return foodResId;
    }

    public void setFoodResId(String foodResId) {
        this.foodResId = foodResId;
    }

    public String getProviderId() {
        return providerId;
    }

    public void setProviderId(String providerId) {
        this.providerId = providerId;
    }

    public String getRecipeId() {
        return recipeId;
    }

    public void setRecipeId(String recipeId) {
        this.recipeId = recipeId;
    }

    public int getShoppingCount() {
        return shoppingCount;
    }

    public void setShoppingCount(int shoppingCount) {
        this.shoppingCount = shoppingCount;
    }

    public String getShoppingType() {
        return shoppingType;
    }

    public void setShoppingType(String shoppingType) {
        this.shoppingType = shoppingType;
    }
}
