/*
 * Serializable value holder for a chef entry: a name, an int image resource, a recipe count, a
 * grade string and an optional newRecipe text.
 */
package com.dalrerel.aiot.home.bean;

import java.io.Serializable;

public class ChiefItem implements Serializable {
    public String name;
    public int imgResource;
    public int recipeNum;
    public String grade;
    public String newRecipe;

    /**
     * The four-argument form delegates with newRecipe left null.
     */
    public ChiefItem(String name, int imgResource, int recipeNum, String grade) {
        this(name, imgResource, recipeNum, grade, null);
    }

    public ChiefItem(String name, int imgResource, int recipeNum, String grade, String newRecipe) {
        this.name = name;
        this.imgResource = imgResource;
        this.recipeNum = recipeNum;
        this.grade = grade;
        this.newRecipe = newRecipe;
    }
}
