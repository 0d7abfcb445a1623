/*
 * Serializable record of one recipe ingredient: a name, a kind, quantity text with two unit
 * strings, an image, a main flag and a process sort order.
 */
package com.dalrerel.aiot.home.bean.recipe;

import java.io.Serializable;

public class RecipeIngredient implements Serializable {

    public String recipeId;

    /**
     * 是否为主要食材
     */
    public int isMain;

    /**
     * ingredientId is an int, while the quantity and both units stay strings.
     */
    public int ingredientId;

    /**
     * 食材种类
     */
    public String foodType;

    /**
     * 食材名称
     */
    public String ingredientName;

    public String quantityUnit2;

    public String quantityUnit1;

    /**
     * 食材数量、份量
     */
    public String ingredientQuantity;

    public String ingredientAcy;

    /**
     * 食材图片
     */
    public String ingredientImage;

    /**
     * 工艺排序
     */
    public int processSort;

}
