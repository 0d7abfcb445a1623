/*
 * Holds one cuisine topic's images, texts, position and type ints, ids, a purchase URL and a
 * recipe count, all behind plain getters and setters. It is Serializable, and every field is a
 * String or an int, so default Java serialization writes them all.
 */
package com.dalrerel.aiot.common.entity;

import java.io.Serializable;

public class RecipeTopicBean implements Serializable {

    /**
     * Each String in this class starts null and its getter returns it unchanged, so callers must
     * check for null before use.
     */
    private String cuisineImage;
    private String cuisineIntroduce;
    /**
     * Like cuisineType and recipeCount, this int reads 0 when never set, and that cannot be told
     * apart from an explicit 0.
     */
    private int cuisinePosition;
    private String cuisineTitle;
    private int cuisineType;
    private String detailImage;
    private String id;
    private String pid;
    private String thirdPurchaseUrl;

    private int recipeCount;

    public String getCuisineImage() {
        return cuisineImage;
    }

    public void setCuisineImage(String cuisineImage) {
        this.cuisineImage = cuisineImage;
    }

    public String getCuisineIntroduce() {
        return cuisineIntroduce;
    }

    public void setCuisineIntroduce(String cuisineIntroduce) {
        this.cuisineIntroduce = cuisineIntroduce;
    }

    public int getCuisinePosition() {
        return cuisinePosition;
    }

    public void setCuisinePosition(int cuisinePosition) {
        this.cuisinePosition = cuisinePosition;
    }

    public String getCuisineTitle() {
        return cuisineTitle;
    }

    public void setCuisineTitle(String cuisineTitle) {
        this.cuisineTitle = cuisineTitle;
    }

    public int getCuisineType() {
        return cuisineType;
    }

    public void setCuisineType(int cuisineType) {
        this.cuisineType = cuisineType;
    }

    public String getDetailImage() {
        return detailImage;
    }

    public void setDetailImage(String detailImage) {
        this.detailImage = detailImage;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getThirdPurchaseUrl() {
        return thirdPurchaseUrl;
    }

    public void setThirdPurchaseUrl(String thirdPurchaseUrl) {
        this.thirdPurchaseUrl = thirdPurchaseUrl;
    }

    public int getRecipeCount() {
        return recipeCount;
    }

    public void setRecipeCount(int recipeCount) {
        this.recipeCount = recipeCount;
    }
}
